/*
 * Holds the int codes, 1 and 2, that tag a selection result as a store or a delivery address.
 */
package com.renbeto.component.bizbase.storelist.constant;

import java.io.Serializable;

public class SelectDataType implements Serializable {
    /**
     * 网点
     */
    public static final int STORE_TYPE = 1;
    /**
     * 配送地点
     */
    public static final int ORDER_ADDRESS_TYPE = 2;

}
