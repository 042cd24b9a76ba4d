/*
 * Handler for notice event type 11 that opens the call log route, passing an order id, a member id
 * and a call log type read from the notice's JSON expansion.
 */
package com.renbeto.component.bizbase.noticerouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renbeto.component.bizbase.push.mapi.NoticeContentBean;

import org.json.JSONException;
import org.json.JSONObject;

@NoticeJumpStrategy(11)
public class CallLogJumpStrategy implements NoticeJumpHandler {
    @Override
    public void handle(Context context, NoticeContentBean contentBean) {
        try {
            JSONObject jsonObject = null;
            if (contentBean.getExpansion() != null) {
                jsonObject = new JSONObject(contentBean.getExpansion());
            }

            // A missing expansion or missing keys leave all three at 0, and navigation still
            // happens.
            int type = 0;
            long orderId = 0;
            long memberId = 0;
            if (jsonObject != null) {
                orderId = jsonObject.optLong("orderId");
                memberId = jsonObject.optLong("memberId");
                type = jsonObject.optInt("type");
            }

            // Event 11 with no type given defaults to type 1; for example, expansion {"orderId":5}
            // gives order_id 5, member_id 0 and call_log_type 1.
            if (contentBean.getEventType() == 11 && type == 0) {
                type = 1;
            }

            Postcard postcard = ARouter.getInstance().build("/bizbase/callLog");
            postcard.withLong("order_id", orderId)
                    .withLong("member_id", memberId)
                    .withInt("call_log_type", type)
                    .navigation(context);
        } catch (JSONException e) {
            // An expansion that is not valid JSON skips navigation.
            e.printStackTrace();
        }
    }
}
