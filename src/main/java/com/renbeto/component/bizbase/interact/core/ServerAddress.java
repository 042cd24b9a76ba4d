/*
 * Immutable holder for a named server's host, port and retry count, with getters for the first
 * three.
 */
package com.renbeto.component.bizbase.interact.core;

public class ServerAddress {
    private String name;
    private String host;
    private int port;
    private int retryCount;

    public ServerAddress(String name, String host, int port, int retryCount) {
        this.name = name;
        this.host = host;
        this.port = port;
        this.retryCount = retryCount;
    }

    public String getName() {
        return name;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    /**
     * retryCount is exposed only through this string; for host "h", port 9000 and retry 3 it gives
     * "host:h,port:9000,retry:3".
     */
    @Override
    public String toString() {
        return "host:" + host + ",port:" + port + ",retry:" + retryCount;
    }
}
