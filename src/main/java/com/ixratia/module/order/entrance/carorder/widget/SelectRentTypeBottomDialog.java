/*
 * Bottom dialog that lets the user pick one rent type from a list passed in at creation.
 * newInstance stores the list in the arguments bundle, onCreate reads it back, and initViews wires
 * the list and preselects its first entry. Item taps push the tapped entry into the adapter's
 * value, and the adapter's value listener keeps selectType current. The confirm button dismisses
 * the dialog and hands selectType to the RentTypeSelectListener. The view fields are filled by
 * SelectRentTypeBottomDialog_ViewBinding, and setCallback must be called before confirm is tapped
 * with a selection.
 */
package com.ixratia.module.order.entrance.carorder.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.anim.Layout;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.dialog.AbstractSzDialog;
import com.ixratia.module.order.entrance.carorder.adapter.RenewalTypeListAdapter;
import com.ixratia.module.order.entrance.carorder.mapi.renewal.RenewalCarSureCheckResponse;

import app.ui.state.ValueSource;

import java.util.ArrayList;

/**
 * 选择续租车源类型Dialog
 */
public class SelectRentTypeBottomDialog extends AbstractSzDialog {

    /**
     * Package-private so SelectRentTypeBottomDialog_ViewBinding can assign these views; they are
     * null before binding and again after unbind.
     */
    TextView tvCancel;
    TextView tvSure;
    LinearLayout topLayout;
    RecyclerView rlRentTypeList;
    ArrayList<RenewalCarSureCheckResponse.RentType> rentTypeList;
    private RenewalTypeListAdapter rentTypeAdapter;
    private RentTypeSelectListener callback;

    /**
     * Current choice; stays null when the list is empty or missing and no item is tapped, and then
     * confirm sends nothing.
     */
    private RenewalCarSureCheckResponse.RentType selectType = null;

    public static SelectRentTypeBottomDialog newInstance(ArrayList<RenewalCarSureCheckResponse.RentType> data) {
        SelectRentTypeBottomDialog dialog = new SelectRentTypeBottomDialog();
        Bundle args = new Bundle();
        // This key must match the one onCreate reads, and the list travels through the bundle as a
        // Serializable.
        args.putSerializable("rent_type_list", data);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, rentTypeList stays null and the dialog opens with an empty list.
        if (bundle == null) {
            return;
        }
        // Unchecked cast back to the list type that newInstance stored.
        rentTypeList = (ArrayList<RenewalCarSureCheckResponse.RentType>) bundle.getSerializable("rent_type_list");
    }

    @Override
    public int getLayoutId() {
        return Layout.wo_dialog_renewal_select_rent_type_list;
    }

    @Override
    public void initViews(View v) {
        // Cancel only closes the dialog; no callback is made.
        tvCancel.setOnClickListener(view -> dismiss());


        rentTypeAdapter = new RenewalTypeListAdapter();
        rlRentTypeList.setLayoutManager(new LinearLayoutManager(rlRentTypeList.getContext()));
        rlRentTypeList.setAdapter(rentTypeAdapter);

        // The first entry is marked in the adapter and stored in selectType together, so
        // confirming without a tap returns it. With types A and B and no tap, confirm delivers A.
        if (rentTypeList != null && rentTypeList.size() > 0) {
            rentTypeAdapter.setSelectedType(rentTypeList.get(0));
            selectType = rentTypeList.get(0);
            rentTypeAdapter.setNewData(rentTypeList);
        }

        // The only place where selectType follows later choices; onChanged carries no value and is
        // ignored.
        rentTypeAdapter.addListener(new ValueSource.ValueListener<RenewalCarSureCheckResponse.RentType>() {
            @Override
            public void onNewValue(@NonNull RenewalCarSureCheckResponse.RentType renewalTypeListItemEntity) {
                selectType = renewalTypeListItemEntity;
            }

            @Override
            public void onChanged() {
            }
        });
        rentTypeAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<RenewalCarSureCheckResponse.RentType, RenewalTypeListAdapter.ViewHolder>() {
            @Override
            public void onItemClick(BaseRecyclerViewAdapter<RenewalCarSureCheckResponse.RentType, RenewalTypeListAdapter.ViewHolder> adapter, View view, int position) {
                // Taps go through the adapter's setValue rather than setting selectType directly,
                // so the adapter owns the selection.
                getRentTypeAdapter().setValue(adapter.getItem(position));
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, so the listener runs while the dialog is already
                // closing; a null selectType skips the callback.
                dismiss();
                if (selectType != null) {
                    callback.onRentTypeSelected(selectType);
                }
            }
        });
    }

    /**
     * Lets the click listener and outside callers reach the same adapter; it is null until
     * initViews runs.
     */
    public RenewalTypeListAdapter getRentTypeAdapter() {
        return rentTypeAdapter;
    }

    public void setCallback(RentTypeSelectListener callback) {
        this.callback = callback;
    }

    @Override
    public boolean isDimEnabled() {
        return true;
    }

    public interface RentTypeSelectListener {
        void onRentTypeSelected(RenewalCarSureCheckResponse.RentType itemEntity);
    }
}
