package com.lorvalix.push.vo;

import com.lorvalix.push.utils.CycleList;

/**
 * What the netmanager answers: polling frequencies, heartbeat levels h1-h3, the key, and the
 * message, port and secondary-port node lists (never null).
 */
public class NetInfo {
    private Long messageFrequency;
    private Long positionFrequency;
    private Integer h1;
    private Integer h2;
    private Integer h3;
    private String secretKey;
    private final CycleList<NetNodeInfo> messageList = new CycleList<>();
    private final CycleList<NetNodeInfo> portList = new CycleList<>();
    private final CycleList<NetNodeInfo> secondaryPortList = new CycleList<>();

    public Long getMessageFrequency() {
        return messageFrequency;
    }

    public void setMessageFrequency(Long messageFrequency) {
        this.messageFrequency = messageFrequency;
    }

    public Long getPositionFrequency() {
        return positionFrequency;
    }

    public void setPositionFrequency(Long positionFrequency) {
        this.positionFrequency = positionFrequency;
    }

    public Integer getH1() {
        return h1;
    }

    public void setH1(Integer h1) {
        this.h1 = h1;
    }

    public Integer getH2() {
        return h2;
    }

    public void setH2(Integer h2) {
        this.h2 = h2;
    }

    public Integer getH3() {
        return h3;
    }

    public void setH3(Integer h3) {
        this.h3 = h3;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public CycleList<NetNodeInfo> getMessageList() {
        return messageList;
    }

    public CycleList<NetNodeInfo> getPortList() {
        return portList;
    }

    public CycleList<NetNodeInfo> getSecondaryPortList() {
        return secondaryPortList;
    }
}
