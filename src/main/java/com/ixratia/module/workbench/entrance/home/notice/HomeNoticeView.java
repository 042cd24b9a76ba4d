/*
 * Receives the notices loaded by HomeNoticePresenter; the list argument may be null when nothing
 * usable came back.
 */
package com.ixratia.module.workbench.entrance.home.notice;

import app.ui.state.PageHost;

import com.ixratia.module.workbench.entrance.notice.mapi.NoticeResponse;

import java.util.List;

public interface HomeNoticeView extends PageHost {

    void showNotices(List<NoticeResponse.Notice> noticeList);
}
