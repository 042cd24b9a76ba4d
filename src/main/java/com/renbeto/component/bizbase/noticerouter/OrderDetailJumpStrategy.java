/*
 * Handler for notice event types 8 to 10 that opens the order detail route with the order id taken
 * from the notice's JSON expansion.
 */
package com.renbeto.component.bizbase.noticerouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renbeto.component.bizbase.push.mapi.NoticeContentBean;

import org.json.JSONException;
import org.json.JSONObject;

@NoticeJumpStrategy({8,
        9,
        10
})
public class OrderDetailJumpStrategy implements NoticeJumpHandler {
    @Override
    public void handle(Context context, NoticeContentBean contentBean) {
        try {
            // Without an expansion, nothing opens.
            if (contentBean.getExpansion() == null) {
                return;
            }
            JSONObject jsonObject = new JSONObject(contentBean.getExpansion());
            // optLong gives 0 for a missing key, so {"orderId":42} passes "42" and an object
            // without the key passes "0".
            String orderId = String.valueOf(jsonObject.optLong("orderId"));
            Postcard postcard = ARouter.getInstance().build("/order/orderdetail");
            postcard.withString("id", orderId)
                    .navigation(context);
        } catch (JSONException e) {
            // Invalid JSON skips navigation.
            e.printStackTrace();
        }
    }
}
