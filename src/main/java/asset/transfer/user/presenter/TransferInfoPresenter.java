/*
 * Drives the transfer information form: it reads the task id, and optionally a detail, invoice OCR
 * data and an OCR image, from the launching intent, and otherwise fetches the detail from the
 * server. The user's province and city picks, and OCR results, are held in fields apart from the
 * loaded detail. buildDetailForSubmit merges the loaded detail, those picks and the view's current
 * input into a fresh copy. Saving sends that copy without checks; submitting, and submitting extra
 * information, first run validateRequiredFields. loadProvinceCities must succeed before a picked
 * city can be matched to its province.
 */
package asset.transfer.user.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.res.anim.StringIds;
import asset.transfer.user.view.TransferInfoView;
import app.ui.state.BasePresenter;

import com.alibaba.fastjson.JSON;
import com.ixratia.module.asset.commonbusiness.model.AssetCityModel;
import com.ixratia.module.asset.transferuser.activity.TransferTaskVehicleDetailActivity;
import com.ixratia.module.asset.transferuser.mapi.TransferInfoAddInfoRequest;
import com.ixratia.module.asset.transferuser.mapi.TransferInfoDetailRequest;
import com.ixratia.module.asset.transferuser.mapi.TransferInfoHoldRequest;
import com.ixratia.module.asset.transferuser.mapi.TransferInfoSubmitRequest;
import com.ixratia.module.asset.transferuser.mapi.TransferInvoiceOcrRequest;
import com.ixratia.module.asset.transferuser.mapi.TransferProvinceCityRequest;
import com.ixratia.module.asset.transferuser.mapi.TransferProvinceCityResponse;
import com.ixratia.module.asset.transferuser.mapi.taskdetail.TaskVehicleVo;
import com.ixratia.module.asset.transferuser.model.TransferInfoDetailBean;
import com.ixratia.module.asset.transferuser.model.TransferInvoiceOcrBean;
import com.ixratia.module.asset.transferuser.model.TransferProvinceBean;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

public class TransferInfoPresenter extends BasePresenter<TransferInfoView> {

    /**
     * Task detail from the intent or from loadDetail; it is the base that buildDetailForSubmit
     * copies, and the owner/customer names read by validateRequiredFields come from it.
     */
    private TransferInfoDetailBean detail;
    /**
     * 发票识别数据
     */
    private TransferInvoiceOcrBean invoiceOcr;
    /**
     * 识别图片
     */
    private String ocrImageUrl;
    private String taskId;

    /**
     * 转入地址 省市
     */
    private TransferProvinceBean inProvince;
    /**
     * Picked or OCR-derived address; while null, the city stored in detail is kept on submit.
     */
    private AssetCityModel inCity;
    /**
     * 购车地址 省市
     */
    private TransferProvinceBean buyProvince;
    /**
     * Picked or OCR-derived buy address; while null, the buy city already in detail is kept.
     */
    private AssetCityModel buyCity;
    /**省市*/
    private List<TransferProvinceBean> provinceCities;

    /**
     * The context must be an Activity, because its intent is read here. A detail passed in the
     * intent is shown at once. OCR data from the intent is only applied by loadDetail's success
     * path, so it is stored but not applied when the intent also carried a detail.
     */
    public TransferInfoPresenter(Context context, TransferInfoView view) {
        super(context, view);
        Intent intent = ((Activity) context).getIntent();
        if (intent != null){
            taskId = intent.getStringExtra("taskId");
            Serializable intentData = intent.getSerializableExtra("data");
            if(null != intentData){
                detail = (TransferInfoDetailBean) intentData;
                getView().showTransferInfo(detail);
                updateSubmitStatus();
            }
            Serializable ocrData = intent.getSerializableExtra("KEY_OCR_DATA");
            if (null != ocrData){
                invoiceOcr = (TransferInvoiceOcrBean) ocrData;
            }
            ocrImageUrl = intent.getStringExtra("KEY_OCR_IMAGE_DATA");
        }
        if (detail == null){
            loadDetail();
        }
    }

