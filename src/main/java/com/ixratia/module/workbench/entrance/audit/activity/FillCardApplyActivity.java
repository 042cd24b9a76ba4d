/*
 * Shows a form for applying to fill a card on a missing-card entry. It loads the entries, the
 * auditor and the roles through the presenter, lets the user pick one date from a bottom sheet,
 * and submits the picked entry with a reason and up to three uploaded images. The presenter calls
 * back into showLackCardInfo with the loaded data and into showFillCardSaved after a save. The
 * loaded result and the selected entry sit in fields that both the submit handler and the date
 * sheet read and write, so submitting relies on a load having arrived first.
 */
package com.ixratia.module.workbench.entrance.audit.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.monitor.EventReporter;
import app.file.ListUtils;
import com.renbeto.component.R;
import com.ixratia.module.workbench.entrance.audit.event.AuditUpdateEvent;
import app.audit.presenter.FillCardSavePresenter;
import app.audit.view.LackCardView;

import com.sz.ucar.commonsdk.commonlib.dialog.BottomDialog;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.workbench.entrance.audit.adapter.FillCardTimeAdapter;
import com.ixratia.module.workbench.entrance.audit.mapi.FillCardSaveRequest;
import com.ixratia.module.workbench.entrance.audit.model.AuditBean;
import com.ixratia.module.workbench.entrance.audit.model.LackCardInfo;
import com.ixratia.module.workbench.entrance.audit.model.LackCardInfoResult;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.utils.InputUtils;
import com.renbeto.component.base.utils.RxBus;
import com.renbeto.component.base.widget.HeaderView;
import com.renbeto.component.bizbase.permission.RoleChecker;

/**
 * description:补卡申请页
 */
public class FillCardApplyActivity extends BaseMvpHeaderFragmentActivity<FillCardSavePresenter> implements LackCardView {

    /**
     * Id of the entry to preselect, read from the "id" extra, or -2 when the page was started
     * without one.
     */
    private long lackCardId;
    /**
     * Entry that submission sends. It is set either by matching lackCardId after loading or by a
     * tap in the date sheet, and stays null until one of those happens.
     */
    private LackCardInfo selectedLackCardInfo;

    UploadImageView picsView;
    TextView cardDateTv;
    EditText reasonEt;
    TextView approveName;
    View auditFLowView;
    View operaView;
    private TextView headerTipView;
    /**
     * Copied from the loaded result. An empty value blocks submission with a no-auditor toast.
     */
    private String auditorName;
    /**
     * Last result delivered by the presenter. onClick and the date sheet read its sponsor flag,
     * roles and entry list from here.
     */
    private LackCardInfoResult lackCardInfoResult;

    /**
     * Only the first id is passed on. With no id the extra is left out, so the page falls back to
     * -2 and nothing is preselected unless an entry has that id.
     */
    public static void start(Context ctx, long... id) {
        Intent intent = new Intent(ctx, FillCardApplyActivity.class);
        if (id.length > 0) {
            intent.putExtra("id", id[0]);
        }
        ctx.startActivity(intent);
    }

    @Override
    public void onPageCreated(Context ctx) {
        // initData runs before the base setup, and the id is read afterwards, before the load
        // whose result needs it.
        initData();
        super.onPageCreated(ctx);

        lackCardId = getIntent().getLongExtra("id", -2);

        getPresenter().loadLackCardInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.wb_activity_fill_card_apply;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the keyboard when a press starts outside the focused view, then still passes the
        // event on so the touch reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (InputUtils.isTouchOutside(getCurrentFocus(), ev)) {
                hideKeyboard();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initViews() {
        setTitle(R.string.wb_audit_fill_card);
        // Caps attachments at three images and lets them also come from the gallery.
        picsView.setMaxImageCount(3);
        picsView.setSupportGallery(true);
        picsView.initWithActivity(this);

        // Retrying from the state view repeats the same load that onPageCreated started.
        getStateView().setOnRetryClickListener(() -> getPresenter().loadLackCardInfo());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != picsView) {
            // Picker and camera results come back here and are handed to the image view, which is
            // null-checked first.
            picsView.onPhotoResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_agree) {
            EventReporter.getInstance().reportSimpleEvent(this, "XQ_WB_Audit_SubmitFillCard");
            // Checks run in this order: the sponsor flag plus the required role, then a chosen
            // entry and a non-empty reason, then an auditor. Only when all of them pass is the
            // request built from the entry id, the reason text and the uploaded image URLs.
            if (lackCardInfoResult.isSponsor() && RoleChecker.hasAllRoles(lackCardInfoResult.getRoles(), "060003006003000001")) {
                if (null == selectedLackCardInfo || TextUtils.isEmpty(reasonEt.getText().toString())) {
                    showToastResource(R.string.wb_audit_fill_card_check_form);
                } else if (TextUtils.isEmpty(auditorName)) {
                    showToastResource(R.string.wb_audit_fill_card_check_no_auditor);
                } else {
                    FillCardSaveRequest request = new FillCardSaveRequest(this, selectedLackCardInfo.getLackCardId(),
                            reasonEt.getText().toString(), picsView.getUploadImageUrlList());
                    getPresenter().saveFillCard(request);
                }
            } else {
                showToastResource(R.string.wb_audit_fill_card_check_no_auth);
            }
        }
    }

