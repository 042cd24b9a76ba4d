/*
 * Drives an edit screen for a vehicle transfer record: it shows the vehicle's details, the two
 * property addresses, the owner name, a transfer date and six groups of image attachments. The
 * presenter pushes data in through the view methods (showTransferInfo, showInvoiceOcr, the address
 * and title-error setters). It reads the form back through getTransferInfo, which builds a new
 * bean from the current views. Camera, gallery and preview results reach the right control only
 * through the request-code routing in onActivityResult. Invoice OCR runs as a loop: startOcr opens
 * ocrCapture, each uploaded image arrives at onOcrImageUploaded, and that method adds the image to
 * the invoice list and asks the presenter to recognise it. initViews must run first, because it
 * sets up every control and asks the presenter for the province-city map that both address
 * selectors need.
 */
package com.ixratia.module.asset.transferuser.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renbeto.component.R;
import asset.maintenance.dialog.ProvinceCityDialogHelper;
import asset.transfer.user.presenter.TransferInfoPresenter;
import asset.transfer.user.view.TransferInfoView;
import app.flutter.upload.AssetUploadImageUtil;
import app.image.ImageLoader;
import app.aspect.ClickAspect;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;

import com.sz.ucar.commonsdk.view.datepicker.CustomDatePicker;
import com.sz.ucar.commonsdk.view.datepicker.OnDateSelectListener;
import com.sz.ucar.framework.image.ImageRequest;
import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.asset.transferuser.mapi.taskdetail.TaskVehicleVo;
import com.ixratia.module.asset.transferuser.model.TransferInfoDetailBean;
import com.ixratia.module.asset.transferuser.model.TransferInvoiceOcrBean;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.utils.DateTimeUtils;
import com.renbeto.component.base.widget.HeaderView;
import com.renbeto.component.bizbase.application.BizBaseApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 过户信息编辑页
 */
