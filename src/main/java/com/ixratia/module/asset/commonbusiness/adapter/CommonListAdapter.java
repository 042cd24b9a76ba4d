/*
 * Base RecyclerView adapter for vehicle order rows. Each row inflates a shared item layout, places
 * the subclass layout inside it, fills the vehicle, status and timeout fields, and then lets the
 * subclass bind its own views through bindSpecificItem. Each item's button roles become TextView
 * buttons rebuilt on every bind. Up to four roles are shown inline; with five or more, a "more"
 * button and the last three roles are shown inline, and the earlier roles go into a menu inside
 * the row. Every button passes its role code and the item to the one OnButtonClickListener set on
 * the adapter.
 */
package com.ixratia.module.asset.commonbusiness.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.res.anim.Colors;
import app.res.anim.DrawableIds;
import app.res.anim.Layout;
import app.res.anim.Dimens;
import app.res.anim.ViewIds;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.asset.commonbusiness.model.ButtonRoles;
import com.ixratia.module.asset.commonbusiness.model.CommonListBean;
import com.renbeto.component.base.utils.ClickThrottle;

import java.util.List;

public abstract class CommonListAdapter<T extends CommonListBean, K extends BaseViewHolder>
        extends BaseRecyclerViewAdapter<T, K> {

    /**
     * Shared by all rows; while it is null, button taps do nothing.
     */
    protected CommonListAdapter.OnButtonClickListener buttonClickListener;

    /**
     * context is an inherited field; inflation and button building below depend on it.
     */
    protected CommonListAdapter(Context context) {
        this.context = context;
    }

    /**
     * The label is hidden in the else branch so that a recycled row never shows the previous
     * item's timeout text.
     */
    protected void bindTimeoutLabel(K helper, T item){
        if (item.isOvertime()) {
            helper.setText(ViewIds.order_label_first, item.getTimeoutStr());
            helper.findView(ViewIds.order_label_first).setVisibility(View.VISIBLE);
        } else {
            helper.findView(ViewIds.order_label_first).setVisibility(View.GONE);
        }
    }

    private void addButtons(K helper, T item) {
        helper.findView(ViewIds.btn_layout).setVisibility(View.VISIBLE);
        LinearLayout linearLayout = (LinearLayout) helper.findView(ViewIds.operation_layout);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Rows are recycled, so the old buttons must be removed before rebuilding, or buttons from
        // earlier items would pile up.
        linearLayout.removeAllViews();
        // Weighted spacer pushes the buttons to the end of the row
        View view = new View(context);
        view.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        linearLayout.addView(view);
        // For example, with 5 roles addLastButtons shows roles 2, 3 and 4 inline, and roles 0 and
        // 1 go to the menu.
        if (item.getButtonRoles().size() > 4) {
            // Only the last three buttons are shown inline, the rest go into a popup menu
            addLastButtons(linearLayout, item.getButtonRoles(), item, helper);
        } else {
            for (int i = 0; i < item.getButtonRoles().size(); i++) {
                TextView textView = new TextView(context);
                ButtonRoles br = item.getButtonRoles().get(i);
                textView.setText(br.getName());
                LinearLayout.LayoutParams layoutParams;
                // With exactly four roles, the second button uses the 120px width; every other
                // button uses 160px.
                if (item.getButtonRoles().size() == 4 && i == 1) {
                    layoutParams = new LinearLayout.LayoutParams(context.getResources().getDimensionPixelSize(Dimens.dd_dimen_120px), context.getResources().getDimensionPixelSize(Dimens.dd_dimen_60px));
                } else {
                    layoutParams = new LinearLayout.LayoutParams(context.getResources().getDimensionPixelSize(Dimens.dd_dimen_160px), context.getResources().getDimensionPixelSize(Dimens.dd_dimen_60px));
                }
                // The first button sits against the spacer; each later button gets a 16px gap on
                // its left.
                if (i != 0) {
                    layoutParams.leftMargin = context.getResources().getDimensionPixelSize(Dimens.dd_dimen_16px);
                }
                textView.setLayoutParams(layoutParams);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(Dimens.dd_dimen_28px));
                styleButton(item.getButtonRoles(), i, textView);
                // Copied into a final local so the lambda reports this button's own code.
                final String code = br.getCode();

                textView.setOnClickListener(v -> {
                    // isFastClick drops taps that follow a previous tap too closely.
                    if (!ClickThrottle.isFastClick()) {
                        if (buttonClickListener != null) {
                            buttonClickListener.onButtonClick(code, item);
                        }
                    }
                });
                linearLayout.addView(textView);

            }
        }
    }

    public void setButtonClickListener(CommonListAdapter.OnButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    @Override
    @NonNull
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, because RecyclerView attaches item views
        // itself.
        View view = LayoutInflater.from(context).inflate(Layout.asset_common_list_item, parent, false);
        ViewGroup layout = view.findViewById(ViewIds.specific_item_layout);
        // The subclass layout from getItemLayoutId goes into the shared item container.
        View.inflate(context, getItemLayoutId(), layout);
        // K is erased at runtime, so this cast checks nothing; the holder is always a plain
        // BaseViewHolder, and a subclass must use it only as that.
        K helper = (K) new BaseViewHolder(view);
        setViewClickListener(helper);
        return helper;
    }

    @Override
    protected void convert(K helper, T item) {
        helper.setText(ViewIds.car_number, item.getVehicleNo());
        helper.setText(ViewIds.car_desc, item.getVehicleModel());
        helper.setText(ViewIds.order_status, item.getStatusStr());
        // Layouts without a popup_menu view return null here and are skipped.
        if (helper.findView(ViewIds.popup_menu) != null) {
            helper.setVisible(ViewIds.popup_menu,false);
        }
        bindTimeoutLabel(helper,item);
        bindSpecificItem(helper, item);
        if (item.getButtonRoles() != null && !item.getButtonRoles().isEmpty()) {
            addButtons(helper, item);
        } else {
            helper.findView(ViewIds.btn_layout).setVisibility(View.GONE);
        }
    }

    /**
     * The "more" button is added first, so it sits left of the inline buttons. The loop covers the
     * last three indices; with 6 roles these are 3, 4 and 5.
     */
    private void addLastButtons(LinearLayout linearLayout, List<ButtonRoles> br, T item, K helper) {
        addMoreButton(linearLayout, br, item, helper);
        for (int i = br.size() - 3; i < br.size(); i++) {
            TextView button = new TextView(context);
            ButtonRoles b = br.get(i);
            button.setText(b.getName());
            LinearLayout.LayoutParams layoutParams;
            // The first of the three inline buttons is narrower. Every button gets a left margin
            // because the "more" button always comes before it.
            if (i == (br.size() - 3)) {
                layoutParams = new LinearLayout.LayoutParams(context.getResources().getDimensionPixelSize(Dimens.dd_dimen_120px), context.getResources().getDimensionPixelSize(Dimens.dd_dimen_60px));
            } else {
                layoutParams = new LinearLayout.LayoutParams(context.getResources().getDimensionPixelSize(Dimens.dd_dimen_160px), context.getResources().getDimensionPixelSize(Dimens.dd_dimen_60px));
            }
            layoutParams.leftMargin = context.getResources().getDimensionPixelSize(Dimens.dd_dimen_16px);
            button.setLayoutParams(layoutParams);
            button.setGravity(Gravity.CENTER);
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(Dimens.dd_dimen_28px));
            styleButton(br, i, button);
            final String code = b.getCode();
            button.setOnClickListener(v -> {
                if (!ClickThrottle.isFastClick() && buttonClickListener != null) {
                    buttonClickListener.onButtonClick(code, item);
                }
            });
            linearLayout.addView(button);
        }
    }

    /**
     * Indices refer to the full role list, so in the overflow case styling follows each role's
     * place in the whole list.
     */
    private void styleButton(List<ButtonRoles> br, int index, TextView textView) {
        ButtonRoles b = br.get(index);
        // A highlight equal to boxed Integer 1 gives white text on the highlighted background; any
        // other non-null value gets the plain style.
        if (b.getHighlight() != null) {
            if (b.getHighlight().equals(1)) {
                textView.setTextColor(context.getResources().getColor(Colors.white));
                textView.setBackground(context.getResources().getDrawable(DrawableIds.asset_seletor_feab00_btn_press_bg));
            } else {
                textView.setTextColor(context.getResources().getColor(Colors.color_333333));
                textView.setBackground(context.getResources().getDrawable(DrawableIds.asset_selector_white_btn_press_bg));
            }
        } else {
            // Without an explicit highlight flag the last button is highlighted
            if (index != br.size() - 1) {
                textView.setTextColor(context.getResources().getColor(Colors.color_333333));
                textView.setBackground(context.getResources().getDrawable(DrawableIds.asset_selector_white_btn_press_bg));
            } else {
                textView.setTextColor(context.getResources().getColor(Colors.white));
                textView.setBackground(context.getResources().getDrawable(DrawableIds.asset_seletor_feab00_btn_press_bg));
            }
        }
    }

    private void addMoreButton(LinearLayout linearLayout, List<ButtonRoles> br, T item, K helper) {
        TextView button = new TextView(context);
        // The button has no text; only the left icon is shown.
        button.setText("");
        Drawable drawable = context.getResources().getDrawable(DrawableIds.asset_more);
        button.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(context.getResources().getColor(Colors.color_333333));
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(Dimens.dd_dimen_28px));
        button.setBackground(context.getResources().getDrawable(DrawableIds.asset_layerlist_more_option));
        linearLayout.addView(button, new LinearLayout.LayoutParams(context.getResources().getDimensionPixelSize(Dimens.dd_dimen_160px), context.getResources().getDimensionPixelSize(Dimens.dd_dimen_60px)));
        // subList is a view backed by the item's role list, so later changes to that list show up
        // in the menu when it opens.
        List<ButtonRoles> popupOptions = br.subList(0, br.size() - 3);
        button.setOnClickListener(view -> {
            showPopupMenu(view, popupOptions, item, helper);
        });
    }

    /**
     * The menu is a LinearLayout inside the row, found through the holder, not a separate window.
     */
    private void showPopupMenu(View anchor, List<ButtonRoles> popupOptions, T item, K helper) {
        LinearLayout popupMenu = (LinearLayout) helper.findView(ViewIds.popup_menu);
        if (popupMenu == null) {
            return;
        }
        // A second click on the "more" button closes the menu
        if (popupMenu.getVisibility() == View.VISIBLE) {
            popupMenu.setVisibility(View.GONE);
            return;
        }
        // Options are rebuilt each time the menu opens, so they always match this item's roles.
        popupMenu.removeAllViews();
        popupMenu.setVisibility(View.VISIBLE);

        for (ButtonRoles br : popupOptions) {
            TextView optionView = (TextView) LayoutInflater.from(context).inflate(Layout.asset_annual_button_option_item, popupMenu, false);
            optionView.setText(br.getName());
            // Choosing an option calls the listener, when one is set, and then hides the menu.
            optionView.setOnClickListener(v -> {
                if (buttonClickListener != null) {
                    buttonClickListener.onButtonClick(br.getCode(), item);
                }
                popupMenu.setVisibility(View.GONE);
            });
            popupMenu.addView(optionView);
        }
    }



    /**
     * Called from convert after the common fields and before the buttons are built.
     */
    protected abstract void bindSpecificItem(K helper, T item);

    /**
     * onCreateViewHolder inflates this layout into the specific_item_layout container.
     */
    public abstract int getItemLayoutId();

    /**
     * Receives the role code of the tapped button together with the row's item.
     */
    public interface OnButtonClickListener<T> {
        void onButtonClick(String code, T item);
    }
}
