/*
 * Binds one task card in the work-order list. The adapter calls bindTaskCard, which fills in the
 * name, status, source, handler, vehicle, urgency, take-car time, action buttons and location, in
 * that order. Up to two roles from the card's role list become the right and left buttons. Their
 * throttled clicks go to the role listener the adapter handed over, and each click is also
 * reported to ClickAspect with a join point built once in the static block. Click subscriptions
 * are kept both in this holder and in the adapter's shared SparseArray, so setDisposables must be
 * called before the first bind that has roles.
 */
package com.ixratia.module.order.entrance.workorder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.resources2.StringResources;
import app.resources2.ViewIdResources;
import app.aspect.ClickAspect;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.order.entrance.workorder.model.TaskBean;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * @desc 基本任务卡片viewholder
 */
public class BaseTaskItemViewHolder extends BaseViewHolder {
    /**
     * Static descriptions of the right-button and left-button click lambdas. createJoinPoints
     * fills them once, and each click combines one of them with its arguments into a JoinPoint.
     */
    private static JoinPoint.StaticPart leftRoleJoinPoint;
    private static JoinPoint.StaticPart rightRoleJoinPoint;
    /**
     * Owned by the adapter and shared by every holder it creates. It is keyed by layout position
     * so the adapter's release() can dispose all recorded subscriptions at once.
     */
    protected SparseArray<CompositeDisposable> disposables;
    /**
     * Subscriptions from this holder's latest bind that had roles. They are disposed at the start
     * of the next such bind.
     */
    private CompositeDisposable holderDisposable;
    protected Context context;
    /**
     * Copied from the adapter when the holder is created. When it is null, the buttons still show
     * role names but no click subscription is made.
     */
    protected BaseTaskRvAdapter.OnRoleActionListener roleListener;

    static {
        // Runs when the class is initialised, before any holder exists, so both join point fields
        // are set before any click can fire.
        createJoinPoints();
    }

    public BaseTaskItemViewHolder(@NonNull View itemView) {
        super(itemView);
        context = itemView.getContext();
    }

    /**
     * Describes each click lambda by name, owner class, parameter types and names (role bean, int
     * position, click event object), declared exception and void return. The other string and the
     * trailing numbers are passed through as given.
     */
    private static void createJoinPoints() {
        Factory factory = new Factory("BaseTaskItemViewHolder.java", BaseTaskItemViewHolder.class);
        leftRoleJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$setHandleButtons$1", "com.ixratia.module.order.entrance.workorder.adapter.BaseTaskItemViewHolder", "com.ixratia.module.order.entrance.workorder.model.TaskBean$TaskCardListItem$RolesBean:int:java.lang.Object", "leftRoleBean:position:o", "java.lang.Exception", "void"), 217);
        rightRoleJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$setHandleButtons$0", "com.ixratia.module.order.entrance.workorder.adapter.BaseTaskItemViewHolder", "com.ixratia.module.order.entrance.workorder.model.TaskBean$TaskCardListItem$RolesBean:int:java.lang.Object", "rightRoleBean:position:o", "java.lang.Exception", "void"), 205);
    }

    /**
     * The holder to write into arrives as a parameter, and the adapter passes the holder itself.
     * DispatchItemViewHolder changes only the last section, through bindStoreName.
     */
    public final void bindTaskCard(BaseViewHolder viewHolder, TaskBean.TaskCardListItem data) {
        //任务名称
        viewHolder.setText(ViewIdResources.tv_task_name, data.getTypeName())
                //订单状态
                .setText(ViewIdResources.tv_task_status, data.getStatusName())
                //订单来源, xxxx from
                .setText(ViewIdResources.tv_task_src, context.getString(StringResources.wo_work_order_task_src_format_brackets, data.getSrcName()));
        // A null or empty name hides the handler row. Otherwise the row is filled and shown again,
        // since a recycled view may have hidden it earlier.
        if (TextUtils.isEmpty(data.getHandleEmpName())) {
            viewHolder.setVisible(ViewIdResources.group_person, false);
        } else {
            //接单人
            viewHolder.setText(ViewIdResources.tv_person, data.getHandleEmpName())
                    .setVisible(ViewIdResources.group_person, true);
        }
        // The vehicle row shows one value: the plate number if there is one, otherwise the model
        // name. For example, an empty plate with a model set shows the model, and both empty hides
        // the row.
        if (TextUtils.isEmpty(data.getVehicleNo()) && TextUtils.isEmpty(data.getModelName())) {
            viewHolder.setVisible(ViewIdResources.group_vehicle, false);
        } else {
            viewHolder.setVisible(ViewIdResources.group_vehicle, true);
            //车牌号
            if (!TextUtils.isEmpty(data.getVehicleNo())) {
                viewHolder.setText(ViewIdResources.tv_vehicle_num, data.getVehicleNo());
            } else if (!TextUtils.isEmpty(data.getModelName())) {
                viewHolder.setText(ViewIdResources.tv_vehicle_num, data.getModelName());
            }
        }
        //紧急标识
        bindEmergencyIcon(viewHolder, data);
        //到店时间
        bindTakeCarTime(viewHolder, data);
        //操作按钮
        setHandleButtons(viewHolder, data);
        //店铺名
        bindStoreName(viewHolder, data);
    }

