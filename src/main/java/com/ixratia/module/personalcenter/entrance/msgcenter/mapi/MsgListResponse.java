package com.ixratia.module.personalcenter.entrance.msgcenter.mapi;

import com.renbeto.component.bizbase.push.mapi.NoticeContentBean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's messages, in the shape a push notice has.
 */
public class MsgListResponse implements Serializable {

    private List<NoticeContentBean> list;

    public List<NoticeContentBean> getList() {
        return list;
    }

    public void setList(List<NoticeContentBean> list) {
        this.list = list;
    }
}
