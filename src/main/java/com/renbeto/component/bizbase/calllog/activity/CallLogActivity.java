/*
 * Lists call records with pull-to-refresh and load-more, each row showing the contact, duration,
 * time, hang-up reason, linked order, direction icon and attached remarks. Intent extras written
 * by start and read in initData choose the title and configure the CallLogLoader that feeds the
 * list. Tapping a row's order area opens the order-link screen. Tapping its remark area fetches
 * the remark options, shows a dialog, and submits the selection for that row's ticket, after which
 * the list refreshes.
 */
package com.renbeto.component.bizbase.calllog.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import app.ui.state.AbstractStatePage;
import app.calllog.remark.CallLogRemarkDialogHelper;
import app.calllog.loader.CallLogLoader;
import app.res.drawable.DrawableIds;
import app.res.anim.Layout;
import app.res.drawable.StringResources;
import app.res.drawable.ViewIds;
import recyclerload.list.AbstractRefreshLoadView;
import recyclerload.list.LoadView;

import com.sz.ucar.commonsdk.commonlib.activity.BaseActivity;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;
import com.renbeto.component.base.widget.BottomSpaceItemDecoration;
import com.renbeto.component.bizbase.calllog.mapi.CallLogRemarkEditRequest;
import com.renbeto.component.bizbase.calllog.mapi.CallLogRemarkEditResponse;
import com.renbeto.component.bizbase.calllog.mapi.CallLogRemarkListRequest;
import com.renbeto.component.bizbase.calllog.mapi.CallLogRemarkListResponse;
import com.renbeto.component.bizbase.calllog.model.CallLogItem;
import com.renbeto.component.bizbase.calllog.model.RemarkDetail;
import com.renbeto.component.bizbase.calllog.model.RemarkListItem;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.ArrayList;

/***
 * @类描述 通话记录首页
 */

@com.alibaba.android.arouter.facade.annotation.Route(path = "/bizbase/callLog")
public class CallLogActivity extends BaseHeaderFragmentActivity {


  /**
   * Set by CallLogActivity_ViewBinding from the layout's recycler view id.
   */
  LRecyclerView lRecyclerView;

  LoadView<CallLogItem, BaseViewHolder> listAdapter;

  private long memberId;

  private long orderId;

  private int callLogType;

  private CallLogLoader presenter;

  /**
   * Ticket of the row whose remark area was tapped last; submitRemark sends whatever this holds
   * when the dialog confirms.
   */
  private long ticketId;

  /**
   * Created on first use and reused for later rows.
   */
  private CallLogRemarkDialogHelper remarkDialog;

  private int getTitleResId() {
    int titleRes = StringResources.biz_call_log;
    // Type 1 gives the title for the user's own log and 2 the member log title; any other value,
    // such as 3, keeps the generic title.
    switch (callLogType) {
      case 1:
        titleRes = StringResources.biz_my_call_log;
        break;
      case 2:
        titleRes = StringResources.biz_member_call_log;
        break;
    }
    return titleRes;
  }

  @Override
  public void initData() {
    super.initData();

    if (getIntent()!=null){
      // Missing extras give 0 for both ids and type 1. These fields must be set before initView
      // builds the loader from them.
      memberId =  getIntent().getLongExtra("member_id",0);
      orderId =  getIntent().getLongExtra("order_id",0);
      callLogType =  getIntent().getIntExtra("call_log_type",1);
    }
  }

  @Override
  public void onPageCreated(Context source) {
    super.onPageCreated(source);
    setTitle(getTitleResId());
    listAdapter.autoRefresh();
  }

  @Override
  public int getContentLayoutId() {
    return Layout.biz_activity_call_log;
  }


