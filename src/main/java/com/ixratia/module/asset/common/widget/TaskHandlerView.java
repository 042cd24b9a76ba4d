/*
 * Shows a task handler's avatar, name and phone number from a TaskHandleInfo, and offers a call
 * icon. The data arrives only through setHandlerInfo, which also stores it for the click handler.
 * Until it is called, the call icon does nothing.
 */
package com.ixratia.module.asset.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.res.anim.DrawableIds;
import app.res.anim.Layout;
import app.res.anim.ViewIds;
import app.dialog.TelDialog;
import app.image.ImageLoader;

import com.sz.ucar.framework.image.ImageRequest;
import com.ixratia.module.asset.transferuser.mapi.taskdetail.TaskHandleInfo;
import com.renbeto.component.bizbase.application.BizBaseApplication;

/**
 * 任务处理人信息View
 */
public class TaskHandlerView extends LinearLayout {

    private TextView phoneView;
    private ImageView portraitView;
    private TextView usernameView;
    private TaskHandleInfo handlerInfo;

    public TaskHandlerView(Context context) {
        super(context);
        initView();
    }

    public TaskHandlerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TaskHandlerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(Layout.asset_handler_info_layout, this, true);
        portraitView = (ImageView) this.findViewById(ViewIds.handler_user_portrait_icon);
        usernameView = (TextView) this.findViewById(ViewIds.handler_username);
        phoneView = (TextView) this.findViewById(ViewIds.handler_userphone);
        findViewById(ViewIds.handler_phone_call_icon).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Reads the handler stored at click time, so the number dialed is the one from the
                // latest setHandlerInfo call; a missing or empty number shows no dialog.
                if (handlerInfo != null && !TextUtils.isEmpty(handlerInfo.getHandlerTel())) {
                    TelDialog.showToCall(getContext(), handlerInfo.getHandlerTel());
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    public void setHandlerInfo(TaskHandleInfo handlerInfo) {
        // Null input leaves the previously shown handler and its stored info unchanged.
        if (handlerInfo == null) {
            return;
        }
        this.handlerInfo = handlerInfo;
        // Without a picture URL no load starts, so the portrait keeps whatever image it already
        // had.
        if (!TextUtils.isEmpty(this.handlerInfo.getHandlerHeadPic())) {
            ImageRequest request
                    = ImageLoader.load(this.handlerInfo.getHandlerHeadPic());
            request.placeholder(DrawableIds.asset_transfer_avatar);
            // The load is tied to the application instance rather than this view's context, with
            // asset_transfer_avatar shown until it completes.
            request.into(BizBaseApplication.getInstance(), portraitView);
        }
        // Name and phone are set even when empty, replacing any earlier handler's text.
        usernameView.setText(this.handlerInfo.getHandlerName());
        phoneView.setText(this.handlerInfo.getHandlerTel());
    }
}
