/*
 * Flat response with the same top-level fields as MapiResponse, but its content is a single
 * Boolean rather than a nested payload.
 */
package com.lorvalix.v1.sharecar.vo;

import java.io.Serializable;

public class RefreshKeyResponse implements Serializable{
    private String busiCode;
    private int code;
    /**
     * Boxed, so it stays null when absent; unboxing getContent() into a boolean without a null
     * check throws NullPointerException.
     */
    private Boolean content;
    private String msg;
    private String status;
    private String uid;
    private String version;
	public String getBusiCode() {
		return busiCode;
	}
	public int getCode() {
		return code;
	}
	public Boolean getContent() {
		return content;
	}
	public String getMsg() {
		return msg;
	}
	public String getStatus() {
		return status;
	}
	public String getUid() {
		return uid;
	}
	public String getVersion() {
		return version;
	}
	public void setBusiCode(String busiCode) {
		this.busiCode = busiCode;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public void setContent(Boolean content) {
		this.content = content;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public void setVersion(String version) {
		this.version = version;
	}
    
    
}
