/*
 * Mutable holder for the netmanager's answer, filled through setters. The scalar settings are
 * boxed types, so a setting the answer lacks reads as null rather than zero. The three node lists
 * are final and created with the object. Callers fill them through their getters and never replace
 * them, so every getter call returns the same live CycleList.
 */
package com.lorvalix.push.vo;

import com.lorvalix.push.utils.CycleList;

/**
 * What the netmanager answers: polling frequencies, the heartbeat seconds of the high, normal and
 * low levels (its h1-h3), the key, and the message, port and secondary-port node lists (never
 * null).
 */
public class NetInfo {
    /**
     * Boxed, so null means the value was never set; unboxing a null into a long throws.
     */
    private Long messageFrequency;
    private Long positionFrequency;
    /**
     * Boxed like the other beat levels; check each one for null before using it as an int.
     */
    private Integer highLevelBeatSeconds;
    private Integer normalLevelBeatSeconds;
    private Integer lowLevelBeatSeconds;
    private String secretKey;
    /**
     * Created once here; additions made through the getter stay in this object and are seen by
     * every other holder of the list.
     */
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

    public Integer getHighLevelBeatSeconds() {
        return highLevelBeatSeconds;
    }

    public void setHighLevelBeatSeconds(Integer highLevelBeatSeconds) {
        this.highLevelBeatSeconds = highLevelBeatSeconds;
    }

    public Integer getNormalLevelBeatSeconds() {
        return normalLevelBeatSeconds;
    }

    public void setNormalLevelBeatSeconds(Integer normalLevelBeatSeconds) {
        this.normalLevelBeatSeconds = normalLevelBeatSeconds;
    }

    public Integer getLowLevelBeatSeconds() {
        return lowLevelBeatSeconds;
    }

    public void setLowLevelBeatSeconds(Integer lowLevelBeatSeconds) {
        this.lowLevelBeatSeconds = lowLevelBeatSeconds;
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
