/*
 * Shows one transfer task's detail. A task id read from the arguments drives loads through
 * TransferTaskDetailLoadPresenter, started on each resume and on the state view's retry. The
 * layout hosts a top and a bottom child fragment, a StateView that starts out loading, and a
 * container for bottom buttons. When showTaskDetail gets a response, it keeps the response, pushes
 * it to the registered data listeners and rebuilds the buttons from its button roles. Each button
 * click passes its role code to one operation listener, installed in initViews, which opens an
 * activity or runs an action for the codes it knows and hands any other code to the subclass
 * through handleOperation.
 */
package com.ixratia.module.asset.transferuser.fragment.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.res.anim.Dimens;
import app.res.anim.Layout;
import app.res.anim.ViewIds;
import app.ui.host.PageContext;
import asset.transfer.user.presenter.TransferTaskDetailLoadPresenter;
import asset.transfer.user.view.TransferTaskDetailView;

import butterknife.ButterKnife;

import com.sz.ucar.commonsdk.widget.StateView;
import com.ixratia.module.asset.common.widget.BottomButtonView;
import com.ixratia.module.asset.transferuser.activity.TransferCancelActivity;
import com.ixratia.module.asset.transferuser.activity.TransferDispatchActivity;
import com.ixratia.module.asset.transferuser.activity.TransferFailReasonActivity;
import com.ixratia.module.asset.transferuser.activity.TransferInfoDetailActivity;
import com.ixratia.module.asset.transferuser.activity.TransferInfoDetailEditActivity;
import com.ixratia.module.asset.transferuser.mapi.taskdetail.TaskRole;
import com.ixratia.module.asset.transferuser.mapi.taskdetail.TransferTaskDetailResponse;
import com.ixratia.module.asset.transferuser.widget.TransferTaskDetailOneBtnView;
import com.ixratia.module.asset.transferuser.widget.TransferTaskDetailTwoBtnView;
import com.renbeto.component.base.fragment.BaseMvpFragment;
import com.renbeto.component.base.utils.ClickThrottle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import transfer.presenter.action.TransferAcceptAction;
import transfer.presenter.action.TransferActionCallback;
import transfer.presenter.action.TransferStartAction;

/**
 * Subclasses must supply handleOperation for the codes the built-in dispatch does not match. They
 * can register listeners through addDataListener to follow each loaded response.
 */
