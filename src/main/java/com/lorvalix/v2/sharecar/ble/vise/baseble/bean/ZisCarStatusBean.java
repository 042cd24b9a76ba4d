/*
 * Parses a status frame in two stages. CreateBean walks a type-length-value block in the received
 * bytes and keeps the light, door and other items as hex strings. AnalyticStatusNew turns those
 * three strings back into bytes and reads validity and value bit pairs into a CarRequireStatus. A
 * field keeps its default when its validity bit is 0.
 */
package com.lorvalix.v2.sharecar.ble.vise.baseble.bean;

import com.lorvalix.v2.sharecar.ble.vise.baseble.utils.ConvertHelper;

public class ZisCarStatusBean extends ZisBaseBean {
    public int CmdID;
    public String LightState;
    public String DoorState;
    public String OtherState;

    /**
     * The two bytes at offset are skipped, then come a four-byte CmdID, a one-byte item count and
     * the items. For example, with offset 0, CmdID comes from bytes 2-5, the count from byte 6,
     * and the first item's type, length and data from bytes 7, 8 and 9 onward.
     */
    public static ZisCarStatusBean CreateBean(String vehicleIdc,long ReceivedTime, byte[] recData, int offset){
        ZisCarStatusBean ret = new ZisCarStatusBean();
        ret.IDC = vehicleIdc;
        ret.ReceivedTime = ReceivedTime;
        int pos = 2+offset;
        ret.CmdID = ConvertHelper.bytesToInt(recData[pos],recData[pos+1],recData[pos+2],recData[pos+3]);
        pos+=4;
        // Fewer than three items throws a RuntimeException; a frame shorter than the bytes read
        // throws ArrayIndexOutOfBoundsException instead.
        int sCount = recData[pos++];
        if(sCount<3)
            throw new RuntimeException("[ZisCarStatusBean]length of items is less than 3.");
        int index;
        for(int i=0;i<sCount;i++){
            // 每项：类型、长度、数据
            byte itemType = recData[pos++];
            // index points at the item's length byte and pos at its first data byte, so each case
            // reads that many bytes from pos.
            index = pos++;
            switch (itemType)
            {
                case 0x01:
                    if(recData[index]<2)
                        throw new RuntimeException("[ZisCarStatusBean]length of light state is less than 2.");
                    ret.LightState = ConvertHelper.byteArrayToHexString(recData,pos,recData[index]);
                    break;
                case 0x02:
                    if(recData[index]<2)
                        throw new RuntimeException("[ZisCarStatusBean]length of door state is less than 2.");
                    ret.DoorState = ConvertHelper.byteArrayToHexString(recData,pos,recData[index]);
                    break;
                case 0x03:
                    if(recData[index]<3)
                        throw new RuntimeException("[ZisCarStatusBean]length of other state is less than 3.");
                    ret.OtherState = ConvertHelper.byteArrayToHexString(recData,pos,recData[index]);
                    break;
            }
            // Advancing by the length byte moves pos to the next item's type byte for every item
            // type, including types the switch skips.
            pos += recData[index];
        }
        return ret;
    }

