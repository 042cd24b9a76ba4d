/*
 * Builds a stack of selectable option grids, one per filter group, and turns the user's choices
 * back into filter items. setInitOptions must supply the groups before setData, which rebuilds
 * every grid and preselects either the codes from earlier submitted items or each option's
 * default; reset() rebuilds with the defaults. getData walks the grids in the container and
 * returns, for each group with a selection, its type and the selected codes. Each grid view's tag
 * carries the group type from setData to getData.
 */
package com.ixratia.module.asset.common.widget.filterview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.res.anim.Dimens;
import app.res.anim.Layout;
import com.sz.ucar.commonsdk.widget.StyleableRes;
import app.res.anim.ViewIds;

import com.ixratia.module.asset.common.widget.filterview.model.FilterOption;
import com.ixratia.module.asset.common.widget.filterview.model.FilterOptionalItem;
import com.renbeto.component.base.widget.selectablegrid.SelectableGridItemView;
import com.renbeto.component.base.widget.selectablegrid.SelectableItemEntry;

import java.util.ArrayList;
import java.util.List;

public class FilterOptionalLayout extends FilterContentBaseLayout<List<FilterOptionalItem>> {

    /**
     * Spacing used when no attributes are given; with attributes, initView replaces both and falls
     * back to a smaller dimension for an attribute that is not set. These initializers run after
     * the superclass constructor and before initView.
     */
    int topMargin = getContext().getResources().getDimensionPixelOffset(Dimens.dd_dimen_40px);
    int bottomMargin = getContext().getResources().getDimensionPixelOffset(Dimens.dd_dimen_80px);

    LinearLayout container;
    /**
     * Groups and options to offer; setData iterates it and throws if it is still null.
     */
    List<FilterOptionalItem> initOptions;

    public FilterOptionalLayout(Context context) {
        super(context);
        initView(context, null);
    }

    @Override
    public void reset() {
        setData(null);
    }

    public void setInitOptions(List<FilterOptionalItem> initOptions) {
        this.initOptions = initOptions;
    }

    /**
     * Inflates the content layout into this view and finds the container that setData fills and
     * getData reads.
     */
    private void initView(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(Layout.asset_online_filter_content, this);
        container = findViewById(ViewIds.filter_content);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, StyleableRes.FilterOptionalLayout);
            topMargin = array.getDimensionPixelOffset(StyleableRes.FilterOptionalLayout_topMargin, getContext().getResources().getDimensionPixelOffset(Dimens.dd_dimen_30px));
            bottomMargin = array.getDimensionPixelOffset(StyleableRes.FilterOptionalLayout_bottomMargin, getContext().getResources().getDimensionPixelOffset(Dimens.dd_dimen_30px));
            array.recycle();
        }
    }

    @Override
    public ArrayList<FilterOptionalItem> getData() {
        ArrayList<FilterOptionalItem> filterItems = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            SelectableGridItemView view = (SelectableGridItemView) container.getChildAt(i);

            List<SelectableItemEntry> dataResources = view.getGridAdapter().getSelectedEntries();
            if (dataResources != null && !dataResources.isEmpty()) {
                if (dataResources.get(0).getId().equals("-1")) {
                    continue;
                }

                FilterOptionalItem filterOptionalItem = new FilterOptionalItem();
                filterOptionalItem.setType((Integer) view.getTag());
                ArrayList<FilterOption> options = new ArrayList<>();
                for (SelectableItemEntry item : dataResources) {
                    FilterOption option = new FilterOption();
                    option.setCode(item.getId());
                    options.add(option);
                }
                filterOptionalItem.setOptions(options);
                filterItems.add(filterOptionalItem);
            }
        }

        return filterItems;
    }

    @Override
    public void setData(List<FilterOptionalItem> items) {
        // All existing grids are dropped, so earlier selections survive only through the items
        // argument.
        container.removeAllViews();

        for (int i = 0; i < initOptions.size(); i++) {
            FilterOptionalItem _item = initOptions.get(i);

            SelectableGridItemView view = (SelectableGridItemView) LayoutInflater.from(getContext()).inflate(Layout.asset_annual_filter_list_item, this, false);
            view.setAllowCancelSelected(true);
            view.setLabel(_item.getTitle());
            view.setSingleMode(_item.getSingleMode());
            view.setTag(_item.getType());

            // Groups with no options get no grid, but the margin checks below still use the index
            // into initOptions, so if the first or last group is skipped no grid gets that margin.
            if (_item.getOptions() == null || _item.getOptions().isEmpty()) {
                continue;
            }

            // Only the first item with a matching type counts; when one exists, exactly its codes
            // are selected and the defaults are ignored. Example: group type 1 offers codes A and
            // B with B as the default; items holding type 1 with code A select only A, while null
            // items select B.
            boolean isHistory = false;
            List<String> types = new ArrayList<>();
            if (items != null) {
                for (FilterOptionalItem item : items) {
                    if (_item.getType().equals(item.getType())) {
                        for (FilterOption f : item.getOptions()) {
                            types.add(f.getCode());
                        }

                        isHistory = true;
                        break;
                    }
                }
            }

            List<SelectableItemEntry> itemEntries = new ArrayList<>(_item.getOptions().size());

            for (FilterOption option : _item.getOptions()) {
                SelectableItemEntry itemEntry;
                if (isHistory) {
                    boolean exist = false;
                    for (String t : types) {
                        if (t.equals(option.getCode())) {
                            exist = true;
                            break;
                        }
                    }

                    itemEntry = new SelectableItemEntry(
                            option.getText(),
                            option.getCode(),
                            exist);
                } else {
                    itemEntry = new SelectableItemEntry(
                            option.getText(),
                            option.getCode(),
                            option.getDefaultOption()
                    );
                }

                itemEntries.add(itemEntry);
            }

            view.setDatas(itemEntries);

            // The top margin goes on the first group's title and the bottom padding on the last
            // group's list.
            if (i == 0) {
                view.setTitleMarginTopByInt(topMargin);
            }

            if (i == initOptions.size() - 1) {
                view.setRecyclerViewBottomPaddingByInt(bottomMargin);
            }

            container.addView(view);
        }
    }

    public FilterOptionalLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public FilterOptionalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }
}
