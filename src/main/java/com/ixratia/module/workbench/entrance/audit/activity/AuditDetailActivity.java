package com.ixratia.module.workbench.entrance.audit.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.module.workbench.entrance.audit.event.AuditUpdateEvent;
import app.audit.presenter.FillCardPresenter;
import app.audit.status.AuditStatusHelper;
import app.audit.view.FillCardView;
import app.dialog.ThemedDialogBuilder;
import app.file.ListUtils;
import app.res.anim.Layout;
import app.resources3.StringIds;

import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.workbench.entrance.audit.adapter.AuditFlowAdapter;
import com.ixratia.module.workbench.entrance.audit.model.FillCardDetailBean;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.utils.RxBus;
import com.renbeto.component.bizbase.permission.RoleChecker;

import io.reactivex.Observable;

import java.util.ArrayList;

public class AuditDetailActivity extends BaseMvpHeaderFragmentActivity<FillCardPresenter> implements FillCardView {

    RecyclerView auditFlowRv;
    private AuditFlowAdapter flowAdapter;

    TextView numTv;

    TextView nameTv;

    TextView auditStatusTv;

    ImageView auditStatusIv;

    TextView deptTv;

    TextView cardDateTv;

    TextView reasonTv;

    UploadImageView picsView;

    View operaView;

    Button refuseBtn;

    Button agreeBtn;

    View auditFLowView;

    private long auditId;
    private int auditType;

