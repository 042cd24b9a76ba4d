/*
 * Shows one notice in full. launch stores the notice id under the "id" extra, initData reads it
 * back, and onPageCreated asks NoticeDetailPresenter to load it. The presenter answers through the
 * NoticeDetailCallback methods this activity implements: it either fills the four text views
 * through onDetailLoaded or switches the state view. NoticeDetailActivity_ViewBinding assigns the
 * view fields.
 */
package com.ixratia.module.workbench.entrance.notice;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import app.res.anim.Layout;
import app.resources3.StringIds;

import com.ixratia.module.workbench.entrance.notice.mapi.NoticeDetailResponse;
import com.ixratia.module.workbench.entrance.notice.presenter.NoticeDetailPresenter;
import com.ixratia.module.workbench.entrance.notice.view.NoticeDetailCallback;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;

/**
 * 公告详情页面
 */

public class NoticeDetailActivity extends BaseMvpHeaderFragmentActivity<NoticeDetailPresenter> implements NoticeDetailCallback {

    /**
     * Stays -1 when the starting intent carried no "id" extra, and that -1 is still passed to
     * loadDetail.
     */
    private long noticeId;

    /**
     * Package-private so that NoticeDetailActivity_ViewBinding, in the same package, can assign
     * these views.
     */
    ViewGroup contentLayout;

    TextView noticeTitle;

    TextView noticeTime;

    TextView noticeAuthor;

    TextView noticeContent;

    public static void launch(Context context, long noticeId) {
        Intent intent = new Intent(context, NoticeDetailActivity.class);
        intent.putExtra("id", noticeId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return Layout.wb_activity_notice_detail;
    }

    @Override
    public void initViews() {
        header.setTitle(StringIds.wb_notice);
        getStateView();

        // Retry re-runs onPageCreated, which issues a fresh detail request with the same noticeId.
        getStateView().setOnRetryClickListener(() -> onPageCreated(this));

        // This layout becomes the empty state, which NoticeDetailPresenter requests when a notice
        // is recalled.
        getStateView().setEmptyResource(Layout.wb_layout_empty_canceled);
    }

    @Override
    public void initData() {
        noticeId = getIntent().getLongExtra("id", -1);
    }

    @Override
    public void onPageCreated(Context context) {
        requestDetail();
    }

    private void requestDetail() {
        getPresenter().loadDetail(noticeId);
    }

    @Override
    public NoticeDetailPresenter createPresenter() {
        return new NoticeDetailPresenter(this, this);
    }

    @Override
    public void onDetailLoaded(NoticeDetailResponse response) {
        noticeTitle.setText(response.getTitle());
        noticeAuthor.setText(response.getAuthor());
        noticeTime.setText(response.getStartTime());
        noticeContent.setText(response.getContent());
    }
}
