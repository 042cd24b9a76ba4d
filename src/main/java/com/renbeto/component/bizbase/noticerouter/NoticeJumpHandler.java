/*
 * Contract for notice handlers, which NoticeJumpRouter creates by reflection and calls when one
 * matches.
 */
package com.renbeto.component.bizbase.noticerouter;

import android.content.Context;

import com.renbeto.component.bizbase.push.mapi.NoticeContentBean;

/**
 * 通知跳转处理类
 */
public interface NoticeJumpHandler {
    void handle(Context context, NoticeContentBean contentBean);
}
