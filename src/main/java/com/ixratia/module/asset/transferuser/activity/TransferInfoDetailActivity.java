/*
 * Shows a read-only view of one vehicle transfer record: addresses, owner, date, six groups of
 * document images and a vehicle summary. initViews sets up the six image groups and asks the
 * presenter, created in createPresenter with this activity as its view, to load the detail.
 * showTransferDetail then fills the screen from a TransferInfoDetailBean. Tapping update opens
 * TransferInfoDetailEditActivity under request code 1000; onActivityResult reloads on success or
 * closes this screen when the editor returns 1003. The view fields must be assigned by the
 * matching binding class before initViews uses them.
 */
package com.ixratia.module.asset.transferuser.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.anim.DrawableIds;
import app.res.anim.Layout;
import app.res.anim.StringIds;

import asset.transfer.user.presenter.TransferTaskDetailPresenter;
import asset.transfer.user.view.TransferDetailView;

import app.image.ImageLoader;

import com.sz.ucar.framework.image.ImageRequest;
import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.asset.transferuser.mapi.taskdetail.TaskVehicleVo;
import com.ixratia.module.asset.transferuser.model.TransferInfoDetailBean;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.widget.HeaderView;
import com.renbeto.component.bizbase.application.BizBaseApplication;

import java.util.ArrayList;
import java.util.List;

public class TransferInfoDetailActivity extends BaseMvpHeaderFragmentActivity<TransferTaskDetailPresenter> implements TransferDetailView {

    /**
     * Assigned by TransferInfoDetailActivity_ViewBinding and set back to null by its unbind, so
     * they are null outside that window.
     */
    ImageView carUrl;
    TextView carPlateText;
    TextView carModelText;
    TextView carVinText;
    TextView carStationText;
    TextView inAddressProvinceTv;
    TextView inAddressCountyTv;
    TextView buyAddressProvinceTv;
    TextView buyAddressCountyTv;
    TextView buyAddressZoneTv;
    TextView ownerNameTv;
    TextView dateTv;

    /**
     * Each group is preview-only after setupUploadView, and setImageList replaces its contents on
     * every detail load.
     */
    UploadImageView invoiceUploadImageView;
    UploadImageView screenshot122UploadImageView;
    UploadImageView registerUploadImageView;
    UploadImageView authorizationUploadImageView;
    UploadImageView drivingPermitUploadImageView;
    UploadImageView othersUploadImageView;

    @Override
    public void initHeader(HeaderView header) {
        super.initHeader(header);
        header.setTitle(StringIds.asset_transfer_info_detail_title);
    }

    @Override
    public void showTransferDetail(TransferInfoDetailBean detailBean) {
        // A null bean leaves every view as it was.
        if (detailBean != null) {
            inAddressProvinceTv.setText(detailBean.getInAddressProvinceCity());
            inAddressCountyTv.setText(detailBean.getInAddressCounty());
            buyAddressProvinceTv.setText(detailBean.getBuyAddressProvinceCity());
            buyAddressCountyTv.setText(detailBean.getBuyAddressCounty());
            buyAddressZoneTv.setText(detailBean.getBuyAddressZone());
            ownerNameTv.setText(detailBean.getOwnerName());
            dateTv.setText(detailBean.getTransferDate());

            // An absent or empty list clears that group rather than keeping images from an earlier
            // load.
            setImageList(invoiceUploadImageView, detailBean.getInvoiceImageList());
            setImageList(screenshot122UploadImageView, detailBean.getScreenshotsList());
            setImageList(registerUploadImageView, detailBean.getRegisterImageList());
            setImageList(authorizationUploadImageView, detailBean.getAuthorizeImageList());
            setImageList(drivingPermitUploadImageView, detailBean.getDrivingPermitList());
            setImageList(othersUploadImageView, detailBean.getOtherImageList());

            TaskVehicleVo vehicleInfo = detailBean.getVehicleInfo();
            if (vehicleInfo != null) {
                // With no picture URL the image view keeps whatever it showed before, such as the
                // image from a previous load.
                if(vehicleInfo.getVehicleModelPic() !=null){
                    ImageRequest request = ImageLoader.load(vehicleInfo.getVehicleModelPic());
                    request.placeholder(DrawableIds.unify_rcar_default_placeholder);
                    request.into(BizBaseApplication.getInstance(),carUrl);
                }
                carPlateText.setText(vehicleInfo.getVehicleNo());
                carModelText.setText(vehicleInfo.getVehicleModel());
                // The label is always shown, and a null or empty frame number appends nothing, so
                // the text never reads "null".
                carVinText.setText(getString(StringIds.asset_transfer_vin)
                        + (TextUtils.isEmpty(vehicleInfo.getVehicleFrameNo()) ? "" : vehicleInfo.getVehicleFrameNo()));
                carStationText.setText(vehicleInfo.getParkDeptName());
            }
        }
    }

