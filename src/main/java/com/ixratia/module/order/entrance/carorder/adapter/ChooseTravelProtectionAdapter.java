/*
 * Shows travel protection options in a RecyclerView with group headers and keeps one selected
 * option, exposed through ValueSource. Items of group type 0 are drawn as an informational row
 * with a frame and wider description lines. Other group types show prices and a selection icon.
 * setValue and clearValue change the selection, notify the single registered listener and redraw
 * every row, and convert marks a row selected when it compares equal to the selection. Header rows
 * come from createViewHolder and bindViewHolder, which show the item's group name.
 */
package com.ixratia.module.order.entrance.carorder.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.res.anim.Dimens;
import app.ui.state.ValueSource;
import app.resources2.DrawableIds;
import app.res.anim.Layout;
import app.resources2.ViewIdResources;
import app.recycler.HeaderAdapter;

import butterknife.ButterKnife;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;
import com.ixratia.module.order.entrance.carorder.mapi.travel.TravelProtectionItemInfo;
import app.ui.util.UiUtils;

public class ChooseTravelProtectionAdapter extends BaseRecyclerViewAdapter<TravelProtectionItemInfo, ChooseTravelProtectionAdapter.ViewHolder> implements ValueSource<TravelProtectionItemInfo>, HeaderAdapter<ChooseTravelProtectionAdapter.HeaderViewHolder> {

    /**
     * Maximum width in pixels of description lines for group types other than 0. It is read once
     * from a dimension resource.
     */
    int descMaxWidth;
    /**
     * Screen width minus a fixed dimension margin, in pixels, used as the description width for
     * group type 0. It is computed once in the constructor, so it does not follow later screen
     * size changes.
     */
    int screenContentWidth;

    /**
     * The single selected option, or null; rows are matched to it with compareTo, not by identity.
     */
    private TravelProtectionItemInfo selectedItem = null;
    /**
     * Only one listener is held, and addListener replaces any earlier one.
     */
    private ValueSource.ValueListener<TravelProtectionItemInfo> selectionListener = null;

    public ChooseTravelProtectionAdapter() {
        super(Layout.wo_item_choose_buy_travel_protection);
        descMaxWidth = BaseApplication.getInstance().getResources().getDimensionPixelOffset(Dimens.dd_dimen_400px);
        screenContentWidth = UiUtils.getScreenWidth(BaseApplication.getInstance()) - BaseApplication.getInstance().getResources().getDimensionPixelOffset(Dimens.dd_dimen_100px);
    }


    @Override
    public void clearValue() {
        // Unlike setValue, this calls onChanged rather than onNewValue, and it redraws even when
        // nothing was selected.
        selectedItem = null;
        if (null != selectionListener) {
            selectionListener.onChanged();
        }
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Rows with the same group type get the same id, so every item in one group maps to one
        // header.
        TravelProtectionItemInfo travelProtectionItemInfo = getItem(position);
        if (null != travelProtectionItemInfo) {
            return travelProtectionItemInfo.getGroupType();  // 用分组类型作为 Header 的区分标识
        }
        // Falls back to -1 when getItem gives no item for the position.
        return -1;
    }

    @Nullable
    @Override
    public TravelProtectionItemInfo getValue() {
        return selectedItem;
    }

