/*
 * RecyclerView adapter that renders each picture material row from a ConvertImageInfo: it loads
 * the image URL with a placeholder, fills the remark, uploader and upload-time labels, and shows a
 * delete icon only for items whose delete flag is set. Clicks on the delete icon and on the remark
 * text go to the single listener set through setListener. While no listener is set, those clicks
 * do nothing.
 */
package com.ixratia.module.asset.repairorder.submit.adapter;

import android.view.View;
import android.widget.ImageView;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.framework.image.ImageRequest;
import app.image.ImageLoader;
import com.renbeto.component.R;
import com.ixratia.module.asset.repairorder.submit.mapi.ConvertImageInfo;

public class SubmitPictureMaterialAdapter extends BaseRecyclerViewAdapter<ConvertImageInfo, BaseViewHolder> {
    /**
     * Both callbacks receive the bound item itself, so the receiver knows which row was tapped.
     */
    public interface OnPictureActionListener {
        void onDeleteClick(ConvertImageInfo item);
        void onRemarkClick(ConvertImageInfo item);
    }

    private OnPictureActionListener listener;

    public SubmitPictureMaterialAdapter() {
        super(R.layout.asset_submit_picture_material_adapter);
    }

    public void setListener(OnPictureActionListener item) {
        this.listener = item;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConvertImageInfo item) {
        ImageRequest request = ImageLoader.load(item.getRepairImageInfo().getUrl());
        request.placeholder(R.drawable.unify_rcar_default_placeholder);
        request.into(context, (ImageView) helper.findView(R.id.car_picture));

        // A null or empty remark still shows the label followed by " : ", so the row keeps the
        // same text layout either way.
        if (item.getRepairImageInfo().getRemark() != null && !item.getRepairImageInfo().getRemark().isEmpty()) {
            helper.setText(R.id.remark, context.getString(R.string.asset_repair_detail_remark) + " : " + item.getRepairImageInfo().getRemark());
        } else {
            helper.setText(R.id.remark, context.getString(R.string.asset_repair_detail_remark) + " : ");
        }

        helper.setText(R.id.uploader, context.getString(R.string.asset_repair_detail_uploader) + " : " + item.getRepairImageInfo().getUploadUserName());
        helper.setText(R.id.upload_time, context.getString(R.string.asset_repair_detail_upload_time) + " : " + item.getRepairImageInfo().getUploadTImeStr());

        if (item.isDeleteFlag()) {
            helper.setVisibility(R.id.iv_delete, View.VISIBLE);

            helper.setOnClickListener(R.id.iv_delete, view -> {
                if (listener != null) {
                    listener.onDeleteClick(item);
                }
            });

        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so rows keep the same layout
            // whether or not deletion is allowed.
            helper.setVisibility(R.id.iv_delete, View.INVISIBLE);
        }

        // The remark click is wired on every row, unlike the delete click.
        helper.setOnClickListener(R.id.remark, view -> {
            if (listener != null) {
                listener.onRemarkClick(item);
            }
        });
    }
}
