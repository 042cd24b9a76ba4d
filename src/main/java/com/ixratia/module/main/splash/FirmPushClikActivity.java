/*
 * Handles a tap on a vendor push message whose payload arrives as the launching intent's "data"
 * extra. The payload is URL-decoded as UTF-8 and parsed as a JSON object, and its "msg" field is
 * turned into a NoticeContentBean with Gson. When that works, the notice voice is played and the
 * bean is sent to ClickNotificationReceiver as an explicit broadcast before the activity finishes.
 * A parse that yields nothing finishes the activity without any broadcast.
 */
package com.ixratia.module.main.splash;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.sz.ucar.commonsdk.commonlib.activity.BaseFragmentActivity;
import com.renbeto.component.R;
import com.ixratia.module.main.push.ClickNotificationReceiver;
import com.ixratia.module.main.push.PushService;
import com.renbeto.component.bizbase.push.mapi.NoticeContentBean;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 厂商push消息透传点击处理
 */

public class FirmPushClikActivity extends BaseFragmentActivity {

    /**
     * Called once from onPageCreated with the launch intent. A null bean covers every parse
     * failure, so that branch ends the screen without sound or broadcast.
     */
    private void handleIntent(Intent intent) {
        if (intent != null) {
            final NoticeContentBean contentBean = parseNoticeContent(intent);
            if (contentBean != null) {
                PushService.playNoticeVoice(contentBean);
                forwardToReceiver(contentBean);
            } else {
                finish();
            }
        } else {
            Log.i(FirmPushClikActivity.class.getSimpleName(), "push intent is null");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_firm_push;
    }

    @Override
    public void initView(View view) {
        // Lets the layout draw under a translucent status bar while the activity is briefly
        // visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onPageCreated(Context context) {
        handleIntent(getIntent());
    }

    /**
     * Returns null when the extra is missing or empty, when decoding fails, when the decoded text
     * is not JSON or has no "msg" key (getString throws JSONException, which is caught), or when
     * "msg" is empty.
     */
    public static NoticeContentBean parseNoticeContent(final Intent intent) {
        String json = intent.getStringExtra("data");
        if (!TextUtils.isEmpty(json)) {
            Log.i(FirmPushClikActivity.class.getSimpleName(), "push intent is " + json);

            // Stays null if decoding throws, so the emptiness check below skips JSON parsing.
            String data = null;
            try {
                // Turns "%XX" escapes into bytes read as UTF-8 and "+" into a space, so "a%20b+c"
                // becomes "a b c".
                data = URLDecoder.decode(json, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            Log.i(FirmPushClikActivity.class.getSimpleName(), "push intent is " + data);

            if (!TextUtils.isEmpty(data)) {
                try {
                    // The "msg" value is itself a JSON document that is deserialized a second time
                    // into the bean.
                    String msg = new JSONObject(data).getString("msg");
                    if (!TextUtils.isEmpty(msg)) {
                        return new Gson().fromJson(msg, NoticeContentBean.class);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    /**
     * The bean travels under the same "data" key, so it must be a Serializable or Parcelable
     * extra.
     */
    private void forwardToReceiver(final NoticeContentBean contentBean) {
        Intent intent = new Intent(this, ClickNotificationReceiver.class);
        intent.putExtra("data", contentBean);
        sendBroadcast(intent);
        // sendBroadcast returns without waiting, so the receiver handles the click after this
        // activity has started finishing.
        finish();
    }
}