    @Override
    protected void convert(ViewHolder holder, TravelProtectionItemInfo travelProtectionItemInfo) {
        holder.woProtectionName.setText(travelProtectionItemInfo.getName());
        if (TextUtils.isEmpty(travelProtectionItemInfo.getContent())) {
            holder.woProtectionContent.setText("");
            holder.woProtectionContent.setVisibility(View.GONE);
        } else {
            holder.woProtectionContent.setText(travelProtectionItemInfo.getContent());
            holder.woProtectionContent.setVisibility(View.VISIBLE);
        }

        holder.ivGe.setVisibility(View.INVISIBLE);//默认不显示,下面判断为0时显示
        holder.woSelectFrame.setVisibility(View.GONE);//默认不显示,下面判断为0时显示

        holder.woProtectionDescList.removeAllViews();//先清空
        if (null != travelProtectionItemInfo.getDescList() && travelProtectionItemInfo.getDescList().size() > 0) {

            for (String desc : travelProtectionItemInfo.getDescList()) {
                // The child is inflated with no parent, so its root layout attributes are dropped
                // and addView gives it LinearLayout's default parameters.
                LinearLayout woProtectDescChild = (LinearLayout) LayoutInflater.from(context).inflate(Layout.wo_item_choose_buy_travel_protection_desc, null, false);
                TextView woProtectDesc = woProtectDescChild.findViewById(ViewIdResources.wo_protection_desc);

                // 分组类型为0时将描述的文本框宽度限制为屏幕内容宽度
                if (travelProtectionItemInfo.getGroupType() == 0) {
                    woProtectDesc.setMaxWidth(screenContentWidth);
                } else {
                    woProtectDesc.setMaxWidth(descMaxWidth);
                }

                woProtectDesc.setText(desc);
                holder.woProtectionDescList.addView(woProtectDescChild);
            }
            holder.woProtectionDescList.setVisibility(View.VISIBLE);
        } else {
            holder.woProtectionDescList.setVisibility(View.GONE);
        }

        // Group type 0 overrides the visibilities set above: content, ivGe and the frame show, and
        // every price view hides, whatever the selection is.
        if (travelProtectionItemInfo.getGroupType()==0) {
            holder.woSelectFrame.setVisibility(View.VISIBLE);
            holder.woProtectionContent.setVisibility(View.VISIBLE);
            holder.ivGe.setVisibility(View.VISIBLE);
            holder.priceGroup.setVisibility(View.GONE);
            holder.woProtectionNormalPrice.setVisibility(View.GONE);
            holder.woProtectionPriceSelector.setVisibility(View.GONE);
        } else {
            // Other group types start with content, ivGe and the frame hidden; the selection check
            // below may show content and ivGe again.
            holder.ivGe.setVisibility(View.INVISIBLE);
            holder.woProtectionContent.setVisibility(View.GONE);
            holder.woSelectFrame.setVisibility(View.GONE);

            holder.woProtectionNormalPrice.setVisibility(View.VISIBLE);
            holder.woProtectionPriceSelector.setVisibility(View.VISIBLE);
            // The present price fills priceGroup. An empty price hides the whole group and clears
            // the text, so a recycled row shows no old price.
            if (!TextUtils.isEmpty(travelProtectionItemInfo.getPresentPrice())) {
                holder.priceGroup.setVisibility(View.VISIBLE);
                holder.woProtectionPrice.setText(travelProtectionItemInfo.getPresentPrice());
            } else {
                holder.priceGroup.setVisibility(View.GONE);
                holder.woProtectionPrice.setText("");
            }
            if (TextUtils.isEmpty(travelProtectionItemInfo.getOriginalPrice())) {
                holder.woProtectionNormalPrice.setText("");
                holder.woProtectionNormalPrice.setVisibility(View.GONE);
            } else {
                // The original price is drawn struck through; setFlags replaces all paint flags,
                // so anti-aliasing is set here again.
                holder.woProtectionNormalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                holder.woProtectionNormalPrice.setText(travelProtectionItemInfo.getOriginalPrice());
                holder.woProtectionNormalPrice.setVisibility(View.VISIBLE);
            }

            // Example: when the selection compares equal to this row and has a non-zero travel
            // security type, the row shows the selected icon plus content and ivGe; with type 0 it
            // shows only the selected icon.
            if (null != selectedItem && selectedItem.compareTo(travelProtectionItemInfo) == 0) { // 此服务已经被选中

                if (selectedItem.getTravelSecurityType() != 0) {
                    holder.woProtectionContent.setVisibility(View.VISIBLE);
                    holder.ivGe.setVisibility(View.VISIBLE);
                } else { // 其他的那些被点中的不用显示旅行保险描述
                    holder.ivGe.setVisibility(View.INVISIBLE);
                    holder.woProtectionContent.setVisibility(View.GONE);
                }

                holder.woProtectionPriceSelector.setImageResource(DrawableIds.biz_icon_has_selected);
            } else {
                holder.woProtectionPriceSelector.setImageResource(DrawableIds.biz_icon_select_null);
                holder.ivGe.setVisibility(View.INVISIBLE);
                holder.woProtectionContent.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public HeaderViewHolder createViewHolder(ViewGroup parent) {
        // Inflated against the parent with attachToRoot false, so the header gets the parent's
        // layout parameters without being added to it here.
        View headerView = LayoutInflater.from(parent.getContext())
                .inflate(Layout.wo_item_choose_buy_travel_protection_header, parent, false);
        return new HeaderViewHolder(headerView);
    }

    @Override
    public void bindViewHolder(HeaderViewHolder holder, int position, long index) {
        // 获取item的对象
        TravelProtectionItemInfo travelProtectionItemInfo = getItem(position);
        if (null != travelProtectionItemInfo) {
            // 更新Sticky Header View的内容为每个标题的名称
            holder.titleView.setText(travelProtectionItemInfo.getGroupName(holder.itemView.getContext()));
            // An empty group name hides the title, so a group without a name shows no header text.
            holder.titleView.setVisibility(TextUtils.isEmpty(holder.titleView.getText())?View.GONE:View.VISIBLE);
        } else {
            holder.titleView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置选择的下单旅行保险
     *
     * @param item 设置的内容
     */
    @Override
    public void setValue(@Nullable TravelProtectionItemInfo item) {
        // Null, or an item equal by compareTo to the current selection, is ignored: there is no
        // listener call and no redraw. Example: choosing the same option twice gives one
        // onNewValue. Null cannot clear the selection; only clearValue does.
        if (null != item && (null == selectedItem || selectedItem.compareTo(item) != 0)) {
            selectedItem = item;
            if (null != selectionListener) {
                selectionListener.onNewValue(selectedItem);
            }
            // Redraws every row, because both the old and the new selected rows change their look.
            notifyDataSetChanged(); // 刷新界面
        }
    }

    /**
     * 设置数据状态变化监听
     *
     * @param listener 对指定对象的操作类
     */
    @Override
    public void addListener(ValueSource.ValueListener<TravelProtectionItemInfo> listener) {
        selectionListener = listener;
    }


    /**
     * A non-static inner class, so each header holder keeps a reference to its adapter.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(ViewIdResources.wo_header_name);
        }
    }

    /**
     * The package-visible fields are filled by
     * ChooseTravelProtectionAdapter$ViewHolder_ViewBinding, which ButterKnife.bind finds by name.
     */
    public static class ViewHolder extends BaseViewHolder {

        TextView woProtectionName;

        LinearLayout woProtectionDescList;

        View ivGe;

        TextView woProtectionContent;//描述

        TextView woProtectionPrice;

        Group priceGroup;

        ImageView woProtectionPriceSelector;

        TextView woProtectionNormalPrice;

        FrameLayout woSelectFrame;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor sets every field before convert first uses the holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
