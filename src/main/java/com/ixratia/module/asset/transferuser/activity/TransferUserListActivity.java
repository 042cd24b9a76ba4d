/*
 * Lists transfer orders in four status tabs and adds a scan entry that turns an invoice photo into
 * a transfer order edit screen. initViews sets up an image picker whose callback sends the
 * uploaded image URL to an OCR request, and processOcrResult opens the edit screen when the result
 * carries an order id. Filter options are fetched once and handed to each TransferListFragment.
 * The selected tab is kept in a static field, so a later instance in the same process reopens on
 * it. Activity results are forwarded to the picker so its selection reaches the callback.
 */
package com.ixratia.module.asset.transferuser.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.renbeto.component.R;
import app.flutter.upload.AssetUploadImageUtil;
import com.ixratia.module.asset.commonbusiness.activity.CommonAssetListActivity;
import com.ixratia.module.asset.commonbusiness.fragment.CommonListFragment;
import com.ixratia.module.asset.commonbusiness.model.CodeLabel;
import com.ixratia.module.asset.commonbusiness.model.CommonFilterOptionsResponse;
import com.ixratia.module.asset.transferuser.fragment.TransferListFragment;
import com.ixratia.module.asset.transferuser.mapi.TransferFilterOptionsRequest;
import com.ixratia.module.asset.transferuser.mapi.TransferInvoiceOcrRequest;
import com.ixratia.module.asset.transferuser.model.TransferInvoiceOcrBean;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.Arrays;
import java.util.List;

