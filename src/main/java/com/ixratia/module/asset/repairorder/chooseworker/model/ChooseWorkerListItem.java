/*
 * Serializable data holder for one row in a worker-choosing list, with identity, display text and
 * an open-work count. Items are ordered by employee id, so a list of them can be sorted
 * numerically.
 */
package com.ixratia.module.asset.repairorder.chooseworker.model;

import java.io.Serializable;

public class ChooseWorkerListItem implements Serializable, Comparable<ChooseWorkerListItem> {

    private long   employeeId;
    private String employeeName;
    private String employeeNo;
    private String image;

    private int    uncompleteWork;
    private String workerLevelName;
    private String workerTypeName;

    public long getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getEmployeeNo() {
        return employeeNo;
    }

    public String getImage() {
        return image;
    }

    public int getUncompleteWork() {
        return uncompleteWork;
    }

    public String getWorkerLevelName() {
        return workerLevelName;
    }

    public String getWorkerTypeName() {
        return workerTypeName;
    }

    public void setEmployeeId(long employeeId) {
        this.employeeId = employeeId;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setEmployeeNo(String employeeNo) {
        this.employeeNo = employeeNo;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setUncompleteWork(int uncompleteWork) {
        this.uncompleteWork = uncompleteWork;
    }

    public void setWorkerLevelName(String workerLevelName) {
        this.workerLevelName = workerLevelName;
    }

    public void setWorkerTypeName(String workerTypeName) {
        this.workerTypeName = workerTypeName;
    }

    /**
     * Orders by employeeId alone, so two items with the same id compare as 0 even when their names
     * differ. A null argument returns 1, which places this item after null. Example: ids 7 and 12
     * give a negative result because the boxed Long values are compared numerically.
     */
    @Override
    public int compareTo(ChooseWorkerListItem another) {
        if (another == null) {
            return 1;
        }
        Long employeeIdValue = Long.valueOf(employeeId);
        Long anotherEmployeeIdValue = Long.valueOf(another.employeeId);
        return employeeIdValue.compareTo(anotherEmployeeIdValue);
    }
}
