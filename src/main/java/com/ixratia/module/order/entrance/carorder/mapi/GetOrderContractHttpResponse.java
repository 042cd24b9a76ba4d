package com.ixratia.module.order.entrance.carorder.mapi;

import java.io.Serializable;

/**
 * The address of the rental contract page the customer signs.
 */
public class GetOrderContractHttpResponse implements Serializable {

    private String contractUrl;

    public String getContractUrl() {
        return contractUrl;
    }

    public void setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
    }
}
