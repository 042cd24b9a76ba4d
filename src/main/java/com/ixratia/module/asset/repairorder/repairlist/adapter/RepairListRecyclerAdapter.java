/*
 * Adapts repair order items to a RecyclerView, inflating each row and handing it to
 * RepairListViewHolder, which binds the fields and the bottom buttons. Every holder created shares
 * the adapter's button listener and one map of click subscriptions keyed by position. The listener
 * must be set before rows are created, and release should be called when the list goes away so
 * that every stored subscription is disposed and the listener dropped.
 */
package com.ixratia.module.asset.repairorder.repairlist.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.res.anim.Layout;

import com.sz.ucar.commonsdk.commonlib.activity.RxBaseActivity;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.ixratia.module.asset.repairorder.repairlist.mapi.ButtonRoleItem;
import com.ixratia.module.asset.repairorder.repairlist.model.RepairListItemBean;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Description: 维修工单的适配器
 */
public class RepairListRecyclerAdapter extends BaseRecyclerViewAdapter<RepairListItemBean, RepairListViewHolder> {

    //回调接口
    private OnButtonClickListener buttonClickListener;
    //订阅事件容器，暂存Disposable的列表
    private SparseArray<CompositeDisposable> disposableArray = new SparseArray<>();
    /**
     * Only set when the context passed in is an RxBaseActivity; otherwise holders are given null.
     */
    private RxBaseActivity activity;

    //展示状态文本
    private boolean showStatusText = false;

    /**
     * isNeedShowStatusText decides, for every row, whether the status text view is shown and
     * filled.
     */
    public RepairListRecyclerAdapter(Context context, boolean isNeedShowStatusText) {
        this.context = context;
        if (context instanceof RxBaseActivity) {
            activity = (RxBaseActivity) context;
        }
        showStatusText = isNeedShowStatusText;
    }

    /**
     * 释放订阅事件，防止泄漏
     */
    public void release() {
        int size = disposableArray.size();
        for (int i = 0; i < size; i++) {
            Disposable disposable = disposableArray.valueAt(i);
            if (disposable != null) {
                disposable.dispose();
            }
        }
        // After this the listener is null, so holders created later skip click subscriptions,
        // while existing holders keep the reference they were given.
        disposableArray.clear();
        buttonClickListener = null;
    }

    @Override
    protected void bindItem(RepairListViewHolder holder, RepairListItemBean objectItem) {
        holder.bind(holder, objectItem);
    }

    public void setButtonClickListener(OnButtonClickListener listener) {
        this.buttonClickListener = listener;
    }

    @NonNull
    @Override
    public RepairListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(Layout.asset_repair_list_item, parent, false);
        RepairListViewHolder holder = new RepairListViewHolder(activity, view, showStatusText);

        // The listener is handed over at creation time, so a listener set later reaches only
        // holders created after that call.
        holder.setClickListener(buttonClickListener);
        setViewClickListener(holder);
        // Holders put their subscriptions into this shared map, keyed by position, so that
        // release can dispose them all.
        holder.setDisposableMap(disposableArray);
        return holder;
    }

    /**
     * 回调
     */
    public interface OnButtonClickListener {
        /**
         * pos is the row's layout position captured when the row was bound, not looked up at click
         * time.
         */
        void onButtonClick(RepairListItemBean item, ButtonRoleItem buttonRoleItem, int pos);
    }
}
