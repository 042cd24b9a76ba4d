/*
 * Horizontal strip of toggleable filter chips plus a separate filter button, built from an
 * inflated layout. setFilterData fills the chip adapter. A chip tap flips that entry's selected
 * flag in the adapter's own list, rebinds it and reports the whole list through
 * FilterViewCallback.onFilterChanged, while a tap on the container goes to onFilterClick. Chip
 * taps are ignored while the LRecyclerView given to setLRecyclerView shows a visible height, and
 * the last selected chip cannot be turned off. The callback and list view are optional and can be
 * set at any time after construction.
 */
package com.ixratia.module.order.entrance.carorder.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtano.flyco.tablayout.ColorResources;
import app.res.anim.Dimens;
import app.res.anim.Layout;
import app.resources2.ViewIdResources;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.renbeto.component.base.widget.SkipFirstDividerDecoration;
import com.renbeto.component.base.widget.selectablegrid.SelectableItemEntry;

import java.util.List;

public class CarOrderFilterView extends ConstraintLayout {

    private RecyclerView recyclerView;
    private LinearLayout filterContainer;
    /**
     * Receives both filter events; when null, taps still update the chips but nobody is told.
     */
    private FilterViewCallback callback;

    /**
     * Optional list whose visible height gates chip taps; when null, chips are always tappable.
     */
    private LRecyclerView listView;
    /**
     * Hands the entries to the adapter; each entry keeps its own selected flag, which convert
     * renders as the view's selected state.
     */
    public void setFilterData(List<SelectableItemEntry> data) {
        filterAdapter.setNewData(data);
    }

    public void setFilterViewCallBack(FilterViewCallback callback) {
        this.callback = callback;
    }

    public void setLRecyclerView(LRecyclerView listView) {
        this.listView = listView;
    }

    public interface FilterViewCallback {
        void onFilterClick(View view);

        void onFilterChanged(List<SelectableItemEntry> data);
    }

    /**
     * Created during field initialisation, so the adapter already exists when the constructor runs
     * initViews and attaches it.
     */
    private BaseRecyclerViewAdapter<SelectableItemEntry, BaseViewHolder> filterAdapter = new BaseRecyclerViewAdapter<SelectableItemEntry, BaseViewHolder>(Layout.wo_car_order_list_filter_recycler_item) {
        @Override
        protected void convert(BaseViewHolder helper, SelectableItemEntry item) {
            helper.setText(ViewIdResources.filter_recycler_item, item.getName());
            // Selection is shown through View.setSelected, so the item layout's state-based
            // drawables decide how a selected chip looks.
            helper.findView(ViewIdResources.filter_recycler_item).setSelected(item.isSelected());
        }
    };


    public CarOrderFilterView(Context context) {
        this(context, null);
    }

    public CarOrderFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the views are inflated once per instance.
     */
    public CarOrderFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // attachToRoot is true, so the returned view is this layout itself and the lookups below
        // search its children.
        View rootView = LayoutInflater.from(getContext()).inflate(Layout.wo_car_order_list_filter_layout, this, true);
        recyclerView = rootView.findViewById(ViewIdResources.filter_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(filterAdapter);
        // the built divider is not attached to the list
        SkipFirstDividerDecoration.Builder dividerBuilder = new SkipFirstDividerDecoration.Builder(getContext());
        dividerBuilder.setSpacingRes(Dimens.dd_dimen_1px);
        dividerBuilder.setColorRes(ColorResources.color_e5e5e5);
        dividerBuilder.setLeftInsetRes(Dimens.dd_dimen_30px);
        dividerBuilder.build();
        // Every chip, the first included, gets a left gap equal to the 10px dimension resource;
        // this is the only decoration added to the strip.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = (int) getResources().getDimension(Dimens.dd_dimen_10px);
            }
        });
        filterAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<SelectableItemEntry, BaseViewHolder>() {
            @Override
            public void onItemClick(BaseRecyclerViewAdapter<SelectableItemEntry, BaseViewHolder> adapter, View view, int position) {
                // Drops the tap while the attached list reports a visible height above zero, so
                // the filter cannot change during that state.
                if (listView != null && listView.getVisibleHeight() > 0) {
                    return;
                }
                List<SelectableItemEntry> selectableItemEntryList = adapter.getData();
                // Keeps at least one chip on: if exactly one is selected and it is the tapped one,
                // nothing happens. With three chips and only index 1 on, tapping 1 is ignored;
                // tapping 0 turns it on, and after that tapping 1 turns it off.
                if (isSingleSelected(selectableItemEntryList) && selectableItemEntryList.get(position).isSelected()) {
                    return;
                }
                // Flips the flag in place on the adapter's own list, then rebinds that list so
                // convert redraws the new states.
                selectableItemEntryList.get(position).setSelected(!selectableItemEntryList.get(position).isSelected());
                adapter.setNewData(selectableItemEntryList);

                if (callback != null) {
                    // The callback gets the same mutable list the adapter holds, not a copy.
                    callback.onFilterChanged(selectableItemEntryList);
                }
            }
        });

        // The container click is independent of the chips and is not gated by the list view.
        filterContainer = rootView.findViewById(ViewIdResources.filter_container);
        filterContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                   callback.onFilterClick(v);
                }
            }
        });
    }

    /**
     * Counts selected entries with a stream and returns true only for exactly one. Zero or two
     * selected gives false, so with none selected a tap always selects.
     */
    private boolean isSingleSelected(List<SelectableItemEntry> list) {
        return Stream.of(list).filter(new Predicate<SelectableItemEntry>() {
            @Override
            public boolean test(SelectableItemEntry selectableItemEntry) {
                return selectableItemEntry.isSelected();
            }
        }).toList().size() == 1;
    }
}
