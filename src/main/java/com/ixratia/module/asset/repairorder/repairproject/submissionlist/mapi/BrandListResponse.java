package com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi;

import java.io.Serializable;

/**
 * @desc 配件品牌列表
 */
public class BrandListResponse implements Serializable {
}
