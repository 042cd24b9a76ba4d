/*
 * Holds vehicle connection parameters under the older field names and converts them to the shared
 * CarConnectionInfo shape. Callers fill it through setters and then call getCarConnectionInfo,
 * which copies nine fields across under new names; tips is not carried over.
 */
package com.lorvalix.v2.sharecar.vo;

import com.lorvalix.common.bean.CarConnectionInfo;

import java.io.Serializable;

/*****
 * 旧版蓝牙类取车参数实体类
 */
public class LegacyCarConnectionInfo implements Serializable
{
    private String plateNum;//车牌号
    private String mac;//mac地址
    private String equType;//车型类型
    private String secretKey;//秘钥对应password
    private String equNumber;//设备编号
    private String vehicleId;//车辆id
    private String vehicleModel;
    private String equVersion;
    private String equTypeDetail;

    /**
     * Only read through getTips; getCarConnectionInfo leaves it out, so code working with the
     * converted object cannot see it.
     */
    private String tips; //车辆取还车提示信息

    /****
     * 旧版格式转为新标准格式
     */
    public CarConnectionInfo getCarConnectionInfo()
    {
        // A new object is built on each call, so later setter calls on this instance do not change
        // a result that was already returned.
        CarConnectionInfo carConnectionInfo = new CarConnectionInfo();
        carConnectionInfo.setMac(mac);
        // equNumber becomes deviceNo, secretKey becomes password, equType becomes deviceType and
        // plateNum becomes plateNumber; the other five fields keep the same names.
        carConnectionInfo.setDeviceNo(equNumber);
        carConnectionInfo.setPassword(secretKey);
        carConnectionInfo.setDeviceType(equType);
        carConnectionInfo.setPlateNumber(plateNum);
        carConnectionInfo.setVehicleId(vehicleId);
        carConnectionInfo.setEquTypeDetail(equTypeDetail);
        carConnectionInfo.setEquVersion(equVersion);
        carConnectionInfo.setVehicleModel(vehicleModel);
        return carConnectionInfo;
    }

    public String getEquNumber()
    {
        return equNumber;
    }

    public String getEquType()
    {
        return equType;
    }

    public String getEquTypeDetail()
    {
        return equTypeDetail;
    }

    public String getEquVersion()
    {
        return equVersion;
    }

    public String getMac()
    {
        return mac;
    }

    public String getPlateNum()
    {
        return plateNum;
    }

    public String getSecretKey()
    {
        return secretKey;
    }

    public String getTips()
    {
        return tips;
    }

    public String getVehicleId()
    {
        return vehicleId;
    }

    public String getVehicleModel()
    {
        return vehicleModel;
    }

    public void setEquNumber(String equNumber)
    {
        this.equNumber = equNumber;
    }

    public void setEquType(String equType)
    {
        this.equType = equType;
    }

    public void setEquTypeDetail(String equTypeDetail)
    {
        this.equTypeDetail = equTypeDetail;
    }

    public void setEquVersion(String equVersion)
    {
        this.equVersion = equVersion;
    }

    public void setMac(String mac)
    {
        this.mac = mac;
    }

    public void setPlateNum(String plateNum)
    {
        this.plateNum = plateNum;
    }

    public void setSecretKey(String secretKey)
    {
        this.secretKey = secretKey;
    }

    public void setTips(String tips)
    {
        this.tips = tips;
    }

    public void setVehicleId(String vehicleId)
    {
        this.vehicleId = vehicleId;
    }

    public void setVehicleModel(String vehicleModel)
    {
        this.vehicleModel = vehicleModel;
    }
}
