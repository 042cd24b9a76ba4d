package com.ixratia.module.asset.transferuser.mapi;

import java.io.Serializable;

/**
 * @desc 过户筛选结果
 */
public class TransferFilterResponse implements Serializable {
}
