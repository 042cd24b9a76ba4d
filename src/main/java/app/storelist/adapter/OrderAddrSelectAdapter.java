/*
 * Backs an expandable list in which each group is an order and each child is one of that order's
 * addresses. Group and child rows are inflated once and then reused through holders kept in the
 * view tag. Taps are passed to two optional listeners: a group tap passes the order id, and a
 * child tap passes the AddressInfo together with its group and child positions packed into a
 * string by SelectedAddressIndex. The adapter only reads selectedIndex, the object given to the
 * constructor, to highlight the matching child; it never changes it. Each click handler builds an
 * AspectJ join point and hands it to ClickAspect after the listener call, even if that call
 * throws.
 */
package app.storelist.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.aspect.ClickAspect;
import com.valtano.flyco.tablayout.ColorResources;
import app.res.drawable.DrawableIds;
import app.res.anim.Layout;
import app.res.drawable.StringResources;
import app.res.drawable.ViewIds;

import com.renbeto.component.bizbase.storelist.model.AddressInfo;
import com.renbeto.component.bizbase.storelist.model.OrderInfo;
import com.renbeto.component.bizbase.storelist.model.SelectedAddressIndex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.invoke.MethodHandles;
import java.util.ArrayList;

public class OrderAddrSelectAdapter extends BaseExpandableListAdapter {
    /**
     * Used to inflate row layouts and to read strings and colours.
     */
    private Context context = null;

    // 订单
    private ArrayList<OrderInfo> orders = new ArrayList<>();

    // 选中地址
    private SelectedAddressIndex selectedIndex = new SelectedAddressIndex();

    private OnOrderSelectedListener orderListener;
    private OnAddressSelectedListener addressListener;

    /**
     * The list and index object are kept by reference, so changes the caller makes to them show on
     * the next redraw; a null addressSelect leaves every child unchecked.
     */
    public OrderAddrSelectAdapter(@NonNull Context context, ArrayList<OrderInfo> orders, SelectedAddressIndex addressSelect) {
        this.context = context;

        this.orders = orders;
        this.selectedIndex = addressSelect;
    }