public abstract class TransferTaskDetailBaseFragment
        extends BaseMvpFragment<TransferTaskDetailLoadPresenter>
        implements PageContext, TransferTaskDetailView {
    /**
     * Holds the rendered bottom buttons. renderButtons clears it before each rebuild and hides it
     * when there is nothing to show.
     */
    protected FrameLayout bottomButtonContainer;
    /**
     * Shows loading from initViews until a response arrives, then content, or the empty page from
     * showTaskUnavailable.
     */
    private StateView stateView;
    /**
     * Set only by initArguments from the "taskId" argument. It goes to both child fragments, every
     * load, and every started activity or action.
     */
    protected String taskId;
    /**
     * Latest response from showTaskDetail, null until one arrives. The redispatch branch reads its
     * handler info.
     */
    protected TransferTaskDetailResponse taskDetail;
    /**
     * Created on the first addDataListener call, so it stays null while nothing registers.
     */
    private List<OnTaskDataListener> dataListeners;
    /**
     * The single button dispatcher. setCallback replaces it, and button clicks do nothing while it
     * is null.
     */
    private OnOperationListener operationListener;
    private TransferTaskDetailTopFragment topFragment;
    private TransferTaskDetailBottomFragment bottomFragment;
    /**
     * Both action objects are created on first use and then kept, so later clicks reuse the same
     * instance with a fresh callback.
     */
    private TransferAcceptAction firstActionDialog;
    private TransferStartAction secondActionDialog;

    /**
     * Both children get the same bundle, so each sees the same taskId. Because replace is keyed on
     * the container ids, a repeated call swaps in new instances instead of stacking them.
     * commitAllowingStateLoss lets the commit go through even after state was saved, at the cost
     * that the change can be lost on restore.
     */
    private void addChildFragments() {
        Bundle bundle = new Bundle();
        bundle.putString("taskId",taskId);
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        topFragment = new TransferTaskDetailTopFragment();
        topFragment.setArguments(bundle);
        fragmentTransaction.replace(ViewIds.asset_transfer_basis_fragment_top, topFragment, topFragment.getClass().getSimpleName());
        bottomFragment = new TransferTaskDetailBottomFragment();
        bottomFragment.setArguments(bundle);
        fragmentTransaction.replace(ViewIds.asset_transfer_basis_fragment_bottom, bottomFragment, bottomFragment.getClass().getSimpleName());
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return Layout.asset_base_transfer_task_detail_fragment;
    }

    @Override
    public void showTaskUnavailable() {
        // Only the state view changes here. Any bottom buttons from an earlier response stay as
        // they were.
        stateView.showEmpty();
    }

    /**
     * Inflates without attaching, since the framework attaches the returned view. The view is kept
     * in the inherited rootView, which initViews later binds with ButterKnife, and initData runs
     * after initViews with the host activity.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(getLayoutId(), viewGroup, false);
        initViews(rootView);
        initData(getActivity());
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, including on return from the activities started
        // below, so the screen picks up any change. A null or empty taskId skips the load.
        if (!TextUtils.isEmpty(taskId)) {
            this.getPresenter().loadTaskDetail(this, taskId);
        }
    }

    @Override
    public TransferTaskDetailLoadPresenter createPresenter() {
        return new TransferTaskDetailLoadPresenter(getContext(), this);
    }

    @Override
    public void initViews(View view) {
        // The casts assume the layout gives these ids a FrameLayout and a StateView. A different
        // view type throws ClassCastException here.
        bottomButtonContainer = (FrameLayout) view.findViewById(ViewIds.bottom_btn_view);
        stateView = (StateView) view.findViewById(ViewIds.empty_view);
        stateView.setLoadingResource(Layout.sdk_widget_base_layout_stateview_base_page_null);
        stateView.showLoading();
        // Retry reloads without the empty taskId check that onResume applies.
        stateView.setOnRetryClickListener(() -> getPresenter().loadTaskDetail(TransferTaskDetailBaseFragment.this, taskId));
        addChildFragments();
        ButterKnife.bind(this, rootView);
        // Button lambdas read operationListener at click time, so installing it after the buttons'
        // container works whenever buttons are rendered. Calls arriving while
        // ClickThrottle.isFastClick reports true are dropped. Seven exact codes are handled: two
        // open the cancel or edit activity, two open TransferDispatchActivity, one opens the fail
        // reason screen, and two run an action that reloads afterwards.
        setCallback(new OnOperationListener() {
            public void onOperation(String operationType) {
                if (!ClickThrottle.isFastClick()) {
                    if (operationType.equals("070001003001003001")) {
                        Intent intent = new Intent(getActivity(), TransferCancelActivity.class);
                        intent.putExtra("taskId", taskId);
                        startActivity(intent);
                    } else if(operationType.equals("070001003001001002")) {
                        if (firstActionDialog == null) {
                            firstActionDialog = new TransferAcceptAction(getContext());
                        }
                        // The callback is replaced on every click, and it reloads the detail
                        // whether result is true or false.
                        firstActionDialog.setOrderId(taskId);
                        firstActionDialog.setCallback(new TransferActionCallback(){
                            public void onResult(boolean result) {
                                getPresenter().loadTaskDetail(TransferTaskDetailBaseFragment.this, taskId);
                            }
                        });
                        // The accept branch shows a confirmation dialog, while the start branch
                        // below calls execute instead.
                        firstActionDialog.showConfirmDialog();
                    } else if (operationType.equals("070001003001003002")) {
                        Intent intent = new Intent(getContext(), TransferInfoDetailEditActivity.class);
                        intent.putExtra("taskId", taskId);
                        startActivity(intent);
                    } else if (operationType.equals("070001003001002001")) {
                        if (secondActionDialog == null) {
                            secondActionDialog = new TransferStartAction(getContext());
                        }
                        secondActionDialog.setOrderId(taskId);
                        secondActionDialog.setCallback(new TransferActionCallback(){
                            public void onResult(boolean result) {
                                getPresenter().loadTaskDetail(TransferTaskDetailBaseFragment.this, taskId);
                            }
                        });
                        secondActionDialog.execute();
                    } else if (operationType.equals("070001003001001001")) {
                        Intent intent = new Intent(getActivity(), TransferDispatchActivity.class);
                        intent.putExtra("taskId", taskId);
                        // This branch sends is_redispatch false and no current_handler_id, unlike
                        // the redispatch branch below.
                        intent.putExtra("is_redispatch", false);
                        startActivity(intent);
                    } else if (operationType.equals("070001003001002002")) {
                        Intent intent = new Intent(getActivity(), TransferDispatchActivity.class);
                        intent.putExtra("taskId", taskId);
                        // The current handler id is added only once a detail with handler info has
                        // loaded. Otherwise the activity gets is_redispatch true without it.
                        if(taskDetail != null && taskDetail.getHandlerInfo() != null) {
                            intent.putExtra("current_handler_id", taskDetail.getHandlerInfo().getHandlerId());
                        }
                        intent.putExtra("is_redispatch", true);
                        startActivity(intent);
                    } else if (operationType.equals("070001003001003003")) {
                        // Uses the activity's own start helper instead of building an Intent here.
                        TransferFailReasonActivity.start(getActivity(),taskId);
                    } else {
                        handleOperation(operationType);
                    }
                }
            }
        });
    }

    /**
     * Listeners are called in registration order, and null entries are skipped. A listener added
     * twice is called twice, because addDataListener does not check for duplicates. Nothing
     * happens before the first registration.
     */
    public void notifyDataListeners(TransferTaskDetailResponse taskDetail) {
        if(dataListeners != null && dataListeners.size() > 0) {
            Iterator<OnTaskDataListener> it = dataListeners.iterator();
            while (it.hasNext()) {
                OnTaskDataListener dataListener = it.next();
                if(dataListener != null) {
                    dataListener.onTaskDataChanged(taskDetail);
                }
            }
        }
    }

    @Override
    public void showTaskDetail(TransferTaskDetailResponse response) {
        // The response is stored before listeners run, so a listener or a button handler reading
        // taskDetail sees this response. Buttons are rebuilt last.
        stateView.showContent();
        this.taskDetail = response;
        notifyDataListeners(this.taskDetail);
        renderButtons(this.taskDetail);
    }

    protected void addDataListener(OnTaskDataListener dataListener) {
        if(dataListeners == null) {
            dataListeners = new ArrayList<>();
        }
        dataListeners.add(dataListener);
    }

    /**
     * Receives every button code the dispatcher in initViews does not match, and only after the
     * fast-click check has passed.
     */
    public abstract void handleOperation(String operationType);

    /**
     * The dispatcher from initViews is installed through this public method. A later call replaces
     * it, and the built-in codes then go unhandled unless the new listener handles them.
     */
    public void setCallback(OnOperationListener callback) {
        this.operationListener = callback;
    }

    @Override
    public void initArguments(Bundle bundle) {
        // A null bundle leaves taskId null, which stops onResume from loading.
        if (bundle == null) return;
        this.taskId = bundle.getString("taskId");
    }

    /**
     * Empty hook. onCreateView calls it with the host activity after initViews.
     */
    @Override
    public void initData(Context context) {

    }

    /**
     * Receives the code of the clicked button role.
     */
    protected interface OnOperationListener {
         void onOperation(String operateType);
    }

    /**
     * Receives each response passed to showTaskDetail.
     */
    protected interface OnTaskDataListener {
         void onTaskDataChanged(TransferTaskDetailResponse taskDetail);
    }

    /**
     * 底部按钮
     */
    private void renderButtons(TransferTaskDetailResponse transferTaskDetail) {
        // Picks a layout by role count. One or two roles use dedicated single and double button
        // views that fill the container, and three or four roles use BottomButtonView with a fixed
        // height and margins. With no roles, status 2 gets one fixed-label button and anything
        // else hides the container. With more than four roles the container is cleared and shown,
        // but nothing is added.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        if (transferTaskDetail.getButtonRoles() != null && transferTaskDetail.getButtonRoles().size() > 0) {
            bottomButtonContainer.setVisibility(View.VISIBLE);
            bottomButtonContainer.removeAllViews();
            if (transferTaskDetail.getButtonRoles().size() == 1) {
                TransferTaskDetailOneBtnView btnView = new TransferTaskDetailOneBtnView(getContext());
                // The one-button case copies the code now, while the other cases read it from the
                // captured response when clicked. Either way, a click uses this response and not a
                // later taskDetail.
                final String code = transferTaskDetail.getButtonRoles().get(0).getCode();
                btnView.setBtnEnable(true);
                btnView.setBtnText(transferTaskDetail.getButtonRoles().get(0).getName());
                btnView.setBtnClick((view) -> {
                    if (operationListener != null) {
                        operationListener.onOperation(code);
                    }
                });
                bottomButtonContainer.addView(btnView, params);
            } else if (2 == transferTaskDetail.getButtonRoles().size()) {
                TransferTaskDetailTwoBtnView btnView = new TransferTaskDetailTwoBtnView(getContext());
                btnView.setOneBtnText(transferTaskDetail.getButtonRoles().get(0).getName());
                btnView.setTwoBtnText(transferTaskDetail.getButtonRoles().get(1).getName());
                btnView.setOneBtnClick((view) -> {
                    if (operationListener != null) {
                        operationListener.onOperation(transferTaskDetail.getButtonRoles().get(0).getCode());
                    }
                });
                btnView.setTwoBtnClick((view) -> {
                    if (operationListener != null) {
                        operationListener.onOperation(transferTaskDetail.getButtonRoles().get(1).getCode());
                    }
                });
                bottomButtonContainer.addView(btnView, params);
            } else if (3 == transferTaskDetail.getButtonRoles().size()) {
                BottomButtonView bottomButtonView = new BottomButtonView(getContext());
                // Passes one fixed value per slot in role order: 18, 18 and 29.
                bottomButtonView.addButtons(3, new float[]{18.0f, 18.0f, 29.0f});
                bottomButtonView.setText(new String[]{transferTaskDetail.getButtonRoles().get(0).getName(), transferTaskDetail.getButtonRoles().get(1).getName(), transferTaskDetail.getButtonRoles().get(2).getName()});
                bottomButtonView.setButtonClickListener((view) -> {
                    if (operationListener != null) {
                        operationListener.onOperation(transferTaskDetail.getButtonRoles().get(0).getCode());
                    }
                }, (view) -> {
                    if (operationListener != null) {
                        operationListener.onOperation(transferTaskDetail.getButtonRoles().get(1).getCode());
                    }
                }, (view) -> {
                    if (operationListener != null) {
                        operationListener.onOperation(transferTaskDetail.getButtonRoles().get(2).getCode());
                    }
                });
                // Height comes from dd_dimen_90px. This view carries its own layout params instead
                // of the shared params used for one or two buttons.
                LinearLayout.LayoutParams paramsBtn = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(Dimens.dd_dimen_90px));
                final int paddingLeft = getContext().getResources().getDimensionPixelOffset(Dimens.dd_dimen_30px);
                final int paddingTop = getContext().getResources().getDimensionPixelOffset(Dimens.dd_dimen_20px);
                // The dd_dimen_30px value goes on the left and right, and dd_dimen_20px on the top
                // and bottom.
                paramsBtn.setMargins(paddingLeft, paddingTop, paddingLeft, paddingTop);
                bottomButtonView.setLayoutParams(paramsBtn);
                bottomButtonContainer.addView(bottomButtonView);
            } else if (4 == transferTaskDetail.getButtonRoles().size()) {
                BottomButtonView bottomButtonView = new BottomButtonView(getContext());
                // Maps a role name's character count to a width value: counts 2, 4 and 5 are
                // listed, and any other count falls back to 425. For example, names of length 2,
                // 3, 4 and 5 give 325, 425, 425 and 460.
                HashMap<Integer, Float> widthMap = new HashMap<>();
                widthMap.put(2, 325f);
                widthMap.put(4, 425f);
                widthMap.put(5, 460f);
                float[] widths = new float[4];
                for (int i = 0; i < transferTaskDetail.getButtonRoles().size(); i++) {
                    TaskRole role = transferTaskDetail.getButtonRoles().get(i);
                    if (widthMap.containsKey(role.getName().length())) {
                        widths[i] = widthMap.get(role.getName().length());
                    } else {
                        widths[i] = 425f;
                    }
                }
                // The gap between the four buttons is the dd_dimen_6px pixel size.
                bottomButtonView.addButtonsWithInterval(4, widths, getContext().getResources().getDimensionPixelSize(Dimens.dd_dimen_6px));
                bottomButtonView.setText(new String[]{transferTaskDetail.getButtonRoles().get(0).getName(), transferTaskDetail.getButtonRoles().get(1).getName(), transferTaskDetail.getButtonRoles().get(2).getName(), transferTaskDetail.getButtonRoles().get(3).getName()});
                bottomButtonView.setButtonClickListener((view) -> {
                    if (operationListener != null) {
                        operationListener.onOperation(transferTaskDetail.getButtonRoles().get(0).getCode());
                    }
                }, (view) -> {
                    if (operationListener != null) {
                        operationListener.onOperation(transferTaskDetail.getButtonRoles().get(1).getCode());
                    }
                }, (view) -> {
                    if (operationListener != null) {
                        operationListener.onOperation(transferTaskDetail.getButtonRoles().get(2).getCode());
                    }
                }, (view) -> {
                    if (operationListener != null) {
                        operationListener.onOperation(transferTaskDetail.getButtonRoles().get(3).getCode());
                    }

                });
                LinearLayout.LayoutParams paramsBtn = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(Dimens.dd_dimen_90px));
                final int paddingLeft = getContext().getResources().getDimensionPixelOffset(Dimens.dd_dimen_30px);
                final int paddingTop = getContext().getResources().getDimensionPixelOffset(Dimens.dd_dimen_20px);
                paramsBtn.setMargins(paddingLeft, paddingTop, paddingLeft, paddingTop);
                bottomButtonView.setLayoutParams(paramsBtn);
                bottomButtonContainer.addView(bottomButtonView);
            }
        } else {
            // This fixed-label button opens TransferInfoDetailActivity directly. It bypasses both
            // the operation listener and the fast-click check.
            if (transferTaskDetail.getTaskInfo() != null && transferTaskDetail.getTaskInfo().getStatus() == 2) {
                bottomButtonContainer.setVisibility(View.VISIBLE);
                bottomButtonContainer.removeAllViews();
                TransferTaskDetailOneBtnView btnView = new TransferTaskDetailOneBtnView(getContext());
                btnView.setBtnText("查看过户信息");
                btnView.setBtnClick((view) -> {
                    Intent intent = new Intent(getContext(), TransferInfoDetailActivity.class);
                    intent.putExtra("taskId", taskId);
                    startActivity(intent);
                });
                bottomButtonContainer.addView(btnView, params);
            } else {
                // Hides the container on any other status or a null task info. Its old buttons
                // stay inside until a later rebuild clears them.
                bottomButtonContainer.setVisibility(View.GONE);
            }
        }
    }
}
