/*
 * Adapter for the work-order task list. It picks one of two card layouts per item, gives every new
 * holder the same role listener and the shared disposable map, and delegates binding to the
 * holder's bindTaskCard. Items of type 4 use the dispatch layout and DispatchItemViewHolder. Every
 * other item, including a null one, uses the base layout. release() disposes all click
 * subscriptions that holders have recorded.
 */
package com.ixratia.module.order.entrance.workorder.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.res.anim.Layout;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.ixratia.module.order.entrance.workorder.model.TaskBean;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * @desc 对应布局: wo_item_base_task_rv
 */
public class BaseTaskRvAdapter extends BaseRecyclerViewAdapter<TaskBean.TaskCardListItem, BaseTaskItemViewHolder> {
    private OnRoleActionListener roleListener;

    /**
     * Shared with every holder. Each bind that has roles records its click subscriptions here
     * under the holder's layout position.
     */
    private SparseArray<CompositeDisposable> disposables = new SparseArray<>();

    public BaseTaskRvAdapter(Context context) {
        this.context = context;
    }

    /**
     * 释放所有按钮点击订阅并移除监听
     */
    public void release() {
        // Walks the values by index because the keys are sparse positions. Afterwards the map is
        // emptied but stays the same instance the holders hold, so later binds still record into
        // it.
        int size = disposables.size();
        for (int i = 0; i < size; i++) {
            Disposable disposable = disposables.valueAt(i);
            if (disposable != null) {
                disposable.dispose();
            }
        }
        disposables.clear();
        // Only clears the adapter's own field. Holders already created keep the listener they were
        // given, and holders created later get null.
        roleListener = null;
    }

    @Override
    public int getItemViewType(int position) {
        TaskBean.TaskCardListItem item = getItem(position);
        if (item == null) {
            return 0;
        }
        // For example, type 4 maps to view type 1 (the dispatch card), and type 0 or any other
        // value maps to 0.
        if (item.getType() == 4) {
            return 1;
        }
        return 0;
    }

    @Override
    protected void convert(BaseTaskItemViewHolder viewHolder, TaskBean.TaskCardListItem data) {
        viewHolder.bindTaskCard(viewHolder, data);
    }

    public interface OnRoleActionListener {
        void onRoleClick(TaskBean.TaskCardListItem.RolesBean roleBean, int position);
    }


    public void setRoleListener(OnRoleActionListener roleListener) {
        this.roleListener = roleListener;
    }

    @NonNull
    @Override
    public BaseTaskItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseTaskItemViewHolder viewHolder;
        if (viewType == 1) {
            View convertView = LayoutInflater.from(context).inflate(Layout.wo_item_dispatch_task_rv, parent, false);
            viewHolder = new DispatchItemViewHolder(convertView);
        } else {
            View convertView = LayoutInflater.from(context).inflate(Layout.wo_item_base_task_rv, parent, false);
            viewHolder = new BaseTaskItemViewHolder(convertView);
        }
        // Both are set before the holder is returned, so they are in place before its first bind.
        viewHolder.setRoleListener(roleListener);
        viewHolder.setDisposables(disposables);
        setViewClickListener(viewHolder);
        return viewHolder;
    }
}
