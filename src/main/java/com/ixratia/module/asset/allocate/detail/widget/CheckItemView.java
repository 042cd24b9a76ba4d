/*
 * A two-option "normal / abnormal" check row that inflates its own layout and keeps one boolean.
 * Taps on the normal text or the check icon select normal, and taps on the abnormal text or the
 * uncheck icon select abnormal. Either selection is gated by the flag read from the
 * MapiCallContext, and every tap is logged to OperateTracker. A selection goes through
 * updateState, which swaps the two icons and notifies the CheckListener. The same path runs when
 * setNormalState is called from outside.
 */
package com.ixratia.module.asset.allocate.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.res.anim.DrawableIds;
import app.res.anim.Layout;
import app.res.anim.ViewIds;
import asset.tracking.OperateTracker;
import app.aspect.ClickAspect;
import app.toast.ToastUtils;

import com.ixratia.module.asset.allocate.detail.mapi.MapiCallContext;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

public class CheckItemView extends RelativeLayout implements View.OnClickListener {
    private Context context;
    private TextView titleView;
    private TextView normalView;
    private TextView abnormalView;
    private ImageView checkImage;
    private ImageView uncheckImage;

    /**
     * True means "normal". It starts true in initView, but the icons only reflect it once
     * updateState has run through a tap or setNormalState.
     */
    private boolean normalState;

    /**
     * Optional. While null, onClick allows every selection and uses an empty toast message.
     */
    private MapiCallContext param = null;

    public CheckItemView(Context context) {
        super(context);
        initView(context);
    }

    public CheckItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CheckItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * Runs from every constructor, so the child views and the four click listeners exist before
     * any setter is called. All four children share this view's onClick.
     */
    public void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(Layout.asset_allocate_item_check_view, this, true);
        titleView = findViewById(ViewIds.tv_title);
        normalView = findViewById(ViewIds.tv_normal);
        abnormalView = findViewById(ViewIds.tv_abnormal);
        checkImage = findViewById(ViewIds.iv_check);
        uncheckImage = findViewById(ViewIds.iv_uncheck);

        normalState = true;
        normalView.setOnClickListener(this);
        abnormalView.setOnClickListener(this);
        checkImage.setOnClickListener(this);
        uncheckImage.setOnClickListener(this);
    }

    /**
     * Static description of onClick, built once when the class loads. onClick pairs it with the
     * live view and arguments to build the JoinPoint handed to ClickAspect.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CheckItemView.java", CheckItemView.class);
        onClickJoinPoint
                = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "onClick", "com.ixratia.module.asset.allocate.detail.widget.CheckItemView", "android.view.View", "v", "", "void"), 130);
    }

    public void setParam(MapiCallContext param) {
        this.param = param;
    }

    @Override
    public void onClick(View v) {
        // Built before any work so that the finally block can always report the click, even if the
        // body throws.
        JoinPoint linkClosureAndJoinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);

        try {
            boolean isLogin = true;
            String loginTips = "";
            if (param != null) {
                // When this is false, neither branch changes state. The user sees a toast of the
                // getToken text instead.
                isLogin = param.isLoginRequired();
                loginTips = param.getToken();
            }
            if (v.getId() == ViewIds.tv_normal || v.getId() == ViewIds.iv_check) {
                // 正常
                if (!isLogin) {
                    ToastUtils.showMessage(context, loginTips, true, new boolean[0]);
                } else {
                    normalState = true;
                    updateState();
                }
                // Logged whether or not the state changed, with 0 for the normal option and 1 for
                // the abnormal one, keyed by the current title text.
                OperateTracker.logOperate(this, titleView.getText().toString(), 0);
            } else if (v.getId() == ViewIds.tv_abnormal || v.getId() == ViewIds.iv_uncheck) {
                // 异常
                if (!isLogin) {
                    ToastUtils.showMessage(context, loginTips, true, new boolean[0]);
                } else {
                    normalState = false;
                    updateState();
                }
                OperateTracker.logOperate(this, titleView.getText().toString(), 1);
            }
        } finally {
            // Runs on every path, including taps on ids that match neither branch.
            ClickAspect.getInstance().onViewClick(linkClosureAndJoinPoint);
        }
    }

    /**
     * Exactly one icon gets the checked drawable. For example, false puts the checked drawable on
     * uncheckImage and the plain drawable on checkImage. The listener fires on every call, even
     * when the value did not change.
     */
    private void updateState() {
        if (normalState) {
            checkImage.setImageResource(DrawableIds.asset_item_checked_32);
            uncheckImage.setImageResource(DrawableIds.asset_item_uncheck);
        } else {
            uncheckImage.setImageResource(DrawableIds.asset_item_checked_32);
            checkImage.setImageResource(DrawableIds.asset_item_uncheck);
        }
        if (checkListener != null) {
            checkListener.onCheckChanged(normalState);
        }
    }

    public boolean getNormalState() {
        return normalState;
    }

    private CheckListener checkListener;

    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * Unlike a tap, this is not gated by the MapiCallContext and is not logged. It still notifies
     * the CheckListener.
     */
    public void setNormalState(boolean normalState) {
        this.normalState = normalState;
        updateState();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitle(int title) {
        titleView.setText(title);
    }

    public void setOptionTexts(String normalTxt, String abnormalTxt) {
        normalView.setText(normalTxt);
        abnormalView.setText(abnormalTxt);
    }

    public void setOptionTexts(int normalTxt, int abnormalTxt) {
        normalView.setText(normalTxt);
        abnormalView.setText(abnormalTxt);
    }

    public interface CheckListener {
        void onCheckChanged(boolean isCheck);
    }
}
