/*
 * A row with a title and two options, by default normal and abnormal, each paired with an icon;
 * exactly one icon shows the checked image. Labels and the initial choice come from XML
 * attributes, with string resources and "normal checked" as defaults. setCheckItem swaps the two
 * images and is the only way to change the choice; the view handles no clicks itself.
 */
package com.ixratia.module.asset.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.anim.DrawableIds;
import app.res.anim.Layout;
import app.res.anim.StringIds;
import com.sz.ucar.commonsdk.widget.StyleableRes;
import app.res.anim.ViewIds;

public class SingleCheckItemView extends RelativeLayout {

    private ImageView checkIcon;
    private ImageView uncheckIcon;

    public SingleCheckItemView(Context context) {
        // A null attribute set makes every attribute fall back to its default.
        this(context, null);
    }

    public SingleCheckItemView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableRes.SingleCheckItemView);
        CharSequence titleName = typedArray.getText(StyleableRes.SingleCheckItemView_titleName);
        CharSequence checkItemName = typedArray.getText(StyleableRes.SingleCheckItemView_checkItemName);
        CharSequence unCheckItemName = typedArray.getText(StyleableRes.SingleCheckItemView_uncheckItemName);
        boolean checkNormal = typedArray.getBoolean(StyleableRes.SingleCheckItemView_checkNormal, true);

        // Inflated into this view first, so the findViewById calls below can find the child views.
        LayoutInflater.from(getContext()).inflate(Layout.asset_single_checkitem_view_layout, this, true);
        TextView tvTitle = (TextView) findViewById(ViewIds.tv_title);
        TextView tvNormal = (TextView) findViewById(ViewIds.tv_normal);
        TextView tvAbnormal = (TextView) findViewById(ViewIds.tv_abnormal);
        checkIcon = (ImageView) findViewById(ViewIds.iv_check);
        uncheckIcon = (ImageView) findViewById(ViewIds.iv_uncheck);

        if (titleName != null) {
            // toString drops any text styling; without a title attribute, the text from the layout
            // stays.
            tvTitle.setText(titleName.toString());
        }

        if (checkItemName != null) {
            tvNormal.setText(checkItemName);
        } else {
            tvNormal.setText(StringIds.asset_online_carcondition_normal);
        }

        if (unCheckItemName != null) {
            tvAbnormal.setText(unCheckItemName);
        } else {
            tvAbnormal.setText(StringIds.asset_online_carcondition_abnormal);
        }

        // Runs after both icons are looked up, because setCheckItem writes to them.
        setCheckItem(checkNormal);

        // Recycled only after all attribute reads are done.
        typedArray.recycle();
    }

    public void setCheckItem(boolean checkNormal) {
        // The two icons always get opposite images, so exactly one appears checked.
        if (checkNormal) {
            checkIcon.setImageResource(DrawableIds.asset_item_checked_32);
            uncheckIcon.setImageResource(DrawableIds.asset_single_uncheck_view);
        } else {
            checkIcon.setImageResource(DrawableIds.asset_single_uncheck_view);
            uncheckIcon.setImageResource(DrawableIds.asset_item_checked_32);
        }
    }
}
