/*
 * Generic response envelope with a top-level code, message, status and identifiers around a nested
 * RApiBaseResponse. The nested object's re field holds the typed payload Content, which getRe
 * reads directly.
 */
package com.lorvalix.v1.sharecar.vo;

import java.io.Serializable;

public class MapiResponse<Content> implements Serializable {
	protected String busiCode;
	protected int code;
	private RApiBaseResponse<Content> content;

	protected String msg;
	protected String status;
	protected String uid;
	protected String version;
	
	public String getBusiCode() {
		return busiCode;
	}

	public int getCode() {
		return code;
	}

	public RApiBaseResponse<Content> getContent() {
		return content;
	}

	public String getMsg() {
		return msg;
	}

	/**
	 * Returns the nested payload. It returns null when no content was set and also when the
	 * content's re is null, so callers cannot tell these two cases apart.
	 */
	public Content getRe() {
		if(this.content == null)
			return null;
		return this.content.getRe();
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

	public void setContent(RApiBaseResponse<Content> content) {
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
