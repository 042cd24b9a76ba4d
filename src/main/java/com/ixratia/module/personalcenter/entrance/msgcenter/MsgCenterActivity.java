/*
 * Shows the user's messages. initView sets up a back button and a recycler list, and onPageCreated
 * fetches the list with MsgListRequest and hands it to the adapter. A tap passes that row's notice
 * to NoticeJumpRouter. A MessageReadEvent on RxBus flags each row with the same msgId as read and
 * redraws the list. The adapter field is shared by the view setup, the network callback and the
 * bus handler, so it must exist before the list arrives or an event is posted. The bus
 * registration is dropped in onDestroy.
 */
package com.ixratia.module.personalcenter.entrance.msgcenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixratia.module.personalcenter.entrance.msgcenter.mapi.MsgListRequest;
import com.ixratia.module.personalcenter.entrance.msgcenter.mapi.MsgListResponse;
import com.renbeto.component.R;
import com.renbeto.component.base.utils.RxBus;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;
import com.renbeto.component.bizbase.noticerouter.MessageReadEvent;
import com.renbeto.component.bizbase.noticerouter.NoticeJumpRouter;
import com.renbeto.component.bizbase.push.mapi.NoticeContentBean;
import com.sz.ucar.commonsdk.commonlib.activity.BaseFragmentActivity;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;

/**
 * 消息中心: the user's messages. A tap opens the message's page through NoticeJumpRouter, which
 * also marks it read; read messages are dimmed.
 */
@Route(path = "/pc/messagecenter")
public class MsgCenterActivity extends BaseFragmentActivity {

    /**
     * Created in initView; the click listener, the list callback and the read-event handler all
     * use this same instance.
     */
    private BaseRecyclerViewAdapter<NoticeContentBean, BaseViewHolder> adapter;

    /**
     * A plain intent with no extras; the page needs no arguments.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MsgCenterActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.pc_activity_msg_center;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View contentView) {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        adapter = new BaseRecyclerViewAdapter<NoticeContentBean, BaseViewHolder>(R.layout.pc_item_msg_center) {
            @Override
            protected void convert(BaseViewHolder holder, NoticeContentBean item) {
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.content, item.getContent());
                holder.setText(R.id.time, item.getSendTime());
                // Read rows are drawn at half opacity and unread rows at full, so flipping isRead
                // only shows after a rebind.
                holder.itemView.setAlpha(item.getIsRead() ? 0.5f : 1f);
            }
        };
        // The item is looked up by position at tap time, so after setNewData a tap routes whatever
        // row now sits at that position.
        adapter.setOnItemClickListener((a, view, position) ->
                NoticeJumpRouter.getInstance().route(this, adapter.getItem(position)));
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        // The router posts this once the server has marked the message read.
        RxBus.getInstance().register(this, MessageReadEvent.class, event -> {
            // TextUtils.equals accepts nulls, so a null id matches only a null id; every matching
            // row is flagged, not just the first, and one notifyDataSetChanged redraws them all.
            for (NoticeContentBean bean : adapter.getData()) {
                if (TextUtils.equals(bean.getMsgId(), event.getMsgId())) {
                    bean.setIsRead(true);
                }
            }
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onPageCreated(Context context) {
        MapiRequestHelper.execute(new MsgListRequest(this), new MapiCallback<MapiHttpResponse<MsgListResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<MsgListResponse> response) {
                // A response without content leaves the current rows in place; a null list inside
                // the content is passed to setNewData as it is.
                if (response.getContent() != null) {
                    adapter.setNewData(response.getContent().getList());
                }
            }

            // Errors and completion are ignored, so a failed load leaves the list empty or as it
            // was.
            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops this activity's bus subscriptions so the handler no longer touches the adapter of
        // a finished page.
        RxBus.getInstance().unregister(this);
    }
}
