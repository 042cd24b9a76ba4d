/*
 * Shows the privacy statement in a dialog. onCreate loads the layout and then initViews finds the
 * views and inflates the statement text into the content area. Two clickable parts of the text
 * each open a web page, and a gradient over the scroll view is hidden at the bottom and shown
 * again when the user scrolls back. The button setters work only after onCreate has found the
 * buttons, so they must be called after the dialog is created, for example after show.
 */
package app.privacy;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valtano.flyco.tablayout.ColorResources;
import app.res.anim.Layout;
import app.res.drawable.StringResources;
import app.res.drawable.ViewIds;

import com.sz.ucar.commonsdk.commonlib.dialog.ScrollBottomScrollView;
import com.sz.ucar.commonsdk.widget.TextViewClickableSpan;
import com.renbeto.component.base.evnconfig.EnvConfig;
import com.renbeto.component.bizbase.application.BizBaseApplication;
import com.renbeto.component.bizbase.webview.CommonWebViewActivity;

public class PrivacyDialog extends Dialog {
    private RelativeLayout contentLayout;
    private ScrollBottomScrollView scrollView;
    private View gradientView;
    private Button negativeButton, positiveButton;
    /**
     * Starts true to match the visible gradient; it lets the scroll-back branch show the gradient
     * only when it was hidden before.
     */
    private boolean gradientShown = true;

    public PrivacyDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(Layout.privacy_dialog_layout);
        initViews();
    }

    private void initViews() {
        contentLayout = findViewById(ViewIds.define_layout);
        scrollView = findViewById(ViewIds.scroll_layout);
        gradientView = findViewById(ViewIds.gradient_img);
        negativeButton = findViewById(ViewIds.negative_button);
        positiveButton = findViewById(ViewIds.positive_button);

        // hide the gradient once the content is scrolled to the bottom, show it again when scrolled back
        scrollView.setOnScrollBottomListener(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void onBottomReached(boolean isBottom) {
                // The listener can fire many times; reaching the bottom always hides the gradient,
                // while leaving it restores the gradient only once.
                if (isBottom) {
                    gradientShown = false;
                    if (gradientView != null) {
                        gradientView.setVisibility(View.GONE);
                    }
                } else {
                    if (!gradientShown) {
                        gradientShown = true;
                        if (gradientView != null) {
                            gradientView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

        // Inflated without a parent and attached to contentLayout at the end of this method.
        View view = LayoutInflater.from(getContext()).inflate(Layout.biz_privacy_statement_content_dialog, null);
        TextView dialogContent = (TextView) view.findViewById(ViewIds.content_message1);
        TextView dialogContent2 = (TextView) view.findViewById(ViewIds.content_message2);
        dialogContent2.setText(getContext().getString(StringResources.biz_privacy_statement_content_down));

        // This upper text must contain both link titles; the span ranges below are found by
        // searching it.
        final String content = getContext().getString(StringResources.biz_privacy_statement_content_up);
        SpannableStringBuilder style = new SpannableStringBuilder("");
        style.insert(0, content);
        TextViewClickableSpan privacyClickableSpan = new TextViewClickableSpan(BizBaseApplication.getInstance().getResources().getColor(ColorResources.color_4a90e2), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fixed address for the privacy statement, opened with the statement title.
                String url = "https://ptest.rental.example/privacystatement";
                CommonWebViewActivity.start(getContext(), getContext().getString(StringResources.biz_privacy_statement_title), url);
            }
        });
        TextViewClickableSpan protocolSpan = new TextViewClickableSpan(getContext().getResources().getColor(ColorResources.color_4a90e2), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built from the current environment's WAP host plus the privacy-policy route.
                String url = EnvConfig.getEnvironment().getWapUrlHost() + "operate.do#/privacypolicy";
                CommonWebViewActivity.start(getContext(), getContext().getString(StringResources.biz_login_protocols), url);
            }
        });
        // make the privacy statement title and the protocol title inside the text clickable
        style.setSpan(privacyClickableSpan, content.indexOf(getContext().getString(StringResources.biz_privacy_statement_url)), content.indexOf(getContext().getString(StringResources.biz_privacy_statement_url)) + 8, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Each span starts where its title first appears and has a fixed length, 8 characters for
        // the statement and 6 for the protocol; a title found at index 20 gives 20 to 26. If a
        // title is missing, the start becomes -1.
        style.setSpan(protocolSpan, content.indexOf(getContext().getResources().getString(StringResources.biz_login_protocols)), content.indexOf(getContext().getResources().getString(StringResources.biz_login_protocols)) + 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod, taps are not passed to the clickable spans and the links do
        // nothing.
        dialogContent.setMovementMethod(LinkMovementMethod.getInstance());
        dialogContent.setText(style);
        // A transparent highlight stops a tapped link from showing a colored background.
        dialogContent.setHighlightColor(BizBaseApplication.getInstance().getResources().getColor(android.R.color.transparent));

        contentLayout.addView(view);
    }

    /**
     * 设置确定按钮的文本，并且带有单击事件。
     *
     * @param text     确定按钮的显示文本。
     * @param listener 单击事件的侦听器。
     */
    public void setPositiveButton(String text, final DialogInterface.OnClickListener listener) {
        // Before onCreate has run, the button is null and this call does nothing.
        if (positiveButton != null) {
            positiveButton.setText(text);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The dialog is not dismissed here; the listener gets BUTTON_POSITIVE and
                        // decides what to do.
                        listener.onClick(PrivacyDialog.this, Dialog.BUTTON_POSITIVE);
                    }
                }
            });
        }
    }

    /**
     * 设置取消按钮的文本，并且带有单击事件。
     *
     * @param text     显示取消按钮的文本。
     * @param listener 单击事件的侦听器。
     */
    public void setNegativeButton(String text, final DialogInterface.OnClickListener listener) {
        if (negativeButton != null) {
            negativeButton.setText(text);
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // As with the positive button, dismissing is left to the listener, which
                        // gets BUTTON_NEGATIVE.
                        listener.onClick(PrivacyDialog.this, Dialog.BUTTON_NEGATIVE);
                    }
                }
            });
        }
    }
}
