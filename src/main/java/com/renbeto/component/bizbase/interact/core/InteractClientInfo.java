/*
 * Fixed connection settings for InteractEngine: host, port and client id are set once in the
 * constructor and only read back afterwards.
 */
package com.renbeto.component.bizbase.interact.core;

/**
 * Where and as whom InteractEngine connects.
 */
public class InteractClientInfo {
    private final String host;
    private final int port;
    private final String clientId;

    /**
     * Nothing is checked here: a null host or an out-of-range port passes through unchanged.
     */
    public InteractClientInfo(String host, int port, String clientId) {
        this.host = host;
        this.port = port;
        this.clientId = clientId;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public String getClientId() {
        return clientId;
    }
}
