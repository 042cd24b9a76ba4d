/*
 * A selectable list row bound to one TurnOutCancelDetailInfo, showing its name, an editable remark
 * and a square check icon. Tapping the title area flips the info's selected flag and redraws the
 * row background and icon. The change is reported through CheckItemCallback. bindData must run
 * before the first tap, because the tap handler reads detailInfo directly. getData copies the
 * typed remark back into that same object before returning it.
 */
package com.ixratia.module.asset.allocate.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.res.anim.DrawableIds;
import app.res.anim.Layout;
import app.res.anim.ViewIds;
import app.aspect.ClickAspect;

import com.sz.ucar.commonsdk.widget.EditTextWithCounter;
import com.ixratia.module.asset.allocate.detail.mapi.TurnOutCancelDetailInfo;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

public class TurnOutDisableItemView extends LinearLayout {
    private TextView titleView;
    private EditTextWithCounter remarkInput;
    private ImageView selectImage;
    private LinearLayout backgroundLayout;
    private TurnOutCancelDetailInfo detailInfo;
    private CheckItemCallback checkItemCallback;

    public TurnOutDisableItemView(Context context) {
        super(context);
        initView();
    }

    public TurnOutDisableItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TurnOutDisableItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates the row layout into this view and wires the title-area tap. A null selected flag
     * counts as unselected, so the first tap on such a row selects it.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(Layout.asset_allocate_turnout_adapter, this, true);

        titleView = findViewById(ViewIds.title_tv);
        remarkInput = findViewById(ViewIds.remark_input);
        backgroundLayout = findViewById(ViewIds.background_layout);
        selectImage = findViewById(ViewIds.select_iv);

        findViewById(ViewIds.title_layout).setOnClickListener(view -> {
            // The JoinPoint is built first so that ClickAspect is told about the tap in the
            // finally block, whatever the toggle does.
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(initViewJoinPoint, this, this, view);

            try {
                if (Boolean.TRUE.equals(detailInfo.isSelected())) {
                    detailInfo.setSelected(false);
                    setSelectStatus(false);
                } else {
                    detailInfo.setSelected(true);
                    setSelectStatus(true);
                }
            } finally {
                ClickAspect.getInstance().onLambdaClick(linkClosureAndJoinPoint);
            }
        });
    }


    /**
     * Static description of the tap lambda, built once at class load and paired with each tap's
     * view in initView.
     */
    private static JoinPoint.StaticPart initViewJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TurnOutDisableItemView.java", TurnOutDisableItemView.class);
        initViewJoinPoint
                = factory.makeSJP("method-execution", factory.makeMethodSig("1002",
                "lambda$initView$0", "com.ixratia.module.asset.allocate.detail.widget.TurnOutDisableItemView",
                "android.view.View", "view", "", "void"), 49);
    }


    /**
     * Drives both visuals from one flag: the shadow background and unchecked square when false,
     * the selected background and checked square when true. It then notifies the callback. It does
     * not write to detailInfo, so callers keep the model in step themselves.
     */
    private void setSelectStatus(boolean isSelect) {
        if (!isSelect) {
            backgroundLayout.setBackground(getContext().getResources().getDrawable(DrawableIds.base_shape_shadow_bg));
            selectImage.setBackground(getContext().getResources().getDrawable(DrawableIds.biz_icon_radio_square_btn_un_check));
        } else {
            backgroundLayout.setBackground(getContext().getResources().getDrawable(DrawableIds.base_shape_shadow_selected_bg));
            selectImage.setBackground(getContext().getResources().getDrawable(DrawableIds.biz_icon_radio_square_btn_check_ed));
        }
        if (checkItemCallback != null) {
            checkItemCallback.onSelectStatusChanged(isSelect);
        }
    }

    /**
     * Returns the bound object itself after overwriting its remark with the current input text, so
     * later edits to the result affect this row's data.
     */
    public TurnOutCancelDetailInfo getData() {
        detailInfo.setRemark(remarkInput.getText().toString());
        return detailInfo;
    }

    /**
     * Stores the callback before calling setSelectStatus, so the new callback is told the bound
     * item's initial state right away.
     */
    public void bindData(TurnOutCancelDetailInfo detailInfo, CheckItemCallback checkItemCallback) {
        this.detailInfo = detailInfo;
        this.checkItemCallback = checkItemCallback;

        titleView.setText(detailInfo.getName());
        remarkInput.setText(detailInfo.getRemark());
        setSelectStatus(Boolean.TRUE.equals(detailInfo.isSelected()));
    }

    public void setCheckItemCallback(CheckItemCallback checkItemCallback) {
        this.checkItemCallback = checkItemCallback;
    }

    public interface CheckItemCallback {
        void onSelectStatusChanged(boolean isChecked);
    }
}