    @Override
    public int getGroupCount() {
        return orders.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return orders.get(groupPosition).getAddressInfo().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return orders.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return orders.get(groupPosition).getAddressInfo().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions within the group, so child 0 of every order has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (orders == null) return null;

        final OrderInfo order = orders.get(groupPosition);
        // Without an order at this position no row is built.
        if (order == null) return null;

        GroupViewHolder holder = null;
        if(convertView == null) {
            convertView = View.inflate(context, Layout.biz_order_address_select_list_group, null);

            holder = new GroupViewHolder();
            holder.groupLayout = convertView.findViewById(ViewIds.order_address_select_group_layout);
            holder.orderNumberView = (TextView) convertView.findViewById(ViewIds.order_number_id);
            holder.takeCarTimeView = (TextView) convertView.findViewById(ViewIds.take_car_time_id);

            convertView.setTag(holder);
        }
        else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        // Title is the biz_order_address_title string, a space, then the order number, e.g. the
        // title followed by " 12345".
        holder.orderNumberView.setText(context.getResources().getString(StringResources.biz_order_address_title) + " " + order.getOrderNo());
        holder.takeCarTimeView.setText(order.getTimeDesc());

        // A new listener is set on every bind so it captures this row's order; on a recycled row
        // it replaces the listener for the previous order.
        holder.groupLayout.setOnClickListener(new View.OnClickListener() {
            // join point info handed to the click aspect
            private JoinPoint.StaticPart clickStaticPart = null;

            {
                // Runs when the listener is created, so the static part is ready before any click.
                initStaticPart();
            }

            private void initStaticPart() {
                // lookupClass yields the class in which lookup() is called, here this anonymous
                // listener class.
                Factory factory = new Factory("OrderAddrSelectAdapter.java", MethodHandles.lookup().lookupClass());
                // Describes the execution of onClick(View) as a static join point; the strings are
                // passed to the aspect as data.
                clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.renbeto.component.bizbase.storelist.adapter.OrderAddrSelectAdapter$1", "android.view.View", "v", "", "void"), 118);
            }

            @Override
            public void onClick(View view) {
                // Records this listener as both the executing object and the target, with the
                // clicked view as its argument.
                JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
                try {
                    // With no listener set the click still reaches the aspect.
                    if(orderListener != null) {
                        orderListener.onOrderSelected(order.getOrderId());
                    }
                } finally {
                    ClickAspect.aspectOf().onViewClick(joinPoint);
                }
            }
        });

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // An order whose address list is null yields no child row.
        if (orders.get(groupPosition).getAddressInfo() == null) return null;

        final AddressInfo address = orders.get(groupPosition).getAddressInfo().get(childPosition);
        if (address == null) return null;

        ChildViewHolder holder = null;

        if(convertView == null) {
            convertView = View.inflate(context, Layout.biz_order_address_select_list_group_item, null);

            holder = new ChildViewHolder();
            holder.layout = (RelativeLayout) convertView.findViewById(ViewIds.order_address_select_layout);
            holder.typeIcon = (ImageView) convertView.findViewById(ViewIds.biz_provide_car_type_im);
            holder.nameView = (TextView) convertView.findViewById(ViewIds.tv_order_address_name);
            holder.detailView = (TextView) convertView.findViewById(ViewIds.tv_order_address_detail);
            holder.checkView = (ImageView) convertView.findViewById(ViewIds.iv_check);
            holder.topSpace = convertView.findViewById(ViewIds.top_space);
            holder.bottomSpace = convertView.findViewById(ViewIds.bottom_space);
            holder.dividerLine = convertView.findViewById(ViewIds.line);

            convertView.setTag(holder);
        }
        else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // Spacing depends on position; with 3 addresses, child 0 shows both spaces and the
        // divider, child 1 hides only the top space, and child 2 hides both spaces and makes the
        // divider invisible, so it still takes room.
        int count = orders.get(groupPosition).getAddressInfo().size();
        if (childPosition == 0) {
            holder.topSpace.setVisibility(View.VISIBLE);
            holder.bottomSpace.setVisibility(View.VISIBLE);
            holder.dividerLine.setVisibility(View.VISIBLE);
        } else if (childPosition == count - 1) {
            holder.topSpace.setVisibility(View.GONE);
            holder.bottomSpace.setVisibility(View.GONE);
            holder.dividerLine.setVisibility(View.INVISIBLE);
        } else {
            holder.topSpace.setVisibility(View.GONE);
            holder.bottomSpace.setVisibility(View.VISIBLE);
            holder.dividerLine.setVisibility(View.VISIBLE);
        }

        // A single address is both first and last; this overrides the first-row choice, keeping
        // both spaces but removing the divider entirely.
        if(count == 1) {
            holder.topSpace.setVisibility(View.VISIBLE);
            holder.bottomSpace.setVisibility(View.VISIBLE);
            holder.dividerLine.setVisibility(View.GONE);
        }

        // 选中
        if(selectedIndex != null && selectedIndex.getGroupIndex() == groupPosition &&
                selectedIndex.getChildrenIndex() == childPosition) {
            holder.checkView.setVisibility(View.VISIBLE);
            holder.nameView.setTextColor(context.getResources().getColor(ColorResources.color_feab00));
            holder.detailView.setTextColor(context.getResources().getColor(ColorResources.color_feab00));
        }
        else {
            // Colours are reset here because a recycled row may still carry the checked colours.
            holder.checkView.setVisibility(View.GONE);
            holder.nameView.setTextColor(context.getResources().getColor(ColorResources.color_333333));
            holder.detailView.setTextColor(context.getResources().getColor(ColorResources.color_999999));
        }

        // 图标
        if(address.getAddressType() == 1) {
            // Type 1 gets the take-car icon; any other value gets the provide-car icon.
            holder.typeIcon.setImageResource(DrawableIds.biz_take_car_icon);
        }
        else {
            holder.typeIcon.setImageResource(DrawableIds.biz_provide_car_icon);
        }

        // 地址
        if(!TextUtils.isEmpty(address.getDeptAddress())) {
            // Visibility is set in both branches because a recycled row may have had this view
            // hidden.
            holder.nameView.setVisibility(View.VISIBLE);
            holder.nameView.setText(address.getDeptAddress());
        }
        else {
            holder.nameView.setVisibility(View.GONE);
        }

        // 详细地址
        if(!TextUtils.isEmpty(address.getDetailAddress())) {
            holder.detailView.setVisibility(View.VISIBLE);
            holder.detailView.setText(address.getDetailAddress());
        }
        else {
            holder.detailView.setVisibility(View.GONE);
        }

        // Replaced on every bind so the captured address and positions match the row now shown.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            // join point info handed to the click aspect
            private JoinPoint.StaticPart clickStaticPart = null;

            {
                initStaticPart();
            }

            private void initStaticPart() {
                Factory factory = new Factory("OrderAddrSelectAdapter.java", MethodHandles.lookup().lookupClass());
                // Same join point set-up as the group listener, here for this listener's class.
                clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.renbeto.component.bizbase.storelist.adapter.OrderAddrSelectAdapter$2", "android.view.View", "v", "", "void"), 215);
            }

            @Override
            public void onClick(View view) {
                JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
                try {
                    // A new index is built from the captured positions on each tap; the adapter's
                    // selectedIndex stays as it was, so the check mark moves only after the
                    // caller's own index object changes and the list redraws.
                    SelectedAddressIndex index = new SelectedAddressIndex();
                    index.setGroupIndex(groupPosition);
                    index.setChildrenIndex(childPosition);
                    // The string format is defined by SelectedAddressIndex; the adapter only
                    // passes it on.
                    String indexStr = index.packageIndex();

                    if(addressListener != null) {
                        addressListener.onAddressSelected(address, indexStr);
                    }
                } finally {
                    ClickAspect.aspectOf().onViewClick(joinPoint);
                }
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public class GroupViewHolder {
        private View groupLayout;
        private TextView orderNumberView;
        private TextView takeCarTimeView;
    }

    public class ChildViewHolder {
        private RelativeLayout layout;
        private ImageView typeIcon;
        private TextView nameView;
        private TextView detailView;
        private ImageView checkView;
        private View topSpace;
        private View bottomSpace;
        private View dividerLine;
    }

    // 选中订单时会触发
    public interface OnOrderSelectedListener {
        /**
         * Receives the id of the order whose group row was tapped.
         */
        void onOrderSelected(String orderId);
    }

    /**
     * The field is read at click time, so a listener set or cleared later applies from the next
     * click.
     */
    public void setOrderSelectedListener(OnOrderSelectedListener orderSelectedListener) {
        this.orderListener = orderSelectedListener;
    }

    // 选中地址时触发
    public interface OnAddressSelectedListener {
        /**
         * selectedIndex is the string built by SelectedAddressIndex.packageIndex for the tapped
         * child.
         */
        void onAddressSelected(AddressInfo address, String selectedIndex);
    }

    public void setAddressSelectedListener(OnAddressSelectedListener addressSelectedListener) {
        this.addressListener = addressSelectedListener;
    }

}
