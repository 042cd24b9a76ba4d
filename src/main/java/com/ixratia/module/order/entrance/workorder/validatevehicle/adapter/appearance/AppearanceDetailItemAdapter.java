/*
 * Draws one issue per row with its name, description, check icon and a photo strip that cannot be
 * edited, and chooses what a tap does from two flags. In read-only mode a tap does nothing. When
 * selectable, a tap flips the issue's isSelect flag, redraws the icon and notifies the listener.
 * Otherwise a tap opens VehicleAppearanceDetailEditOrAddActivity in edit mode, passing the issue
 * with its position, position name and index in this list. The parent adapter sets the position
 * values and flags before the rows are bound.
 */
package com.ixratia.module.order.entrance.workorder.validatevehicle.adapter.appearance;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources2.DrawableIds;
import app.res.anim.Layout;
import app.resources2.ViewIdResources;

import com.sz.ucar.commonsdk.commonlib.activity.BaseActivity;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.order.entrance.workorder.validatevehicle.activity.VehicleAppearanceDetailEditOrAddActivity;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.Issue;
import com.renbeto.component.base.utils.ClickThrottle;

import java.util.ArrayList;
import java.util.List;

public class AppearanceDetailItemAdapter extends BaseRecyclerViewAdapter<Issue, BaseViewHolder> {

    private boolean readOnly = false;
    private boolean selectable = false;
    /**
     * Position key and display name of the parent row, used only as extras for the edit screen.
     */
    private String position;
    private String positionName;
    private IssueSelectListener issueListener;

    public AppearanceDetailItemAdapter(List<Issue> listData) {
        super(Layout.wo_vehicle_appearance_detail_type_item_layout, listData);
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    @Override
    protected void convert(BaseViewHolder helper, Issue item) {
        helper.setText(ViewIdResources.tv_issue_name, item.getIssueName());
        TextView tvDesc = (TextView) helper.findView(ViewIdResources.tv_issue_desc);
        LinearLayout llItem = (LinearLayout) helper.findView(ViewIdResources.ll_item);
        tvDesc.setText(item.getIssueDescription());
        LinearLayout llRight = (LinearLayout) helper.findView(ViewIdResources.ll_right);
        ImageView ivCheck = (ImageView) helper.findView(ViewIdResources.iv_item_check);
        UploadImageView uploadImageView = (UploadImageView) helper.findView(ViewIdResources.upload_image);
        uploadImageView.setCameraHint("");
        uploadImageView.setLabelVisibility(View.GONE);
        // A selected issue shows the checked icon and dims the right-hand block to half opacity.
        // An unselected one shows the empty icon at full opacity.
        if (item.getIsSelect()) {
            ivCheck.setImageResource(DrawableIds.base_icon_checkbox_selected);
            llRight.setAlpha((float) 0.5);
        } else {
            ivCheck.setImageResource(DrawableIds.base_icon_rbtn_unselect);
            llRight.setAlpha((float) 1);
        }

        // A click listener is set or cleared in every branch, so a recycled row never keeps the
        // behaviour of the issue it showed before.
        if (!readOnly) {
            if (selectable) {
                ivCheck.setVisibility(View.VISIBLE);
                // Fast repeat taps, as ClickThrottle.isFastClick reports them, are ignored, so one
                // tap flips the state only once.
                llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!ClickThrottle.isFastClick()) {
                            // The flag is flipped on the model itself and the views are redrawn in
                            // place. No notify call is needed, and the change still shows when the
                            // row is bound again.
                            item.setIsSelect(!item.getIsSelect());
                            if (item.getIsSelect()) {
                                ivCheck.setImageResource(DrawableIds.base_icon_checkbox_selected);
                                llRight.setAlpha((float) 0.5);
                                if (issueListener != null) {
                                    issueListener.onIssueChecked(item, true);
                                }
                            } else {
                                ivCheck.setImageResource(DrawableIds.base_icon_rbtn_unselect);
                                llRight.setAlpha((float) 1);
                                if (issueListener != null) {
                                    issueListener.onIssueChecked(item, false);
                                }
                            }
                        }
                    }
                });
            } else {
                ivCheck.setVisibility(View.GONE);
                llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 问题记录
                        Intent intent = new Intent(context, VehicleAppearanceDetailEditOrAddActivity.class);
                        intent.putExtra("isEditMode", true);
                        intent.putExtra("issue", item);
                        intent.putExtra("position", position);
                        // Worked out at tap time rather than bind time. indexOf returns the first
                        // equal element, or -1 if the issue is no longer in the list.
                        intent.putExtra("dataPosition", getData().indexOf(item));
                        intent.putExtra("positionName", positionName);
                        ((BaseActivity) context).startActivityForResult(intent, 10012);
                    }
                });
            }
        } else {
            ivCheck.setVisibility(View.GONE);
            llItem.setOnClickListener(null);
        }
        // A null or empty picture list hides the strip. Each URL becomes one PhotoSelectResult and
        // the maximum count is set to that number, so three URLs give a strip capped at three
        // images with deletion turned off.
        if (item.getPicture() != null && item.getPicture().size() > 0) {
            uploadImageView.setVisibility(View.VISIBLE);
            ArrayList<PhotoSelectResult> photoSelectResultArrayList = new ArrayList<>();
            for (String imageUrl : item.getPicture()) {
                PhotoSelectResult photoSelectResult = new PhotoSelectResult();
                photoSelectResult.setImageUrl(imageUrl);
                photoSelectResultArrayList.add(photoSelectResult);
            }
            uploadImageView.initWithActivity((BaseActivity) context);
            uploadImageView.setCanDelete(false);
            uploadImageView.setImageUrlList(photoSelectResultArrayList);
            uploadImageView.setMaxImageCount(photoSelectResultArrayList.size());
        } else {
            uploadImageView.setVisibility(View.GONE);
        }
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setIssueListener(IssueSelectListener issueListener) {
        this.issueListener = issueListener;
    }

    /**
     * Set by the parent adapter before binding and read only when the edit screen is opened.
     */
    public void setPosition(String position) {
        this.position = position;
    }
}
