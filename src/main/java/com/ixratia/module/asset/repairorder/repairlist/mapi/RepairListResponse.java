/*
 * One page of repair orders, with paging totals and the button roles that apply to them. The
 * showOneBorrow flag is also included. RepairListFragment's setBorrowVisibility shows or hides the
 * bottom borrow button.
 */
package com.ixratia.module.asset.repairorder.repairlist.mapi;

import com.ixratia.module.asset.repairorder.repairlist.model.RepairListItemBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 利用MAPI维修列表返回数据
 */
public class RepairListResponse implements Serializable {

    /**
     * Button roles come with the whole page rather than per row. RepairListFragment passes a
     * ButtonRoleItem with each button click.
     */
    private ArrayList<ButtonRoleItem> buttonRoles;
    private long currPage;
    private ArrayList<RepairListItemBean> repairList;
    private long totalCount;
    /**
     * The page count, next to currPage, shows whether more pages remain to load.
     */
    private long totalPage;
    /**
     * A boolean, so it has to be converted to a View visibility before setBorrowVisibility can use
     * it.
     */
    private boolean showOneBorrow;

    public ArrayList<ButtonRoleItem> getButtonRoles() {
        return buttonRoles;
    }

    public long getCurrPage() {
        return currPage;
    }

    public ArrayList<RepairListItemBean> getRepairList() {
        return repairList;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public long getTotalPage() {
        return totalPage;
    }

    public boolean isShowOneBorrow() {
        return showOneBorrow;
    }

    public void setButtonRoles(ArrayList<ButtonRoleItem> buttonRoles) {
        this.buttonRoles = buttonRoles;
    }

    public void setCurrPage(long currPage) {
        this.currPage = currPage;
    }

    public void setRepairList(ArrayList<RepairListItemBean> repairList) {
        this.repairList = repairList;
    }

    public void setShowOneBorrow(boolean showOneBorrow) {
        this.showOneBorrow = showOneBorrow;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(long totalPage) {
        this.totalPage = totalPage;
    }
}
