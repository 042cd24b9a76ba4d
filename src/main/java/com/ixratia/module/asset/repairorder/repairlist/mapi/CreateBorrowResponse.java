package com.ixratia.module.asset.repairorder.repairlist.mapi;

import java.io.Serializable;

/**
 * 利用MAPI创建借车返回数据
 */
public class CreateBorrowResponse implements Serializable  {
}
