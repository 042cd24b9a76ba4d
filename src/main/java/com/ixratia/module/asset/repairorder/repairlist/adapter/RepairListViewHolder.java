/*
 * Fills one repair order row: the top part with vehicle, order number, store, mode, factory and a
 * time label picked by order status, and the bottom part with up to three action buttons taken
 * from the item's button roles. Each button click passes a one-second throttle before calling the
 * adapter's listener with the item, the chosen role and the row position. Subscriptions made
 * during one bind are gathered in a CompositeDisposable and stored in the adapter's shared map
 * under that position, so setDisposableMap must be called before bind runs.
 */
package com.ixratia.module.asset.repairorder.repairlist.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.res.anim.StringIds;
import app.res.anim.ViewIds;

import com.sz.ucar.commonsdk.commonlib.activity.RxBaseActivity;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.asset.repairorder.repairlist.mapi.ButtonRoleItem;
import com.ixratia.module.asset.repairorder.repairlist.model.RepairListItemBean;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Description: 维修工单列表的holder实现
 */
public class RepairListViewHolder extends BaseViewHolder {

    /**
     * Owned by the adapter and shared by all its holders; each entry, keyed by layout position,
     * holds the click subscriptions from that row's bind.
     */
    protected SparseArray<CompositeDisposable> disposableMap;

    protected RepairListRecyclerAdapter.OnButtonClickListener clickListener;
    protected Context context;

    private boolean showStatusText;

    /**
     * The activity argument is not stored; context is taken from the item view instead.
     */
    public RepairListViewHolder(RxBaseActivity activity, @NonNull View itemView, boolean isNeedshowStatusText) {
        super(itemView);
        context = itemView.getContext();
        showStatusText = isNeedshowStatusText;
    }

