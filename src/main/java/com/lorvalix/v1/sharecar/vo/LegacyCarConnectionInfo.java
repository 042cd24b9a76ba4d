/*
 * Serializable bean that holds a car's connection data under legacy field names and converts it
 * into the common CarConnectionInfo. Callers fill it through the setters, then call
 * getCarConnectionInfo to get a new object built from those values.
 */
package com.lorvalix.v1.sharecar.vo;

import com.lorvalix.common.bean.CarConnectionInfo;

import java.io.Serializable;

public class LegacyCarConnectionInfo implements Serializable {
	private String equNumber;
	private String equType;
	private String equTypeDetail;
	private String equVersion;
	private String mac;
	private String plateNum;
	private String secretKey;
	/**
	 * Kept only on this bean, because the conversion below does not copy it.
	 */
	private String tips;
	private String vehicleId;
	private String vehicleModel;
	
	/**
	 * Builds a new CarConnectionInfo on each call and renames fields on the way: equNumber becomes
	 * deviceNo, secretKey becomes password, equType becomes deviceType and plateNum becomes
	 * plateNumber. Fields never set are passed on as null, and tips is dropped. Setting fields
	 * here after the call does not change an info that has already been returned.
	 */
	public CarConnectionInfo getCarConnectionInfo(){
		CarConnectionInfo info = new CarConnectionInfo();
		
		info.setMac(this.mac);
		info.setDeviceNo(this.equNumber);
		info.setPassword(this.secretKey);
		info.setDeviceType(this.equType);
		info.setPlateNumber(this.plateNum);
		info.setVehicleId(this.vehicleId);
		info.setEquTypeDetail(this.equTypeDetail);
		info.setEquVersion(this.equVersion);
		info.setVehicleModel(this.vehicleModel);
		
		return info;
	}
	
	public String getEquNumber() {
		return equNumber;
	}
	public String getEquType() {
		return equType;
	}

	public String getEquTypeDetail() {
		return equTypeDetail;
	}

	public String getEquVersion() {
		return equVersion;
	}

	public String getMac() {
		return mac;
	}

	public String getPlateNum() {
		return plateNum;
	}

	public String getSecretKey() {
		return secretKey;
	}

	public String getTips() {
		return tips;
	}

	public String getVehicleId() {
		return vehicleId;
	}

	public String getVehicleModel() {
		return vehicleModel;
	}

	public void setEquNumber(String equNumber) {
		this.equNumber = equNumber;
	}

	public void setEquType(String equType) {
		this.equType = equType;
	}

	public void setEquTypeDetail(String equTypeDetail) {
		this.equTypeDetail = equTypeDetail;
	}

	public void setEquVersion(String equVersion) {
		this.equVersion = equVersion;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setPlateNum(String plateNum) {
		this.plateNum = plateNum;
	}

	public void setSecretKey(String secretKey) {
		this.secretKey = secretKey;
	}

	public void setTips(String tips) {
		this.tips = tips;
	}

	public void setVehicleId(String vehicleId) {
		this.vehicleId = vehicleId;
	}

	public void setVehicleModel(String vehicleModel) {
		this.vehicleModel = vehicleModel;
	}
	
}
