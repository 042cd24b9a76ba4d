/*
 * Shows stores in a sticky-header list, with header ids and titles taken from each store's city
 * area, and supports fast-scroll section lookup. Store data is copied in at construction; the
 * selected row gets a check mark and a highlighted name. Section titles and start positions come
 * from setSections and must be set before the list asks for sections; start positions are expected
 * in ascending order, since the lookup scans them in order.
 */
package app.storelist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.valtano.flyco.tablayout.ColorResources;
import app.res.anim.Layout;
import app.res.drawable.ViewIds;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import com.renbeto.component.bizbase.storelist.model.StoreInfo;

import java.util.ArrayList;

public class StoreListAdapter extends BaseAdapter implements StickyListHeadersAdapter, SectionIndexer {

    private Context context;
    private ArrayList<StoreInfo> stores;
    /**
     * -1 matches no row, so nothing is checked until a position is set.
     */
    private int selectedPosition = -1;
    private int[] sectionPositions;
    private String[] sectionTitles;

    public StoreListAdapter(Context context, ArrayList<StoreInfo> data) {
        this.context = context;
        // stores has no initial value, so a new list is always created here and the caller's data
        // is copied in; later changes to the caller's list are not seen, and a null data throws.
        if(stores == null){
            stores = new ArrayList<>();
        }
        stores.addAll(data);

    }

    /**
     * Arrays are paired by index: sectionTitles[i] starts at adapter position sectionPositions[i].
     */
    public void setSections(String[] sectionTitles, int[] sectionPositions) {
        this.sectionTitles = sectionTitles ;
        this.sectionPositions = sectionPositions;
    }

    @Override
    public long getHeaderId(int position) {
        // Positions past the end map to header id 0.
        if (stores.size() > position) {
            return stores.get(position).getCityAreaId();
        } else {
            return 0;
        }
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
    public int getPositionForSection(int section) {
        // Out-of-range sections are clamped; with 3 sections, 5 becomes 2 and -1 becomes 0.
        if (section >= sectionPositions.length) {
            section = sectionPositions.length - 1;
        } else if (section < 0) {
            section = 0;
        }
        return sectionPositions[section];
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the section before the first start greater than position; with starts {0, 4, 9},
        // position 4 stops at i=2 and returns 1, position 12 passes all and returns 2, and a
        // position below the first start returns -1.
        for (int i = 0; i < sectionPositions.length; i++) {
            if (position < sectionPositions[i]) {
                return i - 1;
            }
        }
        return sectionPositions.length - 1;
    }

    @Override
    public Object[] getSections() {
        // Returns the array as stored, or null before setSections is called.
        return sectionTitles;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (view == null) {
            view = LayoutInflater.from(context).inflate(Layout.biz_item_store_info, null);

            StoreViewHolder holder = new StoreViewHolder();
            holder.nameView = (TextView) view.findViewById(ViewIds.tv_store_name);
            holder.addressView = (TextView) view.findViewById(ViewIds.tv_store_address);
            holder.checkView = (ImageView) view.findViewById(ViewIds.iv_check);

            view.setTag(holder);
        }

        StoreInfo store = stores.get(position);

        StoreViewHolder holder = (StoreViewHolder) view.getTag();
        holder.nameView.setText(store.getName());
        holder.addressView.setText(store.getAddress());

        if(selectedPosition == position) {
            holder.checkView.setVisibility(View.VISIBLE);
            holder.nameView.setTextColor(context.getResources().getColor(ColorResources.color_feab00));
        }
        else {
            holder.checkView.setVisibility(View.GONE);
            // Reset for rows that are not selected, as a recycled view may still carry the
            // highlight.
            holder.nameView.setTextColor(context.getResources().getColor(ColorResources.color_333333));
        }

        return view;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (view == null) {
            view = LayoutInflater.from(context).inflate(Layout.biz_item_store_header, null);

            StoreHeaderViewHolder holder = new StoreHeaderViewHolder();
            holder.headerView = (TextView) view.findViewById(ViewIds.header_name);

            view.setTag(holder);
        }

        // The title is read from the store at this position, so every store of an area produces
        // the same header text.
        String title = stores.get(position).getCityAreaName();

        StoreHeaderViewHolder holder = (StoreHeaderViewHolder) view.getTag();
        holder.headerView.setText(title);

        return view;
    }

    class StoreViewHolder {
        TextView nameView;
        TextView addressView;
        ImageView checkView;
    }

    class StoreHeaderViewHolder {
        TextView headerView;
    }
}
