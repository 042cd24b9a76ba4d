package com.renbeto.component.bizbase.interact.core;

/**
 * The bind message sent as JSON when the interact channel connects: client type and client id.
 */
public class ConnectModel {
    private int clientType;
    private String clientId;

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
