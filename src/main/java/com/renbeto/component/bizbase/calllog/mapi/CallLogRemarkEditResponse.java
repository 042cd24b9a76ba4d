package com.renbeto.component.bizbase.calllog.mapi;

import java.io.Serializable;

/**
 * Description:电话标记编辑响应
 */

public class CallLogRemarkEditResponse implements Serializable {
}
