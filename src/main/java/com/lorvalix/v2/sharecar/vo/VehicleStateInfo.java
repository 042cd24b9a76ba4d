/*
 * Snapshot of four vehicle status values, each set on its own through a setter.
 */
package com.lorvalix.v2.sharecar.vo;

import java.io.Serializable;

public class VehicleStateInfo implements Serializable
{
    /**
     * Door lock and ignition are primitive ints and read 0 when unset, while trunk and ACC are
     * Integer and read null, so callers must null-check those two.
     */
    private int doorLockStatus;
    private int ignitionStatus;
    private Integer trunkStatus;
    private Integer ACCStatus;

    public Integer getACCStatus()
    {
        return ACCStatus;
    }

    public int getDoorLockStatus()
    {
        return doorLockStatus;
    }

    public int getIgnitionStatus()
    {
        return ignitionStatus;
    }

    public Integer getTrunkStatus()
    {
        return trunkStatus;
    }

    public void setACCStatus(Integer ACCStatus)
    {
        this.ACCStatus = ACCStatus;
    }

    public void setDoorLockStatus(int doorLockStatus)
    {
        this.doorLockStatus = doorLockStatus;
    }

    public void setIgnitionStatus(int ignitionStatus)
    {
        this.ignitionStatus = ignitionStatus;
    }

    public void setTrunkStatus(Integer trunkStatus)
    {
        this.trunkStatus = trunkStatus;
    }
}
