/*
 * Builds a fixed-width dialog from a layout resource and unhides only the parts for which the
 * builder holds values. Builder collects text, listeners, views and resource ids through chained
 * setters. create() inflates the layout, fills in the title, icon, buttons, custom view, two
 * message texts and a clickable URL line, and returns the dialog. Text alignment and the URL
 * area's height are set by one-shot global layout listeners, because line counts and measured
 * heights are only known after layout. CustomDialog.show() then sets the window width each time
 * the dialog appears.
 */
package com.ixratia.devkit.ui.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.res.anim.Dimens;
import app.resource.ViewIds;
import app.res.anim.Layout;
import app.resource.StyleIds;

public class CustomDialog extends Dialog {

    public CustomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The width is applied after super.show() on every show; the window's height and other
     * attributes stay as the theme and content set them.
     */
    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = (int) (this.getContext().getResources().getDimension(Dimens.dd_dimen_570px));
        this.getWindow().setAttributes(params);
    }


    /**
     * Holds every option until create() is called; a field left null, empty or -1 leaves the
     * matching part of the layout as inflated.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String message2;
        private String positiveText;
        private String negativeText;
        /**
         * -1 means no icon; any other value is used as an image resource id in create().
         */
        private int iconResId = -1;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private View customView;
        private View contentView;
        /**
         * Gravity.CENTER is the automatic mode: create() then lets applyGravity pick the alignment
         * from the line count, and any other value is applied as is.
         */
        private int messageGravity = Gravity.CENTER;
        private int message2Gravity = Gravity.CENTER;

        private String urlText;
        private DialogInterface.OnClickListener urlListener;
        private int layoutResId = Layout.base_sz_dialog_layout;
        /**
         * -1 means the default dialog style; create() replaces it and stores the replacement here,
         * so later create() calls reuse it.
         */
        private int styleResId = -1;



        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }


        public Builder setPositiveButton(String positiveText, DialogInterface.OnClickListener positiveListener) {
            this.positiveText = positiveText;
            this.positiveListener = positiveListener;
            return this;
        }


        public Builder setNegativeButton(String negativeText, DialogInterface.OnClickListener negativeListener) {
            this.negativeText = negativeText;
            this.negativeListener = negativeListener;
            return this;
        }


        /**
         * Waits for the next global layout pass, when getLineCount() is valid, then removes the
         * listener so it runs only once. Text that wraps to 2 or more lines is left-aligned and
         * vertically centred; a single line is centred horizontally.
         */
        private void applyGravity(final TextView textView) {
            textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (textView.getLineCount() >= 2) {
                        textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    } else {
                        textView.setGravity(Gravity.CENTER_HORIZONTAL);
                    }
                    textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });
        }

        /**
         * Runs once after layout, like applyGravity. If the text measures taller than 388 pixels,
         * for example 500, the scroll view is fixed at 388 pixels high and full width so the rest
         * scrolls; shorter text leaves the scroll view's size alone. Here a single line is centred
         * on both axes, and the scroll bar is hidden in either case.
         */
        private void limitHeight(final TextView textView, final ScrollView scrollView) {
            textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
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
                    scrollView.setVerticalScrollBarEnabled(false);
                    textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });
        }


        @SuppressLint("Override")
        public CustomDialog create() {
            final CustomDialog dialog;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The style must be resolved first because the theme can only be passed to the
            // dialog's constructor.
            if (styleResId == -1){
                styleResId = StyleIds.CustomDialogStyle;
            }
            dialog = new CustomDialog(context, styleResId);
            // Inflated without a parent, so the root's XML layout params are dropped and the
            // MATCH_PARENT by WRAP_CONTENT params below are used instead.
            contentView = inflater.inflate(layoutResId, null);
            dialog.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            /*================================添加标题=================*/
            TextView textView = (TextView) contentView.findViewById(ViewIds.dialog_title);
            if (!TextUtils.isEmpty(title)) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(title);
            }
            // Called even when no title was given, so the title view still has its alignment set
            // after layout.
            applyGravity(textView);

            if (iconResId != -1) {
                ImageView imageView = (ImageView) contentView.findViewById(ViewIds.title_icon);
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(iconResId);
            }

            /*===============有标题和没有标题显示不同的群落=====================*/
            ScrollView scrollLayout = (ScrollView) contentView.findViewById(ViewIds.scroll_layout);
            // The scroll area's minimum height is dd_dimen_100px with a title and dd_dimen_200px
            // without one.
            if (!TextUtils.isEmpty(title)) {
                scrollLayout.setMinimumHeight((int) (context.getResources().getDimension(Dimens.dd_dimen_100px)));
            } else {
                scrollLayout.setMinimumHeight((int) (context.getResources().getDimension(Dimens.dd_dimen_200px)));
            }


            /*================================添加取消按钮的群落=================*/
            Button negativeButton = (Button) contentView.findViewById(ViewIds.negative_button);
            // 如果用户有传入取消按钮的文字，那么就设置取消按钮的文字
            if (!TextUtils.isEmpty(negativeText)) {
                negativeButton.setVisibility(View.VISIBLE);
                negativeButton.setText(negativeText);
                // The click only forwards the dialog and BUTTON_NEGATIVE to the listener; the
                // dialog is not dismissed here, so closing it is left to the listener, and a null
                // listener makes the click do nothing.
                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (negativeListener != null) {
                            negativeListener.onClick(dialog, Dialog.BUTTON_NEGATIVE);
                        }
                    }
                });
            }

            Button positiveButton = (Button) contentView.findViewById(ViewIds.positive_button);
            // 如果用户有传入确定按钮的文字，那么就设置确定按钮的文字
            if (!TextUtils.isEmpty(positiveText)) {
                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setText(positiveText);
                // Works like the negative button, but passes BUTTON_POSITIVE.
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (positiveListener != null) {
                            positiveListener.onClick(dialog, Dialog.BUTTON_POSITIVE);
                        }
                    }
                });
            }
            // The divider view is unhidden only when both button texts are non-empty.
            if (!TextUtils.isEmpty(negativeText) && !TextUtils.isEmpty(positiveText)) {
                View dialog_divider_line = contentView.findViewById(ViewIds.dialog_divider_line);
                dialog_divider_line.setVisibility(View.VISIBLE);
            }
            /*================================添加定制界面的群落=================*/
            if (customView != null) {
                scrollLayout.setVisibility(View.VISIBLE);
                RelativeLayout relativeLayout = (RelativeLayout) contentView.findViewById(ViewIds.define_layout);
                relativeLayout.setVisibility(View.VISIBLE);
                relativeLayout.addView(customView);
            }
            /*================================添加textView（ 内容_1 ） 的群落=================*/
            if (!TextUtils.isEmpty(message)) {
                scrollLayout.setVisibility(View.VISIBLE);
                textView = (TextView) contentView.findViewById(ViewIds.content_message1);
                textView.setVisibility(View.VISIBLE);
                textView.setText(message);
                // Example: the default Gravity.CENTER goes to applyGravity, while Gravity.LEFT is
                // set directly and is not changed after layout.
                if (messageGravity!= Gravity.CENTER) {
                    textView.setGravity(messageGravity);
                } else {
                    applyGravity(textView);
                }
                // With neither a title nor an icon, the message gets padding of dd_dimen_42px on
                // each side, dd_dimen_24px on top and dd_dimen_6px at the bottom, replacing the
                // layout's own padding.
                if (TextUtils.isEmpty(title)&&iconResId==-1)
                    textView.setPadding((int) context.getResources().getDimension(Dimens.dd_dimen_42px),(int) context.getResources().getDimension(Dimens.dd_dimen_24px),(int) context.getResources().getDimension(Dimens.dd_dimen_42px),(int) context.getResources().getDimension(Dimens.dd_dimen_6px));
            }
            /*================================添加textView（ 内容_2） 的群落=================*/
            if (!TextUtils.isEmpty(message2)) {
                scrollLayout.setVisibility(View.VISIBLE);
                textView = (TextView) contentView.findViewById(ViewIds.content_message2);
                textView.setVisibility(View.VISIBLE);
                textView.setText(message2);
                if (message2Gravity!= Gravity.CENTER) {
                    textView.setGravity(message2Gravity);
                } else {
                    applyGravity(textView);
                }
            }
            /*================================添加URL 的群落=================*/
            if (!TextUtils.isEmpty(urlText)) {
                scrollLayout.setVisibility(View.VISIBLE);
                View view = contentView.findViewById(ViewIds.url_layout);
                view.setVisibility(View.VISIBLE);
                textView = (TextView) contentView.findViewById(ViewIds.url_content_message);
                textView.setText(urlText);
                // Only the URL text caps the scroll area's height; the messages rely on the
                // minimum height set above.
                limitHeight(textView, scrollLayout);
                // A tap on the URL text is reported to urlListener as BUTTON_POSITIVE, the same
                // value the positive button sends.
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (urlListener != null)
                            urlListener.onClick(dialog, Dialog.BUTTON_POSITIVE);
                    }
                });
            }
            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
