/*
 * Generic response envelope: top-level code, msg, status and related fields sit beside a nested
 * RApiBaseResponse, which has its own status and the typed payload. getRe lets callers reach the
 * payload in one step without checking the nested object themselves.
 */
package com.lorvalix.v2.sharecar.vo;

import java.io.Serializable;

public class MapiResponse<Content> implements Serializable
{

    private RApiBaseResponse<Content> content;
    protected String uid;
    protected String status;
    protected String version;
    protected int code;
    protected String msg;
    protected String busiCode;

    public String getBusiCode()
    {
        return busiCode;
    }

    public int getCode()
    {
        return code;
    }

    public RApiBaseResponse<Content> getContent()
    {
        return content;
    }

    public String getMsg()
    {
        return msg;
    }

    public Content getRe()
    {
        // Returns null both when the nested response is absent and when it holds no payload, so
        // callers cannot tell those two cases apart from this result alone.
        return content == null ?null:content.getRe();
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

    public void setContent(RApiBaseResponse<Content> content)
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
