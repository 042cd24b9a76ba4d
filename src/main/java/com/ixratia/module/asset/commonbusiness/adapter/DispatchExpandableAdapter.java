/*
 * Feeds an ExpandableListView with departments as groups and each department's employees as
 * children, keeping the caller's list rather than a copy. Group rows show the department name and
 * an arrow that follows the expanded state. Child rows show name, info, a circular avatar loaded
 * through ImageLoader, the count text, and a bordered background when the row is the selected
 * employee. The selection lives here in selectedEmp; setSelectedEmp replaces it and redraws the
 * rows so the border moves.
 */
package com.ixratia.module.asset.commonbusiness.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.anim.DrawableIds;
import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import app.image.ImageLoader;

import com.sz.ucar.framework.image.ImageRequest;
import com.ixratia.module.asset.commonbusiness.model.DispatchVo;

import java.util.List;

public class DispatchExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * The activity resolves child taps through getGroups, so positions there must match the rows
     * shown.
     */
    protected List<DispatchVo.DeptInfo> groups;
    /**
     * Stays null until the first employee is tapped.
     */
    protected DispatchVo.EmpInfo selectedEmp = null;

    public DispatchExpandableAdapter(Context context, List<DispatchVo.DeptInfo> groups) {
        this.context = context;
        this.groups = groups;
    }

    public DispatchVo.EmpInfo getSelectedEmp() {
        return selectedEmp;
    }

    public List<DispatchVo.DeptInfo> getGroups() {
        return groups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Requires each department to have a non-null employee list.
        return groups.get(groupPosition).getEmpList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getEmpList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so with hasStableIds false they identify rows only within the
        // current data.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // On first use the child views are looked up once and cached in the tag, and recycled rows
        // reuse them.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(Layout.asset_dispatch_group_layout, parent, false);
            holder = new GroupViewHolder();
            holder.deptNameView = convertView.findViewById(ViewIds.dept_name);
            holder.arrowView = convertView.findViewById(ViewIds.iv_arrow);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.deptNameView.setText(groups.get(groupPosition).getDeptName());
        if (isExpanded) {
            holder.arrowView.setImageResource(DrawableIds.asset_black_up_arrow);
        } else {
            holder.arrowView.setImageResource(DrawableIds.asset_black_down_arrow);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(Layout.asset_dispatch_order_list_item, parent, false);
            holder = new ChildViewHolder();
            holder.nameView = convertView.findViewById(ViewIds.name);
            holder.infoView = convertView.findViewById(ViewIds.info);
            holder.avatarView = convertView.findViewById(ViewIds.staff_image);
            holder.incompleteView = convertView.findViewById(ViewIds.incomplete);
            holder.itemLayout = convertView.findViewById(ViewIds.item_layout);

            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        DispatchVo.EmpInfo empInfo = groups.get(groupPosition).getEmpList().get(childPosition);
        holder.nameView.setText(empInfo.getName());
        holder.infoView.setText(empInfo.getInfo());

        // The avatar is requested on every bind, so a recycled row is loaded with the current
        // employee's picture.
        ImageRequest imageRequest = ImageLoader.load(empInfo.getEmpHeadPic());
        imageRequest.setCircle(true);
        imageRequest.into(context, holder.avatarView);

        // The employee's count is inserted as the format argument of the resource string.
        holder.incompleteView.setText(context.getResources().getString(StringIds.asset_choose_worker_incomplete, empInfo.getCount()));

        // Highlight the currently selected employee
        if (selectedEmp != null && selectedEmp.compareTo(empInfo)) {
            holder.itemLayout.setBackgroundResource(DrawableIds.base_shape_shadow_bg_border);
        } else {
            holder.itemLayout.setBackgroundResource(DrawableIds.base_shape_shadow_bg);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child taps reach the activity's child click listener.
        return true;
    }

    public void setSelectedEmp(DispatchVo.EmpInfo selectedEmp) {
        this.selectedEmp = selectedEmp;
        // Redrawing all rows moves the border from the old selection to the new one.
        notifyDataSetChanged();
    }


    /**
     * Caches the child row views in the row's tag, so getChildView looks them up only when it
     * inflates a new row.
     */
    static class ChildViewHolder {
        TextView nameView;
        TextView infoView;
        ImageView avatarView;
        TextView incompleteView;
        ConstraintLayout itemLayout;
    }

    static class GroupViewHolder {
        TextView deptNameView;
        ImageView arrowView;
    }

}
