package com.renbeto.component.bizbase.calllog.mapi;

import java.io.Serializable;

/**
 * Description: 电话标签提交关联订单响应
 */

public class CallLogLinkOrderSubmitResponse implements Serializable {
}
