/*
 * Holds one IUShareCar, chosen between the v1 and v2 UShareCar singletons.
 */
package com.lorvalix.common;

import com.lorvalix.v2.sharecar.UShareCar;

/**
 * SDK版本控制
 * SDK 1.0 包路径 com.lorvalix.v1.sharecar.UShareCar
 * SDK 2.0 包路径 com.lorvalix.v2.sharecar.UShareCar
 */
public class UShareCarManager {
    private static IUShareCar uShareCar;

    /**
     * If init was never called, the v2 implementation is picked; a later init(false) replaces it
     * with v1.
     */
    public static IUShareCar getUShareCar() {
        if(uShareCar==null){
            init(true);
        }
        return uShareCar;
    }

    public static void init(boolean isV2){
        uShareCar=getUShareCar(isV2);
    }

    private static IUShareCar getUShareCar(boolean isV2){
        return isV2?UShareCar.getInstance():com.lorvalix.v1.sharecar.UShareCar.getInstance();

    }
}
