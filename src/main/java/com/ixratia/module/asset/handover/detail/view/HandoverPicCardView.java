/*
 * Shows four photo sections (vehicle, customer, agency and other), each backed by an
 * UploadImageView, and keeps the matching picture-URL lists in a shared HandoverRequestData.
 * setData first configures every uploader: edit rights, labels, request codes, listeners and
 * limits. It then binds existing URLs, copies each section's list into the request data and hides
 * sections the server omitted. Upload and removal callbacks keep the request data in step with the
 * user's changes. The host screen must forward its activity results to onActivityResult, which
 * routes each one to the right section by request code.
 */
package com.ixratia.module.asset.handover.detail.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.renbeto.component.R;

import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.asset.handover.model.HandoverRequestData;
import com.ixratia.module.asset.handover.model.PicInfo;

import java.util.ArrayList;
import java.util.List;

public class HandoverPicCardView extends LinearLayout {
    
    private UploadImageView vehiclePicView;
    private UploadImageView customerPicView;
    private UploadImageView agencyPicView;
    private UploadImageView otherPicView;

    /**
     * Kept by initView because setupUploaders casts it to FragmentActivity. The view must
     * therefore be created with a FragmentActivity context, or that cast throws
     * ClassCastException.
     */
    private Context context;

    public HandoverPicCardView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context){
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.asset_handover_detail_picture_layout, this, true);
        this.vehiclePicView = (UploadImageView) findViewById(R.id.vehicle_pic_layout);
        this.customerPicView = (UploadImageView) findViewById(R.id.customer_pic_layout);
        this.agencyPicView = (UploadImageView) findViewById(R.id.delegate_pic_layout);
        this.otherPicView = (UploadImageView) findViewById(R.id.other_pic_layout);
    }

    public HandoverPicCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HandoverPicCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * A null picInfo leaves the card untouched. An editable value of 1 enables picking, taking and
     * deleting photos; any other value makes the card read-only with preview only.
     */
    public void setData(PicInfo picInfo, final HandoverRequestData data){
        if(picInfo == null) return;

        boolean enable = picInfo.getEditable() == 1;
        // Configuration runs before binding. The read-only maximum counts come from the same lists
        // that are bound below.
        setupUploaders(enable, picInfo, data);

        bindPicInfo(picInfo.getVehiclePicInfo(), vehiclePicView);
        // Seeds data with the existing list, so an untouched section is still submitted with its
        // current URLs. A missing section hides its view and leaves the matching list in data as
        // it was.
        if(picInfo.getVehiclePicInfo() != null) {
            data.setVehiclePicList(picInfo.getVehiclePicInfo().getPicList());
        }else{
            vehiclePicView.setVisibility(GONE);
        }
        bindPicInfo(picInfo.getCustPicInfo(), customerPicView);
        if(picInfo.getCustPicInfo() != null) {
            data.setCustPicList(picInfo.getCustPicInfo().getPicList());
        }else{
            customerPicView.setVisibility(GONE);
        }
        bindPicInfo(picInfo.getAgencyPicInfo(), agencyPicView);
        if(picInfo.getAgencyPicInfo() != null) {
            data.setAgencyPicList(picInfo.getAgencyPicInfo().getPicList());
        }else{
            agencyPicView.setVisibility(GONE);
        }
        bindPicInfo(picInfo.getOtherPicInfo(), otherPicView);
        if(picInfo.getOtherPicInfo() != null) {
            data.setOtherPicList(picInfo.getOtherPicInfo().getPicList());
        }else{
            otherPicView.setVisibility(GONE);
        }
    }

    /**
     * Wraps each URL in a PhotoSelectResult and hands the list to the uploader. A null or empty
     * list sets nothing, so the uploader keeps whatever it showed before. tv_label is looked up
     * inside the uploader's own view tree.
     */
    private void bindPicInfo(PicInfo.PicChildInfo picChildInfo, UploadImageView uploadImageView){
        TextView tvLabel = uploadImageView.findViewById(R.id.tv_label);

        if (picChildInfo != null && picChildInfo.getPicList() != null && picChildInfo.getPicList().size() > 0) {
            ArrayList<PhotoSelectResult> photoSelectResultList = new ArrayList<>();
            for (String item : picChildInfo.getPicList()) {
                photoSelectResultList.add(new PhotoSelectResult(item));
            }
            uploadImageView.setImageUrlList(photoSelectResultList);
        }

        // A required section gets a marker drawable left of its label, with small padding.
        // Otherwise the label drawables are cleared, which also removes a marker left from an
        // earlier bind.
        if(picChildInfo != null && picChildInfo.getRequired() == 1){
            tvLabel.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.asset_required_tip), null, null ,null);
            tvLabel.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.dd_dimen_4px));
        }else{
            tvLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, null ,null);
        }
    }

    /**
     * Applies the same setup to each section; only the label, the request codes and the data list
     * the listener writes differ. Preview stays on even when read-only, so existing photos can
     * still be opened.
     */
    private void setupUploaders(boolean enable, PicInfo picInfo, final HandoverRequestData data){
        vehiclePicView.initWithActivity((FragmentActivity) context);
        vehiclePicView.setSupportGallery(enable);
        vehiclePicView.setSupportPreview(true);
        vehiclePicView.setCanDelete(enable);
        vehiclePicView.setLabel("车辆图片");
        vehiclePicView.setEnable(enable);
        // Request codes follow one scheme. The thousands digit picks the section (1 vehicle, 2
        // customer, 3 agency, 4 other) and the last digit the action (0 preview, 1 take photo, 2
        // pick). onActivityResult depends on these exact values.
        vehiclePicView.setPickPhotoRequestCode(1002);
        vehiclePicView.setPreviewPhotoRequestCode(1000);
        vehiclePicView.setTakePhotoRequestCode(1001);
        // Both the finish and the remove callbacks replace the vehicle list in data with the
        // uploader's current list. onStart and onError keep the interface's default behaviour.
        vehiclePicView.setUploadListener(new UploadImageView.UploadListener() {
            @Override
            public void onUploadFinished(List<String> list, boolean allComplete) {
                data.setVehiclePicList(list);
            }

            @Override
            public boolean onStart() {
                return UploadImageView.UploadListener.super.onStart();
            }

            @Override
            public boolean onError(Throwable throwable) {
                return UploadImageView.UploadListener.super.onError(throwable);
            }

            @Override
            public void onPhotoRemoved(PhotoSelectResult photoSelectResult, List<String> list) {
                data.setVehiclePicList(list);
            }
        });

        // Same wiring as the vehicle section, using the 2000-series codes and writing the customer
        // list.
        customerPicView.initWithActivity((FragmentActivity) context);
        customerPicView.setSupportGallery(enable);
        customerPicView.setSupportPreview(true);
        customerPicView.setCanDelete(enable);
        customerPicView.setLabel("客户图片");
        customerPicView.setEnable(enable);
        customerPicView.setPickPhotoRequestCode(2002);
        customerPicView.setPreviewPhotoRequestCode(2000);
        customerPicView.setTakePhotoRequestCode(2001);
        customerPicView.setUploadListener(new UploadImageView.UploadListener() {
            @Override
            public void onUploadFinished(List<String> list, boolean allComplete) {
                data.setCustPicList(list);
            }

            @Override
            public boolean onStart() {
                return UploadImageView.UploadListener.super.onStart();
            }

            @Override
            public boolean onError(Throwable throwable) {
                return UploadImageView.UploadListener.super.onError(throwable);
            }

            @Override
            public void onPhotoRemoved(PhotoSelectResult photoSelectResult, List<String> list) {
                data.setCustPicList(list);
            }
        });

        // Same wiring, using the 3000-series codes and writing the agency list.
        agencyPicView.initWithActivity((FragmentActivity) context);
        agencyPicView.setSupportGallery(enable);
        agencyPicView.setSupportPreview(true);
        agencyPicView.setCanDelete(enable);
        agencyPicView.setLabel("委托图片");
        agencyPicView.setEnable(enable);
        agencyPicView.setPickPhotoRequestCode(3002);
        agencyPicView.setPreviewPhotoRequestCode(3000);
        agencyPicView.setTakePhotoRequestCode(3001);
        agencyPicView.setUploadListener(new UploadImageView.UploadListener() {
            @Override
            public void onUploadFinished(List<String> list, boolean allComplete) {
                data.setAgencyPicList(list);
            }

            @Override
            public boolean onStart() {
                return UploadImageView.UploadListener.super.onStart();
            }

            @Override
            public boolean onError(Throwable throwable) {
                return UploadImageView.UploadListener.super.onError(throwable);
            }

            @Override
            public void onPhotoRemoved(PhotoSelectResult photoSelectResult, List<String> list) {
                data.setAgencyPicList(list);
            }
        });

        // Same wiring, using the 4000-series codes and writing the other list.
        otherPicView.initWithActivity((FragmentActivity) context);
        otherPicView.setSupportGallery(enable);
        otherPicView.setSupportPreview(true);
        otherPicView.setCanDelete(enable);
        otherPicView.setLabel("其他图片");
        otherPicView.setEnable(enable);
        otherPicView.setPickPhotoRequestCode(4002);
        otherPicView.setPreviewPhotoRequestCode(4000);
        otherPicView.setTakePhotoRequestCode(4001);
        otherPicView.setUploadListener(new UploadImageView.UploadListener() {
            @Override
            public void onUploadFinished(List<String> list, boolean allComplete) {
                data.setOtherPicList(list);
            }

            @Override
            public boolean onStart() {
                return UploadImageView.UploadListener.super.onStart();
            }

            @Override
            public boolean onError(Throwable throwable) {
                return UploadImageView.UploadListener.super.onError(throwable);
            }

            @Override
            public void onPhotoRemoved(PhotoSelectResult photoSelectResult, List<String> list) {
                data.setOtherPicList(list);
            }
        });

        // Editable sections allow up to 9 images each. A read-only section is capped at the number
        // it already has; for example, 3 existing vehicle photos give a maximum of 3.
        if(enable){
            vehiclePicView.setMaxImageCount(9);
            customerPicView.setMaxImageCount(9);
            agencyPicView.setMaxImageCount(9);
            otherPicView.setMaxImageCount(9);
        }else{
            // A read-only section with no list keeps the uploader's existing maximum.
            if(picInfo.getVehiclePicInfo() != null && picInfo.getVehiclePicInfo().getPicList() != null) {
                vehiclePicView.setMaxImageCount(picInfo.getVehiclePicInfo().getPicList().size());
            }
            if(picInfo.getCustPicInfo() != null && picInfo.getCustPicInfo().getPicList() != null) {
                customerPicView.setMaxImageCount(picInfo.getCustPicInfo().getPicList().size());
            }
            if(picInfo.getAgencyPicInfo() != null && picInfo.getAgencyPicInfo().getPicList() != null) {
                agencyPicView.setMaxImageCount(picInfo.getAgencyPicInfo().getPicList().size());
            }
            if(picInfo.getOtherPicInfo() != null && picInfo.getOtherPicInfo().getPicList() != null) {
                otherPicView.setMaxImageCount(picInfo.getOtherPicInfo().getPicList().size());
            }
        }
    }

    /**
     * The host must call this with its activity results. For example, requestCode 3001 falls in
     * the 3000–3002 group and goes to the agency uploader. Codes outside the twelve handled values
     * are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data){
        switch (requestCode){
            case 1000:
            case 1001:
            case 1002:
                vehiclePicView.onPhotoResult(requestCode, resultCode, data);
                break;
            case 2000:
            case 2001:
            case 2002:
                customerPicView.onPhotoResult(requestCode, resultCode, data);
                break;
            case 3000:
            case 3001:
            case 3002:
                agencyPicView.onPhotoResult(requestCode, resultCode, data);
                break;
            case 4000:
            case 4001:
            case 4002:
                otherPicView.onPhotoResult(requestCode, resultCode, data);
                break;
            default:
                break;
        }
    }
}