    /**
     * Returns the merged detail, or null if any required field is missing. Checks run in a fixed
     * order (invoice, in province, buy province, owner, date, authorization), and only the first
     * miss produces a toast. Example: with no invoice image and no owner name, both titles are
     * marked in error, but the toast names only the invoice.
     */
    private TransferInfoDetailBean validateRequiredFields() {
        boolean error = false;

        // Clears every title error first, so fields fixed since the last attempt lose their
        // highlight.
        getView().setInAddressTitleError(false);
        getView().setBuyAddressTitleError(false);
        getView().setOwnerNameTitleError(false);
        getView().setTransferDateTitleError(false);
        getView().setInvoiceTitleError(false);
        getView().setAuthorizationTitleError(false);

        TransferInfoDetailBean info = buildDetailForSubmit();
        if (info.getInvoiceImageList().isEmpty()) {
            error = markMissingField(error, StringIds.asset_transfer_info_detail_invoice); // 发票
            getView().setInvoiceTitleError(true);
        }
        if (TextUtils.isEmpty(info.getInAddressProvinceId())) {
            error = markMissingField(error, StringIds.asset_transfer_info_detail_in_address_info_address_province); // 转入省份
            getView().setInAddressTitleError(true);
        }
        if (TextUtils.isEmpty(info.getBuyAddressProvinceId())) {
            error = markMissingField(error, StringIds.asset_transfer_info_detail_in_address_info_address_province); // 购入省份
            getView().setBuyAddressTitleError(true);
        }
        if (TextUtils.isEmpty(info.getOwnerName())) {
            error = markMissingField(error, StringIds.asset_transfer_info_detail_owner_name); // 车主姓名
            getView().setOwnerNameTitleError(true);
        }
        if(TextUtils.isEmpty(info.getTransferDate())){
            error = markMissingField(error, StringIds.asset_transfer_info_detail_transfer_date); // 转入时间
            getView().setTransferDateTitleError(true);
        }
        String ownerName = info.getOwnerName();
        // An authorization image is needed unless the owner name is filled in and equals the
        // customer name. Example: owner "A", customer "B", no authorization images gives an error;
        // owner "B" needs none.
        if (!(!TextUtils.isEmpty(ownerName) && ownerName.equals(detail.getCustomerName()))
                && info.getAuthorizeImageList().isEmpty()) {
            error = markMissingField(error, StringIds.asset_transfer_info_detail_authorization); // 授权书信息
            getView().setAuthorizationTitleError(true);
        }

        return error ? null : info;
    }

    /**
     * 状态为 2 时，根据车主与客户是否一致更新页面
     */
    private void updateSubmitStatus() {
        if (detail == null) {
            return;
        }
        // Only status 2 makes the page read-only. The authorization images are locked too when the
        // owner name is set and differs from the customer name.
        if (2 == detail.getStatus()) {
            getView().showReadOnlyView(detail.getOwnerName() != null && !detail.getOwnerName().equals(detail.getCustomerName()));
        }
    }

    private TransferInfoDetailBean buildDetailForSubmit() {
        // A JSON round trip makes a separate copy, so the edits below never change the loaded
        // detail.
        TransferInfoDetailBean info = JSON.parseObject(JSON.toJSONString(detail), TransferInfoDetailBean.class);
        TransferInfoDetailBean viewDetail = getView().getTransferInfo();

        // A province or city overrides the loaded one only when it was picked or set by OCR;
        // otherwise the copy keeps the ids from detail.
        if(inProvince != null){
            info.setInAddressProvinceId(inProvince.getProvinceId());
            info.setInAddressProvinceName(inProvince.getProvinceName());
        }

        if(inCity != null){
            info.setInAddressCityId(inCity.getId().toString());
            info.setInAddressCityName(inCity.getName());
        }

        // County, zone, owner, date and every image list are always taken from the view, even when
        // empty.
        info.setInAddressCounty(viewDetail.getInAddressCounty());

        if(buyProvince != null){
            info.setBuyAddressProvinceId(buyProvince.getProvinceId());
            info.setBuyAddressProvinceName(buyProvince.getProvinceName());
        }

        if(buyCity != null){
            info.setBuyAddressCityId(buyCity.getId().toString());
            info.setBuyAddressCityName(buyCity.getName());
        }

        info.setBuyAddressCounty(viewDetail.getBuyAddressCounty());
        info.setBuyAddressZone(viewDetail.getBuyAddressZone());
        info.setOwnerName(viewDetail.getOwnerName());
        info.setTransferDate(viewDetail.getTransferDate());
        info.setInvoiceImageList(viewDetail.getInvoiceImageList());
        info.setScreenshotsList(viewDetail.getScreenshotsList());
        info.setRegisterImageList(viewDetail.getRegisterImageList());
        info.setDrivingPermitList(viewDetail.getDrivingPermitList());
        info.setAuthorizeImageList(viewDetail.getAuthorizeImageList());
        info.setOtherImageList(viewDetail.getOtherImageList());
        return info;
    }