    @Override
    public FillCardSavePresenter createPresenter() {
        return new FillCardSavePresenter(this, this);
    }

    @Override
    public void initHeader(HeaderView header) {
        super.initHeader(header);
        // Builds a tip strip under the header that stays hidden until showLackCardInfo finds
        // recent missing-card text.
        headerTipView = new TextView(this);
        headerTipView.setGravity(Gravity.CENTER);
        headerTipView.setBackgroundResource(R.color.base_color_fff6e5);
        headerTipView.setIncludeFontPadding(false);
        headerTipView.setTextColor(getResources().getColor(R.color.color_feab00));
        headerTipView.setHeight(getResources().getDimensionPixelOffset(R.dimen.dd_dimen_44px));
        headerTipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.dd_dimen_24px));
        headerTipView.setVisibility(View.GONE);
        header.setCustomExtraView(headerTipView);
    }

    @Override
    public void showLackCardInfo(LackCardInfoResult lackCardInfoResult) {
        this.lackCardInfoResult = lackCardInfoResult;
        // The tip shows only for non-empty recent info; a null or "" value keeps it gone.
        headerTipView.setVisibility(TextUtils.isEmpty(lackCardInfoResult.getRecentLackCardInfo()) ? View.GONE : View.VISIBLE);
        headerTipView.setText(lackCardInfoResult.getRecentLackCardInfo());
        approveName.setText(lackCardInfoResult.getAuditName());

        this.auditorName = lackCardInfoResult.getAuditName();

        // Preselects the entry whose id equals the one given to start. If nothing matches, the
        // date text and its colour stay as laid out.
        selectedLackCardInfo = findLackCardInfo(lackCardId, lackCardInfoResult);
        if (null != selectedLackCardInfo) {
            cardDateTv.setTextColor(getResources().getColor(R.color.color_333333));
            cardDateTv.setText(selectedLackCardInfo.getLackCardDate());
        }

        // The audit flow section appears only when an auditor name exists, the same condition the
        // submit check uses.
        auditFLowView.setVisibility(TextUtils.isEmpty(lackCardInfoResult.getAuditName()) ? View.GONE : View.VISIBLE);

        boolean hasAuth = RoleChecker.hasAllRoles(lackCardInfoResult.getRoles(), "060003006003000001");
        // Without the required role the operation area is hidden.
        operaView.setVisibility(hasAuth ? View.VISIBLE : View.GONE);

        cardDateTv.setClickable(!ListUtils.isEmpty(lackCardInfoResult.getLackCardInfos()));
        // The listener repeats the sponsor and empty-list checks at tap time and shows a toast
        // instead of the sheet when either fails.
        cardDateTv.setOnClickListener(v -> {
            if (!lackCardInfoResult.isSponsor()) {
                showToastResource(R.string.wb_audit_fill_card_check_no_auth);
                return;
            }
            if (ListUtils.isEmpty(lackCardInfoResult.getLackCardInfos())) {
                showToastResource(R.string.wb_audit_fill_card_no_lack_card);
                return;
            }
            EventReporter.getInstance().reportSimpleEvent(FillCardApplyActivity.this, "XQ_WB_Audit_ShowLackCardDialog");
            BottomDialog.Builder<?> builder = new BottomDialog.Builder<>(getHostFragmentManager());
            builder.setDimEnabled(true);
            BottomDialog dialog = builder.setLayoutRes(R.layout.wb_layout_fill_card_time_select)
                    .setBindListener((dialog1, view) -> {
                        view.findViewById(R.id.btn_cancel).setOnClickListener(v1 -> dialog1.dismiss());
                        RecyclerView rvTime = view.findViewById(R.id.rv_fill_card_time);
                        // A new adapter over the same list is made each time the sheet binds.
                        // Tapping a row replaces the selected entry, shows its date in the dark
                        // text colour and closes the sheet.
                        FillCardTimeAdapter adapter = new FillCardTimeAdapter(lackCardInfoResult.getLackCardInfos());
                        adapter.setOnItemClickListener((adapter1, view1, position) -> {
                            selectedLackCardInfo = adapter.getItem(position);
                            cardDateTv.setTextColor(getResources().getColor(R.color.color_333333));
                            cardDateTv.setText(selectedLackCardInfo.getLackCardDate());
                            dialog1.dismiss();
                        });
                        rvTime.setAdapter(adapter);
                    })
                    .build();
            dialog.showDialog();
        });
    }

    @Override
    public void showFillCardSaved(AuditBean auditBean) {
        // After a save, opens the detail page for the returned apply id and posts an update event
        // for other subscribers. It then closes this page so back does not return to the filled
        // form.
        AuditDetailActivity.start(this, auditBean.getApplyId(), 0);
        RxBus.getInstance().post(new AuditUpdateEvent());
        finish();
    }

    /**
     * Linear search that returns the first entry with a matching id, or null when the list is
     * empty or nothing matches.
     */
    public LackCardInfo findLackCardInfo(long lackCardId, LackCardInfoResult result) {
        if (ListUtils.isEmpty(result.getLackCardInfos())) {
            return null;
        }
        for (LackCardInfo lackCardInfo : result.getLackCardInfos()) {
            if (lackCardInfo.getLackCardId() == lackCardId) {
                return lackCardInfo;
            }
        }
        return null;
    }
}