/**
 * 转运工单列表.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/tu/transferuser")
public class TransferUserListActivity extends CommonAssetListActivity {
    /**
     * Assigned by the binding class, hence package-private.
     */
    RelativeLayout scanLayout;
    private AssetUploadImageUtil scanHelper;

    /**
     * Static, so it outlives a single activity instance; -1 means no tab has been chosen yet in
     * this process.
     */
    private static int lastTabIndex = -1;

    @Override
    public void initViews() {
        super.initViews();
        // The picker allows the gallery and at most one photo; a size limit of 1048576 bytes (1
        // MiB) is set while compression itself is turned off.
        scanHelper = new AssetUploadImageUtil(this);
        scanHelper.setUseGallery(true);
        scanHelper.setCompressSize(1048576);
        scanHelper.setCompress(false);
        scanHelper.setMultiple(true);
        scanHelper.setMaxPhotoCount(1);
        // Runs with the uploaded image URL; an empty URL skips the OCR request, and a null
        // response or null content is ignored with no message.
        scanHelper.setCallback((url, uploadComplete) -> {
            if (!TextUtils.isEmpty(url)) {
                TransferInvoiceOcrRequest request = new TransferInvoiceOcrRequest(this);
                request.setImageUrl(url);
                MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<TransferInvoiceOcrBean>>() {
                    @Override
                    public void onResponse(MapiHttpResponse<TransferInvoiceOcrBean> mapiHttpResponse) {
                        if (mapiHttpResponse != null && mapiHttpResponse.getContent() != null) {
                            processOcrResult(mapiHttpResponse.getContent(), url);
                        }
                    }

                    @Override
                    public void onFinished(boolean isException, Object data) {
                    }
                });
            }
        });
        scanLayout.setVisibility(View.VISIBLE);
        scanLayout.setOnClickListener(view -> {
            scanHelper.clearSelected();
            scanHelper.showSelectDialog();
        });
        // Called after super.initViews; if the fragments are not in place when the response
        // arrives, the options are dropped.
        loadFilterOptions();
    }

    @Override
    protected void setCurrentType(int currentType) {
        // Every tab change made through here is remembered; e.g. switching to tab 3 stores 3, and
        // the next instance's loadTabData sets type to 3.
        super.setCurrentType(currentType);
        lastTabIndex = currentType;
    }

    @Override
    protected List<CommonListFragment> getFragments() {
        // Fragment order must match getTabTitles: the status arguments 1, 4, 2 and 0 sit under the
        // four titles in that order.
        return Arrays.asList(
                TransferListFragment.newInstance(1),
                TransferListFragment.newInstance(4),
                TransferListFragment.newInstance(2),
                TransferListFragment.newInstance(0));
    }

    @Override
    protected int getSearchHintRes() {
        return R.string.asset_search_by_vehicle_vin_number;
    }

    @Override
    protected int getAllTitleRes() {
        return R.string.asset_all_transfer_order;
    }

    @Override
    protected int getMineTitleRes() {
        return R.string.asset_mine_transfer_order;
    }

    @Override
    protected List<String> getTabTitles() {
        return Arrays.asList(getString(R.string.asset_wait_dispatch), getString(R.string.asset_in_process), getString(R.string.asset_done), getString(R.string.asset_cancel));
    }

    @Override
    protected void onSearchClick() {
        startActivity(new Intent(this, TransferSearchActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so that results of the picker's dialog reach scanHelper.
        scanHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        if (scanHelper != null) {
            // Released before super.onDestroy; the null check covers a destroy that happens before
            // initViews created the helper.
            scanHelper.release();
        }
        super.onDestroy();
    }

    @Override
    protected void loadTabData() {
        // The first open in the process selects index 2 through setCurrentType, which also stores
        // it; later opens assign the stored index to type directly, without going through
        // setCurrentType.
        if (lastTabIndex == -1) {
            setCurrentType(2);
        } else {
            type = lastTabIndex;
        }
    }

    public void loadFilterOptions() {
        MapiRequestHelper.execute(new TransferFilterOptionsRequest(this), new MapiCallback<MapiHttpResponse<CommonFilterOptionsResponse>>() {
            @Override
            public void onResponse(MapiHttpResponse<CommonFilterOptionsResponse> response) {
                // Returns with no effect when no fragments exist or the response carries no
                // conditions.
                if (TransferUserListActivity.this.fragments == null
                        || TransferUserListActivity.this.fragments.isEmpty()
                        || response.getContent() == null
                        || response.getContent().getConditions() == null) {
                    return;
                }
                // Only TransferListFragment instances receive the conditions; any other fragment
                // type is passed over.
                for (Object fragment : fragments) {
                    if (fragment instanceof TransferListFragment) {
                        ((TransferListFragment) fragment).setFilterOptions(response.getContent().getConditions());
                    }
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }

    @Override
    public void showDataList(List dataList) {
        for (int i = 0; i < dataList.size(); i++) {
            CodeLabel bean = (CodeLabel) dataList.get(i);
            // Entries with code 2 or 3 are skipped; the others set the badge text of the tab at
            // that code. Any element that is not a CodeLabel throws ClassCastException.
            if (bean.getCode() == 3 || bean.getCode() == 2) {
                continue;
            }
            tabLayout.setUnreadText(bean.getCode(), bean.getLabel());
        }
    }

    private void processOcrResult(TransferInvoiceOcrBean invoiceOcrBean, String url) {
        // The message and the navigation are independent: a result can show a toast, open the edit
        // screen, do both or do neither.
        if (!TextUtils.isEmpty(invoiceOcrBean.getMsg())) {
            showToastMessage(invoiceOcrBean.getMsg());
        }
        if (!TextUtils.isEmpty(invoiceOcrBean.getTransferOrderId())) {
            // The edit screen receives the order id under "taskId", the whole OCR bean and the
            // scanned image URL.
            Intent intent = new Intent(TransferUserListActivity.this, TransferInfoDetailEditActivity.class);
            intent.putExtra("taskId", invoiceOcrBean.getTransferOrderId());
            intent.putExtra("KEY_OCR_DATA", invoiceOcrBean);
            intent.putExtra("KEY_OCR_IMAGE_DATA", url);
            startActivity(intent);
        }
    }

}
