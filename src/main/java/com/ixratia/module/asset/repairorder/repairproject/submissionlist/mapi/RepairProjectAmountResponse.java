/*
 * Holds a repair project's amount as a string in a serializable response; the amount is null until
 * setAmount runs.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi;

import java.io.Serializable;

/**
 * @desc 维修项目金额
 */
public class RepairProjectAmountResponse implements Serializable {
    private String amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
