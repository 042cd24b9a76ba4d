/*
 * Shows the handover items a signature applies to, loads any signatures already recorded, collects
 * delivery and receive signatures, and submits them for one task or for a batch of tasks. initData
 * reads the launch extras and picks batch or single mode. onPageCreated then builds the item rows,
 * sets up idList and asks the presenter to load data, which comes back through
 * showSignConfirmInfo. Signature results arrive in onActivityResult and update the shared
 * signInfo, which clickConfirm checks before it submits. onSignSubmitted closes the screen with
 * RESULT_OK, and back navigation goes through confirmExit so a new signature is not dropped
 * without asking.
 */
package com.ixratia.module.asset.handover.detail.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renbeto.component.R;
import asset.handover.presenter.SignConfirmPresenter;
import app.toast.ToastUtils;

import com.ixratia.module.asset.handover.detail.view.HandoverCardView;
import com.ixratia.module.asset.handover.detail.view.SignConfirmSignCardView;
import com.ixratia.module.asset.handover.detail.view.SignConfirmView;
import com.ixratia.module.asset.handover.model.SignConfirmInfo;
import com.ixratia.module.asset.handover.model.SignFeedBackInfo;
import com.ixratia.module.asset.handover.model.SignInfo;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.utils.ClickThrottle;
import com.renbeto.component.base.utils.DialogUtils;

import java.util.ArrayList;

