/*
 * Pairs a validate-car id with a handling result as two Strings, stored and returned unchanged;
 * both stay null until set, and nothing checks their content.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.base.model;

import java.io.Serializable;

public class ValidateCarVo implements Serializable {

    private String handleResult;
    private String validateCarId;

    public String getHandleResult() {
        return handleResult;
    }

    public String getValidateCarId() {
        return validateCarId;
    }

    public void setHandleResult(String handleResult) {
        this.handleResult = handleResult;
    }

    public void setValidateCarId(String validateCarId) {
        this.validateCarId = validateCarId;
    }
}