    /**
     * 解析灯光、车门和其他状态数据
     * @param lightState
     * @param doorState
     * @param otherState
     * @return CarRequireStatus，解析失败时返回null
     */
    public static CarRequireStatus AnalyticStatusNew(String lightState,String doorState, String otherState)
    {
        CarRequireStatus carStatusResult = new CarRequireStatus();
        try
        {
            // Empty strings are replaced by zero-digit strings so the fixed indexes below have
            // bytes to read. A null string makes length() throw, which the catch turns into a null
            // result.
            if(lightState.length()<=0)
                lightState="0000";
            if(doorState.length()<=0)
                doorState="0000";
            if(otherState.length()<=0)
                otherState="0000000000";

            byte[] lightStateData = ConvertHelper.hexStringToByteArray(lightState);
            byte[] doorStateData = ConvertHelper.hexStringToByteArray(doorState);
            byte[] otherStateData = ConvertHelper.hexStringToByteArray(otherState);
            //灯光状态解析
            int lightFlag=((lightStateData[0])&0x10)>>4;
            int lightSwitch=((lightStateData[0])&0x20)>>5;
            // Bit 4 of the first light byte says whether bit 5 is valid. For example, a first byte
            // of 0x30 gives flag 1 and switch 1, so dippedHeadlight becomes 1.
            if(lightFlag==1)
            {
                carStatusResult.dippedHeadlight=lightSwitch;
            }
            //车门状态
            int leftFrontDoorValid=(doorStateData[0]&0x01);
            int leftFrontDoor=(doorStateData[0]&0x02)>>1;
            int rightFrontDoorValid=(doorStateData[0]&0x04)>>2;
            int rightFrontDoor=(doorStateData[0]&0x08)>>3;
            int leftBackDoorValid=(doorStateData[0]&0x10)>>4;
            int leftBackDoor=(doorStateData[0]&0x20)>>5;
            int rightBackDoorValid=(doorStateData[0]&0x40)>>6;
            int rightBackDoor=(doorStateData[0]&0x80)>>7;

            // The first door byte holds four pairs, the lower bit of each pair being its validity
            // flag. For example, 0x03 sets frontLeft to 1 and leaves the other doors at -1.
            if(leftFrontDoorValid==1)
            {
                carStatusResult.frontLeft = leftFrontDoor;
            }
            if(rightFrontDoorValid==1)
            {
                carStatusResult.frontRight = rightFrontDoor;
            }
            if(leftBackDoorValid==1)
            {
                carStatusResult.rearLeft = leftBackDoor;
            }
            if(rightBackDoorValid==1)
            {
                carStatusResult.rearRight = rightBackDoor;
            }
            //boot:后备箱门状态
            int bootValid=(doorStateData[1]&0x40)>>6;
            int boot=(doorStateData[1]&0x80)>>7;
            if(bootValid==1)
            {
                carStatusResult.boot=boot;
            }else {
                carStatusResult.boot=-1;
            }
            //ENGINE 引擎
            int engineValid=(doorStateData[1]&0x10)>>4;
            int engine=(doorStateData[1]&0x20)>>5;
            if(engineValid==0)
            {
                carStatusResult.engine=-1;
            }else {
                carStatusResult.engine=engine;
            }
            //ON
            int onValid=(doorStateData[1]&0x01);
            int on=(doorStateData[1]&0x02)>>1;
            if(onValid==1)
            {
                carStatusResult.on=on;
            }else {
                carStatusResult.on=-1;
            }
            //ACC
            int accValid=(doorStateData[1]&0x04)>>2;
            int acc=(doorStateData[1]&0x08)>>3;
            if(accValid==0)
            {
                carStatusResult.ACC=-1;
            }else {
                carStatusResult.ACC=acc;
            }

            //ZV 中控锁
            int zvValid=(otherStateData[4]&0x10)>>4;
            int zv=(otherStateData[4]&0x20)>>5;
            if(zvValid==1)
            {
                carStatusResult.ZV=zv;
            }

            //禁动状态
            int rfValid=(otherStateData[4]&0x04)>>2;
            int rfResult=(otherStateData[4]&0x08)>>3;
            if (rfValid == 1)
            {
                // A set flag with a result bit of 0 makes block true. For example, 0x04 gives true
                // and 0x0C gives false; with the flag clear, block stays null.
                carStatusResult.block=(rfResult==0);
            }
            //充电状态
            int chargingOutletValid=otherStateData[4]&0x01;
            int chargingOutletOpen=(otherStateData[4]&0x02)>>1;
            if(chargingOutletValid==1)
            {
                carStatusResult.chargeStatus=chargingOutletOpen;
            }
            return carStatusResult;
        }catch (Exception e)
        {
            return null;
        }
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
