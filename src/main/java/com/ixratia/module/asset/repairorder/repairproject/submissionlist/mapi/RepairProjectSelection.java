/*
 * A plain data holder for one row of a repair project selection list, with a name, repair project
 * info, addition project info, remark, an int count and a selected flag. Each field has two sets
 * of getters that read the same value, so one setter changes what both sets return.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi;

import com.ixratia.module.asset.repairorder.submit.mapi.AdditionProjectInfo;
import com.ixratia.module.asset.repairorder.submit.mapi.RepairProjectInfo;

public class RepairProjectSelection {
    private String name;
    private RepairProjectInfo repairProject;
    private AdditionProjectInfo additionProject;
    private String remark;
    /**
     * This is the only int field, so setQuantity also sets what getItemType returns:
     * setQuantity(2) makes both getQuantity and getItemType return 2.
     */
    private int quantity;
    /**
     * Starts false. setSelected is its only setter, and isSelected and isSelect both read it.
     */
    private boolean selected = false;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public void setEmpName(String empName) {

    }

    public RepairProjectInfo getRepairProject() {
        return repairProject;
    }

    public int getQuantity() {
        return quantity;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setRepairProject(RepairProjectInfo repairProject) {
        this.repairProject = repairProject;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public AdditionProjectInfo getAdditionProject() {
        return additionProject;
    }

    public void setAdditionProject(AdditionProjectInfo additionProject) {
        this.additionProject = additionProject;
    }

    // The names SubmitRepairProjectAdapter reads: the row type is held in quantity (1 project,
    // 2 addition project, 3 remark).
    public int getItemType() {
        return quantity;
    }

    /**
     * Alias of getName; it returns the same name field.
     */
    public String getProjectName() {
        return name;
    }

    public boolean isSelect() {
        return selected;
    }

    /**
     * Alias of getRepairProject, reading the same field.
     */
    public RepairProjectInfo getRepairProjectInfo() {
        return repairProject;
    }

    /**
     * Alias of getAdditionProject; setAdditionProject is the only way to change the value it
     * returns.
     */
    public AdditionProjectInfo getAdditionalProjectInfo() {
        return additionProject;
    }
}
