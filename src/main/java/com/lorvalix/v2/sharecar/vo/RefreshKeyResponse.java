/*
 * Response envelope whose content is a single Boolean instead of a nested typed result. It repeats
 * the top-level fields of MapiResponse without sharing a base class, so a change to one envelope
 * does not carry over to the other.
 */
package com.lorvalix.v2.sharecar.vo;

import java.io.Serializable;

public class RefreshKeyResponse implements Serializable
{
    private String uid;
    private String status;
    private String version;
    private int code;
    /**
     * A boxed Boolean that is null until set; using it directly as a condition, as in if
     * (getContent()), throws NullPointerException in that case.
     */
    private Boolean content;
    private String msg;
    private String busiCode;

    public String getBusiCode()
    {
        return busiCode;
    }

    public int getCode()
    {
        return code;
    }

    public Boolean getContent()
    {
        return content;
    }

    public String getMsg()
    {
        return msg;
    }

    public String getStatus()
    {
        return status;
    }

    public String getUid()
    {
        return uid;
    }

    public String getVersion()
    {
        return version;
    }

    public void setBusiCode(String busiCode)
    {
        this.busiCode = busiCode;
    }

    public void setCode(int code)
    {
        this.code = code;
    }

    public void setContent(Boolean content)
    {
        this.content = content;
    }

    public void setMsg(String msg)
    {
        this.msg = msg;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setUid(String uid)
    {
        this.uid = uid;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }
}
