/*
 * Payload of the employee list request; empList may be null, and the presenter treats null as an
 * empty list.
 */
package com.ixratia.module.order.entrance.workorder.empdispatch.mapi;

import java.io.Serializable;
import java.util.List;

public class ChooseEmpDispatchResponse implements Serializable {

    private List<ChooseEmpDispatchBean> empList;

    public List<ChooseEmpDispatchBean> getEmpList() {
        return empList;
    }

    public void setEmpList(List<ChooseEmpDispatchBean> empList) {
        this.empList = empList;
    }

}
