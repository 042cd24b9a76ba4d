/*
 * Shows a list of SelectableItemEntry items as clickable text cells and keeps a selection list in
 * step with each entry's selected flag. setDatas takes the list, remembers the entry whose id is
 * "-1" as the all option and seeds the selection from entries already flagged. A click goes
 * through onItemClick, which applies the single-choice or multi-choice rule, redraws every cell
 * and tells the listener. In multi-choice mode, picking the all option clears the rest and picking
 * any other option drops it. Unless cancelling is allowed, emptying the selection brings the all
 * option back.
 */
package com.renbeto.component.base.widget.selectablegrid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valtano.flyco.tablayout.ColorResources;
import app.res.strings2.DrawableIds;
import app.res.anim.Layout;
import app.res.strings2.ResourceIds;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class GridAdapter<T extends SelectableItemEntry> extends RecyclerView.Adapter<GridAdapter.ItemViewHolder>{
    private List<T> datas;
    private Context context;
    private boolean singleMode=false;
    /**
     * setDatas sets this to the last entry with id "-1". It is null until a list holding such an
     * entry is given, and while it is null the fall-back to the all option is skipped.
     */
    private T allEntry; // 全部选项（id为"-1"）
    /**
     * Read on each click. When true, tapping a chosen cell just unselects it, with no fall-back to
     * the all option.
     */
    private boolean allowCancelSelected; // 是否允许取消已选项

    /**
     * Lookups go through SelectableItemEntry.equals, which compares names only, so contains and
     * remove treat two entries with the same name as one. setSelectedEntries can swap this list
     * for the caller's own.
     */
    private List<T> selectedEntries = new ArrayList<>(); // 选中集合
    private SelectionChangeListener selectionListener; // 选择变化监听

    public GridAdapter(@NonNull Context context) {
        this(context,false);
    }

    // 选中项处理逻辑
    private void selectEntry(T entry) {
        // Example with all(-1), A and B, and cancelling off. Tapping A drops all and selects A,
        // and tapping B adds B. Tapping A again removes A, and tapping B then empties the list, so
        // all is selected again. Tapping all while it is already chosen changes nothing.
        if(!selectedEntries.contains(entry)) {
            // 如果点击的是全部选项
            if ("-1".equals(entry.getId())) {
                // 清空其他选中
                selectedEntries.clear();
                // Every item's flag is cleared, not only the listed ones, so the flags match the
                // emptied list.
                for (SelectableItemEntry item : datas) {
                    item.setSelected(false);
                }
            } else {
                // 取消全部选项
                if (allEntry != null) {
                    selectedEntries.remove(allEntry);
                    allEntry.setSelected(false);
                }
            }
            // 更新选中状态
            entry.setSelected(true);
            selectedEntries.add(entry);
        }else{
            // With cancelling allowed the list may end empty, and the all option is not restored.
            if(allowCancelSelected){
                entry.setSelected(false);
                selectedEntries.remove(entry);
            }else{
                // 取消选中后如果已无选中项，则重新选中全部
                if (!"-1".equals(entry.getId())) {
                    selectedEntries.remove(entry);
                    entry.setSelected(false);
                    if (allEntry != null && selectedEntries.isEmpty()) {
                        allEntry.setSelected(true);
                        selectedEntries.add(allEntry);
                    }
                }
            }
        }
    }

    // 通知外部选择变化
    private void notifySelectionChanged() {
        if (selectionListener != null) {
            selectionListener.onSelectionChanged();
        }
    }

    public void setSelectionListener(SelectionChangeListener listener) {
        this.selectionListener = listener;
    }

    // 获取选中项集合
    public List<T> getSelectedEntries() {
        // Returns the field itself, so callers see later changes, and any edit they make changes
        // the adapter's selection.
        return selectedEntries;
    }

    /**
     * The selection under the name most screens use (same list as getSelectedEntries()).
     */
    public List<T> getSelectedItems() {
        return getSelectedEntries();
    }

    /**
     * 选择变化监听, told which grid changed.
     */
    public interface OnSelectChangedListener {
        void onSelectChanged(GridAdapter<?> adapter);
    }

    /**
     * Replaces the selection listener; the listener is told after each change.
     */
    public void setOnSelectChangedListener(OnSelectChangedListener listener) {
        // The listener is wrapped in a SelectionChangeListener lambda that passes this adapter, so
        // this replaces any listener set through setSelectionListener. A null listener clears it.
        setSelectionListener(listener == null ? null : () -> listener.onSelectChanged(this));
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the parent's layout params are not applied to the cell's
        // root.
        return new ItemViewHolder(LayoutInflater.from(context).inflate(Layout.base_item_selectable_item_grid,null));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        T entry=datas.get(position);
        holder.textView.setText(entry.getName());
        // Both branches set both text colour and background because holders are reused for other
        // positions.
        if(entry.isSelected()){
            holder.textView.setTextColor(ContextCompat.getColor(context,ColorResources.color_feab00));
            holder.textView.setBackgroundResource(DrawableIds.base_shape_selected_grid_item_feab00_bg);
        }else{
            holder.textView.setTextColor(ContextCompat.getColor(context,ColorResources.color_333333));
            holder.textView.setBackgroundResource(DrawableIds.base_shape_no_select_grid_item_ffffff_bg);
        }
        // A new click listener is set on each bind, so a click reports the entry last bound to
        // this holder.
        holder.textView.setOnClickListener(v -> onItemClick(position, entry));
    }

    public void setAllowCancelSelected(boolean allowCancelSelected) {
        this.allowCancelSelected = allowCancelSelected;
    }

    // 记录全部选项，并以已选中的项作为选中集合
    public void setDatas(List<T> datas) {
        // No scheduler is given, so the chain runs at once on the calling thread. Each entry with
        // id "-1" is kept as allEntry, and the flagged entries become a fresh list that replaces
        // the selection. No listener is told.
        Observable.fromIterable(datas) // 创建一个 Observable 实例
                .doOnNext(entry -> {
                if ("-1".equals(entry.getId())) {
                    allEntry = entry;
                }
        })
                .filter(T::isSelected) // 过滤出选中的项
                .toList() // 转换为 List<T>
                .map(selected -> {
                return new ArrayList<>(selected); // 创建一个新的列表
        })
                .subscribe(this::setSelectedEntries);

        this.datas = datas;
        notifyDataSetChanged();
    }

    // 重置选择
    public void resetSelection() {
        // 清空所有选中项
        for (T item : selectedEntries) {
            // Only listed items are cleared here, whereas clearSelection clears every item in
            // datas.
            item.setSelected(false);
        }
        selectedEntries.clear();

        // 选中全部项
        if (allEntry != null) {
            // Falls back to the all option when one is known; otherwise the selection ends empty.
            allEntry.setSelected(true);
            selectedEntries.add(allEntry);
        }

        notifyDataSetChanged();
        notifySelectionChanged();
    }

    public void reset() {
        resetSelection();
    }

    // 设置初始选中数据
    public void setSelectedEntries(List<T> selected) {
        // Keeps the given list itself as the selection, so later clicks change it. No flags are
        // updated, no redraw happens and no listener is told.
        this.selectedEntries = selected;
    }

    // 清空选择
    public void clearSelection() {
        // Copes with datas still being null before setDatas. Unlike resetSelection, it leaves
        // nothing selected, not even the all option.
        if (datas != null) {
            for(T item : datas) {
                item.setSelected(false);
            }
        }
        selectedEntries.clear();
        notifyDataSetChanged();
        notifySelectionChanged();
    }

    protected void onItemClick(int position, T entry) {
        if(singleMode){
            selectSingle(entry, position);
        } else {
            selectEntry(entry);
        }
        // Redraws every cell, since one click can change several flags, such as dropping the all
        // option.
        notifyDataSetChanged(); // 确保UI刷新
        notifySelectionChanged();
    }

    // 单选处理
    private void selectSingle(T entry,int position) {
        // Single choice: tapping a new cell clears every flag and selects only that cell. Tapping
        // the chosen cell clears it only if cancelling is allowed, and otherwise nothing changes.
        // The all option gets no special handling here.
        if(selectedEntries.contains(entry)){
            if(allowCancelSelected){
                entry.setSelected(false);
                selectedEntries.clear();
            }
        }else{
            selectedEntries.clear();
            for(T item : datas) {
                item.setSelected(false);
            }
            entry.setSelected(true);
            selectedEntries.add(entry);
        }
    }

    @Override
    public int getItemCount() {
        // Zero until setDatas is called, so the adapter can be attached before it has items.
        return datas==null?0:datas.size();
    }

    public List<T> getDatas() {
        return datas;
    }

    public void setSingleMode(boolean singleMode) {
        this.singleMode = singleMode;
        // Only redraws; the flags and the selection list are left as they are.
        notifyDataSetChanged();
    }

    public GridAdapter(@NonNull Context context, boolean singleMode) {
        this.context = context;
        this.singleMode=singleMode;
    }

    protected static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ItemViewHolder(View itemView) {
            super(itemView);
            // The inflated cell must contain a TextView with the text id.
            textView=itemView.findViewById(ResourceIds.text);
        }
    }
}