    /**
     * Starts the detail page. The extra keys "id" and "type" must match the ones read back in
     * onPageCreated.
     */
    public static void start(Context context, long id, int type) {
        Intent intent = new Intent(context, AuditDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return Layout.wb_activity_audit_detail;
    }

    @Override
    public void onPageCreated(Context context) {
        super.onPageCreated(context);
        // A missing extra falls back to -1, and that value is still passed to the load call
        // unchanged.
        auditId = getIntent().getLongExtra("id", -1);
        auditType = getIntent().getIntExtra("type", -1);
        getPresenter().loadFillCardDetail(auditId, auditType);
        // Retry reloads with the same id and type that were read from the intent.
        getStateView().setOnRetryClickListener(() -> getPresenter().loadFillCardDetail(auditId, auditType));
        header.getHeaderRightContainer().setVisibility(View.GONE);
    }

    @Override
    public void showCancelSuccess() {
        // Reloads first so the buttons reflect the new status, then posts AuditUpdateEvent so
        // RxBus subscribers can refresh their own audit data.
        getPresenter().loadFillCardDetail(auditId, auditType);
        RxBus.getInstance().post(new AuditUpdateEvent());
    }

    @Override
    public void showAgreeSuccess() {
        getPresenter().loadFillCardDetail(auditId, auditType);
        RxBus.getInstance().post(new AuditUpdateEvent());
    }

    @Override
    public void showRejectSuccess() {
        getPresenter().loadFillCardDetail(auditId, auditType);
        RxBus.getInstance().post(new AuditUpdateEvent());
    }

    /**
     * Creates flowAdapter. This must run before showFillCardDetail, which calls flowAdapter
     * without a null check.
     */
    @Override
    public void initViews() {
        setTitle(StringIds.wb_audit_fill_card);
        showLoading();
        flowAdapter = new AuditFlowAdapter();
        auditFlowRv.setAdapter(flowAdapter);
        picsView.initWithActivity(this);
    }

    @Override
    public FillCardPresenter createPresenter() {
        return new FillCardPresenter(this, this);
    }

    @Override
    public void showFillCardDetail(@NonNull FillCardDetailBean fillCardDetailBean) {
        numTv.setText(fillCardDetailBean.getAuditNo());
        nameTv.setText(fillCardDetailBean.getApplyName());
        cardDateTv.setText(fillCardDetailBean.getFillCardDate());
        deptTv.setText(fillCardDetailBean.getDeptName());
        auditStatusTv.setText(fillCardDetailBean.getAuditInfo());
        auditStatusIv.setImageResource(AuditStatusHelper.getStatusIcon(fillCardDetailBean.getAuditStatus()));
        reasonTv.setText(fillCardDetailBean.getFillCardReason());
        auditStatusTv.setTextColor(AuditStatusHelper.getStatusColor(fillCardDetailBean.getAuditStatus()));
        // Attachments are view-only on this page.
        picsView.setCanDelete(false);
        Observable.fromIterable(fillCardDetailBean.getPics()).map(list -> {
            PhotoSelectResult photoSelectResult = new PhotoSelectResult();
            photoSelectResult.setImageUrl(list);
            return photoSelectResult;
        }).toList().doOnSuccess(attachList -> {
            // Caps the view at exactly the number of received images.
            picsView.setMaxImageCount(attachList.size());
            picsView.setImageUrlList(new ArrayList<>(attachList));
        }).subscribe();
        flowAdapter.setFillCardDetail(fillCardDetailBean);
        // Hides the whole flow section when the process list is empty.
        auditFLowView.setVisibility(ListUtils.isEmpty(fillCardDetailBean.getAuditProcess()) ? View.GONE : View.VISIBLE);
        // canCancel needs a non-approver and canApprove needs an approver, so at most one of these
        // two branches can match. Both also require status 0.
        if (canCancel(fillCardDetailBean)){
            operaView.setVisibility(View.VISIBLE);
            agreeBtn.setVisibility(View.GONE);
            refuseBtn.setVisibility(View.VISIBLE);
            // The refuse button is reused as the cancel button, and agree is hidden.
            refuseBtn.setText(StringIds.wb_audit_action_cancel);
            // Each render replaces the previous listener. The lambda captures this render's bean,
            // so the applyId sent is the one from the latest detail.
            refuseBtn.setOnClickListener(__ -> {
                SZDialog.Builder builder = new ThemedDialogBuilder(AuditDetailActivity.this);
                builder.setMessage(StringIds.wb_audit_cancel_confirm_info);
                builder.setPositiveButton(StringIds.action_sure, (dialog, which) -> {
                    // Cancelling happens only after the user confirms. Success comes back through
                    // showCancelSuccess.
                    getPresenter().cancelFillCard(fillCardDetailBean.getApplyId());
                    dialog.dismiss();
                });
                builder.setNegativeButton(StringIds.action_cancel, (dialog, which) -> dialog.dismiss());
                builder.create().show();
            });
        }else if (canApprove(fillCardDetailBean)){
            operaView.setVisibility(View.VISIBLE);
            agreeBtn.setVisibility(View.VISIBLE);
            refuseBtn.setVisibility(View.VISIBLE);
            refuseBtn.setText(StringIds.wb_audit_action_refuse);
            refuseBtn.setOnClickListener(__ -> {
                SZDialog.Builder builder = new ThemedDialogBuilder(AuditDetailActivity.this);
                builder.setMessage(StringIds.wb_audit_agree_confirm_info);
                builder.setPositiveButton(StringIds.action_sure, (dialog, which) -> {
                    getPresenter().rejectAudit(fillCardDetailBean.getApplyId());
                    dialog.dismiss();
                });
                builder.setNegativeButton(StringIds.action_cancel, (dialog, which) -> dialog.dismiss());
                builder.create().show();
            });
            agreeBtn.setText(StringIds.wb_audit_action_agree);
            agreeBtn.setOnClickListener(__ -> {
                // Agree is sent immediately, with no confirmation dialog.
                getPresenter().agreeAudit(fillCardDetailBean.getApplyId());
            });
        }else if (isCanceled(fillCardDetailBean)){
            // For an approver, a canceled request swaps the page for a dedicated empty layout.
            getStateView().setEmptyResource(Layout.wb_layout_empty_canceled);
            showEmpty();
        }else {
            operaView.setVisibility(View.GONE);
        }
    }

    /**
     * Requires the single listed role, a caller who is not the approver, and STATUS_WAIT.
     */
    private boolean canCancel(FillCardDetailBean fillCardDetailBean) {
        return RoleChecker.hasAllRoles(fillCardDetailBean.getRoles(), "060003006003000002")
            && !fillCardDetailBean.isApprover()
            && fillCardDetailBean.getAuditStatus() == AuditStatusHelper.STATUS_WAIT;
    }

    /**
     * hasAllRoles is given both codes. The caller must also be the approver, and the status must
     * be STATUS_WAIT.
     */
    private boolean canApprove(FillCardDetailBean fillCardDetailBean) {
        return RoleChecker.hasAllRoles(fillCardDetailBean.getRoles(), "060003006003000003","060003006003000004")
            && fillCardDetailBean.isApprover()
            && fillCardDetailBean.getAuditStatus() == AuditStatusHelper.STATUS_WAIT;
    }

    /**
     * True only when the caller is the approver and the status is STATUS_CANCELED.
     */
    public  boolean isCanceled(FillCardDetailBean fillCardDetailBean){
        return fillCardDetailBean.isApprover()&&fillCardDetailBean.getAuditStatus() == AuditStatusHelper.STATUS_CANCELED;
    }

}
