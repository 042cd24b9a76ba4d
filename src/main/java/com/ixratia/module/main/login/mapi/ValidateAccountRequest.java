/*
 * Request object holding the account name to check, with a constant action path; like the other
 * requests here, it adds one field to MapiHttpRequest and overrides only getUrlAction.
 */
package com.ixratia.module.main.login.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * Checks a franchisee account before its password is reset; the answer is a
 * ValidateAccountResponse.
 */
public class ValidateAccountRequest extends MapiHttpRequest {

    private String accountName;

    public ValidateAccountRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    @Override
    public String getUrlAction() {
        return "resource/bos/distributor/validateAccount";
    }
}
