/*
 * Serializable holder for one authorization's detail: its id, its list of AuthBean entries, start
 * and end dates kept as strings, and a day limit.
 */
package com.ixratia.module.workbench.entrance.employee.mapi;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Description:授权详情对应的响应
 */
public class AuthDetailResponse implements Serializable {

    /**
     * Typed as ArrayList rather than List, so setAuthorityList accepts only that concrete class;
     * it stays null until set.
     */
    private ArrayList<AuthBean> authorityList;
    private long authorizationId;
    /**
     * An int, so it stays 0 when never set.
     */
    private int dayLimit;
    /**
     * Both dates are raw strings, and no format or ordering between them is checked here.
     */
    private String endDate;
    private String startDate;

    public ArrayList<AuthBean> getAuthorityList() {
        return authorityList;
    }

    public long getAuthorizationId() {
        return authorizationId;
    }

    public int getDayLimit() {
        return dayLimit;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setAuthorityList(ArrayList<AuthBean> authorityList) {
        this.authorityList = authorityList;
    }

    public void setAuthorizationId(long authorizationId) {
        this.authorizationId = authorizationId;
    }

    public void setDayLimit(int dayLimit) {
        this.dayLimit = dayLimit;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
