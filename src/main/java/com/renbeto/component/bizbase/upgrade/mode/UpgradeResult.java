/*
 * Pairs a success flag, false until set, with an optional UpgradeInfo; toString nests the info's
 * own toString.
 */
package com.renbeto.component.bizbase.upgrade.mode;

public class UpgradeResult {

    public boolean success = false;


    public UpgradeInfo info;

    @Override
    public String toString() {
        return "UpgradeResult{" +
                "success=" + success +
                ", info=" + info +
                '}';
    }
}
