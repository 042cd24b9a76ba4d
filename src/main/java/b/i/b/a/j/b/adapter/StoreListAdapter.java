/*
 * Backs a list of stores, showing each StoreInfo's name and address and marking the search keyword
 * inside the name. Rows are recycled through a ViewHolder stored as the view's tag, and
 * highlightText is read again on every bind.
 */
package b.i.b.a.j.b.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.res.anim.Layout;
import app.res.anim.ViewIds;
import app.flutter.upload.KeywordHighlighter;

import com.ixratia.module.asset.allocate.detail.mapi.StoreInfo;

import java.util.List;

public class StoreListAdapter extends BaseAdapter {
    /**
     * Held by reference and read directly by getCount and getItem, so a null list throws
     * NullPointerException.
     */
    List<StoreInfo> stores;
    private LayoutInflater inflater;
    // 高亮关键字
    private String highlightText;

    public StoreListAdapter(Context context, List<StoreInfo> stores){
        inflater = LayoutInflater.from(context);
        this.stores = stores;
    }

    /**
     * Only stores the keyword. Rows already bound keep their old highlight until they are bound
     * again.
     */
    public void setHighlightText(String highlightText) {
        this.highlightText = highlightText;
    }

    @Override
    public int getCount() {
        return stores.size();
    }

    @Override
    public Object getItem(int position) {
        return stores.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        // A null view means a new row, so it is inflated and its two TextViews are cached in the
        // tag. Otherwise the cached holder is reused.
        if(view == null){
            holder = new ViewHolder();
            view = inflater.inflate(Layout.asset_allocate_store_item, null);
            holder.addressView = (TextView) view.findViewById(ViewIds.tv_store_address);
            holder.nameView = (TextView) view.findViewById(ViewIds.tv_store_name);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }

        StoreInfo storeInfo = stores.get(position);

        // A null entry leaves a recycled row showing the texts of whatever store it showed before.
        if(storeInfo != null){
            holder.addressView.setText(storeInfo.getDeptAddress());
            holder.nameView.setText(storeInfo.getDeptName());
            // Highlighting runs after setText, so it applies to the name just set. An empty
            // keyword leaves the plain name.
            if (!TextUtils.isEmpty(highlightText)) {
                KeywordHighlighter.highlightKeyword(holder.nameView, highlightText);
            }
        }

        return view;
    }

    private static class ViewHolder {
        public TextView nameView;
        public TextView addressView;
    }
}
