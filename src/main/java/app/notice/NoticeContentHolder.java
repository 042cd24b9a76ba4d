/*
 * Takes a NoticeContentBean at construction; the class declares no fields or methods.
 */
package app.notice;

import com.renbeto.component.bizbase.push.mapi.NoticeContentBean;

public class NoticeContentHolder {

    public NoticeContentHolder(NoticeContentBean mNoticeBean) {
    }
}
