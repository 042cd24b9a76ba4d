/*
 * Holds one page of project search results: the current page number, the total count and total
 * page count, and the RepairProjectItemBean entries.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi;

import java.io.Serializable;
import java.util.List;

public class RepairProjectListResponse implements Serializable{

    private long currPage;
    private List<RepairProjectItemBean> projectList;
    /**
     * totalCount, totalPage and the list size are set separately. Nothing here checks that they
     * agree, for example that totalPage covers totalCount.
     */
    private long totalCount;
    private long totalPage;

    public long getCurrPage() {
        return currPage;
    }

    public List<RepairProjectItemBean> getProjectList() {
        return projectList;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public long getTotalPage() {
        return totalPage;
    }

    public void setCurrPage(long currPage) {
        this.currPage = currPage;
    }

    public void setProjectList(List<RepairProjectItemBean> projectList) {
        this.projectList = projectList;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(long totalPage) {
        this.totalPage = totalPage;
    }
}
