/*
 * Connects a TransferInfoDetailEditActivity to the views of its layout. The constructor looks up
 * each required view by id in the source view and stores it in the matching activity field. For
 * nine views it also installs a debounced click listener that forwards to an activity method.
 * unbind reverses this: it drops the target, nulls every activity field and detaches each stored
 * listener. unbind may run only once per binding, because a second call finds the target null and
 * throws.
 */
package com.ixratia.module.asset.transferuser.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sz.ucar.library.uploadimage.UploadImageView;

public class TransferInfoDetailEditActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind. A null value marks the binding as
     * already released, and unbind checks for it to reject a second call.
     */
    private TransferInfoDetailEditActivity target;

    /**
     * The view* fields keep the clickable views so that unbind() can detach their listeners. Each
     * listener is an anonymous class that holds the target activity.
     */
    private View viewInAddressProvinceEditTv;

    private View viewBuyAddressProvinceEditTv;

    private View viewDateEditTv;

    private View viewOcrButton;

    private View viewSaveLayoutButtonTv;

    private View viewSubmitTv;

    private View viewSaveTv;

    private View viewCancelTv;

    private View viewCarInfoContainer;

    /**
     * Must run on the main thread. A lookup fails with an exception carrying its description
     * string when the id is absent from source, and a cast fails the same way when the view has
     * the wrong class. A layout missing any of these views therefore stops the activity from
     * binding at all.
     */
    @UiThread
    public TransferInfoDetailEditActivity_ViewBinding(TransferInfoDetailEditActivity target, View source) {
        this.target = target;

        // One local is reused for every view that needs both a field and a click handler. It must
        // be copied into its own view field before being reassigned.
        View view;
        // Views that need only a field are found and cast in one call. The views that also get a
        // listener below are found untyped first, so the same View can be cast into a field and
        // also kept for unbind.
        target.carUrl = Utils.findRequiredViewAsType(source, ViewIds.car_url, "field 'carUrl'", ImageView.class);
        target.carPlateText = Utils.findRequiredViewAsType(source, ViewIds.car_plate_text, "field 'carPlateText'", TextView.class);
        target.carModelText = Utils.findRequiredViewAsType(source, ViewIds.car_model_text, "field 'carModelText'", TextView.class);
        target.carVinText = Utils.findRequiredViewAsType(source, ViewIds.car_vin_text, "field 'carVinText'", TextView.class);
        target.carStationText = Utils.findRequiredViewAsType(source, ViewIds.carstation_text, "field 'carStationText'", TextView.class);
        view = Utils.findRequiredView(source, ViewIds.in_address_province_edit_tv, "field 'inAddressProvinceEditTv' and method 'showInAddressProvinceSelector'");
        target.inAddressProvinceEditTv = Utils.castView(view, ViewIds.in_address_province_edit_tv, "field 'inAddressProvinceEditTv'", TextView.class);
        viewInAddressProvinceEditTv = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself after a
        // handled click, so a quick double tap opens the province selector once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on, so the activity receives the same TextView it
                // stores in inAddressProvinceEditTv.
                target.showInAddressProvinceSelector(v);
            }
        });
        target.inAddressProvinceRightArrow = Utils.findRequiredViewAsType(source, ViewIds.in_address_province_edit_tv_right_arrow, "field 'inAddressProvinceRightArrow'", ImageView.class);
        target.inAddressCountyEditTv = Utils.findRequiredViewAsType(source, ViewIds.in_address_county_edit_tv, "field 'inAddressCountyEditTv'", TextView.class);
        target.buyAddressProvinceRightArrow = Utils.findRequiredViewAsType(source, ViewIds.buy_address_province_right_arrow, "field 'buyAddressProvinceRightArrow'", ImageView.class);
        view = Utils.findRequiredView(source, ViewIds.buy_address_province_edit_tv, "field 'buyAddressProvinceEditTv' and method 'showBuyAddressProvinceSelector'");
        target.buyAddressProvinceEditTv = Utils.castView(view, ViewIds.buy_address_province_edit_tv, "field 'buyAddressProvinceEditTv'", TextView.class);
        viewBuyAddressProvinceEditTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showBuyAddressProvinceSelector(v);
            }
        });
        target.buyAddressCountyEditTv = Utils.findRequiredViewAsType(source, ViewIds.buy_address_county_edit_tv, "field 'buyAddressCountyEditTv'", TextView.class);
        target.buyAddressZoneEditTv = Utils.findRequiredViewAsType(source, ViewIds.buy_address_zone_edit_tv, "field 'buyAddressZoneEditTv'", TextView.class);
        target.ownerNameEt = Utils.findRequiredViewAsType(source, ViewIds.owner_name_edit_tv, "field 'ownerNameEt'", EditText.class);
        view = Utils.findRequiredView(source, ViewIds.date_edit_tv, "field 'dateEditTv' and method 'showTimePicker'");
        target.dateEditTv = Utils.castView(view, ViewIds.date_edit_tv, "field 'dateEditTv'", TextView.class);
        viewDateEditTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // showTimePicker takes no argument, so the clicked view is not forwarded. The same
                // holds for startOcr, toSubmit, toSave, toCancel and enterCarInfo below.
                target.showTimePicker();
            }
        });
        target.dateRightArrow = Utils.findRequiredViewAsType(source, ViewIds.date_right_arrow, "field 'dateRightArrow'", ImageView.class);
        // The six upload views are required like the text fields. A layout without any one of them
        // fails here, before the save and submit buttons are wired.
        target.invoiceUploadImageView = Utils.findRequiredViewAsType(source, ViewIds.invoice_upload_image_view, "field 'invoiceUploadImageView'", UploadImageView.class);
        target.screenshot122UploadImageView = Utils.findRequiredViewAsType(source, ViewIds.screenshot_112_upload_image_view, "field 'screenshot122UploadImageView'", UploadImageView.class);
        target.registerUploadImageView = Utils.findRequiredViewAsType(source, ViewIds.register_upload_image_view, "field 'registerUploadImageView'", UploadImageView.class);
        target.authorizationUploadImageView = Utils.findRequiredViewAsType(source, ViewIds.authorization_upload_image_view, "field 'authorizationUploadImageView'", UploadImageView.class);
        target.drivingPermitUploadImageView = Utils.findRequiredViewAsType(source, ViewIds.driving_permit_upload_image_view, "field 'drivingPermitUploadImageView'", UploadImageView.class);
        target.othersUploadImageView = Utils.findRequiredViewAsType(source, ViewIds.others_upload_image_view, "field 'othersUploadImageView'", UploadImageView.class);
        // The two button layouts are cast to different container classes, so these ids must map to
        // a RelativeLayout and a LinearLayout respectively or the cast fails.
        target.saveButtonLayout = Utils.findRequiredViewAsType(source, ViewIds.save_button_layout, "field 'saveButtonLayout'", RelativeLayout.class);
        target.modifyButtonLayout = Utils.findRequiredViewAsType(source, ViewIds.modify_button_layout, "field 'modifyButtonLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, ViewIds.ocr_button, "field 'ocrButton' and method 'startOcr'");
        target.ocrButton = Utils.castView(view, ViewIds.ocr_button, "field 'ocrButton'", TextView.class);
        viewOcrButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startOcr();
            }
        });
        // The save, submit, cancel and car-info views only carry click handlers and are never
        // stored on the activity. Only their view fields keep a reference to them.
        view = Utils.findRequiredView(source, ViewIds.save_layout_button_tv, "method 'afterFinishSave'");
        viewSaveLayoutButtonTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // afterFinishSave receives the clicked view, unlike toSave and toSubmit, which
                // take none.
                target.afterFinishSave(v);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.submit_tv, "method 'toSubmit'");
        viewSubmitTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toSubmit();
            }
        });
        view = Utils.findRequiredView(source, ViewIds.save_tv, "method 'toSave'");
        viewSaveTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toSave();
            }
        });
        view = Utils.findRequiredView(source, ViewIds.cancel_tv, "method 'toCancel'");
        viewCancelTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toCancel();
            }
        });
        view = Utils.findRequiredView(source, ViewIds.car_info_container, "method 'enterCarInfo'");
        viewCarInfoContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.enterCarInfo();
            }
        });
    }

    /**
     * The target is copied to a local and the field nulled before anything else. A repeated call
     * therefore throws at once instead of clearing fields on an already released activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        TransferInfoDetailEditActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's fields lets the views be collected even while the activity object
        // itself is still referenced.
        target.carUrl = null;
        target.carPlateText = null;
        target.carModelText = null;
        target.carVinText = null;
        target.carStationText = null;
        target.inAddressProvinceEditTv = null;
        target.inAddressProvinceRightArrow = null;
        target.inAddressCountyEditTv = null;
        target.buyAddressProvinceRightArrow = null;
        target.buyAddressProvinceEditTv = null;
        target.buyAddressCountyEditTv = null;
        target.buyAddressZoneEditTv = null;
        target.ownerNameEt = null;
        target.dateEditTv = null;
        target.dateRightArrow = null;
        target.invoiceUploadImageView = null;
        target.screenshot122UploadImageView = null;
        target.registerUploadImageView = null;
        target.authorizationUploadImageView = null;
        target.drivingPermitUploadImageView = null;
        target.othersUploadImageView = null;
        target.saveButtonLayout = null;
        target.modifyButtonLayout = null;
        target.ocrButton = null;

        // Each view field is non-null here because the constructor either assigned all nine or
        // threw. Removing the listener drops the anonymous class that captures target, so the view
        // no longer keeps the activity reachable.
        viewInAddressProvinceEditTv.setOnClickListener(null);
        viewInAddressProvinceEditTv = null;
        viewBuyAddressProvinceEditTv.setOnClickListener(null);
        viewBuyAddressProvinceEditTv = null;
        viewDateEditTv.setOnClickListener(null);
        viewDateEditTv = null;
        viewOcrButton.setOnClickListener(null);
        viewOcrButton = null;
        viewSaveLayoutButtonTv.setOnClickListener(null);
        viewSaveLayoutButtonTv = null;
        viewSubmitTv.setOnClickListener(null);
        viewSubmitTv = null;
        viewSaveTv.setOnClickListener(null);
        viewSaveTv = null;
        viewCancelTv.setOnClickListener(null);
        viewCancelTv = null;
        viewCarInfoContainer.setOnClickListener(null);
        viewCarInfoContainer = null;
    }
}
