/*
 * Lists departments by name and marks the one whose id equals selectedDeptId with a colored name
 * and a visible check image. The selected id is fixed at construction, while updateDepts swaps in
 * new rows and notifies. Because rows are matched by id, the mark follows that department to
 * wherever it sits in a new list.
 */
package app.deptlist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtano.flyco.tablayout.ColorResources;
import app.res.anim.Layout;
import app.res.drawable.ViewIds;

import com.renbeto.component.bizbase.deptlist.model.DeptInfo;

import java.util.ArrayList;
import java.util.List;

public class DeptRightAdapter extends BaseAdapter {
    private ArrayList<DeptInfo> depts;
    private Context context;
    private String selectedDeptId;

    public DeptRightAdapter(Context context, ArrayList<DeptInfo> depts, String selectedDeptId) {
        this.context = context;
        // The field is still unset here, so a fresh list is always created and the caller's items
        // are copied into it rather than shared.
        if (this.depts == null) this.depts = new ArrayList<>();
        this.depts.addAll(depts);
        this.selectedDeptId = selectedDeptId;
    }

    /**
     * Only the rows are replaced; selectedDeptId keeps its value.
     */
    public void updateDepts(List<DeptInfo> deptInfos) {
        depts.clear();
        depts.addAll(deptInfos);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return depts.size();
    }

    @Override
    public DeptInfo getItem(int position) {
        return depts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DeptRightViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(Layout.biz_item_dept_right, null);
            holder = new DeptRightViewHolder();
            holder.nameView = (TextView) convertView.findViewById(ViewIds.tv_name);
            holder.checkView = (ImageView) convertView.findViewById(ViewIds.iv_check);
            convertView.setTag(holder);
        }
        DeptInfo deptInfo = depts.get(position);
        holder = (DeptRightViewHolder) convertView.getTag();
        holder.nameView.setText(deptInfo.getDeptName());
        // equals is called on selectedDeptId, so that id must not be null. Both branches set the
        // color and the check visibility, so a recycled row is always reset.
        if (selectedDeptId.equals(depts.get(position).getDeptId())) {
            holder.nameView.setTextColor(context.getResources().getColor(ColorResources.color_feab00));
            holder.checkView.setVisibility(View.VISIBLE);
        } else {
            holder.checkView.setVisibility(View.GONE);
            holder.nameView.setTextColor(context.getResources().getColor(ColorResources.color_333333));
        }


        return convertView;
    }


    class DeptRightViewHolder {
        TextView nameView;
        ImageView checkView;
    }
}
