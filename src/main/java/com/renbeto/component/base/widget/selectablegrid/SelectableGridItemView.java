/*
 * Hosts a label above a RecyclerView grid and forwards data, mode and listener settings to a
 * GridAdapter it owns. Construction reads singleMode from XML, inflates the layout, sets up a
 * three-column grid with spacing and creates the adapter. The setters keep the view's own copies
 * of the mode, the cancel flag and the listener, and push them into the adapter. setGridAdapter
 * swaps in another adapter and reapplies those three settings, so values set earlier carry over.
 */
package com.renbeto.component.base.widget.selectablegrid;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.anim.Dimens;
import app.res.anim.Layout;
import app.res.strings2.ResourceIds;
import com.sz.ucar.commonsdk.widget.StyleableRes;

import com.sz.ucar.commonsdk.widget.GridItemDecoration;

import java.util.List;

public class SelectableGridItemView<T extends SelectableItemEntry> extends ConstraintLayout {
    /**
     * Used only when initView builds the first layout manager; setSpanCount replaces the manager
     * later.
     */
    private int spanCount=3;
    private RecyclerView recyclerView;
    private GridAdapter<T> gridAdapter;
    private TextView tvLabel;
    /**
     * This field, the listener and the cancel flag are kept here so that setGridAdapter can
     * reapply them to a replacement adapter.
     */
    private boolean singleMode;
    private SelectionChangeListener selectionChangeListener; // 选择变化监听
    private boolean allowCancelSelected=false;


    public SelectableGridItemView(Context context) {
        super(context);
        initView(null);
    }

    public SelectableGridItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public SelectableGridItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * Runs from each constructor after the field initialisers, so spanCount is 3 and the listener
     * is still null here. The adapter only gets a listener through setOnSelectionChangeListener or
     * setGridAdapter.
     */
    private void initView(AttributeSet attrs) {
        // 读取XML属性
        singleMode = false;
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(
                    attrs,
                    StyleableRes.base_SelectableGridItemView
            );
            singleMode = typedArray.getBoolean(
                    StyleableRes.base_SelectableGridItemView_singleMode,
                    false
            );
            // The TypedArray must be recycled once it has been read.
            typedArray.recycle();
        }
        // Inflates into this view with attachToRoot true, so the label and grid become children
        // that the next findViewById calls can find.
        LayoutInflater.from(getContext()).inflate(Layout.base_layout_selectable_item_grid_with_label, this, true);
        tvLabel = findViewById(ResourceIds.tv_label);
        recyclerView = findViewById(ResourceIds.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),spanCount));
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(getContext());
        // The dimensions are cast to int, dropping any fraction. setIncludeEdge(false) leaves the
        // outer edges without spacing.
        builder.setHorizontalSpacing((int) getResources().getDimension(Dimens.dd_dimen_30px));
        builder.setVerticalSpacing((int) getResources().getDimension(Dimens.dd_dimen_20px));
        builder.setIncludeEdge(false);
        GridItemDecoration decoration = builder.build();
        recyclerView.addItemDecoration(decoration);

        // 根据singleMode参数创建GridAdapter
        gridAdapter = new GridAdapter<T>(getContext(), singleMode);
        gridAdapter.setAllowCancelSelected(allowCancelSelected);
        recyclerView.setAdapter(gridAdapter);

        // 设置选择监听
        gridAdapter.setSelectionListener(selectionChangeListener);

        // Runs before any setLabel call, so it logs the label text from the layout.
        Log.i("morgan","singleChoice for "+tvLabel.getText()+" is "+singleMode);
    }

    public GridAdapter<T> getGridAdapter() {
        return gridAdapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public TextView getTvLabel() {
        return tvLabel;
    }

    public void setAllowCancelSelected(boolean allowCancelSelected) {
        this.allowCancelSelected = allowCancelSelected;
        if(gridAdapter!=null)
            gridAdapter.setAllowCancelSelected(allowCancelSelected);
    }

    /**
     * Does nothing when there is no adapter. No listener is told of the new selection.
     */
    public void setDatas(List<T> datas) {
        if (gridAdapter != null) {
            gridAdapter.setDatas(datas);
        }
    }

    public void setGridAdapter(@NonNull GridAdapter<T> adapter) {
        this.gridAdapter = adapter;
        // Reapplies the host's mode, cancel flag and listener so the new adapter behaves like the
        // old one.
        this.gridAdapter.setSingleMode(this.singleMode);
        this.gridAdapter.setAllowCancelSelected(allowCancelSelected);
        this.recyclerView.setAdapter(this.gridAdapter);
        this.gridAdapter.setSelectionListener(selectionChangeListener);
        this.gridAdapter.notifyDataSetChanged();
    }

    // 动态设置标题
    public void setLabel(String label) {
        tvLabel.setText(label);
    }

    public void setOnSelectionChangeListener(SelectionChangeListener listener) {
        this.selectionChangeListener = listener;
        if (gridAdapter != null) {
            gridAdapter.setSelectionListener(listener);
        }
    }

    // 设置RecyclerView底部间距，参数为资源ID
    public void setRecyclerViewBottomPadding(@DimenRes int bottomPadding) {
        // Turns the dimension resource into whole pixels and keeps the other three paddings as
        // they are.
        recyclerView.setPadding(
                recyclerView.getPaddingLeft(),
                recyclerView.getPaddingTop(),
                recyclerView.getPaddingRight(),
                getContext().getResources().getDimensionPixelOffset(bottomPadding)
        );
    }

    // 直接设置底部间距的像素值
    public void setRecyclerViewBottomPaddingByInt(int bottomPadding) {
        recyclerView.setPadding(
                recyclerView.getPaddingLeft(),
                recyclerView.getPaddingTop(),
                recyclerView.getPaddingRight(),
                bottomPadding
        );
    }

    // 动态设置单选/多选模式
    public void setSingleMode(boolean singleMode) {
        // Returns early when the mode is unchanged, which also skips the redraw.
        if (this.singleMode == singleMode) return;
        this.singleMode = singleMode;
        if (gridAdapter != null) {
            gridAdapter.setSingleMode(this.singleMode);
            gridAdapter.notifyDataSetChanged();
        }
    }

    // 设置RecyclerView每排的个数
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        // A new GridLayoutManager replaces the old one. The item decoration added in initView
        // belongs to the RecyclerView, so it stays.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        gridAdapter.notifyDataSetChanged();
    }

    // 直接设置标题上边距的像素值
    public void setTitleMarginTopByInt(int margin) {
        // The label must sit directly in this ConstraintLayout, or the cast fails.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvLabel.getLayoutParams();
        layoutParams.topMargin = margin;
        tvLabel.setLayoutParams(layoutParams);
    }

    public void setTitleMarginTop(@DimenRes int margin) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvLabel.getLayoutParams();
        // Same as setTitleMarginTopByInt, after turning the resource into pixels.
        layoutParams.topMargin = getContext().getResources().getDimensionPixelOffset(margin);
        tvLabel.setLayoutParams(layoutParams);
    }
}
