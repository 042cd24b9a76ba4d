/*
 * Builds the app's standard alert-style dialog from a single layout. Builder collects the title,
 * messages, button texts and listeners, and an optional custom view. create inflates the layout,
 * makes visible only the parts that were set, and wires each button to its DialogInterface
 * listener or, when there is none, to dismiss. The result is an SZDialog, whose show sets the
 * window width from a dimension resource and a 0.6 dim amount after the window appears. Each click
 * handler also reports the click to ClickAspect through a static join point built when Builder
 * loads.
 */
package com.sz.ucar.commonsdk.commonlib.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import app.aspect.ClickAspect;
import com.sz.ucar.common.util.view.StorageUtils;
import com.renbeto.component.R;
import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 统一封装所有Dialog
 */
public class SZDialog extends Dialog {
    public SZDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Attributes are changed after super.show, once the window is displayed. The width comes from
     * the application's dd_dimen_540px resource, not from the dialog's own context.
     */
    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams param = getWindow().getAttributes();
        param.width = (int) BaseApplication.getInstance().getResources().getDimension(R.dimen.dd_dimen_540px);
        param.dimAmount = 0.6f;
        getWindow().setAttributes(param);
    }

    /**
     * The setters only store values and nothing is inflated until create. Each call to create
     * builds a new SZDialog and a new view, replacing the view that getView returns.
     */
    public static class Builder {

        // 按钮点击的切面连接点，签名对应各个匿名监听类
        private static JoinPoint.StaticPart negativeClickJoinPoint = null;
        private static JoinPoint.StaticPart positiveClickJoinPoint = null;
        private static JoinPoint.StaticPart urlClickJoinPoint = null;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            // Each static part describes the onClick of one listener set up in create, for the
            // negative button, the positive button and the URL text. It is passed to ClickAspect
            // together with the clicked view.
            Factory factory = new Factory("SZDialog.java", Builder.class);
            negativeClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.sz.ucar.commonsdk.commonlib.dialog.SZDialog$Builder$2",
                            "android.view.View", "view", "", "void"), 374);
            positiveClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.sz.ucar.commonsdk.commonlib.dialog.SZDialog$Builder$3",
                            "android.view.View", "view", "", "void"), 395);
            urlClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.sz.ucar.commonsdk.commonlib.dialog.SZDialog$Builder$4",
                            "android.view.View", "view", "", "void"), 465);
        }

        /**
         * Messages default to empty, so a message that is never set stays hidden in create.
         */
        private String message = "";
        private String message2 = "";
        private String positiveText, negativeText;
        private String title;
        private String url;
        /**
         * CENTER keeps the layout's own message gravity; only a different value is applied to the
         * message views.
         */
        int gravity = Gravity.CENTER;
        private int positiveTextColor;//代表未改变颜色
        private int negativeTextColor;//代表未改变颜色
        /**
         * A button without a listener dismisses the dialog. When a listener is set, the listener
         * must dismiss the dialog itself if it should close.
         */
        private DialogInterface.OnClickListener positiveListener, negativeListener, urlListener;
        private View customView;
        private View view;
        private int layoutId = R.layout.sdk_commonlib_dialog_layout;
        /**
         * -1 selects CustomDialogStyle in create.
         */
        private int themeId = -1;
        private Context context;
        /**
         * -1 means no title icon is shown.
         */
        private int titleIcon = -1;
        /**
         * 0 keeps the layout's title color.
         */
        private int titleColor;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Returns void, so unlike most setters it cannot be chained; 0 keeps the layout's color.
         */
        public void setPositiveTextColor(int positiveTextColor) {
            this.positiveTextColor = positiveTextColor;
        }

        /**
         * The string is resolved at once through the builder's context.
         */
        public Builder setTitle(@StringRes int title) {
            setTitle(context.getString(title));
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * 设置文字方向
         *
         * @param gravity 对齐方式
         */
        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public void setNegativeTextColor(int negativeTextColor) {
            this.negativeTextColor = negativeTextColor;
        }


        public Builder setMessage(@StringRes int message) {
            setMessage(context.getString(message));
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCustomView(View view) {
            this.customView = view;
            return this;
        }

        public Builder setPositiveButton(String positiveText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveText = positiveText;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeText = negativeText;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(@StringRes int positiveText,
                                         DialogInterface.OnClickListener listener) {
            setPositiveButton(context.getString(positiveText), listener);
            return this;
        }

        public Builder setNegativeButton(@StringRes int negativeText,
                                         DialogInterface.OnClickListener listener) {
            setNegativeButton(context.getString(negativeText), listener);
            return this;
        }

        /**
         * Null until create has run; afterwards it is the inflated root view of the most recent
         * dialog.
         */
        public View getView() {
            return view;
        }

        /**
         * Runs once after the next layout pass, when the measured size and line count are known.
         * Text taller than 388 pixels clamps the scroll view to 388 pixels high and full width, so
         * a 500-pixel URL scrolls inside a 388-pixel box. Text of two or more lines is
         * left-aligned, and a single line is centered.
         */
        private void adjustTextAndScroll(@NonNull final TextView textView, @NonNull final ScrollView scrollView) {
            ViewTreeObserver vto = textView.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (textView.getMeasuredHeight() > 388) {
                        ViewGroup.LayoutParams params = scrollView.getLayoutParams();
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        params.height = 388;
                        scrollView.setLayoutParams(params);
                    }
                    if (textView.getLineCount() >= 2) {
                        textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    } else {
                        textView.setGravity(Gravity.CENTER);
                    }
                    // The scroll bar is hidden whether or not the height was clamped.
                    scrollView.setVerticalScrollBarEnabled(false);

                    // Removing the listener stops later layouts from repeating the adjustment.
                    textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });

        }

        @SuppressLint("Override")
        public SZDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            //SZDialog只有一种样式：CustomDialogStyle
            if (themeId == -1) {
                themeId = R.style.CustomDialogStyle;
            }
            final SZDialog dialog = new SZDialog(context, themeId);
            // Inflated without a parent; its layout params come from addContentView.
            view = inflater.inflate(layoutId, null);
            dialog.addContentView(view,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView titleTextView = (TextView) view.findViewById(R.id.dialog_title);
            LinearLayout contentLayout = (LinearLayout) view.findViewById(R.id.content_layout);
            contentLayout.setGravity(Gravity.CENTER);
            // A titleColor of 0 keeps the layout's color.
            if (titleColor != 0) {
                titleTextView.setTextColor(titleColor);
            }
            // The title view is made visible only when there is text; otherwise the layout's
            // default visibility stands.
            if (!TextUtils.isEmpty(title)) {
                titleTextView.setVisibility(View.VISIBLE);
                titleTextView.setText(title);
            }

            if (titleIcon != -1) {
                ImageView titleIconImageView = (ImageView) view.findViewById(R.id.title_icon);
                titleIconImageView.setVisibility(View.VISIBLE);
                titleIconImageView.setImageResource(titleIcon);
            }

            final ScrollView scrollView = (ScrollView) view.findViewById(R.id.scroll_layout);

            // The minimum height is smaller when there is a title and larger when there is none,
            // so a dialog holding only a message keeps some body height.
            if (!TextUtils.isEmpty(title)) {
                scrollView.setMinimumHeight((int) BaseApplication.getInstance().getResources().getDimension(R.dimen.dd_dimen_100px));
            } else {
                scrollView.setMinimumHeight((int) BaseApplication.getInstance().getResources().getDimension(R.dimen.dd_dimen_200px));
            }


            // 设置取消按钮
            if (!TextUtils.isEmpty(negativeText)) {
                final Button negativeButton = (Button) view
                        .findViewById(R.id.negative_button);
                if (negativeTextColor != 0) {
                    negativeButton.setTextColor(negativeTextColor);
                }
                negativeButton.setVisibility(View.VISIBLE);
                negativeButton.setText(negativeText);
                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JoinPoint point = Factory.makeJP(negativeClickJoinPoint, this, this, v);
                        try {
                            // With a listener, the click is passed on with BUTTON_NEGATIVE and the
                            // dialog stays open unless the listener dismisses it; without one, the
                            // dialog is dismissed. ClickAspect is notified in the finally block
                            // either way.
                            if (negativeListener != null) {
                                negativeListener.onClick(dialog,
                                        DialogInterface.BUTTON_NEGATIVE);
                            } else {
                                dialog.dismiss();
                            }
                        } finally {
                            ClickAspect.getInstance().onViewClick(point);
                        }
                    }
                });
            }
            // set the confirm button
            if (!TextUtils.isEmpty(positiveText)) {
                final Button positiveButton = (Button) view
                        .findViewById(R.id.positive_button);
                if (positiveTextColor != 0) {
                    positiveButton.setTextColor(positiveTextColor);
                }
                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setText(positiveText);
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JoinPoint point = Factory.makeJP(positiveClickJoinPoint, this, this, v);
                        try {
                            // Same contract as the negative button, but with BUTTON_POSITIVE.
                            if (positiveListener != null) {
                                positiveListener.onClick(dialog,
                                        DialogInterface.BUTTON_POSITIVE);
                            } else {
                                dialog.dismiss();
                            }
                        } finally {
                            ClickAspect.getInstance().onViewClick(point);
                        }
                    }
                });
            }
            //如果两个按钮都不为空则显示中间的分割线
            if (!TextUtils.isEmpty(negativeText)
                    && !TextUtils.isEmpty(positiveText)) {
                view.findViewById(R.id.dialog_divider_line).setVisibility(View.VISIBLE);
            }
            // 设置自定义view
            if (customView != null) {
                scrollView.setVisibility(View.VISIBLE);
                RelativeLayout custom = (RelativeLayout) view
                        .findViewById(R.id.define_layout);
                custom.setVisibility(View.VISIBLE);
                // The custom view goes into define_layout and also makes the scroll area visible,
                // so it can appear alongside the messages.
                custom.addView(customView);
            }
            // 设置content_message1
            if (!TextUtils.isEmpty(message)) {
                scrollView.setVisibility(View.VISIBLE);
                TextView contentMessage1 = (TextView) view.findViewById(R.id.content_message1);
                contentMessage1.setVisibility(View.VISIBLE);

                // Newlines become <br> because Html.fromHtml treats raw line breaks as spaces, so
                // two lines joined by a newline render on two lines.
                contentMessage1.setText(Html.fromHtml(message.replace("\n", "<br>")));
                if (gravity != Gravity.CENTER) {
                    contentMessage1.setGravity(gravity);
                }
                // Without a title, the first message takes its place, with darker and larger text
                // and padding taken from dimension resources.
                if (TextUtils.isEmpty(title)) {
                    contentMessage1.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                    contentMessage1.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            context.getResources().getDimensionPixelSize(R.dimen.dd_dimen_32px));
                    contentMessage1.setPadding((int) BaseApplication.getInstance().getResources().getDimension(R.dimen.dd_dimen_28px), (int) BaseApplication.getInstance().getResources().getDimension(R.dimen.dd_dimen_24px), (int) BaseApplication.getInstance().getResources().getDimension(R.dimen.dd_dimen_28px), (int) BaseApplication.getInstance().getResources().getDimension(R.dimen.dd_dimen_6px));
                }
            }

            // 设置content_message2
            if (!TextUtils.isEmpty(message2)) {
                scrollView.setVisibility(View.VISIBLE);
                TextView contentMessage2 = (TextView) view.findViewById(R.id.content_message2);
                contentMessage2.setVisibility(View.VISIBLE);
                // The second message is set as plain text, with no HTML parsing.
                contentMessage2.setText(message2);
                if (gravity != Gravity.CENTER) {
                    contentMessage2.setGravity(gravity);
                }
            }

            // 设置url
            if (!TextUtils.isEmpty(url)) {
                scrollView.setVisibility(View.VISIBLE);
                LinearLayout urlLayout = (LinearLayout) view.findViewById(R.id.url_layout);
                urlLayout.setVisibility(View.VISIBLE);
                TextView urlContentMessage = (TextView) view.findViewById(R.id.url_content_message);
                urlContentMessage.setText(url);
                // The URL text's height and alignment are adjusted after layout.
                adjustTextAndScroll(urlContentMessage, scrollView);
                urlContentMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JoinPoint point = Factory.makeJP(urlClickJoinPoint, this, this, v);
                        try {
                            // Fast clicks are dropped, and the URL listener receives
                            // BUTTON_POSITIVE; the dialog is not dismissed here.
                            if (!StorageUtils.isFastClick() && urlListener != null) {
                                urlListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                            }
                        } finally {
                            ClickAspect.getInstance().onViewClick(point);
                        }
                    }
                });

            }

            // 将设置填充到对话框
            dialog.setContentView(view);
            // Outside touches never cancel the dialog, while the back key still does because
            // cancelable is left at the Dialog default.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
