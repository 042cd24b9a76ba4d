/*
 * Inner response layer holding a message, an int status and the typed payload re;
 * MapiResponse.getRe reaches the payload through this object.
 */
package com.lorvalix.v1.sharecar.vo;

import java.io.Serializable;

public class RApiBaseResponse<T> implements Serializable{
	private String msg;
	private T re;
	private int status;
	
	public String getMsg() {
		return msg;
	}
	
	public  T getRe() {
        return re;


    }


	public int getStatus() {
		return status;
	}


	public void setMsg(String msg) {
		this.msg = msg;
	}
	
	public void setRe(T re) {
		this.re = re;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
