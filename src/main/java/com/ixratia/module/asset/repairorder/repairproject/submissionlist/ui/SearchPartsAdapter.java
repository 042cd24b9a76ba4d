/*
 * Shows component search results and holds at most one selected item as a ValueSource. setValue
 * either selects a new item or clears the selection, then tells the single listener and redraws
 * every row. Each redraw marks the row equal to the selection with compareTo and highlights the
 * current keyword in the component code.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.state.ValueSource;
import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import app.flutter.upload.KeywordHighlighter;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.SearchComponentItemBean;

//部件项目搜索适配器
public class SearchPartsAdapter extends BaseRecyclerViewAdapter<SearchComponentItemBean, BaseViewHolder> implements ValueSource<SearchComponentItemBean> {
    private SearchComponentItemBean selectedItem = null;
    /**
     * Only one listener is kept; addListener replaces any earlier one.
     */
    private ValueListener<SearchComponentItemBean> selectListener = null;
    /**
     * The highlight keyword defaults to "" and changes only through setKeyword. New text shows on
     * the next bind.
     */
    private String keyword = "";

    public SearchPartsAdapter() {
        super(Layout.asset_search_parts_adapter);
    }


    /**
     * The listener hears onChanged before the redraw, and the redraw hides the selection frame on
     * every row.
     */
    @Override
    public void clearValue() {
        selectedItem = null;
        if (selectListener != null) {
            selectListener.onChanged();
        }
        notifyDataSetChanged();
    }

    @Nullable
    @Override
    public SearchComponentItemBean getValue() {
        return selectedItem;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SearchComponentItemBean item) {
        baseViewHolder.setText(ViewIds.tv_parts_code, item.getComponentNo());
        String s;
        // Any "</br>" in the match model becomes a space. A null or empty model gives "", so that
        // line reads " / " followed by the brand name.
        if (item.getMatchModel() != null && !item.getMatchModel().isEmpty())
            s = item.getMatchModel().replace("</br>", " ");
        else
            s = "";
        //车型
        baseViewHolder.setText(ViewIds.tv_parts_name, s + " / " + item.getBrandName());
        baseViewHolder.setText(ViewIds.tv_parts_spec, item.getSortManagementName() + " / " + item.getSpecification() + " / " + item.getUnit());
        baseViewHolder.setText(ViewIds.tv_parts_store, context.getString(StringIds.asset_parts_store) + " " + item.getStockNum());

        // A row counts as selected when compareTo returns 0, not by reference, so an equal item
        // from a new search stays marked.
        if (selectedItem != null && selectedItem.compareTo(item) == 0) {
            baseViewHolder.setVisibility(ViewIds.parts_select_frame, View.VISIBLE);
        } else {
            baseViewHolder.setVisibility(ViewIds.parts_select_frame, View.INVISIBLE);
        }
        KeywordHighlighter.highlightKeyword((TextView) baseViewHolder.findView(ViewIds.tv_parts_code), keyword);
    }

    @Override
    public void setValue(@Nullable SearchComponentItemBean newItem) {
        // Worked cases: with nothing selected, setValue(A) selects A and calls onNewValue.
        // setValue(A) again clears the selection and calls onChanged. setValue(B) while A is
        // selected replaces A with B. setValue(null) always clears.
        if (newItem == null || (selectedItem != null && selectedItem.compareTo(newItem) == 0)) {

            clearValue();
            return;
        }
        selectedItem = newItem;

        if (selectListener != null) {
            selectListener.onNewValue(selectedItem);
        }
        notifyDataSetChanged();
    }

    @Override
    public void addListener(ValueListener<SearchComponentItemBean> listener) {
        this.selectListener = listener;
    }
}
