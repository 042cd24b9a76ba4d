/*
 * Serializable result of an account check, holding a numeric account id and a phone number string,
 * with plain accessors.
 */
package com.ixratia.module.main.login.mapi;

import java.io.Serializable;

public class ValidateAccountResponse implements Serializable {
    /**
     * This is a long here, unlike the String accountId in LoginResponse, and reads 0 when unset.
     */
    private long accountId;      // 账户id
    private String securityTelephone; // 加密后手机号

    public long getAccountId() {
        return accountId;
    }

    public String getSecurityTelephone() {
        return securityTelephone;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setSecurityTelephone(String securityTelephone) {
        this.securityTelephone = securityTelephone;
    }
}
