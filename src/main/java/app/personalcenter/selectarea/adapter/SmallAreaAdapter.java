/*
 * Renders the right-hand list of small areas and marks the row whose area id and group id both
 * match the pair given at construction. The adapter keeps its own copy of the list, which
 * updateAreas replaces as a whole before refreshing.
 */
package app.personalcenter.selectarea.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtano.flyco.tablayout.ColorResources;
import app.res.anim.Layout;
import app.res.drawable.ViewIds;

import com.ixratia.module.personalcenter.entrance.selectarea.mapi.SmallAreaItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 小区域adapter
 * 
 *
 */
public class SmallAreaAdapter extends BaseAdapter {

    private List<SmallAreaItem> areas;
    private Context context;
    private String areaId;
    private String groupId;

    public SmallAreaAdapter(Context context, ArrayList<SmallAreaItem> areas, String areaId, String groupId)
    {
        this.context = context;
        // The field is always null at this point, so a copy is always taken; later changes to the
        // caller's list do not reach the adapter, and a null argument fails in addAll.
        if(null == this.areas)
        {
            this.areas = new ArrayList<>();
            this.areas.addAll(areas);

        }
        this.areaId = areaId;
        this.groupId = groupId;
    }

    /**
     * Clears and refills the owned copy, then notifies the list view; the areaId and groupId
     * chosen at construction stay in force across updates.
     */
    public void updateAreas(List<SmallAreaItem> areas)
    {
        this.areas.clear();
        this.areas.addAll(areas);
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return areas.size();
    }

    @Override
    public SmallAreaItem getItem(int position) {
        return areas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SmallAreaAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(Layout.biz_item_dept_right, null);
            holder = new SmallAreaAdapter.ViewHolder();
            holder.nameText = (TextView) convertView.findViewById(ViewIds.tv_name);
            holder.checkIcon = (ImageView) convertView.findViewById(ViewIds.iv_check);
            convertView.setTag(holder);
        }
        SmallAreaItem item = getItem(position);
        holder = (SmallAreaAdapter.ViewHolder) convertView.getTag();
        holder.nameText.setText(item.getAreaGroupName());

        // Both ids must match. TextUtils.equals treats two nulls as equal, so an item with no area
        // id and no group id matches an adapter built with null ids.
        if (TextUtils.equals(areas.get(position).getAreaId(), areaId) &&
                TextUtils.equals(areas.get(position).getGroupId(), groupId)
                ) {
            holder.checkIcon.setVisibility(View.VISIBLE);
            holder.nameText.setTextColor(context.getResources().getColor(ColorResources.color_feab00));
        }else{
            holder.checkIcon.setVisibility(View.GONE);
            holder.nameText.setTextColor(context.getResources().getColor(ColorResources.color_333333));
        }

        return convertView;
    }

    class ViewHolder {
        TextView nameText;
        ImageView checkIcon;
    }
}
