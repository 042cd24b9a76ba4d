/*
 * Shows one repair image per row: convert starts loading the image URL into the row's image view
 * with a placeholder, then writes three labelled text lines for remark, uploader and upload time,
 * each built as a localized label, " : " and the value.
 */
package com.ixratia.module.asset.repairorder.repairdetail.adapter;

import android.widget.ImageView;

import app.res.anim.DrawableIds;
import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;

import app.image.ImageLoader;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.framework.image.ImageRequest;
import com.ixratia.module.asset.repairorder.submit.mapi.RepairImageInfo;

public class PictureMaterialAdapter extends BaseRecyclerViewAdapter<RepairImageInfo, BaseViewHolder> {

    public PictureMaterialAdapter() {
        super(Layout.asset_picture_material_fragment_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RepairImageInfo repairImageInfo) {
        ImageRequest request = ImageLoader.load(repairImageInfo.getUrl());
        // The placeholder is set on the request before into starts the load, so it is in place
        // while the image is fetched.
        request.placeholder(DrawableIds.unify_rcar_default_placeholder);
        request.into(context, (ImageView) baseViewHolder.findView(ViewIds.car_picture));
        // Null and empty remarks take the same branch; e.g. a remark of "tyre" gives the label + "
        // : tyre", while "" gives the label followed by the localized no-remark text.
        if (repairImageInfo.getRemark() != null && !repairImageInfo.getRemark().isEmpty()) {
            baseViewHolder.setText(ViewIds.remark, context.getString(StringIds.asset_repair_detail_remark) + " : " +
                    repairImageInfo.getRemark());
        } else {
            baseViewHolder.setText(ViewIds.remark, context.getString(StringIds.asset_repair_detail_remark) + " : " +
                    context.getString(StringIds.asset_repair_detail_remark_null));
        }
        baseViewHolder.setText(ViewIds.uploader, context.getString(StringIds.asset_repair_detail_uploader) + " : " +
                repairImageInfo.getUploadUserName());
        baseViewHolder.setText(ViewIds.upload_time, context.getString(StringIds.asset_repair_detail_upload_time) + " : " +
                repairImageInfo.getUploadTImeStr());

    }
}