    /**
     * 保存
     */
    public void saveDetail() {
        // A hold request, sent as the submit type: no validation runs, and the page stays open
        // with RESULT_OK set.
        TransferInfoSubmitRequest request = new TransferInfoHoldRequest(getView());
        request.setData(taskId, buildDetailForSubmit());
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<?>>() {
            @Override
            public void onSuccess(MapiHttpResponse content) {
                getView().showToast(StringIds.asset_transfer_info_detail_save_success_toast);
                getView().setResult(Activity.RESULT_OK);
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }

    /** 提交 */
    public void submitDetail() {
        // The validated result is dropped, and the detail is built again from the same state for
        // the request.
        if (validateRequiredFields() == null) return;
        TransferInfoSubmitRequest request = new TransferInfoSubmitRequest(getView());
        request.setData(taskId, buildDetailForSubmit());
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<?>>() {
            @Override
            public void onSuccess(MapiHttpResponse content) {
                getView().showToast(StringIds.asset_transfer_info_detail_submit_success_toast);
                getView().finishWithResult(true);
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }

    /**
     * 获取购车地址的城市信息
     * @return AssetCityModel
     */
    public AssetCityModel getBuyCity(){
        // A picked city wins. Otherwise a new model is built from the ids stored in detail, and a
        // non-numeric or missing city id gives null instead of an exception.
        if(buyCity != null){
            return buyCity;
        }

        if(detail == null){
            return null;
        }

        try{
            AssetCityModel assetCityModel = new AssetCityModel();
            assetCityModel.setId(Long.valueOf(detail.getBuyAddressCityId()));
            assetCityModel.setName(detail.getBuyAddressCityName());
            return assetCityModel;
        }catch (NumberFormatException e){
            return null;
        }
    }

    /**
     * Same fallback as getBuyCity, for the in-address city.
     */
    public AssetCityModel getInCity(){
        if(inCity != null){
            return inCity;
        }

        if(detail == null){
            return null;
        }

        try{
            AssetCityModel assetCityModel = new AssetCityModel();
            assetCityModel.setId(Long.valueOf(detail.getInAddressCityId()));
            assetCityModel.setName(detail.getInAddressCityName());
            return assetCityModel;
        }catch (NumberFormatException e){
            return null;
        }
    }

    /**
     * Keys are province names in server order; if two provinces share a name, the later city list
     * replaces the earlier. The map is empty until loadProvinceCities has succeeded.
     */
    public LinkedHashMap<String, List<AssetCityModel>> getCityGroupedByProvince() {
        LinkedHashMap<String, List<AssetCityModel>> provinceMap = new LinkedHashMap<>();
        if (provinceCities != null) {
            for (TransferProvinceBean transferProvinceBean : provinceCities) {
                provinceMap.put(transferProvinceBean.getProvinceName(), transferProvinceBean.getAssetCityModelList());
            }
        }
        return provinceMap;
    }

    /**
     * Stores the province list that findProvinceByCityId searches; until this succeeds,
     * selectInCity and selectBuyCity ignore every pick.
     */
    public void loadProvinceCities() {
        MapiRequestHelper.execute(new TransferProvinceCityRequest(getView()),
                new MapiCallback<MapiHttpResponse<TransferProvinceCityResponse>>() {
                    @Override
                    public void onSuccess(MapiHttpResponse<TransferProvinceCityResponse> content) {
                        if (content != null && content.getContent() != null){
                            provinceCities = content.getContent().getProvinceCityList();
                        }
                    }

                    @Override
                    public void onFinished(boolean isException, Object data) {
                    }

                    @Override
                    public boolean shouldShowLoading() {
                        return true;
                    }
                });
    }

    /**
     * 获取任务id
     *
     * @return String
     */
    public String getTaskId(){
        return taskId;
    }

    /**
     * 请求任务详情
     */
    public void loadDetail() {

        // The task id from the intent is sent as the transfer order id.
        TransferInfoDetailRequest request = new TransferInfoDetailRequest(getView());
        request.setTransferOrderId(taskId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<TransferInfoDetailBean>>() {
            @Override
            public void onSuccess(MapiHttpResponse<TransferInfoDetailBean> content) {
                if (content != null && content.getContent() != null){
                    // The server copy replaces any detail passed in the intent.
                    detail = content.getContent();
                    getView().showTransferInfo(detail);
                    /*识别发票*/
                    if (null != invoiceOcr){
                        // Applied after the detail is set, so applyInvoiceOcr sees the loaded
                        // addresses and does not overwrite them.
                        applyInvoiceOcr(invoiceOcr);
                    }
                    if (!TextUtils.isEmpty(ocrImageUrl)) {
                        getView().addInvoiceImage(ocrImageUrl);
                    }

                    // Runs last so the read-only view reflects the freshly loaded status and names.
                    updateSubmitStatus();
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
            }

            @Override
            public boolean shouldShowLoading() {
                return true;
            }
        });
    }

    /**
     * 提交补充信息
     */
    public void submitAddInfo() {

        if(validateRequiredFields() == null) return;

        TransferInfoAddInfoRequest request = new TransferInfoAddInfoRequest(getView());
        request.setData(taskId,buildDetailForSubmit());
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<?>>() {
            @Override
            public void onSuccess(MapiHttpResponse content) {
                getView().showToast(StringIds.asset_transfer_info_detail_after_submit_save_success_toast);
                getView().finishWithResult(true);
            }

            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });
    }

    /**
     * Does nothing until a detail exists or when it has no vehicle info.
     */
    public void openVehicleDetail(){
        if (detail == null) {
            return;
        }
        TaskVehicleVo vehicleInfo = detail.getVehicleInfo();
        if(vehicleInfo != null){
            Intent intent = new Intent(context, TransferTaskVehicleDetailActivity.class);
            intent.putExtra("vehicle_id_params", vehicleInfo.getVehicleId());
            intent.putExtra("taskId", taskId);
            context.startActivity(intent);
        }
    }

    /**
     * 记录转入地省市
     *
     * @param city 城市
     */
    public void selectInCity(AssetCityModel city) {
        // If the city's province cannot be found, nothing is stored or shown. A found pick is
        // displayed as "Province-City".
        TransferProvinceBean transferProvinceBean = findProvinceByCityId(city.getId());
        if (transferProvinceBean != null) {
            inProvince = transferProvinceBean;
            inCity = city;
            getView().showInAddressCity(transferProvinceBean.getProvinceName() + "-" + city.getName());
        }
    }

    /**
     *  记录购入省市
     *
     * @param city 城市
     */
    public void selectBuyCity(AssetCityModel city) {
        // Same lookup as selectInCity, but stores the buy address and reports it through
        // showBuyAddressCity.
        TransferProvinceBean transferProvinceBean = findProvinceByCityId(city.getId());
        if (transferProvinceBean != null) {
            buyProvince = transferProvinceBean;
            buyCity = city;
            getView().showBuyAddressCity(transferProvinceBean.getProvinceName() + "-" + city.getName());
        }
    }

    /**
     * Linear search over every province's cities; the first province holding a city with an equal
     * boxed id wins.
     */
    private TransferProvinceBean findProvinceByCityId(Long cityId) {
        if (provinceCities == null || provinceCities.isEmpty()) {
            return null;
        }

        for (TransferProvinceBean province : provinceCities) {
            for (AssetCityModel city : province.getAssetCityModelList()) {
                if (city.getId().equals(cityId)) {
                    return province;
                }
            }
        }
        return null;
    }

    /**
     * Shows the "please add" toast only when no earlier field has failed, and returns true from
     * then on. Callers thread the flag through every check so that only one toast appears.
     */
    private boolean markMissingField(boolean error, int labelResId) {
        String prefix = context.getResources().getString(StringIds.asset_transfer_info_detail_please_add); // 请添加
        if (!error) {
            getView().showToast(prefix + context.getResources().getString(labelResId));
            return true;
        }
        return error;
    }

    /*OCR识别*/
    private void applyInvoiceOcr(TransferInvoiceOcrBean ocr) {
        // The merged detail shows whether an address is already set, from a pick or from the
        // loaded data.
        TransferInfoDetailBean info = buildDetailForSubmit();
        // Stays -1 if parsing fails, which the cityId >= 0 test then rejects.
        long cityId = -1;
        try {
            cityId = Long.valueOf(ocr.getInAddressCityId());
        } catch (NumberFormatException e) {

        }
        if (!TextUtils.isEmpty(ocr.getInAddressProvinceCity()) &&
                !TextUtils.isEmpty(ocr.getInAddressProvinceId()) &&
                !TextUtils.isEmpty(ocr.getInAddressProvinceName()) &&
                !TextUtils.isEmpty(ocr.getInAddressCityId()) &&
                !TextUtils.isEmpty(ocr.getInAddressCityName()) &&
                cityId >= 0) {
            // An address that already exists wins: the OCR address fields are blanked, so
            // showInvoiceOcr does not replace it. This changes the passed object, which may be the
            // stored invoiceOcr.
            if (!TextUtils.isEmpty(info.getInAddressProvinceId()) ||
                    !TextUtils.isEmpty(info.getInAddressCityId())) {
                ocr.setInAddressCityId("");
                ocr.setInAddressCityName("");
                ocr.setInAddressProvinceCity("");
                ocr.setInAddressProvinceName("");
                ocr.setInAddressProvinceId("");
            } else {
                // With no address yet, the OCR values become the picked address that
                // buildDetailForSubmit will send.
                inProvince = new TransferProvinceBean();
                inProvince.setProvinceId(ocr.getInAddressProvinceId());
                inProvince.setProvinceName(ocr.getInAddressProvinceName());
                inCity = new AssetCityModel();
                inCity.setId(cityId);
                inCity.setName(ocr.getInAddressCityName());
            }
        }

        try {
            cityId = Long.valueOf(ocr.getBuyAddressCityId());
        } catch (NumberFormatException e) {
            // Reset explicitly, because cityId may still hold the in-address id parsed above.
            cityId = -1;
        }
        if (!TextUtils.isEmpty(ocr.getBuyAddressProvinceCity()) &&
                !TextUtils.isEmpty(ocr.getBuyAddressProvinceId()) &&
                !TextUtils.isEmpty(ocr.getBuyAddressProvinceName()) &&
                !TextUtils.isEmpty(ocr.getBuyAddressCityId()) &&
                !TextUtils.isEmpty(ocr.getBuyAddressCityName()) &&
                cityId >= 0) {
            if (!TextUtils.isEmpty(info.getBuyAddressProvinceId()) ||
                    !TextUtils.isEmpty(info.getBuyAddressCityId())) {
                ocr.setBuyAddressProvinceName("");
                ocr.setBuyAddressProvinceId("");
                ocr.setBuyAddressCityName("");
                ocr.setBuyAddressCityId("");
                ocr.setBuyAddressProvinceCity("");
            } else {
                buyProvince = new TransferProvinceBean();
                buyProvince.setProvinceId(ocr.getBuyAddressProvinceId());
                buyProvince.setProvinceName(ocr.getBuyAddressProvinceName());
                buyCity = new AssetCityModel();
                buyCity.setId(cityId);
                buyCity.setName(ocr.getBuyAddressCityName());
            }
        }

        getView().showInvoiceOcr(ocr);
    }

    /**
     * Sends the image URL with the task id. A non-empty server message is toasted before the OCR
     * result is merged through applyInvoiceOcr.
     */
    public void recognizeInvoice(String imageUrl) {
        TransferInvoiceOcrRequest req = new TransferInvoiceOcrRequest(getView());
        req.setImageUrl(imageUrl);
        req.setTaskId(taskId);
        MapiRequestHelper.execute(req, new MapiCallback<MapiHttpResponse<TransferInvoiceOcrBean>>() {
            @Override
            public void onSuccess(MapiHttpResponse<TransferInvoiceOcrBean> rsp) {
                if (rsp != null && rsp.getContent() != null) {
                    String tips = rsp.getContent().getMsg();
                    if (!TextUtils.isEmpty(tips)) {
                        getView().showToast(tips);
                    }
                    applyInvoiceOcr(rsp.getContent());
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }
}
