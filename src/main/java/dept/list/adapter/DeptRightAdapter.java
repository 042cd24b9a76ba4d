/*
 * Lists departments in the right-hand column and marks the one whose id equals deptId with a check
 * and an accent colour. The adapter keeps its own copy of the departments; setDepts replaces that
 * copy and refreshes the list.
 */
package dept.list.adapter;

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

import app.util.NumberUtils;

import com.renbeto.component.bizbase.deptlist.model.DeptInfo;

import java.util.ArrayList;
import java.util.List;

public class DeptRightAdapter extends BaseAdapter {

    private ArrayList<DeptInfo> depts;
    private Context context;
    private long deptId;

    public DeptRightAdapter(Context context, ArrayList<DeptInfo> depts, long deptId) {
        this.context = context;
        // The field is still null here, so a fresh list is always created and the given
        // departments are copied into it; the given list must be non-null.
        if (this.depts == null) {
            this.depts = new ArrayList<>();
        }
        this.depts.addAll(depts);
        this.deptId = deptId;

    }

    public void setDepts(List<DeptInfo> depts) {
        // Clearing first replaces the contents instead of appending; the caller's list is not
        // kept, so later changes to it are not seen.
        this.depts.clear();
        this.depts.addAll(depts);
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
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(Layout.biz_item_dept_right, null);

            DeptRightViewHolder holder = new DeptRightViewHolder();
            holder.nameView = (TextView) convertView.findViewById(ViewIds.tv_name);
            holder.checkView = (ImageView) convertView.findViewById(ViewIds.iv_check);
            convertView.setTag(holder);
        }

        DeptInfo deptInfo = depts.get(position);
        DeptRightViewHolder holder = (DeptRightViewHolder) convertView.getTag();
        holder.nameView.setText(deptInfo.getDeptName());
        // The string id is converted with NumberUtils.toLong before the numeric comparison; both
        // branches set the check and the colour because rows are recycled.
        if (deptId == NumberUtils.toLong(depts.get(position).getDeptId())) {
            holder.checkView.setVisibility(View.VISIBLE);
            holder.nameView.setTextColor(context.getResources().getColor(ColorResources.color_feab00));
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
