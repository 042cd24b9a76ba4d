/*
 * Result of submitting a travel protection change: a 0 or 1 status and a text giving the reason
 * when the change is not allowed.
 */
package com.ixratia.module.order.entrance.carorder.mapi.travel;

import java.io.Serializable;

public class ChangeTravelProtectionResponse implements Serializable {

    //是否允许办理：0 不允许办理，1 可以办理。
    private int status;

    //tips说明不允许办理理由。
    private String tips;

    public int getStatus() {
        return status;
    }

    public String getTips() {
        return tips;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
