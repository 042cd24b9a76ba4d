/*
 * Renders a titled card whose body is a vertical list of key/value rows built from Item objects.
 * Each constructor inflates the shared card layout into this view and caches the title and content
 * container. After that, setData can be called once or repeatedly to rebuild the rows.
 */
package com.ixratia.module.asset.handover.detail.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renbeto.component.R;

import java.io.Serializable;
import java.util.List;

/**
 * 通用自定义卡片
 **/
public class HandoverCardView extends LinearLayout{

    private TextView title;
    private LinearLayout contentLayout;

    public HandoverCardView(Context context) {
        super(context);
        initView(context);
    }


    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.asset_handover_detail_common_card_layout,this,true);
        this.title = (TextView) findViewById(R.id.title);
        this.contentLayout = (LinearLayout) findViewById(R.id.content_layout);
    }

    public HandoverCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    /**
     * Sets the title, optionally makes it clickable with a right-arrow icon, then clears and
     * refills the content area. A row is added only when its value is non-empty, so a null or ""
     * value drops the whole row, including its key.
     */
    public void setData(String titleStr, List<Item> items, View.OnClickListener onTitleClick) {
        title.setText(titleStr);

        if(onTitleClick != null) {
            title.setOnClickListener(onTitleClick);
            // The arrow gets explicit bounds because setCompoundDrawables, unlike the
            // WithIntrinsicBounds variant, needs bounds set on the drawable before it can draw it.
            Drawable drawable= getResources().getDrawable(R.drawable.biz_icon_arrow_right);

            drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.dd_dimen_32px), (int) getResources().getDimension(R.dimen.dd_dimen_32px));
            title.setCompoundDrawables(null, null, drawable, null);
        }

        // Clearing first keeps rows from an earlier setData call from piling up under the new
        // ones.
        contentLayout.removeAllViews();
        if(items != null && items.size() > 0){
            for(Item item : items){
                View itemView = LayoutInflater.from(getContext()).inflate(R.layout.asset_handover_detail_key_value_layout, null);
                TextView tvKey = (TextView) itemView.findViewById(R.id.tv_key);
                TextView tvValue = (TextView) itemView.findViewById(R.id.tv_value);

                tvKey.setText(item.key);
                tvValue.setText(item.value);
                // A single-space value still passes the emptiness check below, so the row stays
                // and the key stretches to full width. The cast assumes the key's parent in the
                // row layout is a LinearLayout.
                if(" ".equals(item.value)) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvKey.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    tvKey.setLayoutParams(params);
                }

                if(TextUtils.isEmpty(item.value)) continue;
                contentLayout.addView(itemView);
            }
        }
    }

    /**
     * Plain key/value pair for one row; being Serializable, a list of these can travel in an
     * Intent or Bundle.
     */
    public static class Item implements Serializable {
        public String key;
        public String value;

        public Item(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public HandoverCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
