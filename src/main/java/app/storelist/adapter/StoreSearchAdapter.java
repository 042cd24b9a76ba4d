/*
 * Lists store search results, drawing each store's name and address with the search keyword
 * highlighted. Results and keyword are replaced together in updateData, which also refreshes the
 * list; rows reuse their views through a holder kept in the view tag.
 */
package app.storelist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.res.anim.Layout;
import app.res.drawable.ViewIds;

import com.sz.ucar.commonsdk.widget.HighLightTextView;
import com.renbeto.component.bizbase.storelist.model.StoreInfo;

import java.util.ArrayList;

/**
 * 搜索界面适配器
 */

public class StoreSearchAdapter extends BaseAdapter {
    private final Context context;

    /**
     * Fixed at construction; every row uses this layout.
     */
    private final int layoutId;

    // 门店
    private final ArrayList<StoreInfo> stores = new ArrayList<>();

    // 关键字
    private String keyword;

    public StoreSearchAdapter(Context context) {
        this.context = context;
        this.layoutId = Layout.biz_item_query_store;
    }

    public void updateData(ArrayList<StoreInfo> data, String keyword) {
        // Clears before copying, so the adapter keeps its own list and later changes to the
        // caller's list do not affect rows; an empty list clears the results.
        stores.clear();
        stores.addAll(data);

        // Used for every row bound after this call, alongside the new results.
        this.keyword = keyword;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return stores.size();
    }

    @Override
    public StoreInfo getItem(int position) {
        return stores.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if(view == null) {
            view = LayoutInflater.from(context).inflate(layoutId, null);

            StoreSearchViewHolder holder = new StoreSearchViewHolder();
            holder.nameView = (HighLightTextView) view.findViewById(ViewIds.tv_name);
            holder.addressView = (HighLightTextView) view.findViewById(ViewIds.tv_address);

            view.setTag(holder);
        }

        StoreSearchViewHolder holder = (StoreSearchViewHolder) view.getTag();
        // The keyword is read on each bind, so rows rebuilt after updateData highlight the new
        // keyword.
        holder.nameView.setHighLightKeyWord(stores.get(position).getName(), keyword);
        holder.addressView.setHighLightKeyWord(stores.get(position).getAddress(), keyword);

        return view;
    }

    class StoreSearchViewHolder {
        HighLightTextView nameView;
        HighLightTextView addressView;
    }
}
