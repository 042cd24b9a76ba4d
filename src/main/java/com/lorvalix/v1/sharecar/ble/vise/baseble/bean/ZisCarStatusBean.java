/*
 * Parses a car status frame in two steps. CreateBean walks the type-length-value items of a raw
 * byte frame into the hex strings LightState, DoorState and OtherState. AnalyticStatusNew then
 * decodes those hex strings bit by bit into a CarRequireStatus. In the status bytes each signal is
 * a pair of bits, a presence bit and a value bit. The value is copied only when the presence bit
 * is 1, so absent signals keep their -1 or null defaults.
 */
package com.lorvalix.v1.sharecar.ble.vise.baseble.bean;

import com.lorvalix.v2.sharecar.ble.vise.baseble.utils.ConvertHelper;

public class ZisCarStatusBean extends ZisBaseBean {
	public int CmdID;
	
	//灯光状态，十六进制
	public String LightState;
	
	//车门状态，十六进制
	public String DoorState;
	
	//其它状态（充电、中控、防盗），十六进制
	public String OtherState;
	
	
	/**
	 * 解析灯光、车门及其它状态
	 * @param Light 灯光
	 * @param Door 车门
	 * @param Other 其他信息
	 * @return 解析结果，解析失败时返回null
	 */
	public static CarRequireStatus AnalyticStatusNew(String Light,String Door,String Other)
	{
		// Any exception returns null instead of propagating, including a null argument or a string
		// too short for the bytes indexed below. Light needs one byte, Door two bytes and Other
		// five.
		try {
			//为空时填充默认值
			if(Light.length() <=0){
				Light = "0000";
			}
			if(Door.length() <=0){
				Door = "0000";
			}
			if(Other.length() <=0){
				Other = "0000000000";
			}
			byte[] bLight = ConvertHelper.hexStringToByteArray(Light);//灯光信息
			byte[] bDoor = ConvertHelper.hexStringToByteArray(Door);//车门状态信息
			byte[] bOthers = ConvertHelper.hexStringToByteArray(Other);//其它信息

			CarRequireStatus carStatus =  new CarRequireStatus();

			//近光灯检测
			int dim = (bLight[0] & 0x10) >> 4;
			int dim_f = (bLight[0] & 0x20) >> 5;
			if (dim == 1) {
				carStatus.dippedHeadlight = dim_f;
			}

			//词汇表：
			//0 close
			//1 open
			int leftFrontDoorIn = bDoor[0] & 0x01 ;
			// Masking after promotion to int makes the byte's sign harmless: 0x80 masked and
			// shifted by 7 gives 1. For example, bDoor[0] = 0x03 sets frontLeft to 1 (open) and
			// leaves the other doors at -1.
			int  leftFrontDoor = (bDoor[0] & 0x02) >> 1;
			int rightFrontDoorIn = (bDoor[0] & 0x04) >> 2;
			int  rightFrontDoor =(bDoor[0] & 0x08) >> 3;
			int leftBackDoorIn = (bDoor[0] & 0x10) >> 4;
			int  leftBackDoor = (bDoor[0] & 0x20) >> 5;
			int rightBackDoorIn = (bDoor[0] & 0x40) >> 6;
			int  rightBackDoor = (bDoor[0] & 0x80) >> 7;

			if (leftFrontDoorIn == 1) {
				carStatus.frontLeft = leftFrontDoor ;
			}
			if (rightFrontDoorIn == 1) {
				carStatus.frontRight = rightFrontDoor ;
			}
			if (leftBackDoorIn == 1) {
				carStatus.rearLeft = leftBackDoor ;
			}
			if (rightBackDoorIn == 1) {
				carStatus.rearRight = rightBackDoor ;
			}

			//后备箱检测
			int boot = (bDoor[1] & 0x40) >> 6;
			int boot_f = (bDoor[1] & 0x80) >> 7;

			if (boot == 1) {
				carStatus.boot = boot_f ;
			} else {
				//无信号
				carStatus.boot = -1 ;
			}

			//引擎状态检测
			int engineState = (bDoor[1] & 0x10) >> 4;
			int engine = (bDoor[1] & 0x20) >> 5;
			if(engineState == 0){
				carStatus.engine = -1 ;
			}else {
				carStatus.engine = engine ;
			}
			int onState = bDoor[1] & 0x01;
			int on = (bDoor[1] & 0x02) >> 1;

			//ACC状态检测
			int accState = (bDoor[1] & 0x04) >> 2;
			int acc = (bDoor[1] & 0x08) >> 3;

			if( onState == 1)
			{
				carStatus.on = on ;
			}
			else
			{
				//无信号
				carStatus.on = -1 ;
			}

			if( accState == 0){

				carStatus.ACC = -1 ;
			}else {
				carStatus.ACC = acc ;
			}

			//防盗状态检测
			int SmartClose =  (bOthers[4] & 0x04) >> 2;
			int SmartClose_f = (bOthers[4] & 0x08) >> 3;

			if (SmartClose == 1) {
				carStatus.block = SmartClose_f == 0;
			}



			//中控锁
			int horticulture = (bOthers[4] & 0x10) >> 4;
			int horticulture_f = (bOthers[4] & 0x20) >> 5;
			if (horticulture == 1) {
				carStatus.ZV = horticulture_f ;
			}

			//车辆充电状态
			int charge = bOthers[4] & 0x01;
			int charge_f = (bOthers[4] & 0x02) >> 1;

			if (charge == 1) {
				carStatus.chargeStatus = charge_f ;
			}
            return carStatus;
		} catch (Exception ex) {
			//解析失败
			return null;
		}
	}
	
