/*
 * Serializable snapshot of four vehicle states: ACC, door lock, ignition and trunk.
 */
package com.lorvalix.v1.sharecar.vo;

import java.io.Serializable;

public class VehicleStateInfo implements Serializable {
    /**
     * ACC and trunk status are boxed Integers that stay null when unset, while door lock and
     * ignition are ints that read 0 when unset.
     */
    private Integer ACCStatus;
    private int doorLockStatus;
    private int ignitionStatus;
    private Integer trunkStatus;
    
	public Integer getACCStatus() {
		return ACCStatus;
	}
	public int getDoorLockStatus() {
		return doorLockStatus;
	}
	public int getIgnitionStatus() {
		return ignitionStatus;
	}
	public Integer getTrunkStatus() {
		return trunkStatus;
	}
	/**
	 * Assigns the field directly; the parameter name differs from the field name only in the case
	 * of its first letter.
	 */
	public void setACCStatus(Integer aCCStatus) {
		ACCStatus = aCCStatus;
	}
	public void setDoorLockStatus(int doorLockStatus) {
		this.doorLockStatus = doorLockStatus;
	}
	public void setIgnitionStatus(int ignitionStatus) {
		this.ignitionStatus = ignitionStatus;
	}
	public void setTrunkStatus(Integer trunkStatus) {
		this.trunkStatus = trunkStatus;
	}

}