  @Override
  public void initView() {
    listAdapter = new AbstractRefreshLoadView<CallLogItem, BaseViewHolder>() {
      @Override
      protected BaseRecyclerViewAdapter<CallLogItem, BaseViewHolder> createAdapter() {
        return new BaseRecyclerViewAdapter<CallLogItem, BaseViewHolder>(Layout.biz_item_call_log) {
          @Override
          protected void convert(BaseViewHolder helper, CallLogItem item) {
            // Rows without a name fall back to the phone number.
            helper.setText(ViewIds.call_log_name_or_tel, TextUtils.isEmpty(item.getName()) ? item.getPhone() : item.getName());
            helper.setText(ViewIds.call_log_duration, item.getCallDuration());//通话时长
            helper.setText(ViewIds.call_log_time, item.getCallTime());//通话时间
            helper.setText(ViewIds.call_log_type, item.getHangUpReason());//挂断原因
            // Type 3 hides the linked-order area, so those rows can't open the order-link screen.
            if (callLogType == 3) { //不显示关联订单
              helper.setVisibility(ViewIds.call_to_order_layout, View.GONE);
            } else {
              helper.setVisibility(ViewIds.call_to_order_layout, View.VISIBLE);
            }
            // An order number of 0 is shown as blank.
            helper.setText(ViewIds.call_to_order_number, item.getOrderNo() != 0 ? String.valueOf(item.getOrderNo()) : "");//关联订单
            helper.setText(ViewIds.remark_content, buildRemarkText(item.getRemarkDetail()));//remark 详情
            // A label value of 1 selects the outgoing-call icon; every other value shows the
            // incoming one.
            int icon = item.getLabelValue() == 1 ? DrawableIds.biz_call_log_out : DrawableIds
                .biz_call_log_in;
            helper.setImageRes(ViewIds.call_log_icon, icon);
          }
        };
      }

      @Override
      public void onItemClick(BaseRecyclerViewAdapter<CallLogItem, BaseViewHolder> adapter,
          View view, int position) {
        // These sub-view listeners are attached when the row is clicked. They read the adapter
        // item at position - 1, one below the position this callback receives.
        view.findViewById(ViewIds.call_to_order_layout).setOnClickListener(v -> {
          CallLogItem entity = adapter.getItem(position - 1);
          CallLogLinkOrderActivity
              .start(CallLogActivity.this, entity.getTicketId(), entity.getOrderNo(),
                  entity.getOrderId());
        });
        view.findViewById(ViewIds.remark_layout).setOnClickListener(v -> {
          CallLogItem entity = adapter.getItem(position - 1);
          // Kept in a field because the dialog's submit callback runs later and reads it from
          // there.
          ticketId = entity.getTicketId();
          loadRemarks(entity.getRemarkDetail());
        });
      }

    };
    lRecyclerView.addItemDecoration(new BottomSpaceItemDecoration());

    listAdapter.bindRecyclerView(lRecyclerView);
    presenter = new CallLogLoader(this,memberId,orderId,callLogType);
    presenter.setLoadView(listAdapter);
    presenter.setStatePage(new AbstractStatePage(this) {
      @Override
      public View getContentView() {
        return  lRecyclerView;
      }
    });
    lRecyclerView.setPullRefreshEnabled(true);
    lRecyclerView.setLoadMoreEnabled(true);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only an OK result for request code 1000 reloads the list.
    if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
      listAdapter.autoRefresh();
    }
  }


  /**
   * Fetches the full list of remark options, then opens the dialog with it and the row's current
   * selection. A null response or null content shows nothing.
   */
  private void loadRemarks(RemarkDetail detail) {
    MapiRequestHelper.execute(new CallLogRemarkListRequest(this),
        new MapiCallback<MapiHttpResponse<CallLogRemarkListResponse>>() {
          @Override
          public void onSuccess(MapiHttpResponse<CallLogRemarkListResponse> response) {
            if (response != null && response.getContent() != null) {
              showRemarkDialog(detail,response.getContent().getRemarkList());
            }
          }

          @Override
          public void onFinished(boolean isException, Object data) {
          }
        });
  }

  /**
   * Sends the chosen remark ids and free text for the stored ticket, and reloads the list on
   * success; a failure triggers no action here.
   */
  private void submitRemark(ArrayList<Long> remarkIds, String customRemark) {
    CallLogRemarkEditRequest request = new CallLogRemarkEditRequest(this);
    request.setRemarkIds(remarkIds);
    request.setCustomRemark(customRemark);
    request.setTicketId(ticketId);
    MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<CallLogRemarkEditResponse>>() {
      @Override
      public void onSuccess(MapiHttpResponse<CallLogRemarkEditResponse> response) {
        if (listAdapter!=null){
          listAdapter.autoRefresh();
        }
      }

      @Override
      public void onFinished(boolean isException, Object data) {
      }
    });
  }

  /**
   * 通话记录，跳转需要传入memberId和orderId callLogType用来标记哪里调用的
   */
  public static void start(BaseActivity activity, long memberId, long orderId, int callLogType) {
    // These extra keys must match the ones read in initData.
    Intent intent = new Intent(activity, CallLogActivity.class);
    intent.putExtra("member_id", memberId);
    intent.putExtra("order_id", orderId);
    intent.putExtra("call_log_type", callLogType);
    activity.startActivity(intent);
  }

  private String buildRemarkText(RemarkDetail remarkDetail) {
    // Joins the remarks one per line. A custom remark is appended after the last newline as "其他:"
    // plus its text; otherwise the trailing newline is cut. Remarks A and B with custom C give
    // "A\nB\n其他:C", without C they give "A\nB", and a null detail gives "".
    String content = "";
    if (remarkDetail != null) {
      for (RemarkListItem item : remarkDetail.getRemarkList()) {
        content += item.getRemark() + "\n";
      }
      if (!TextUtils.isEmpty(remarkDetail.getCustomRemark())) {
        content+="其他:"+remarkDetail.getCustomRemark();
      } else if (content.length()>0){
        content = content.substring(0, content.length()-1);
      }
    }
    return content;
  }


  private void showRemarkDialog(RemarkDetail detail,ArrayList<RemarkListItem> list) {
    if (remarkDialog == null) {
      remarkDialog = new CallLogRemarkDialogHelper(context,getDialogParent());
    }
    remarkDialog.setRemarkData(detail,list);
    // The listener is replaced on each show, so every confirmation goes through submitRemark with
    // the current ticketId.
    remarkDialog.setListener((remarkIds,customRemark)-> submitRemark(remarkIds,customRemark));
    remarkDialog.show();
  }
}
