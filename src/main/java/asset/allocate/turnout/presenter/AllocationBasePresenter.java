/*
 * Keeps the fuel-proportion picker for the allocation forms. Sixteen fixed labels become
 * ProportionItem rows in a WheelDialogHelper, and a pick is turned into a fuel amount from
 * totalOil and sent to the OilProportionListener. init stores the host and the total and builds
 * the dialog, confirmFallIntoOil opens the dialog at selectedIndex, and updateProportion moves
 * selectedIndex to match an amount already entered. selectedIndex is the state shared by the
 * dialog callback, updateProportion and confirmFallIntoOil.
 */
package asset.allocate.turnout.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.res.anim.StringIds;
import b.i.b.a.j.b.adapter.ProportionItem;
import b.i.b.a.j.b.contract.OilProportionListener;
import asset.maintenance.dialog.WheelDialogHelper;
import app.toast.ToastUtils;
import app.ui.state.BasePresenter;
import app.ui.state.PageHost;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared base for forms where the fuel level is picked in sixteenths of totalOil through a wheel
 * dialog. Call init before confirmFallIntoOil so the dialog and items exist.
 */
public class AllocationBasePresenter<V extends PageHost> extends BasePresenter<V> {
    /**
     * initDialog prefers activity over fragment, and whichever is set is the host for the
     * total-oil toast.
     */
    private FragmentActivity activity;
    private Fragment fragment;
    private WheelDialogHelper<ProportionItem> proportionDialog;
    protected OilProportionListener listener;
    private List<ProportionItem> items;
    /**
     * Total fuel as text, parsed with Double.parseDouble. An empty value or exactly "0" blocks the
     * picker, while "0.0" does not.
     */
    private String totalOil;
    /**
     * Index into items. updateProportion keeps it between 0 and 15, so items.get(selectedIndex)
     * stays in range after that call.
     */
    private int selectedIndex = 0;

    /**
     * Label i stands for (i + 1)/16 of totalOil. calcProportionOil and updateProportion both rely
     * on these sixteen entries in this order.
     */
    private String[] proportionLabels = new String[]{
            "1/16",
            "2/16",
            "3/16",
            "4/16",
            "5/16",
            "6/16",
            "7/16",
            "8/16",
            "9/16",
            "10/16",
            "11/16",
            "12/16",
            "13/16",
            "14/16",
            "15/16",
            "16/16"
    };

    public AllocationBasePresenter(Context context, V view) {
        super(context, view);
    }

    private void initDialog() {
        // initDialog is reached only through init, which sets activity, so this guard fires when
        // init was given a null activity.
        if (activity == null && fragment == null) {
            throw new IllegalArgumentException("it must call init(Activity) or init(Fragment) at first");
        }
        if (activity != null) {
            proportionDialog = new WheelDialogHelper<>(activity, activity.getSupportFragmentManager());
        } else {
            proportionDialog = new WheelDialogHelper<>(fragment.getActivity(), fragment.getChildFragmentManager());
        }
        // A fresh list is built on every init, so calling init again replaces both the dialog and
        // its items.
        items = new ArrayList<>();
        for (int i = 0; i < proportionLabels.length; i++) {
            items.add(new ProportionItem(proportionLabels[i]));
        }

        WheelDialogHelper<ProportionItem> proportionDialog = this.proportionDialog;
        proportionDialog.setItems(items);
        proportionDialog.setListener(item -> {
            // Without a listener, a pick neither moves selectedIndex nor computes fuel. indexOf
            // finds the picked instance because ProportionItem keeps Object's equals, so picking
            // "4/16" gives index 3.
            if (listener != null) {
                selectedIndex = items.indexOf(item);
                listener.onProportionSelected(item.getText(),
                        calcProportionOil(items.indexOf(item)));
            }
        });

    }

    public void setListener(OilProportionListener listener) {
        this.listener = listener;
    }

    public void dismissDialog() {
        if (proportionDialog != null) {
            proportionDialog.dismiss();
        }
    }

    public void confirmFallIntoOil() {
        // An empty or "0" total shows a tip on whichever host is set and leaves the dialog closed.
        if (TextUtils.isEmpty(totalOil) || "0".equals(totalOil)) {
            if (activity != null) {
                ToastUtils.showResource(activity, StringIds.asset_allocate_total_oil_tips, true);
            }
            if (fragment != null) {
                ToastUtils.showResource(fragment.getActivity(), StringIds.asset_allocate_total_oil_tips, true);
            }
            return;
        }
        if (proportionDialog != null) {
            // Preselects the item at selectedIndex, so the wheel opens on the last pick or on the
            // fraction found by updateProportion.
            proportionDialog.setSelection(items.get(selectedIndex), context.getString(StringIds.asset_allocate_confirm_fallinto_oil));
            proportionDialog.show();
        }
    }

    public void init(FragmentActivity activity, String totalOil) {
        this.activity = activity;
        this.totalOil = totalOil;
        initDialog();
    }


    /**
     * Returns total * (index + 1) / 16 to two decimals. For example, total "60" with index 3 gives
     * 60 * 4 / 16 = 15.0, shown as "15.00". A non-numeric total throws NumberFormatException.
     */
    private String calcProportionOil(int index) {
        if (TextUtils.isEmpty(totalOil)) {
            return "0";
        }
        int step = index + 1;
        double total = Double.parseDouble(totalOil);
        double proportionOil = total * step / 16;
        return String.format("%.2f", proportionOil);
    }

    /**
     * 更新当前比例，由调用方传入调用前的加油量
     * @param oil 调用前的加油量
     * @return 计算后的比例值
     */
    public String updateProportion(String oil) {
        // With no usable total, the selection resets to the first item and an empty label is
        // returned.
        if (TextUtils.isEmpty(totalOil) || "0".equals(totalOil)) {
            selectedIndex = 0;
            return "";
        }
        // Truncates oil * 16 / total. Oil "15" with total "60" gives 4.0, fact 4, index 3 and
        // "4/16". Oil "3" gives 0.8, fact 0, index 0 and "0/16". Oil "70" gives 18.67, fact 18,
        // index 15, while the label reads "18/16". An empty or non-numeric oil throws
        // NumberFormatException.
        double proportionOil = Double.parseDouble(oil) * 16 / Double.parseDouble(totalOil);
        int fact = (int) proportionOil;

        if (fact > 0 && fact <= 16) {
            selectedIndex = fact-1;
        } else if (fact > 16) {
            selectedIndex = 15;
        }
        else {
            selectedIndex = 0;
        }

        String s = String.format("%s/16", String.valueOf(fact));

        return s;

    }
}
