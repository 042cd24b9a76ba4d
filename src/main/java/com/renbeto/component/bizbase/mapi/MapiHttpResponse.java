package com.renbeto.component.bizbase.mapi;

import com.sz.ucar.commonsdk.http.core.CommonHttpResponse;

import java.io.Serializable;

/**
 * MAPI接口返回：code、msg，以及类型为T的content
 */
public class MapiHttpResponse<T extends Serializable> extends CommonHttpResponse<T> {
}
