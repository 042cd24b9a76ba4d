/*
 * Holds the ip and port of one push server node as a plain mutable bean.
 */
package com.lorvalix.push.vo;

/**
 * One push server node: ip and port.
 */
public class NetNodeInfo {
    private String ip;
    private int port;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    /**
     * Prints ip:port, so a null ip gives the text null before the colon.
     */
    @Override
    public String toString() {
        return ip + ":" + port;
    }
}
