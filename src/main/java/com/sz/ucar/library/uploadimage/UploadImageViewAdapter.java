/*
 * Backs a grid of picked photos that ends in an add slot. getItemCount reports one extra position
 * until the items reach maxCount. bindItem draws that position as the add button and every other
 * position as a rounded thumbnail of the item's local path, with an optional close button. Taps go
 * to ItemActionListener with the current adapter position, and the adapter itself removes nothing
 * on a close tap. maxCount starts at 0, and then getItemCount returns 0 and nothing is shown.
 */
package com.sz.ucar.library.uploadimage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.sz.ucar.library.recyclerload.adapter.ListBaseAdapter;
import com.sz.ucar.library.recyclerload.adapter.SparseViewHolder;
import com.renbeto.component.R;

public class UploadImageViewAdapter extends ListBaseAdapter<PhotoSelectResult> {

    /**
     * itemWidth stays 0 until a bound view has been laid out.
     */
    private int maxCount, itemWidth, placeholderRes, addIconRes, closeIconRes;
    private ItemActionListener actionListener;
    private String addImageUrl;
    private boolean showCloseButton = true;

    public UploadImageViewAdapter(Context context) {
        super(context);
        placeholderRes = R.drawable.unify_rcar_default_placeholder;
    }

    @Override
    public int getLayoutId() {
        return R.layout.unify_layout_upload_image_rv_item;
    }

    @Override
    public void removeItem(int position) {
        // While the list is not full, a position before the last slot is removed normally. When
        // the list is full, the last slot is kept, so it can turn back into the "+" button.
        if (position < maxCount - 1 && items.size() < maxCount) {
            // 当item没有填满的时候，删除操作是直接删除该item
            super.removeItem(position);
        } else {
            // 当item已经填满的时候，删除item并不需要移除(因为需要显示+号)，只需要将+号对应的item置空并刷新后续即可
            if (position < items.size()) {
                items.remove(position);
            }
            // With maxCount 9 and 9 items, removing position 3 leaves 8 items while getItemCount
            // stays 9. Positions 3 to 8 rebind, and slot 8 becomes the add button.
            notifyItemRangeChanged(position, getItemCount() - position);
        }
    }

    /**
     *
     * @param placeholderRes 设置占位图
     */
    public void setPlaceholderRes(@DrawableRes int placeholderRes) {
        this.placeholderRes = placeholderRes;
        notifyDataSetChanged();
    }

    /**
     *
     * @param maxCount 最多显示个数
     */
    public int setMaxCount(int maxCount) {
        // Does not notify the adapter; it returns the argument unchanged.
        this.maxCount = maxCount;
        return maxCount;
    }

    @Override
    public int getItemCount() {
        // With maxCount 9, 3 items give 4 positions, the last being the add slot. 9 items give 9
        // positions with no add slot, and more than 9 show only the first 9.
        return items.size() >= maxCount ? maxCount : items.size() + 1;
    }

    public void setShowCloseButton(boolean isShow) {
        showCloseButton = isShow;
    }

    public void setAddIconRes(@DrawableRes int addIconRes) {
        this.addIconRes = addIconRes;
        notifyDataSetChanged();
    }

    @Override
    public void bindItem(final SparseViewHolder holder, final int position) {
        // Forces wrap-content height on every bind, overriding the height from the layout.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (itemWidth <= 0) {
            // Posted because the width is 0 before layout; it is only read while itemWidth is
            // still unset.
            holder.itemView.post(() -> itemWidth = holder.itemView.getWidth());
        }
        final ImageView add = (ImageView) holder.getView(R.id.add_imageview);
        final ImageView close = (ImageView) holder.getView(R.id.close_btn);
        final ImageView imageView = (ImageView) holder.getView(R.id.round_angle_imageview);
        if (closeIconRes != 0) {
            close.setImageResource(closeIconRes);
        }
        if (addIconRes != 0) {
            add.setImageResource(addIconRes);
        }

        // 当items的数量和比maxCount小的时候，人为多增加一个视图让显示用户拍照的+号按钮
        if ((position == items.size() && items.size() != maxCount) || items.size() == 0) {
            // 隐藏删除按钮
            close.setVisibility(View.GONE);
            // 显示加号
            add.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);

            // Views are recycled between add and photo slots, so listeners are set again on every
            // bind. actionListener must be set before any tap.
            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionListener.onAddClick();
                }
            });

            if (!TextUtils.isEmpty(addImageUrl)) {
                // When addImageUrl is set, it replaces the add icon with an image loaded by Glide.
                Glide.with(add).load(addImageUrl).into(add);
            }
        } else {    // 当items的数量达到maxCount或者items数量少于maxCount但是add按钮不显示时，按照item正常显示
            imageView.setVisibility(View.VISIBLE);

            if (showCloseButton) {
                close.setVisibility(View.VISIBLE);
            } else {
                close.setVisibility(View.GONE);
            }

            add.setVisibility(View.GONE);

            // Shows the local path, not the uploaded URL.
            String url = items.get(position).getImagePath();

            if (!TextUtils.isEmpty(url)) {
                // The corner radius comes from dd_dimen_10px, and placeholderRes is shown while
                // the image loads.
                final RoundedCorners corners = new RoundedCorners(context.getResources().getDimensionPixelSize(R.dimen.dd_dimen_10px));
                RequestBuilder<Drawable> requestBuilder = Glide.with(imageView).load(url);
                requestBuilder.apply(new RequestOptions().transform(corners).placeholder(placeholderRes));
                requestBuilder.into(imageView);
            }

            // The position is read at tap time, so it stays correct after earlier removals; during
            // a pending layout it can be NO_POSITION (-1).
            imageView.setOnClickListener(v -> actionListener.onItemClick(holder.getAdapterPosition()));

            close.setOnClickListener(v -> actionListener.onItemRemove(holder.getAdapterPosition()));
        }
    }

    @Override
    public void onViewRecycled(SparseViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Returns 0 until an item has been laid out and the posted read has run.
     */
    public int getItemWidth() {
        return itemWidth;
    }

    public void setActionListener(ItemActionListener itemActionListener) {
        this.actionListener = itemActionListener;
    }

    /**
     * onItemRemove and onItemClick receive the holder's adapter position at the moment of the tap.
     */
    public interface ItemActionListener {
        void onAddClick();

        void onItemRemove(int position);

        void onItemClick(int position);
    }

}