    /**
     * 设置绑定点击方法
     */
    public void setClickListener(RepairListRecyclerAdapter.OnButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setDisposableMap(@NonNull SparseArray<CompositeDisposable> disposableMap) {
        this.disposableMap = disposableMap;
    }

    public void bind(BaseViewHolder holder, RepairListItemBean itemInfo) {

        bindView(holder, itemInfo);
        setBottomButton(holder, itemInfo);
    }

    /**
     * 绑定上半部分的基础信息
     */
    private void bindView(BaseViewHolder holder, RepairListItemBean itemInfo) {

        // Visibility is set on every bind so a recycled view does not keep the previous row's
        // state; the text is filled only when shown.
        holder.setVisible(ViewIds.status_text, showStatusText);

        if (showStatusText) {
            holder.setText(ViewIds.status_text, itemInfo.getStatusStr());
        }

        holder.setText(ViewIds.car_number, itemInfo.getVehicleNo());

        holder.setText(ViewIds.car_desc, itemInfo.getVehicleModel());

        holder.setText(ViewIds.work_order_number, itemInfo.getRepairNo());

        holder.setText(ViewIds.store, itemInfo.getParkDeptName());

        holder.setText(ViewIds.type, itemInfo.getRepairModeStr());
        holder.setText(ViewIds.factory_value, itemInfo.getRepairFactoryName());

        bindCreateTime(holder, itemInfo);
    }

    private void bindCreateTime(BaseViewHolder holder, RepairListItemBean itemInfo) {
        // Defaults to the creation label and date; status 3, 7 and 8 swap in the review, finish or
        // cancel label with the matching date, e.g. status 7 shows asset_finish_time with
        // getCompleteDateStr.
        int timeStrId = StringIds.asset_create_time;
        String timeValue = itemInfo.getCreateDateStr();

        // 根据工单状态切换时间标题和时间值
        if (itemInfo.getStatus() == 3) {
            timeStrId = StringIds.asset_review_time;
            timeValue = itemInfo.getAuditDateStr();
        } else if (itemInfo.getStatus() == 7) {
            timeStrId = StringIds.asset_finish_time;
            timeValue = itemInfo.getCompleteDateStr();
        } else if (itemInfo.getStatus() == 8) {
            timeStrId = StringIds.asset_cancel_time;
            timeValue = itemInfo.getCancelDateStr();
        }
        holder.setText(ViewIds.create_time_title, context.getString(timeStrId));
        holder.setText(ViewIds.create_time_value, timeValue);
    }

    /**
     * 绑定按钮
     * 控制最多右3个按钮
     * 按钮名字及类型用item.
     */
    private void setBottomButton(BaseViewHolder holder, RepairListItemBean item) {
        CompositeDisposable disposable = new CompositeDisposable();
        // Captured once here and used inside every click lambda, so clicks report the position the
        // row had when it was bound.
        final int position = holder.getLayoutPosition();
        final List<ButtonRoleItem> buttonRoleItems = item.getButtonRoles();
        // A null or empty role list hides all three buttons, yet an empty CompositeDisposable is
        // still stored for this position at the end.
        if (null == buttonRoleItems || buttonRoleItems.isEmpty()) {
            holder.setVisible(ViewIds.first_button, false);
            holder.setVisible(ViewIds.second_button, false);
            holder.setVisible(ViewIds.third_button, false);
        } else {
            // Roles are shown in reverse order: with three roles A, B, C, first_button shows C,
            // second shows B and third shows A, and each button's tag holds its role.
            if (buttonRoleItems.size() == 3) {
                holder.setVisible(ViewIds.first_button, true);
                holder.setText(ViewIds.first_button, buttonRoleItems.get(2).getName());
                holder.setTag(ViewIds.first_button, buttonRoleItems.get(2));
                TextView firstButton = (TextView) holder.findView(ViewIds.first_button);
                // Without a listener the button still shows its text but gets no click
                // subscription.
                if (clickListener != null) {
                    disposable.add(throttleClicks(firstButton).subscribe(o -> {
                        clickListener.onButtonClick(item, buttonRoleItems.get(2), position);
                    }));
                }

                holder.setVisible(ViewIds.second_button, true);
                holder.setText(ViewIds.second_button, buttonRoleItems.get(1).getName());
                holder.setTag(ViewIds.second_button, buttonRoleItems.get(1));
                TextView secondButton = (TextView) holder.findView(ViewIds.second_button);
                if (clickListener != null) {
                    disposable.add(throttleClicks(secondButton).subscribe(o -> {
                        clickListener.onButtonClick(item, buttonRoleItems.get(1), position);
                    }));
                }

                holder.setVisible(ViewIds.third_button, true);
                holder.setText(ViewIds.third_button, buttonRoleItems.get(0).getName());
                holder.setTag(ViewIds.third_button, buttonRoleItems.get(0));
                TextView thirdButton = (TextView) holder.findView(ViewIds.third_button);
                if (clickListener != null) {
                    disposable.add(throttleClicks(thirdButton).subscribe(o -> {
                        clickListener.onButtonClick(item, buttonRoleItems.get(0), position);
                    }));
                }
            } else if (buttonRoleItems.size() == 2) {
                holder.setVisible(ViewIds.first_button, true);
                holder.setText(ViewIds.first_button, buttonRoleItems.get(1).getName());
                holder.setTag(ViewIds.first_button, buttonRoleItems.get(1));
                TextView firstButton = (TextView) holder.findView(ViewIds.first_button);
                if (clickListener != null) {
                    disposable.add(throttleClicks(firstButton).subscribe(o -> {
                        clickListener.onButtonClick(item, buttonRoleItems.get(1), position);
                    }));
                }
                holder.setVisible(ViewIds.second_button, true);
                holder.setText(ViewIds.second_button, buttonRoleItems.get(0).getName());
                holder.setTag(ViewIds.second_button, buttonRoleItems.get(0));
                TextView secondButton = (TextView) holder.findView(ViewIds.second_button);
                if (clickListener != null) {
                    disposable.add(throttleClicks(secondButton).subscribe(o -> {
                        clickListener.onButtonClick(item, buttonRoleItems.get(0), position);
                    }));
                }
                holder.setVisibility(ViewIds.third_button, View.INVISIBLE);
            } else {
                holder.setVisible(ViewIds.first_button, true);
                holder.setVisible(ViewIds.second_button, false);
                holder.setVisible(ViewIds.third_button, false);
                holder.setText(ViewIds.first_button, buttonRoleItems.get(0).getName());
                holder.setTag(ViewIds.first_button, buttonRoleItems.get(0));
                TextView firstButton = (TextView) holder.findView(ViewIds.first_button);
                if (clickListener != null) {
                    disposable.add(throttleClicks(firstButton).subscribe(o -> {
                        clickListener.onButtonClick(item, buttonRoleItems.get(0), position);
                    }));
                }
            }
        }

        // put overwrites any CompositeDisposable already stored under this position; release
        // disposes whatever the map holds when it runs.
        disposableMap.put(position, disposable);
    }

    /**
     * 按钮的事件流，时间窗口为1秒
     */
    private Observable throttleClicks(TextView mTextView) {
        // throttleFirst passes the first click and drops further clicks for one second, e.g. taps
        // at 0 ms and 400 ms trigger one callback, and a tap at 1100 ms triggers another.
        return RxView.clicks(mTextView)
                .throttleFirst(1, TimeUnit.SECONDS);
    }
}
