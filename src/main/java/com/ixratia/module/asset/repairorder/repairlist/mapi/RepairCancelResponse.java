package com.ixratia.module.asset.repairorder.repairlist.mapi;

import java.io.Serializable;

/**
 * 利用MAPI取消维修单返回数据
 */
public class RepairCancelResponse implements Serializable {
}
