package com.ixratia.module.workbench.entrance.priceplan.model;

/**
 * One entry of the price-plan state filter; code -1 stands for all states.
 */
public class StateBean {

    private String status;
    private int statusCode;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
