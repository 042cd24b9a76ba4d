/*
 * Target type for Gson in PushService. The push JSON's content string becomes the notification
 * text, and its nested data object becomes the notice that supplies the title, the sound and the
 * click routing.
 */
package com.ixratia.module.main.push;

import com.renbeto.component.bizbase.push.mapi.NoticeContentBean;

import java.io.Serializable;

public class PushContentBean implements Serializable {

    private String content;
    private NoticeContentBean data;

    public String getContent() {
        return content;
    }

    public NoticeContentBean getData() {
        return data;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setData(NoticeContentBean data) {
        this.data = data;
    }
}