public class TransferInfoDetailEditActivity extends BaseMvpHeaderFragmentActivity<TransferInfoPresenter>
        implements TransferInfoView {

    /*请求码*/
    private static final int TAKE_PHOTO_INVOICE = 10001;
    /**
     * Each upload control owns one triple of codes. The leading digit marks the action (1 take, 2
     * pick, 3 preview) and the last digit marks the control, so PICK_PHOTO_122 is 20002 and
     * PREVIEW_PHOTO_OTHERS is 30005. A new control needs its own unused triple, and that triple
     * must be added to the switch in onActivityResult.
     */
    private static final int PICK_PHOTO_INVOICE = 20001;
    private static final int PREVIEW_PHOTO_INVOICE = 30001;
    private static final int TAKE_PHOTO_122 = 10002;
    private static final int PICK_PHOTO_122 = 20002;
    private static final int PREVIEW_PHOTO_122 = 30002;
    private static final int TAKE_PHOTO_REGISTER = 10003;
    private static final int PICK_PHOTO_REGISTER = 20003;
    private static final int PREVIEW_PHOTO_REGISTER = 30003;
    private static final int TAKE_PHOTO_AUTHORIZATION = 10004;
    private static final int PICK_PHOTO_AUTHORIZATION = 20004;
    private static final int PREVIEW_PHOTO_AUTHORIZATION = 30004;
    private static final int TAKE_PHOTO_OTHERS = 10005;
    private static final int PICK_PHOTO_OTHERS = 20005;
    private static final int PREVIEW_PHOTO_OTHERS = 30005;
    private static final int TAKE_PHOTO_DRIVING_PERMIT = 10006;
    private static final int PICK_PHOTO_DRIVING_PERMIT = 20006;
    private static final int PREVIEW_PHOTO_DRIVING_PERMIT = 30006;
    private static final int TAKE_PHOTO_OCR = 10007;
    private static final int PICK_PHOTO_OCR = 20007;
    private static final int PREVIEW_PHOTO_OCR = 30007;
    /**
     * These two sit apart from the five-digit photo codes. Only the pair of request 1001 and
     * result 1003 makes onActivityResult close this screen.
     */
    private static final int REQUEST_CODE_CANCEL_TRANSFER = 1001;
    private static final int REFRESH_RESULT_CODE = 1003;

    /*车辆信息区域*/
    ImageView carUrl;        //车型图片
    TextView carPlateText;       //车牌号
    TextView carModelText;       //车型
    TextView carVinText;         //车辆vin码
    TextView carStationText;      //车辆所属网点

    /*产权区域*/
    TextView inAddressProvinceEditTv;   //转入方所在省市
    ImageView inAddressProvinceRightArrow;   //转入方所在省市 右箭头

    TextView inAddressCountyEditTv;     //转入方所在乡镇
    TextView buyAddressProvinceEditTv;   //购车人/购车单位所在省市
    ImageView buyAddressProvinceRightArrow;   //购车人/购车单位所在省市 右箭头

    TextView buyAddressCountyEditTv;     //购车人/购车单位所在乡镇
    TextView buyAddressZoneEditTv;       //购车人/购车单位所在街道

    TextView ocrButton;   //ORC
    /**
     * Holds invoice images the user picks directly and also those added by addInvoiceImage after
     * an OCR upload, so both paths share its five-image limit.
     */
    UploadImageView invoiceUploadImageView;

    /*车主区域*/
    EditText ownerNameEt;      //车主姓名
    TextView dateEditTv;          //车主姓名右边的日期,需要日期选择
    ImageView dateRightArrow;
    /*附件区域*/
    UploadImageView screenshot122UploadImageView;
    UploadImageView registerUploadImageView;
    UploadImageView authorizationUploadImageView;
    UploadImageView drivingPermitUploadImageView;
    UploadImageView othersUploadImageView;

    /**
     * showReadOnlyView makes this layout visible and hides modifyButtonLayout.
     */
    RelativeLayout saveButtonLayout;

    LinearLayout modifyButtonLayout;

    /**
     * Created in initOcr and released in onDestroy. It runs the OCR capture flow separately from
     * invoiceUploadImageView and has its own request codes.
     */
    AssetUploadImageUtil ocrCapture;

    @Override
    public int getContentLayoutId() {
        return R.layout.asset_transfer_info_detail_edit_activity;
    }

    @Override
    public void initHeader(HeaderView headerView) {
        super.initHeader(headerView);
        headerView.setTitle(R.string.asset_transfer_info_detail_edit_title);
    }

    @Override
    public TransferInfoPresenter createPresenter() {
        return new TransferInfoPresenter(this, this);
    }

    @Override
    public void initViews() {
        setupUploadView(invoiceUploadImageView);
        invoiceUploadImageView.setTakePhotoRequestCode(TAKE_PHOTO_INVOICE);
        invoiceUploadImageView.setPickPhotoRequestCode(PICK_PHOTO_INVOICE);
        invoiceUploadImageView.setPreviewPhotoRequestCode(PREVIEW_PHOTO_INVOICE);

        setupUploadView(screenshot122UploadImageView);
        screenshot122UploadImageView.setTakePhotoRequestCode(TAKE_PHOTO_122);
        screenshot122UploadImageView.setPickPhotoRequestCode(PICK_PHOTO_122);
        screenshot122UploadImageView.setPreviewPhotoRequestCode(PREVIEW_PHOTO_122);

        setupUploadView(registerUploadImageView);
        registerUploadImageView.setTakePhotoRequestCode(TAKE_PHOTO_REGISTER);
        registerUploadImageView.setPickPhotoRequestCode(PICK_PHOTO_REGISTER);
        registerUploadImageView.setPreviewPhotoRequestCode(PREVIEW_PHOTO_REGISTER);

        setupUploadView(authorizationUploadImageView);
        authorizationUploadImageView.setTakePhotoRequestCode(TAKE_PHOTO_AUTHORIZATION);
        authorizationUploadImageView.setPickPhotoRequestCode(PICK_PHOTO_AUTHORIZATION);
        authorizationUploadImageView.setPreviewPhotoRequestCode(PREVIEW_PHOTO_AUTHORIZATION);

        setupUploadView(drivingPermitUploadImageView);
        drivingPermitUploadImageView.setTakePhotoRequestCode(TAKE_PHOTO_DRIVING_PERMIT);
        drivingPermitUploadImageView.setPickPhotoRequestCode(PICK_PHOTO_DRIVING_PERMIT);
        drivingPermitUploadImageView.setPreviewPhotoRequestCode(PREVIEW_PHOTO_DRIVING_PERMIT);

        setupUploadView(othersUploadImageView);
        othersUploadImageView.setTakePhotoRequestCode(TAKE_PHOTO_OTHERS);
        othersUploadImageView.setPickPhotoRequestCode(PICK_PHOTO_OTHERS);
        othersUploadImageView.setPreviewPhotoRequestCode(PREVIEW_PHOTO_OTHERS);

        initOcr();

        getPresenter().loadProvinceCities();
    }

    private void setupUploadView(UploadImageView uploadImageView) {
        // Each control accepts at most 5 images and a size limit of 5 * 1024 * 1024 = 5,242,880.
        // The count of 5 is the same limit that addInvoiceImage enforces when it adds OCR images.
        uploadImageView.initWithActivity(this);
        uploadImageView.setSupportGallery(true);
        uploadImageView.setSupportPreview(true);
        uploadImageView.setMaxImageCount(5);
        uploadImageView.setMaxImageSize(5 * 1024 * 1024);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window so the focused input stays visible, instead of resizing the
        // layout when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    private void initOcr() {
        //发票拍照识别
        ocrCapture = new AssetUploadImageUtil(this);
        // Camera and gallery are both offered, and only one photo can be chosen per run. Its three
        // request codes must be routed to ocrCapture in onActivityResult, and every finished
        // upload is delivered to onOcrImageUploaded.
        ocrCapture.setUseGallery(true);
        ocrCapture.setCompressSize(1024 * 1024);
        ocrCapture.setCompress(false);
        ocrCapture.setMultiple(true);
        ocrCapture.setMaxPhotoCount(1);
        ocrCapture.setCameraRequestCode(TAKE_PHOTO_OCR);
        ocrCapture.setGalleryRequestCode(PICK_PHOTO_OCR);
        ocrCapture.setDeleteRequestCode(PREVIEW_PHOTO_OCR);
        ocrCapture.setCallback(this::onOcrImageUploaded);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //将拍照/相册/预览结果分发给对应控件
        switch (requestCode) {
            case TAKE_PHOTO_122:
            case PICK_PHOTO_122:
            case PREVIEW_PHOTO_122:
                screenshot122UploadImageView.onPhotoResult(requestCode, resultCode, data);
                break;
            case TAKE_PHOTO_REGISTER:
            case PICK_PHOTO_REGISTER:
            case PREVIEW_PHOTO_REGISTER:
                registerUploadImageView.onPhotoResult(requestCode, resultCode, data);
                break;
            case TAKE_PHOTO_AUTHORIZATION:
            case PICK_PHOTO_AUTHORIZATION:
            case PREVIEW_PHOTO_AUTHORIZATION:
                authorizationUploadImageView.onPhotoResult(requestCode, resultCode, data);
                break;
            case TAKE_PHOTO_DRIVING_PERMIT:
            case PICK_PHOTO_DRIVING_PERMIT:
            case PREVIEW_PHOTO_DRIVING_PERMIT:
                drivingPermitUploadImageView.onPhotoResult(requestCode, resultCode,
                        data);
                break;
            case TAKE_PHOTO_OTHERS:
            case PICK_PHOTO_OTHERS:
            case PREVIEW_PHOTO_OTHERS:
                othersUploadImageView.onPhotoResult(requestCode, resultCode, data);
                break;
            case TAKE_PHOTO_INVOICE:
            case PICK_PHOTO_INVOICE:
            case PREVIEW_PHOTO_INVOICE:
                invoiceUploadImageView.onPhotoResult(requestCode, resultCode, data);
                break;
            case TAKE_PHOTO_OCR:
            case PICK_PHOTO_OCR:
            case PREVIEW_PHOTO_OCR:
                //处理ORC部分
                ocrCapture.onActivityResult(requestCode, resultCode, data);
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);

        // When the cancel screen returns 1003 for request 1001, this screen passes the same 1003
        // on to its caller and closes. Any other result from the cancel screen leaves this screen
        // open.
        if (REQUEST_CODE_CANCEL_TRANSFER == requestCode && resultCode == REFRESH_RESULT_CODE) {
            setResult(REFRESH_RESULT_CODE);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // ocrCapture stays null if initViews never ran, hence the check before release.
        if (ocrCapture != null) {
            ocrCapture.release();
        }
        super.onDestroy();
    }

    @Override
    public void finishWithResult(boolean modified) {
        // RESULT_OK is set only when modified is true. Otherwise the screen finishes without
        // setting a result here.
        if (modified) {
            setResult(RESULT_OK);
        }
        finish();
    }

    /**
     * 只读视图
     */
    @Override
    public void showReadOnlyView(boolean lockAuthorization) {
        // Greys out and locks the province pickers, owner name and date: it removes their click
        // listeners, hides their arrows and disables the name field. The county and street fields
        // are not changed here.
        inAddressProvinceEditTv.setTextColor(ContextCompat.getColor(this, R.color.base_999999));
        inAddressProvinceEditTv.setOnClickListener(null);
        inAddressProvinceRightArrow.setVisibility(View.INVISIBLE);
        buyAddressProvinceEditTv.setTextColor(ContextCompat.getColor(this, R.color.base_999999));
        buyAddressProvinceEditTv.setOnClickListener(null);
        buyAddressProvinceRightArrow.setVisibility(View.INVISIBLE);
        ownerNameEt.setTextColor(ContextCompat.getColor(this, R.color.base_999999));
        ownerNameEt.setEnabled(false);
        dateEditTv.setTextColor(ContextCompat.getColor(this, R.color.base_999999));
        dateEditTv.setOnClickListener(null);
        dateRightArrow.setVisibility(View.INVISIBLE);

        //附件部分不可编辑 不可删除
        invoiceUploadImageView.setEnable(false);
        invoiceUploadImageView.setCanDelete(false);
        invoiceUploadImageView.getAdapter().setAddIconRes(R.drawable.base_no_image_upload);
        if (!invoiceUploadImageView.getUploadImageUrlList().isEmpty()) {
            invoiceUploadImageView.setMaxImageCount(invoiceUploadImageView.getUploadImageUrlList().size());
        }
        //为true时过户授权委托书同样不可编辑
        if (lockAuthorization) {
            authorizationUploadImageView.setEnable(false);
            authorizationUploadImageView.setCanDelete(false);
            authorizationUploadImageView.getAdapter().setAddIconRes(R.drawable.base_no_image_upload);
            if (!authorizationUploadImageView.getUploadImageUrlList().isEmpty()) {
                authorizationUploadImageView.setMaxImageCount(authorizationUploadImageView.getUploadImageUrlList().size());
            }
        }
        saveButtonLayout.setVisibility(View.VISIBLE);
        modifyButtonLayout.setVisibility(View.GONE);

        // Hiding the OCR button stops OCR from refilling the locked fields.
        ocrButton.setVisibility(View.GONE);
    }

    @Override
    public void setOwnerNameTitleError(boolean hasError) {
        // Each of these setters maps one form field to its title view id. true paints the title
        // red (F56C6C), and false restores 666666.
        setTitleError(R.id.owner_name_title, hasError);
    }

    @Override
    public void setAuthorizationTitleError(boolean hasError) {
        setTitleError(R.id.authorization_title, hasError);
    }

    @Override
    public void setInAddressTitleError(boolean hasError) {
        setTitleError(R.id.in_address_province_title, hasError);
    }

    @Override
    public void setInvoiceTitleError(boolean hasError) {
        setTitleError(R.id.invoice_title, hasError);
    }

    @Override
    public void setTransferDateTitleError(boolean hasError) {
        setTitleError(R.id.date_title, hasError);
    }

    @Override
    public void setBuyAddressTitleError(boolean hasError) {
        setTitleError(R.id.buy_address_province_title, hasError);
    }

    @Override
    public void showInAddressCity(String provinceCity) {
        // An empty value is ignored, so the current text and colour stay as they are; passing an
        // empty string cannot clear the field. A non-empty value is shown in the dark 333333
        // colour.
        if (!TextUtils.isEmpty(provinceCity)) {
            inAddressProvinceEditTv.setText(provinceCity);
            inAddressProvinceEditTv.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        }
    }

    @Override
    public void showBuyAddressCity(String provinceCity) {
        if (!TextUtils.isEmpty(provinceCity)) {
            buyAddressProvinceEditTv.setText(provinceCity);
            buyAddressProvinceEditTv.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        }
    }

    /**
     * 根据标题状态，重新设置对应title的颜色
     *
     * @param titleResId 标题id
     * @param isRequired 是否标红
     */
    private void setTitleError(int titleResId, boolean isRequired) {
        TextView textView = findViewById(titleResId);
        // A title id that is not in the inflated layout is skipped without error.
        if (textView == null) {
            return;
        }

        if (isRequired) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.base_color_F56C6C));
        } else {
            textView.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        }
    }

    @Override
    public void showInvoiceOcr(TransferInvoiceOcrBean transferInvoiceOcrBean) {
        // A null OCR result changes nothing. Each field is filled only when the bean from
        // getTransferInfo has it empty, so text the user has typed is kept. For example, an empty
        // owner name takes the OCR name, but a typed name stays.
        if (transferInvoiceOcrBean == null) {
            return;
        }
        // 仅在当前内容为空时用OCR结果填充
        TransferInfoDetailBean currentInfo = getTransferInfo();
        if (TextUtils.isEmpty(currentInfo.getInAddressProvinceCity())) {
            showInAddressCity(transferInvoiceOcrBean.getInAddressProvinceCity());
        }
        fillIfEmpty(inAddressCountyEditTv, currentInfo.getInAddressCounty(),
                transferInvoiceOcrBean.getInAddressCounty());
        if (TextUtils.isEmpty(currentInfo.getBuyAddressProvinceCity())) {
            showBuyAddressCity(transferInvoiceOcrBean.getBuyAddressProvinceCity());
        }
        fillIfEmpty(buyAddressCountyEditTv, currentInfo.getBuyAddressCounty(),
                transferInvoiceOcrBean.getBuyAddressCounty());
        fillIfEmpty(buyAddressZoneEditTv, currentInfo.getBuyAddressZone(), transferInvoiceOcrBean.getBuyAddressZone());
        fillIfEmpty(ownerNameEt, currentInfo.getOwnerName(), transferInvoiceOcrBean.getOwnerName());
        // The date colour switches to dark only when the OCR date was written.
        if (fillIfEmpty(dateEditTv, currentInfo.getTransferDate(),
                transferInvoiceOcrBean.getTransferDate())) {
            dateEditTv.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        }
    }

    /**
     * 当目标TextView的文本为空且有效数据不为空时,进行填充文本
     *
     * @return boolean 是否有填充
     */
    private boolean fillIfEmpty(TextView target, String currentValue, String newValue) {
        // Returns true only when a write happened. ("", "X") writes X, ("A", "X") keeps A, and
        // ("", "") writes nothing. The emptiness check uses the caller's currentValue, not the
        // target's live text.
        if (TextUtils.isEmpty(currentValue) && !TextUtils.isEmpty(newValue)) {
            target.setText(newValue);
            return true;
        }
        return false;
    }

    @Override
    public TransferInfoDetailBean getTransferInfo() {
        // Each call builds a new bean from the current view text and each control's uploaded URL
        // list, so it reflects unsaved edits. showInvoiceOcr uses it to find which fields are
        // still empty.
        TransferInfoDetailBean transferInfoDetailBean = new TransferInfoDetailBean();
        transferInfoDetailBean.setInAddressCounty(inAddressCountyEditTv.getText().toString());
        transferInfoDetailBean.setBuyAddressCounty(buyAddressCountyEditTv.getText().toString());
        transferInfoDetailBean.setBuyAddressZone(buyAddressZoneEditTv.getText().toString());
        transferInfoDetailBean.setOwnerName(ownerNameEt.getText().toString());
        transferInfoDetailBean.setTransferDate(dateEditTv.getText().toString());
        transferInfoDetailBean.setInvoiceImageList(invoiceUploadImageView.getUploadImageUrlList());
        transferInfoDetailBean.setScreenshotsList(screenshot122UploadImageView.getUploadImageUrlList());
        //行驶证
        transferInfoDetailBean.setDrivingPermitList(drivingPermitUploadImageView.getUploadImageUrlList());
        transferInfoDetailBean.setOtherImageList(othersUploadImageView.getUploadImageUrlList());
        transferInfoDetailBean.setRegisterImageList(registerUploadImageView.getUploadImageUrlList());
        transferInfoDetailBean.setAuthorizeImageList(authorizationUploadImageView.getUploadImageUrlList());
        return transferInfoDetailBean;
    }

    /**
     * 过户信息回显
     * 1. 显示产权、车主及附件信息
     * 2. 显示车辆信息
     */
    @Override
    public void showTransferInfo(TransferInfoDetailBean transferInfoDetailBean) {
        // A null bean leaves the screen unchanged. The province and city texts go through the show
        // methods, so empty values keep the placeholder. The date turns dark even when its text is
        // empty.
        if (transferInfoDetailBean != null) {
            //产权部分
            //地址 省市
            showInAddressCity(transferInfoDetailBean.getInAddressProvinceCity());
            inAddressCountyEditTv.setText(transferInfoDetailBean.getInAddressCounty());
            //购车地址 省市
            showBuyAddressCity(transferInfoDetailBean.getBuyAddressProvinceCity());
            buyAddressCountyEditTv.setText(transferInfoDetailBean.getBuyAddressCounty());
            buyAddressZoneEditTv.setText(transferInfoDetailBean.getBuyAddressZone());
            //车主部分
            //车主姓名
            ownerNameEt.setText(transferInfoDetailBean.getOwnerName());
            //车主姓名右边的日期
            dateEditTv.setText(transferInfoDetailBean.getTransferDate());
            //设置车主姓名右边日期文字颜色
            dateEditTv.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            //附件部分
            //发票设置
            setUploadImages(invoiceUploadImageView, transferInfoDetailBean.getInvoiceImageList());
            //截图设置
            setUploadImages(screenshot122UploadImageView, transferInfoDetailBean.getScreenshotsList());
            //注册登记
            setUploadImages(registerUploadImageView, transferInfoDetailBean.getRegisterImageList());
            //过户授权委托委托书
            setUploadImages(authorizationUploadImageView, transferInfoDetailBean.getAuthorizeImageList());
            //行驶证
            setUploadImages(drivingPermitUploadImageView, transferInfoDetailBean.getDrivingPermitList());

            //其他
            setUploadImages(othersUploadImageView, transferInfoDetailBean.getOtherImageList());
            
            // 车辆信息
            TaskVehicleVo taskVehicleVo = transferInfoDetailBean.getVehicleInfo();
            // The vehicle block is filled only when vehicle info is present. The model picture
            // loads, with a placeholder, only when its URL is non-null, so with a null URL carUrl
            // keeps its previous image.
            if (taskVehicleVo != null) {
                if (taskVehicleVo.getVehicleModelPic() != null) {
                    ImageRequest imageRequest = ImageLoader.load(taskVehicleVo.getVehicleModelPic());
                    imageRequest.placeholder(R.drawable.unify_rcar_default_placeholder);
                    imageRequest.into(BizBaseApplication.getInstance(), carUrl);
                }
                carPlateText.setText(taskVehicleVo.getVehicleNo());
                carModelText.setText(taskVehicleVo.getVehicleModel());
                // The VIN line is the label string followed by the frame number, or the label
                // alone when the frame number is null or empty.
                String vin = getString(R.string.asset_transfer_vin) + (TextUtils.isEmpty(taskVehicleVo.getVehicleFrameNo()) ? "" : taskVehicleVo.getVehicleFrameNo());
                carVinText.setText(vin);
                carStationText.setText(taskVehicleVo.getParkDeptName());
            }
        }
    }

    private void setUploadImages(UploadImageView uploadImageView, List<String> url) {
        // Each URL is wrapped in a PhotoSelectResult, and the new list replaces the control's
        // list. When the list is null or empty, the method returns before touching the control.
        if (url == null || url.isEmpty()) {
            return;
        }
        ArrayList<PhotoSelectResult> urlList = new ArrayList<>();
        for (String s : url) {
            urlList.add(new PhotoSelectResult(s));
        }
        uploadImageView.setImageUrlList(urlList);
    }

    /**
     * 车辆信息页
     */
    public void enterCarInfo() {
        getPresenter().openVehicleDetail();
    }

    /**
     * Built once in the static block below. The address listeners and onOcrImageUploaded pass
     * them, together with their arguments, to ClickAspect.onLambdaClick.
     */
    private static final JoinPoint.StaticPart inAddressSelectJoinPoint;
    private static final JoinPoint.StaticPart buyAddressSelectJoinPoint;
    private static final JoinPoint.StaticPart ocrResultJoinPoint;

    static {
        Factory factory = new Factory("TransferInfoDetailEditActivity.java", TransferInfoDetailEditActivity.class);
        buyAddressSelectJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$showBuyAddressProvinceSelector$2", "com.ixratia.module.asset.transferuser.activity.TransferInfoDetailEditActivity", "com.ixratia.module.asset.commonbusiness.model.AssetCityModel", "city", "", "void"), 604);
        inAddressSelectJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$showInAddressProvinceSelector$1", "com.ixratia.module.asset.transferuser.activity.TransferInfoDetailEditActivity", "com.ixratia.module.asset.commonbusiness.model.AssetCityModel", "city", "", "void"), 589);
        ocrResultJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initOcr$0", "com.ixratia.module.asset.transferuser.activity.TransferInfoDetailEditActivity", "java.lang.String:boolean", "url:uploadComplete", "", "void"), 187);
    }

    /**
     * 转入方所在省市选择
     */
    public void showInAddressProvinceSelector(View view) {
        // The selector does nothing until the province-city map has loaded (loadProvinceCities is
        // called from initViews). A tap before then is ignored without any message.
        if (getPresenter().getCityGroupedByProvince() == null || getPresenter().getCityGroupedByProvince().isEmpty()){
            return;
        }
        // A new dialog is built on each tap. It is pre-selected with the presenter's current
        // transfer-in city, and the chosen city goes to selectInCity.
        ProvinceCityDialogHelper helper = new ProvinceCityDialogHelper(this, getSupportFragmentManager());
        helper.setTitle(getResources().getString(R.string.asset_transfer_info_detail_in_address_info_address));
        helper.setCityMap(getPresenter().getCityGroupedByProvince());
          helper.setSelectedCity(getPresenter().getInCity());
        helper.setListener(city -> {
            //别删 aspect
            JoinPoint joinPoint = Factory.makeJP(inAddressSelectJoinPoint, this, this, city);
            // The try/finally makes sure ClickAspect is notified even if selectInCity throws.
            try {
                getPresenter().selectInCity(city);
            } finally {
                ClickAspect.getInstance().onLambdaClick(joinPoint);
            }

        });
        helper.show();
    }

    /**
     * 购车人/购车单位所在省市选择
     */
    public void showBuyAddressProvinceSelector(View view) {
        // Uses the same guard as the transfer-in selector: while the province-city map is null or
        // empty, a tap does nothing.
        if (getPresenter().getCityGroupedByProvince() == null || getPresenter().getCityGroupedByProvince().size()==0){
            return;
        }
        ProvinceCityDialogHelper helper = new ProvinceCityDialogHelper(this, getSupportFragmentManager());
        helper.setTitle(getResources().getString(R.string.asset_transfer_info_detail_in_address_info_address));
        helper.setCityMap(getPresenter().getCityGroupedByProvince());
          // The dialog is pre-selected with the presenter's buyer city, and the choice goes to
          // selectBuyCity. ClickAspect is notified in finally, so it is called even if that call
          // throws.
          helper.setSelectedCity(getPresenter().getBuyCity());
        helper.setListener(city -> {
            //别删 aspect
            JoinPoint joinPoint = Factory.makeJP(buyAddressSelectJoinPoint, this, this, city);
            try {
                getPresenter().selectBuyCity(city);
            } finally {
                ClickAspect.getInstance().onLambdaClick(joinPoint);
            }

        });
        helper.show();
    }

    /**
     * 过户日期选择
     */
    public void showTimePicker() {
        // Closes the soft keyboard, which the owner name field may have opened, before the picker
        // is shown.
        hideKeyboard();
        CustomDatePicker picker = CustomDatePicker.create(getSupportFragmentManager());
        picker.setTitle("");
        // The earliest date is ten years before now, and the latest is now.
        Calendar minDate = Calendar.getInstance();
        minDate.add(Calendar.YEAR, -10);
        picker.setMinDate(minDate);
        picker.setMaxDate(Calendar.getInstance());
        String dateStr = dateEditTv.getText().toString();
        // The picker starts on the date already in the field, parsed as yyyy-MM-dd. When the field
        // is empty, it starts on today.
        Calendar currentDate = TextUtils.isEmpty(dateStr) ? Calendar.getInstance() : DateTimeUtils.parseWithPattern(dateStr, "yyyy-MM-dd");
        picker.setSelectedDate(currentDate);
        // Each wheel steps by 1 and labels its values with the year, month or day suffix in the
        // default locale.
        picker.setTimeType(CustomDatePicker.TimeType.YEAR, new SimpleDateFormat("yyyy年", Locale.getDefault()), 1);
        picker.setTimeType(CustomDatePicker.TimeType.MONTH, new SimpleDateFormat("MM月", Locale.getDefault()), 1);
        picker.setTimeType(CustomDatePicker.TimeType.DAY, new SimpleDateFormat("dd日", Locale.getDefault()), 1);
        picker.show(R.id.content_layout, new OnDateSelectListener() {
            @Override
            public void onDateSelected(Calendar date, CustomDatePicker dialog) {
                // The chosen date is formatted by DateTimeUtils.formatDate and written in the dark
                // colour. Cancelling leaves the field unchanged.
                showDate(date.getTimeInMillis());
                dialog.dismiss();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void showDate(long date) {
        String dateStr = DateTimeUtils.formatDate(date);
        dateEditTv.setText(dateStr);
        dateEditTv.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
    }

    /**
     * ocr识别
     */
    public void startOcr() {
        // Clearing the previous selection lets each OCR run start with an empty one-photo slot.
        ocrCapture.clearSelected();
        ocrCapture.showSelectDialog();
    }

    /**
     * OCR图片上传回调：加入发票图片并发起识别
     */
    public void onOcrImageUploaded(String url, boolean uploadComplete) {
        // The join point carries both arguments, with uploadComplete boxed, for ClickAspect, and
        // the aspect call in finally runs even if recognition throws. An empty URL is ignored.
        // Otherwise the image is added to the invoice list before recognition is requested, and
        // uploadComplete plays no part in that.
        JoinPoint joinPoint = Factory.makeJP(ocrResultJoinPoint, this, this, url, Conversions.booleanObject(uploadComplete));
        try {
            if (!TextUtils.isEmpty(url)) {
                addInvoiceImage(url);
                getPresenter().recognizeInvoice(url);
            }
        } finally {
            ClickAspect.getInstance().onLambdaClick(joinPoint);
        }
    }

    @Override
    public void addInvoiceImage(String imageUrl) {
        // An empty URL is ignored. The control's own list is changed and then set back. With fewer
        // than five items the new image is appended, so 3 becomes 4. With five or more, the item
        // at index 4 is replaced, so 5 stays 5 and the fifth image is swapped out.
        if (!TextUtils.isEmpty(imageUrl)) {
            ArrayList<PhotoSelectResult> list = invoiceUploadImageView.getSelectPhotoPathList();
            PhotoSelectResult item = new PhotoSelectResult();
            item.setImageUrl(imageUrl);
            if (list.size() >= 5) {
                list.remove(4);
                list.add(4, item);
            } else {
                list.add(item);
            }
            invoiceUploadImageView.setImageUrlList(list);
        }
    }

    /**
     * 补充/修改未完成保存信息
     */
    public void toSave() {
        // Saving is left entirely to the presenter, which reads the form back through
        // getTransferInfo.
        getPresenter().saveDetail();
    }

    /**
     * 补充/修改未完成提交
     */
    public void toSubmit() {
        // Submitting is likewise left entirely to the presenter.
        getPresenter().submitDetail();
    }

    public void afterFinishSave(View view) {
        // The view argument is not used; the call only starts submitAddInfo in the presenter.
        getPresenter().submitAddInfo();
    }

    /**
     * 取消过户
     */
    public void toCancel() {
        // Opens the cancel screen with the presenter's task id under the "taskId" extra. Its
        // result is handled by the cancel check in onActivityResult.
        Intent intent = new Intent(this, TransferCancelActivity.class);
        intent.putExtra("taskId", TransferInfoDetailEditActivity.this.getPresenter().getTaskId());
        startActivityForResult(intent, REQUEST_CODE_CANCEL_TRANSFER);
    }
}
