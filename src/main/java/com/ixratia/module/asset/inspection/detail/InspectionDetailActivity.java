/*
 * Shows one inspection task passed in through the INSPECTION_DATA extra and collects photos and a
 * remark to submit for it. The view fields are filled by InspectionDetailActivity_ViewBinding.
 * InspectionDetailPresenter reads the extra in its constructor and displays it through showItem.
 * The submit button calls submit(), which lets the presenter pull the form through getData.
 * Activity results are forwarded to uploadImageView, which initViews configures.
 */
package com.ixratia.module.asset.inspection.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import app.res.anim.Layout;
import app.res.anim.StringIds;

import com.sz.ucar.commonsdk.widget.EditTextWithCounter;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.asset.inspection.model.dto.InspectionItem;
import com.ixratia.module.asset.inspection.model.dto.InspectionSubmitForm;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.widget.keyvalueview.KeyValuePairView;

import java.util.LinkedHashMap;

/**
 * 巡检发车提交单
 */
public class InspectionDetailActivity extends BaseMvpHeaderFragmentActivity<InspectionDetailPresenter> implements InspectionDetailView {

    /**
     * Package-private and non-final because the binding class assigns these fields and clears them
     * on unbind.
     */
    TextView plateTv;
    TextView modelTv;
    KeyValuePairView keyValuePairView;
    TextView kilometresTv;
    UploadImageView uploadImageView;
    EditTextWithCounter remarkInput;

    /**
     * The presenter reads the item back with getSerializableExtra and casts it to InspectionItem.
     */
    public static void start(Activity activity, InspectionItem inspectionItem) {
        Intent intent = new Intent(activity, InspectionDetailActivity.class);
        intent.putExtra(INSPECTION_DATA, inspectionItem);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN shifts the window to keep the focused field visible above the keyboard
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public int getLayoutId() {
        return Layout.asset_inspection_detail_activity;
    }

    @Override
    public void initViews() {
        setTitle(StringIds.asset_inspection_task_title);

        //图片上传
        uploadImageView.initWithActivity(this);
        //不支持相册
        uploadImageView.setSupportGallery(false);
        uploadImageView.setSupportPreview(true);
        // Each image is capped at 2 * 1024 * 1024 = 2,097,152, and a submission holds at most 9
        // images.
        uploadImageView.setMaxImageSize(2 * 1024 * 1024);
        uploadImageView.setMaxImageCount(9);

        // The presenter's constructor calls showItem on this activity, which writes to the bound
        // view fields, so the presenter must not be built before binding.
        getPresenter();
    }

    /**
     * Builds a fresh form on each call from the uploaded image URLs and the remark text. The
     * presenter rejects the form when imageList is null or empty.
     */
    @Override
    public InspectionSubmitForm getData() {
        InspectionSubmitForm form = new InspectionSubmitForm();
        form.imageList = uploadImageView.getUploadImageUrlList();
        form.remark = remarkInput.getText().toString();
        return form;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is offered to the upload view before the base class handles it.
        uploadImageView.onPhotoResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void submit(){
        getPresenter().submit();
    }

    /**
     * Extra key shared with InspectionDetailPresenter, which reads the item under it.
     */
    static final String INSPECTION_DATA = "INSPECTION_DATA";
    @Override
    public InspectionDetailPresenter createPresenter() {
        return new InspectionDetailPresenter(this,this);
    }

    @Override
    public void showItem(InspectionItem item) {
        // A null item leaves all views unchanged.
        if (null == item) {
            return;
        }
        plateTv.setText(item.getVehicleNo()==null? "":item.getVehicleNo());//车牌号
        modelTv.setText(item.getVehicleModel()==null? "":item.getVehicleModel());//车型
        // LinkedHashMap keeps insertion order, so the rows appear as task number, department,
        // factory, creation time, then fault description. An empty field drops its row; with no
        // factory name, for example, only four rows show.
        LinkedHashMap<Integer, Object> map = new LinkedHashMap<>();
        if (!TextUtils.isEmpty(item.getTaskNo()))
            map.put(StringIds.asset_inspection_task_number, item.getTaskNo());//交车工单号
        if (!TextUtils.isEmpty(item.getDeptName()))
            map.put(StringIds.asset_inspection_task_dept, item.getDeptName());//还车布撤点
        if (!TextUtils.isEmpty(item.getFactoryName()))
            map.put(StringIds.asset_inspection_task_factory, item.getFactoryName());//所属工厂
        if (!TextUtils.isEmpty(item.getTime()))
            map.put(StringIds.asset_inspection_task_create_time, item.getTime());//创建时间
        if (!TextUtils.isEmpty(item.getDeptMalfunctionRemark()))
            map.put(StringIds.asset_inspection_task_des, item.getDeptMalfunctionRemark());//故障描述
        keyValuePairView.setData(map);
        kilometresTv.setText(item.getMileage()==null? "":item.getMileage());//开始公里数
    }
}