public class SignConfirmActivity extends BaseMvpHeaderFragmentActivity<SignConfirmPresenter> implements
        SignConfirmView {

    /**
     * Task ids handed to the presenter and the sign card; in single mode onPageCreated replaces it
     * with a one-element list holding taskId.
     */
    private ArrayList<String> idList;
    /**
     * Rows to display; in batch mode each key is rewritten with its position prefix, so the list
     * passed in is changed in place.
     */
    private ArrayList<HandoverCardView.Item> itemList;
    private String taskId;
    private String handoverNo;
    private String vehicleNo;
    /**
     * Package-private so SignConfirmActivity_ViewBinding can assign these three views.
     */
    LinearLayout listInfo;
    TextView tips;
    SignConfirmSignCardView handoverSignCardView;
    /**
     * Holds both signatures, filled from the server load and from sign results; clickConfirm needs
     * both URLs present before it submits.
     */
    private SignInfo signInfo = new SignInfo();
    // true when started with a list of task ids instead of a single task
    private boolean batchMode = false;
    /**
     * Set once any signature result comes back; after that, leaving the screen asks for
     * confirmation first.
     */
    private boolean hasSigned = false;

    @Override
    public void initData() {
        super.initData();
        if (getIntent() != null) {
            taskId = getIntent().getStringExtra("taskId");
            handoverNo = getIntent().getStringExtra("handover_no");
            vehicleNo = getIntent().getStringExtra("vehicle_no");
            idList = (ArrayList<String>) getIntent().getSerializableExtra("id_list");
            itemList = (ArrayList<HandoverCardView.Item>) getIntent().getSerializableExtra("item_list");
            // A non-empty taskId wins over id_list; if neither is present batchMode stays false
            // and the single-task path runs with a null taskId.
            if (!TextUtils.isEmpty(taskId)) {
                batchMode = false;
            } else if (idList != null) {
                batchMode = true;
            }
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.asset_activity_sign_confirm_layout;
    }

    @Override
    public void initViews() {
        setTitle("签名确认");
        // Header点击事件
        header.setBackListener(v -> confirmExit());
    }

    @Override
    public SignConfirmPresenter createPresenter() {
        return new SignConfirmPresenter(this, this);
    }

    /**
     * Batch launch; the caller gets the result under request code 900 once a submit succeeds.
     */
    public static void startByItems(Activity activity, ArrayList<String> idList, ArrayList<HandoverCardView.Item> list) {
        Intent intent = new Intent(activity, SignConfirmActivity.class);
        intent.putExtra("id_list", idList);
        intent.putExtra("item_list", list);
        activity.startActivityForResult(intent, 900);
    }

    /**
     * Single-task launch, reported back to the caller under request code 901.
     */
    public static void startByTask(Activity activity, String taskId, String handoverNo, String vehicleNo) {
        Intent intent = new Intent(activity, SignConfirmActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("handover_no", handoverNo);
        intent.putExtra("vehicle_no", vehicleNo);
        activity.startActivityForResult(intent, 901);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1 with RESULT_OK and a non-null sign_result are applied;
        // anything else is ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            final SignFeedBackInfo signFeedBackInfo = (SignFeedBackInfo) data.getSerializableExtra("sign_result");
            if (signFeedBackInfo == null) {
                return;
            }
            hasSigned = true;
            // Sign type 1 fills the receive signature; any other value fills the delivery
            // signature.
            if (signFeedBackInfo.getSignType() == 1) {
                signInfo.setReceiveSignUrl(signFeedBackInfo.getSignUrl());
                signInfo.setReceiveSignTime(signFeedBackInfo.getSignTime());
            } else {
                signInfo.setDeliverySignUrl(signFeedBackInfo.getSignUrl());
                signInfo.setDeliverySignTime(signFeedBackInfo.getSignTime());
            }
            // Passes idList too, so the card works on the same task ids that will later be
            // submitted.
            handoverSignCardView.setFeedBackSign(signFeedBackInfo, idList);
        }
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    /**
     * Without a signature the screen closes at once; with one, a dialog lets the user stay (the
     * first listener only dismisses) or leave (the second finishes).
     */
    private void confirmExit() {
        if (hasSigned) {
            DialogUtils.showConfirmDialog(this, getString(R.string.asset_comon_back_tips), (dialog, which) -> {
                        dialog.dismiss();
                    },
                    (dialog, which) -> {
                        finish();
                    });
        } else {
            finish();
        }
    }

    @Override
    public void onPageCreated(Context context) {
        super.onPageCreated(context);
        // Relies on initData having set batchMode and, in batch mode, on a non-null itemList.
        if (batchMode) {
            listInfo.removeAllViews();
            for (int i = 0; i < itemList.size(); i++) {
                HandoverCardView.Item item = itemList.get(i);
                if (TextUtils.isEmpty(item.key)) {
                    item.key = "";
                }
                // Example: keys "A" and null become "1、 A" and "2、 ".
                item.key = (i + 1) + "、 " + item.key;
                View view = LayoutInflater.from(this).inflate(R.layout.asset_item_sign_confirm_list, null);

                TextView key = (TextView) view.findViewById(R.id.tv_key);
                TextView v = view.findViewById(R.id.tv_value);
                key.setText(item.key);
                v.setText(item.value);
                listInfo.addView(view);
            }
        } else {
            itemList = new ArrayList<>();
            if (TextUtils.isEmpty(handoverNo)) {
                handoverNo = "";
            }
            // The single row uses the handover number as key and the vehicle number as value.
            HandoverCardView.Item singleItem = new HandoverCardView.Item("1、 " + handoverNo, vehicleNo);

            itemList.add(singleItem);

            View view = LayoutInflater.from(this).inflate(R.layout.asset_item_sign_confirm_list, null);

            TextView key = (TextView) view.findViewById(R.id.tv_key);
            TextView v = view.findViewById(R.id.tv_value);
            key.setText(singleItem.key);
            v.setText(singleItem.value);
            listInfo.addView(view);

            // Built here so the single path gives the presenter and the card the same list shape
            // as batch mode.
            idList = new ArrayList<>();
            idList.clear();
            idList.add(taskId);
        }
        // A new empty SignInfo, not the field, so the card starts blank until showSignConfirmInfo
        // supplies server data.
        SignInfo signInfo = new SignInfo();
        handoverSignCardView.setSignInfo(signInfo, true, idList);
        // Runs last, after idList is set for either mode.
        getPresenter().loadSignConfirm(this, idList);
    }

    @Override
    public void showSignConfirmInfo(SignConfirmInfo response) {
        if (response == null) {
            return;
        }
        // The tips view is only shown and filled when the server sends text; otherwise it keeps
        // whatever visibility the layout gave it.
        if (!TextUtils.isEmpty(response.getSignConfirmInfo())) {
            tips.setVisibility(View.VISIBLE);
            tips.setText(response.getSignConfirmInfo());
        }
        signInfo.setDeliverySignTime(response.getDeliverySignTime());
        signInfo.setDeliverySignUrl(response.getDeliverySignUrl());
        signInfo.setReceiveSignTime(response.getReceiveSignTime());
        signInfo.setReceiveSignUrl(response.getReceiveSignUrl());
        // Rebinds the card with the updated field so signatures already saved on the server show.
        handoverSignCardView.setSignInfo(signInfo, true, idList);
    }

    public void clickConfirm() {
        // Repeated taps inside the throttle window are dropped so one confirm does not submit
        // twice.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        if (TextUtils.isEmpty(signInfo.getDeliverySignUrl()) || TextUtils.isEmpty(signInfo.getReceiveSignUrl())) {
            ToastUtils.showMessage("请先完成签名再确认");
            return;
        }
        // Batch mode submits all ids; single mode wraps taskId in a new list.
        if (batchMode) {
            getPresenter().submitSignPatch(idList);
        } else {
            ArrayList<String> ids = new ArrayList<String>();
            ids.add(taskId);
            getPresenter().submitSignPatch(ids);
        }
    }

    @Override
    public void onSignSubmitted(boolean success) {
        // On failure the screen stays open so the user can try again.
        if (!success) {
            return;
        }
        setResult(Activity.RESULT_OK);
        SignConfirmActivity.this.finish();
    }

}
