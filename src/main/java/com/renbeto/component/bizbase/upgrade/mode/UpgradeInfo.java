/*
 * Serializable description of an available upgrade, so it can travel in a fragment argument Bundle
 * the way UpgradeFragment reads it under "data". toString prints every field for logging.
 */
package com.renbeto.component.bizbase.upgrade.mode;

import java.io.Serializable;

public class UpgradeInfo implements Serializable {


    public boolean isUpgrade;

    /**
     * Chooses the forced or optional dialog branch in UpgradeFragment.
     */
    public boolean isForce;

    /**
     * 全量包下载地址
     */
    public String fullPkgUrl;

    /**
     * 升级内容
     */
    public String upgradeDesc;
    public String versionName;

    /**
     * Kept as a String here, unlike the int version code that UpgradeRequest reads from the
     * package manager.
     */
    public String versionCode;


    /**
     * 全量包md5
     */
    public String fullPkgMd5;

    /**
     * Bundle的id号
     */
    public String bundleId;

    /**
     * 全量包的大小
     */
    public Long fullPkgSize;
    public Integer upgradeMethod;


    @Override
    public String toString() {
        return "UpgradeInfo{" +
                "isUpgrade=" + isUpgrade +
                ", isForce=" + isForce +
                ", fullPkgUrl='" + fullPkgUrl + '\'' +
                ", upgradeDesc='" + upgradeDesc + '\'' +
                ", versionName='" + versionName + '\'' +
                ", versionCode='" + versionCode + '\'' +
                ", fullPkgMd5='" + fullPkgMd5 + '\'' +
                ", bundleId='" + bundleId + '\'' +
                ", fullPkgSize=" + fullPkgSize +
                ", upgradeMethod=" + upgradeMethod +
                '}';
    }
}
