/*
 * Shows a list of violation records that can be refreshed by pulling down, and opens a bottom
 * dialog with the full record when a row is tapped. initViews builds a load view whose adapter
 * fills each row with the violation number and five labelled values. It binds that load view to
 * lRecyclerView, attaches it to a presenter, gives the presenter a state page built around the
 * list, and then starts the first refresh. showDetailFragment fills the dialog from a single item
 * and shows any certificate images in a read-only image view.
 */
package com.ixratia.module.asset.telriro.activity;

import android.view.View;
import android.widget.TextView;

import com.renbeto.component.R;
import telriro.presenter.AnnualViolationListPresenter;
import app.ui.state.AbstractStatePage;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.commonsdk.commonlib.dialog.BottomDialog;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.asset.telriro.model.AnnualViolationInfoBean;
import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;
import com.renbeto.component.base.widget.keyvalueview.KeyValuePairView;

import recyclerload.list.AbstractRefreshLoadView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class AnnualViolationActivity extends BaseHeaderFragmentActivity {

    /**
     * Created in initViews, attached to recyclerAdapter, and given the state page that wraps the
     * list.
     */
    private AnnualViolationListPresenter refreshHelper;

    /**
     * Package-private so that the binding class in the same package can assign it directly. It
     * must already be set when initViews runs, because initViews uses it without a null check.
     */
    LRecyclerView lRecyclerView;

    private AbstractRefreshLoadView<AnnualViolationInfoBean, BaseViewHolder> recyclerAdapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.asset_annual_violation_activity;
    }

    @Override
    public void initViews() {
        setTitle(R.string.asset_annual_violation_info);

        // The load view owns both the row adapter and the row-click callback, so both list
        // behaviours are defined in this one anonymous class.
        recyclerAdapter = new AbstractRefreshLoadView<AnnualViolationInfoBean, BaseViewHolder>() {
            @Override
            protected BaseRecyclerViewAdapter<AnnualViolationInfoBean, BaseViewHolder> createAdapter() {
                return new BaseRecyclerViewAdapter<AnnualViolationInfoBean, BaseViewHolder>(R.layout.asset_annual_violation_item) {
                    @Override
                    protected void convert(BaseViewHolder holder, AnnualViolationInfoBean item) {
                        holder.setText(R.id.title_no_tv, item.getViolationNo());
                        KeyValuePairView keyValuePairView = holder.findView(R.id.item_key_value_pair_view);
                        // LinkedHashMap keeps insertion order, so the labels reach the view in the
                        // order they are put. The keys are string resource ids, and their values
                        // come straight from the item's getters.
                        LinkedHashMap<Integer, String> labelValues = new LinkedHashMap<>();
                        labelValues.put(R.string.asset_annual_violation_info_off_site_serial_number, item.getOffSiteSerialNumber());
                        labelValues.put(R.string.asset_annual_violation_info_violation_type, item.getViolationType());
                        labelValues.put(R.string.asset_annual_violation_info_violation_city, item.getViolationCity());
                        labelValues.put(R.string.asset_annual_violation_info_violation_time, item.getViolationTime());
                        labelValues.put(R.string.asset_annual_violation_info_violation_name, item.getViolationName());
                        keyValuePairView.setData(labelValues);
                    }
                };
            }

            // The position is reduced by one before the lookup, so a click reported at position 1
            // opens the item at adapter index 0.
            @Override
            public void onItemClick(BaseRecyclerViewAdapter<AnnualViolationInfoBean, BaseViewHolder> adapter, View view, int position) {
                // 弹出详情
                showDetailFragment(adapter.getItem(position - 1));
            }
        };
        recyclerAdapter.bindRecyclerView(lRecyclerView);
        refreshHelper = new AnnualViolationListPresenter(this);
        refreshHelper.attachView(recyclerAdapter);
        refreshHelper.setStatePage(new AbstractStatePage(this) {
            @Override
            public View getContentView() {
                return lRecyclerView;
            }
        });
        // Pull-to-refresh is on and load-more is off, so scrolling never appends a page and the
        // list is only reloaded as a whole.
        lRecyclerView.setPullRefreshEnabled(true);
        lRecyclerView.setLoadMoreEnabled(false);
        // Runs last, so the first refresh starts only after the adapter, presenter and state page
        // are all in place.
        recyclerAdapter.autoRefresh();
    }

    /**
     * Builds a cancelable bottom dialog from the detail layout. The bind listener fills it once
     * its view exists, and a tap on either the top area or the close text dismisses it. The bean's
     * getters are called without a guard, so the bean must not be null.
     */
    private void showDetailFragment(AnnualViolationInfoBean bean) {
        BottomDialog.Builder builder = new BottomDialog.Builder<>(getSupportFragmentManager())
                .setLayoutRes(R.layout.asset_annual_violation_detail_fragment);
        builder.setCancelable(true);
        // 显示
        builder.setBindListener((dialog, dialogView) -> {
            ((TextView) dialogView.findViewById(R.id.title_no_tv)).setText(bean.getViolationNo());
            dialogView.findViewById(R.id.top_layout).setOnClickListener(v -> dialog.dismiss());
            dialogView.findViewById(R.id.close_tv).setOnClickListener(v -> dialog.dismiss());

            KeyValuePairView keyValuePairView = dialogView.findViewById(R.id.key_value_pair_view);
            UploadImageView imageView = dialogView.findViewById(R.id.image_list);
            // Holds the same kind of ordered map as the rows, but with twenty-three fields. The
            // certificate entry is always put last, after the branch below decides its value.
            LinkedHashMap<Integer, String> labelValues = new LinkedHashMap<>();
            labelValues.put(R.string.asset_annual_violation_info_off_site_serial_number, bean.getOffSiteSerialNumber());
            labelValues.put(R.string.asset_annual_violation_info_violation_number, bean.getViolationNumber());
            labelValues.put(R.string.asset_annual_violation_info_vehicle_no, bean.getVehicleNo());
            labelValues.put(R.string.asset_annual_violation_info_plate_type, bean.getPlateType());
            labelValues.put(R.string.asset_annual_violation_info_vin, bean.getVin());
            labelValues.put(R.string.asset_annual_violation_info_violation_type, bean.getViolationType());
            labelValues.put(R.string.asset_annual_violation_info_violation_code, bean.getViolationCode());
            labelValues.put(R.string.asset_annual_violation_info_violation_name, bean.getViolationName());
            labelValues.put(R.string.asset_annual_violation_info_organization, bean.getOrganization());
            labelValues.put(R.string.asset_annual_violation_info_violation_city, bean.getViolationCity());
            labelValues.put(R.string.asset_annual_violation_info_violation_address, bean.getViolationAddress());
            labelValues.put(R.string.asset_annual_violation_info_violation_time, bean.getViolationTime());
            labelValues.put(R.string.asset_annual_violation_info_penalty_point, bean.getPenaltyPoint());
            labelValues.put(R.string.asset_annual_violation_info_penalty_cost, bean.getPenaltyCost());
            labelValues.put(R.string.asset_annual_violation_info_first_name, bean.getFirstOperationBusinessLineName());
            labelValues.put(R.string.asset_annual_violation_info_settlement_status, bean.getSettlementStatus());
            labelValues.put(R.string.asset_annual_violation_info_settlement_person, bean.getSettlementPerson());
            labelValues.put(R.string.asset_annual_violation_info_handle_status, bean.getTrafficControlHandleStatus());
            labelValues.put(R.string.asset_annual_violation_info_pay_status, bean.getTrafficControlPayStatus());
            labelValues.put(R.string.asset_annual_violation_info_pay_time, bean.getPayTime());
            labelValues.put(R.string.asset_annual_violation_info_modify_time, bean.getModifyTime());
            labelValues.put(R.string.asset_annual_violation_info_source, bean.getValidateInterface());
            labelValues.put(R.string.asset_annual_violation_info_record_reason, bean.getRecordReason());
            // Null and empty lists both take the else branch. With three URLs, for example, the
            // label gets an empty value and the image view becomes a preview-only list with a
            // maximum of three images. Each URL is wrapped in its own PhotoSelectResult, in list
            // order.
            if (bean.getCertificateList() != null && !bean.getCertificateList().isEmpty()) {
                // 不为空时特殊处理
                labelValues.put(R.string.asset_annual_violation_info_certificate_list, "");
                imageView.initWithActivity(this);
                imageView.setSupportGallery(false);
                imageView.setSupportPreview(true);
                imageView.setMaxImageCount(bean.getCertificateList().size());
                imageView.setEnable(false);
                imageView.setCanDelete(false);
                imageView.setVisibility(View.VISIBLE);
                ArrayList<PhotoSelectResult> list = new ArrayList<>(bean.getCertificateList().size());
                for (String item : bean.getCertificateList()) {
                    PhotoSelectResult result = new PhotoSelectResult();
                    result.setImageUrl(item);
                    list.add(result);
                }
                imageView.setImageUrlList(list);
            } else {
                // 为空时特殊处理
                labelValues.put(R.string.asset_annual_violation_info_certificate_list, "-");
                // Hidden so that an empty image area takes no space, while the "-" value marks the
                // missing certificates in the text rows.
                imageView.setVisibility(View.GONE);
            }
            // Set after the branch so that the map passed to the view includes the certificate
            // entry.
            keyValuePairView.setData(labelValues);
        }).show();
    }
}
