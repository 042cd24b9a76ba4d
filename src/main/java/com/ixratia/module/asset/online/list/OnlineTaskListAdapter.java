/*
 * Binds each online task row: vehicle VIN, plate, model, image, cities and colour, plus up to two
 * rule tags drawn as coloured labels. onCreateViewHolder inflates the row layout itself and hands
 * the new holder to setViewClickListener. bindSpecificItem and bindTimeoutLabel then fill the
 * holder for each row. taskType is fixed at construction and only decides whether the order status
 * view is shown.
 */
package com.ixratia.module.asset.online.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.res.anim.Colors;
import app.res.anim.DrawableIds;
import app.res.anim.Layout;
import app.res.anim.ViewIds;
import app.helper.android.base.util.text.PhoneFormatter;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.asset.commonbusiness.adapter.CommonListAdapter;
import com.ixratia.module.asset.commonbusiness.model.TaskTag;
import com.ixratia.module.asset.online.model.vo.OnlineTaskListItemVo;

import java.util.List;

public class OnlineTaskListAdapter extends CommonListAdapter<OnlineTaskListItemVo, BaseViewHolder> {
    /**
     * Task type of the hosting fragment. Only bindSpecificItem reads it, to toggle order_status.
     */
    private int taskType;

    public OnlineTaskListAdapter(Context context, int taskType) {
        super(context);
        this.taskType = taskType;
    }

    @Override
    protected void bindSpecificItem(BaseViewHolder holder, OnlineTaskListItemVo viewModel) {
        holder.setText(ViewIds.vin, viewModel.getVin());
        // An empty vehicle number hides the plate view. The else branch must show it again,
        // because recycled holders can still carry the hidden state from an earlier row.
        if (PhoneFormatter.isEmpty(viewModel.getVehicleNo())) {
            holder.setVisible(ViewIds.car_number, false);
        } else {
            holder.setVisible(ViewIds.car_number, true);
            holder.setText(ViewIds.car_number, viewModel.getVehicleNo());
        }
        holder.setText(ViewIds.car_desc, viewModel.getVehicleModel());
        // The same placeholder resource fills both drawable arguments of setImageUrl.
        holder.setImageUrl(ViewIds.car_image, DrawableIds.asset_car_image_holder,
                DrawableIds.asset_car_image_holder, viewModel.getImage());
        // Order status shows only for taskType 0 or 2. For example, a fragment built by
        // newInstance passes taskType 1, so the view stays hidden.
        holder.setVisible(ViewIds.order_status, taskType == 0 || taskType == 2);
        holder.setText(ViewIds.city, viewModel.getCity());
        holder.setText(ViewIds.park_city, viewModel.getParkCity());
        holder.setText(ViewIds.current_city, viewModel.getNowCity());
        holder.setText(ViewIds.body_color, viewModel.getBodyColor());
    }

    @Override
    public int getItemLayoutId() {
        return 0;
    }

    @Override
    protected void bindTimeoutLabel(BaseViewHolder holder, OnlineTaskListItemVo item) {
        // At most the first two tags are drawn; with three tags, tags 0 and 1 show and the rest
        // are ignored. Null and empty lists both hide both labels.
        List<TaskTag> taskTagList = item.getTags();
        if (taskTagList != null && !taskTagList.isEmpty()) {
            if (taskTagList.size() == 1) {
                //单个规则标签样式
                holder.setVisible(ViewIds.order_label_first, true);
                // The second label is hidden explicitly because a recycled holder may still show
                // it from a two-tag row.
                holder.setVisible(ViewIds.order_label_second, false);

                TextView first = (TextView) holder.findView(ViewIds.order_label_first);
                setTagStyle(taskTagList.get(0), first);
            } else {
                holder.setVisible(ViewIds.order_label_first, true);
                holder.setVisible(ViewIds.order_label_second, true);

                TextView first = (TextView) holder.findView(ViewIds.order_label_first);
                setTagStyle(taskTagList.get(0), first);

                TextView second = (TextView) holder.findView(ViewIds.order_label_second);
                setTagStyle(taskTagList.get(1), second);
            }
        } else { //隐藏超时标签
            holder.setVisible(ViewIds.order_label_first, false);
            holder.setVisible(ViewIds.order_label_second, false);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the view itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(Layout.asset_online_list_item, parent, false);
        BaseViewHolder holder = new BaseViewHolder(view);
        setViewClickListener(holder); // 给itemView设置点击事件监听器
        return holder;
    }


    //设置标签样式
    private void setTagStyle(TaskTag tag , TextView tv) {
        // Type 0 gets the yellow background and text colour. Every other type value gets the red
        // style, not only one specific value.
        if (tag.getType() == 0) {
            tv.setBackgroundResource(DrawableIds.asset_task_tag_yellow);
            tv.setText(tag.getText());
            tv.setTextColor(context.getResources().getColor(Colors.asset_color_ffac00));
        } else {
            tv.setBackgroundResource(DrawableIds.asset_task_tag_red);
            tv.setText(tag.getText());
            tv.setTextColor(context.getResources().getColor(Colors.base_color_F56C6C));
        }
    }
}
