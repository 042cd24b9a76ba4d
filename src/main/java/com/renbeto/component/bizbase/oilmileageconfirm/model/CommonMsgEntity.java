package com.renbeto.component.bizbase.oilmileageconfirm.model;

import java.io.Serializable;

/**
 * A response content that carries a tip for the user; an empty tip means nothing to show.
 */
public class CommonMsgEntity implements Serializable {

    private String tips;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