    /**
     * 设置操作按钮：最后一个角色显示在右侧，倒数第二个显示在左侧；
     * 该 holder 之前的点击订阅会先被释放
     */
    private void setHandleButtons(BaseViewHolder viewHolder, TaskBean.TaskCardListItem data) {
        List<TaskBean.TaskCardListItem.RolesBean> roles = data.getRoles();
        if (roles == null || roles.isEmpty()) {
            viewHolder.setVisibility(ViewIdResources.tv_left, View.GONE);
            viewHolder.setVisibility(ViewIdResources.tv_right, View.GONE);
            viewHolder.setVisible(ViewIdResources.group_bottom, false);
        } else {
            viewHolder.setVisible(ViewIdResources.group_bottom, true);
            // Clicks are tracked per layout position. The subscription left by this holder's
            // previous bind is disposed first, so a recycled view never fires an old role.
            int layoutPosition = viewHolder.getLayoutPosition();
            if (holderDisposable != null) {
                holderDisposable.dispose();
                holderDisposable = null;
            }
            // Walks backwards from the end of the list. The last role goes to the right button
            // and, if there are at least two roles, the second-to-last goes to the left button.
            // For example, roles [A, B, C] show B on the left and C on the right, and A is never
            // shown.
            ListIterator<TaskBean.TaskCardListItem.RolesBean> iterator = roles.listIterator(roles.size());
            TaskBean.TaskCardListItem.RolesBean rolesBean = iterator.previous();
            CompositeDisposable newDisposable = new CompositeDisposable();
            TextView tvRight = (TextView) viewHolder.findView(ViewIdResources.tv_right);
            tvRight.setText(rolesBean.getName());
            tvRight.setVisibility(View.VISIBLE);
            if (roleListener != null) {
                // throttleFirst passes the first click and drops further clicks on the same button
                // for one second, so a double tap calls onRoleClick once.
                newDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(tvRight)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(obj -> {
                            // layoutPosition was captured at bind time, so the listener receives
                            // the position the card had when it was bound, not when it was
                            // clicked.
                            JoinPoint joinPoint = Factory.makeJP(rightRoleJoinPoint, this, this, new Object[]{rolesBean, Conversions.intObject(layoutPosition), obj});
                            try {
                                roleListener.onRoleClick(rolesBean, layoutPosition);
                            } finally {
                                ClickAspect.getInstance().onLambdaClick(joinPoint);
                            }
                        }));
            }
            if (iterator.hasPrevious()) {
                TextView tvLeft = (TextView) viewHolder.findView(ViewIdResources.tv_left);
                // A separate local holds the second-to-last role for the left lambda; the right
                // lambda keeps its own capture of the last role.
                TaskBean.TaskCardListItem.RolesBean finalRolesBean = iterator.previous();
                tvLeft.setText(finalRolesBean.getName());
                tvLeft.setVisibility(View.VISIBLE);
                if (roleListener != null) {
                    newDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(tvLeft)
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(obj -> {
                                JoinPoint joinPoint = Factory.makeJP(leftRoleJoinPoint, this, this, new Object[]{finalRolesBean, Conversions.intObject(layoutPosition), obj});
                                try {
                                    roleListener.onRoleClick(finalRolesBean, layoutPosition);
                                } finally {
                                    ClickAspect.getInstance().onLambdaClick(joinPoint);
                                }
                            }));
                }
            } else {
                // With a single role the left button is hidden, so a recycled view does not keep
                // an older left role.
                viewHolder.setVisibility(ViewIdResources.tv_left, View.GONE);
            }
            // Stored even when nothing was added, so the next bind of this holder has something
            // to dispose.
            holderDisposable = newDisposable;
            // SparseArray.put replaces any set already stored under the same position in the
            // shared map.
            disposables.put(layoutPosition, newDisposable);
        }
    }

    /**
     * Hidden when the time is null or empty. Otherwise the raw string is inserted into a format
     * resource.
     */
    private void bindTakeCarTime(BaseViewHolder viewHolder, TaskBean.TaskCardListItem item) {
        String takeCarTime = item.getTakeCarTime();
        if (TextUtils.isEmpty(takeCarTime)) {
            viewHolder.setVisible(ViewIdResources.group_take_car_time, false);
        } else {
            String ssStr = context.getString(StringResources.wo_work_order_take_car_time, takeCarTime);
            viewHolder.setVisible(ViewIdResources.group_take_car_time, true)
                    .setText(ViewIdResources.tv_take_car_time, ssStr);
        }
    }

    private void bindEmergencyIcon(BaseViewHolder viewHolder, TaskBean.TaskCardListItem data) {
        // Any non-empty urgent value shows the icon; the value itself is not inspected.
        if (TextUtils.isEmpty(data.getUrgent())) {
            viewHolder.setVisibility(ViewIdResources.emergency_icon, View.GONE);
        } else {
            viewHolder.setVisibility(ViewIdResources.emergency_icon, View.VISIBLE);
        }
    }

    /**
     * Protected so subclasses can show a different location block. This version shows the park
     * department name.
     */
    protected void bindStoreName(BaseViewHolder viewHolder, TaskBean.TaskCardListItem data) {
        viewHolder.setText(ViewIdResources.tv_store, data.getParkDeptName());
    }

    public void setRoleListener(BaseTaskRvAdapter.OnRoleActionListener roleListener) {
        this.roleListener = roleListener;
    }

    /**
     * Must be set before a bind that has roles, because setHandleButtons stores into this map.
     */
    public void setDisposables(@NonNull SparseArray<CompositeDisposable> disposables) {
        this.disposables = disposables;
    }
}
