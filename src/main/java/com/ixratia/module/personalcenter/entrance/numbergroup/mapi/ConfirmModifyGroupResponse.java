package com.ixratia.module.personalcenter.entrance.numbergroup.mapi;

import java.io.Serializable;

/**
 * 确认更改分群
 */
public class ConfirmModifyGroupResponse implements Serializable {
}