	/**
	 * Unlike AnalyticStatusNew, this method does not catch index errors, so they propagate to the
	 * caller. CmdID comes from the four bytes at offset+2 through offset+5.
	 */
	public static ZisCarStatusBean CreateBean(String idc, long receiveTime, byte[] date, int offset)
	{
		ZisCarStatusBean bean = new ZisCarStatusBean();
		bean.IDC = idc;
		bean.ReceivedTime = receiveTime;
		bean.CmdID = ConvertHelper.bytesToInt(date[2+offset], date[3+offset],date[4+offset], date[5+offset]);
		int idx = 6+offset;
		
		// The count byte is signed, so a value of 0x80 or more reads as negative and fails the
		// check.
		int contentcout = date[idx++];
		if(contentcout < 3){
			throw new RuntimeException("[ZisCarStatusBean]length of items is less than 3.");
		}
		
		//每项格式：类型(1字节) + 长度(1字节) + 内容
		for (int i = 0; i < contentcout; i++) {
			// idx now points at the item's length byte, and the content starts at idx + 1. After
			// the switch, idx skips the length plus one to reach the next type byte. For example,
			// with type 0x02, length 2 and content AB CD, DoorState is built from those two bytes
			// and idx advances by 3.
			int contentno = date[idx++];

			switch (contentno) {
				case 0x01: {//light
					if (date[idx] < 2) throw new RuntimeException("[ZisCarStatusBean]length of light state is less than 2.");
					bean.LightState = ConvertHelper.byteArrayToHexString(date, idx + 1, date[idx]);
					break;
				}
				case 0x02: {//door
					if (date[idx] < 2) throw new RuntimeException("[ZisCarStatusBean]length of door state is less than 2.");
					bean.DoorState = ConvertHelper.byteArrayToHexString(date, idx + 1, date[idx]);
					break;
				}
				case 0x03: {//other
					if (date[idx] < 3) throw new RuntimeException("[ZisCarStatusBean]length of other state is less than 3.");
					bean.OtherState = ConvertHelper.byteArrayToHexString(date, idx + 1, date[idx]);
					break;
				}
				default:
					break;
			}
			idx += date[idx] + 1;
		}
		
		return bean;
	}

	@Override
	public String toString() {
		return "ZisCarStatusBean{" +
				"CmdID=" + CmdID +
				", LightState='" + LightState + '\'' +
				", DoorState='" + DoorState + '\'' +
				", OtherState='" + OtherState + '\'' +
				'}';
	}
}