    @Override
    public int getContentLayoutId() {
        return Layout.asset_transfer_info_detail_activity;
    }

    @Override
    public void initViews() {
        // The groups are configured before the load starts, so any images shown later appear in
        // preview-only mode.
        setupUploadView(invoiceUploadImageView);
        setupUploadView(screenshot122UploadImageView);
        setupUploadView(registerUploadImageView);
        setupUploadView(authorizationUploadImageView);
        setupUploadView(drivingPermitUploadImageView);
        setupUploadView(othersUploadImageView);

        getPresenter().loadDetail();
    }

    public void enterCarInfo() {
        getPresenter().openVehicleDetail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1000 is the request code used by updateInfo, so only results from the edit screen are
        // handled here.
        if (1000 == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // Success from the editor means the record may have changed, so it is fetched
                // again.
                getPresenter().loadDetail();
            } else if (resultCode == 1003) {
                // Pass the close request on to the caller
                setResult(1003);
                finish();
            }
        }
        // Runs for every result, including after finish, so the base class still receives it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void updateInfo(View v) {
        Intent intent = new Intent(this, TransferInfoDetailEditActivity.class);
        // The editor gets the task id and the current detail object from the presenter, under the
        // keys "taskId" and "data".
        intent.putExtra("taskId", getPresenter().getTaskId());
        intent.putExtra("data", getPresenter().getDetail());
        startActivityForResult(intent, 1000);
    }

    @Override
    public TransferTaskDetailPresenter createPresenter() {
        return new TransferTaskDetailPresenter(this, this);
    }

    // Read-only preview: no picking, no deleting
    private void setupUploadView(UploadImageView uploadImageView) {
        uploadImageView.initWithActivity(this);
        uploadImageView.setSupportGallery(false);
        uploadImageView.setSupportPreview(true);
        // Caps each group at 5 images and each image at 10 * 1024 * 1024 = 10,485,760 bytes;
        // setImageList may change the count later.
        uploadImageView.setMaxImageCount(5);
        uploadImageView.setMaxImageSize(10 * 1024 * 1024);
        // Disabling the view and deletion, with the gallery off, leaves the group display-only
        // while preview stays available.
        uploadImageView.setEnable(false);
        uploadImageView.setCanDelete(false);
        uploadImageView.getAdapter().setPlaceholderRes(DrawableIds.base_default_downloading_image);
        uploadImageView.getAdapter().setAddIconRes(DrawableIds.base_no_image_upload);
    }

    private void setImageList(UploadImageView view, List<String> urls) {
        ArrayList<PhotoSelectResult> imageList;
        if (urls == null || urls.isEmpty()) {
            imageList = new ArrayList<>();
            view.setImageUrlList(imageList);
        } else {
            // The cap follows the list size, so 7 URLs give a cap of 7 even though setup chose 5;
            // an empty list leaves the previous cap in place.
            view.setMaxImageCount(urls.size());
            imageList = new ArrayList<>();
            for (String url : urls) {
                imageList.add(new PhotoSelectResult(url));
            }
            view.setImageUrlList(imageList);
        }
    }
}
