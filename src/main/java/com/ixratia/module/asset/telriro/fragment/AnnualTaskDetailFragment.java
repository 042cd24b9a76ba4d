/*
 * Shows the detail of one annual task and its action buttons. initViews sets up the views and
 * places two child fragments, each given the same taskId. The presenter is asked for the detail on
 * every resume, on retry and from showLoading, and answers through showDetail or showLoadError.
 * showDetail stores the response, passes it to registered listeners and rebuilds the bottom action
 * bar from its button roles. Each button sends its role code to one operation listener, which
 * initViews sets to throttle fast clicks and forward the code to the presenter; more than four
 * roles fold the extra ones into a popup menu.
 */
package com.ixratia.module.asset.telriro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import app.res.anim.Colors;
import app.res.anim.Dimens;
import app.res.anim.DrawableIds;
import app.res.anim.Layout;
import app.res.anim.ViewIds;

import telriro.presenter.AnnualDetailPresenter;

import asset.annual.view.AnnualDetailView;

import butterknife.ButterKnife;

import com.sz.ucar.commonsdk.widget.StateView;
import com.ixratia.module.asset.telriro.mapi.AnnualDetailResponse;
import com.ixratia.module.asset.common.widget.BottomButtonView;
import com.ixratia.module.asset.transferuser.mapi.taskdetail.TaskRole;
import com.ixratia.module.asset.transferuser.widget.TransferTaskDetailOneBtnView;
import com.ixratia.module.asset.transferuser.widget.TransferTaskDetailTwoBtnView;
import com.renbeto.component.base.fragment.BaseMvpFragment;
import com.renbeto.component.base.utils.ClickThrottle;

import java.util.ArrayList;
import java.util.List;

/**
 * 年检任务详情
 */
public class AnnualTaskDetailFragment extends BaseMvpFragment<AnnualDetailPresenter> implements AnnualDetailView {

    /**
     * Holds the action bar. It is cleared and rebuilt on each showDetail and hidden when the
     * response has no button roles.
     */
    protected FrameLayout bottomBtnView;

    private StateView stateView;
    private ScrollView scrollView;

    private AnnualTaskDetailTopFragment topFragment;
    private AnnualTaskDetailBottomFragment bottomFragment;
    /**
     * Lists the roles that do not fit on the bar when there are more than four. It starts hidden
     * and is filled each time it opens.
     */
    private LinearLayout popupMenu;

    /**
     * Set in showDetail before the listeners run, so a listener that reads this field sees the
     * same response it was passed.
     */
    protected AnnualDetailResponse mAnnualDetailResponse;
    /**
     * Created on the first setCallback call and null until then, which notifyResponseListeners
     * treats the same as an empty list.
     */
    private List<OnAnnualDetailGetListener> mOnAnnualDetailGetListeners;
    /**
     * One listener serves every action button and popup option. initViews replaces any listener
     * set before it runs.
     */
    private OnOperationButtonListener mOperationButtonListener;


    protected String taskId;
    /**
     * Read from the "scroll_to_annual_info" argument and false when that argument is absent.
     * initData uses it once, after the views are created.
     */
    private boolean scrollToAnnualInfo;

    /**
     * Both children get the same Bundle, so they receive the taskId as it stands at this moment;
     * initArguments must have run first or they get null. replace() with the class simple name as
     * tag puts each child in its container rather than adding a second copy.
     * commitAllowingStateLoss does not throw if the host state was already saved, but then the
     * transaction may be lost on restore.
     */
    private void initChildFragments(){
        Bundle bundle = new Bundle();
        bundle.putString("taskId",taskId);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        topFragment = new AnnualTaskDetailTopFragment();
        topFragment.setArguments(bundle);
        transaction.replace(ViewIds.asset_annual_fragment_top, topFragment, topFragment.getClass().getSimpleName());

        bottomFragment = new AnnualTaskDetailBottomFragment();
        bottomFragment.setArguments(bundle);
        transaction.replace(ViewIds.asset_annual_fragment_bottom, bottomFragment, bottomFragment.getClass().getSimpleName());

        transaction.commitAllowingStateLoss();
    }

    /**
     * Chooses the bar layout from the number of roles: 1, 2, 3, 4, or more than 4. The one- and
     * two-button views fill the container through btnLp. The larger bars get a fixed height and
     * margins instead.
     */
    private void updateBottomView(AnnualDetailResponse annualDetailResponse){
        LinearLayout.LayoutParams btnLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The early return hides the container but leaves its old children in it.
        if(annualDetailResponse.getButtonRoles()==null || annualDetailResponse.getButtonRoles().isEmpty()){
            bottomBtnView.setVisibility(View.GONE);
            return;
        }
        bottomBtnView.setVisibility(View.VISIBLE);
        // Needed because showDetail runs after every resume. Without it, each refresh would add
        // another bar under the old one.
        bottomBtnView.removeAllViews();

        //如果只有一个按钮
        if (annualDetailResponse.getButtonRoles().size() == 1) {
            TransferTaskDetailOneBtnView oneBtnView = new TransferTaskDetailOneBtnView(getContext());
            oneBtnView.setBtnBgRes(DrawableIds.base_common_button_selector);
            oneBtnView.setBtnColor(getResources().getColor(Colors.color_ffffff));
            oneBtnView.setBtnText(annualDetailResponse.getButtonRoles().get(0).getName());
            // Each click looks up the role by index in the response captured here and passes that
            // role's code to the listener. If no listener is set, the click does nothing.
            oneBtnView.setBtnClick(v -> {
                if (mOperationButtonListener != null) {
                    mOperationButtonListener.onOperation(annualDetailResponse.getButtonRoles().get(0).getCode());
                }
            });
            bottomBtnView.addView(oneBtnView, btnLp);
        } else if (annualDetailResponse.getButtonRoles().size() == 2) {
            TransferTaskDetailTwoBtnView twoBtnView = new TransferTaskDetailTwoBtnView(getContext());
            twoBtnView.setOneBtnText(annualDetailResponse.getButtonRoles().get(0).getName());
            twoBtnView.setTwoBtnText(annualDetailResponse.getButtonRoles().get(1).getName());
            twoBtnView.setOneBtnClick(v -> {
                if (mOperationButtonListener != null) {
                    mOperationButtonListener.onOperation(annualDetailResponse.getButtonRoles().get(0).getCode());
                }
            });
            twoBtnView.setTwoBtnClick(v -> {
                if (mOperationButtonListener != null) {
                    mOperationButtonListener.onOperation(annualDetailResponse.getButtonRoles().get(1).getCode());
                }
            });


            bottomBtnView.addView(twoBtnView, btnLp);
        } else if (annualDetailResponse.getButtonRoles().size() == 3) {
            BottomButtonView view = new BottomButtonView(getContext());
            // Three buttons, given the float values 18, 18 and 29 in role order. Labels and clicks
            // map index 0, 1, 2 to roles 0, 1, 2.
            view.addButtons(3, new float[]{18, 18, 29});
            view.setText(
                    new String[]{
                            annualDetailResponse.getButtonRoles().get(0).getName(),
                            annualDetailResponse.getButtonRoles().get(1).getName(),
                            annualDetailResponse.getButtonRoles().get(2).getName()
                    }
            );
            view.setButtonClickListener(v -> {
                        if (mOperationButtonListener != null) {
                            mOperationButtonListener.onOperation(annualDetailResponse.getButtonRoles().get(0).getCode());
                        }
                    },
                    v -> {
                        if (mOperationButtonListener != null) {
                            mOperationButtonListener.onOperation(annualDetailResponse.getButtonRoles().get(1).getCode());
                        }
                    },
                    v -> {
                        if (mOperationButtonListener != null) {
                            mOperationButtonListener.onOperation(annualDetailResponse.getButtonRoles().get(2).getCode());
                        }
                    }
            );
            // Height comes from dd_dimen_90px, with dd_dimen_30px margins left and right and
            // dd_dimen_20px margins top and bottom. The four-button and overflow branches repeat
            // the same sizing.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(Dimens.dd_dimen_90px));
            int margin_30px = getContext().getResources().getDimensionPixelOffset(Dimens.dd_dimen_30px);
            int margin_20px = getContext().getResources().getDimensionPixelOffset(Dimens.dd_dimen_20px);
            lp.setMargins(margin_30px, margin_20px, margin_30px, margin_20px);
            bottomBtnView.addView(view, lp);
        } else if(annualDetailResponse.getButtonRoles().size() == 4){
            BottomButtonView view = new BottomButtonView(getContext());
            view.addButtons(4, new float[]{17, 14,17,17});
            view.setText(
                    new String[]{
                            annualDetailResponse.getButtonRoles().get(0).getName(),
                            annualDetailResponse.getButtonRoles().get(1).getName(),
                            annualDetailResponse.getButtonRoles().get(2).getName(),
                            annualDetailResponse.getButtonRoles().get(3).getName()
                    }
            );
            view.setButtonClickListener(v -> {
                        if (mOperationButtonListener != null) {
                            mOperationButtonListener.onOperation(annualDetailResponse.getButtonRoles().get(0).getCode());
                        }
                    },
                    v -> {
                        if (mOperationButtonListener != null) {
                            mOperationButtonListener.onOperation(annualDetailResponse.getButtonRoles().get(1).getCode());
                        }
                    },
                    v -> {
                        if (mOperationButtonListener != null) {
                            mOperationButtonListener.onOperation(annualDetailResponse.getButtonRoles().get(2).getCode());
                        }
                    },
                    v -> {
                        if (mOperationButtonListener != null) {
                            mOperationButtonListener.onOperation(annualDetailResponse.getButtonRoles().get(3).getCode());
                        }
                    }
            );
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(Dimens.dd_dimen_90px));
            int margin_30px = getContext().getResources().getDimensionPixelOffset(Dimens.dd_dimen_30px);
            int margin_20px = getContext().getResources().getDimensionPixelOffset(Dimens.dd_dimen_20px);
            lp.setMargins(margin_30px, margin_20px, margin_30px, margin_20px);
            bottomBtnView.addView(view, lp);
        }else if(annualDetailResponse.getButtonRoles().size() > 4){

            // Only the last three roles get their own buttons. Slot 0 becomes a "more" button with
            // its own background and an empty label. For example, with size 6, slots 1 to 3 show
            // roles 3, 4 and 5, and the popup lists roles 0, 1 and 2.
            List<TaskRole> buttons = annualDetailResponse.getButtonRoles();
            int size = buttons.size();

            BottomButtonView view = new BottomButtonView(getContext());
            view.addButtons(4, new float[]{17, 14,17,17});
            view.getButton(0).setBackgroundResource(DrawableIds.asset_layerlist_more_option);
            view.setText(
                    new String[]{
                            "",
                            buttons.get(size-3).getName(),
                            buttons.get(size-2).getName(),
                            buttons.get(size-1).getName()
                    }
            );
            // The first slot opens or closes the overflow popup and does not call the operation
            // listener itself.
            view.setButtonClickListener(v -> {
                        showPopupMenu(buttons, size);
                    },
                    v -> {
                        if (mOperationButtonListener != null) {
                            mOperationButtonListener.onOperation(annualDetailResponse.getButtonRoles().get(size-3).getCode());
                        }
                    },
                    v -> {
                        if (mOperationButtonListener != null) {
                            mOperationButtonListener.onOperation(annualDetailResponse.getButtonRoles().get(size-2).getCode());
                        }
                    },
                    v -> {
                        if (mOperationButtonListener != null) {
                            mOperationButtonListener.onOperation(annualDetailResponse.getButtonRoles().get(size-1).getCode());
                        }
                    }
            );
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(Dimens.dd_dimen_90px));
            int margin_30px = getContext().getResources().getDimensionPixelOffset(Dimens.dd_dimen_30px);
            int margin_20px = getContext().getResources().getDimensionPixelOffset(Dimens.dd_dimen_20px);
            lp.setMargins(margin_30px, margin_20px, margin_30px, margin_20px);
            bottomBtnView.addView(view, lp);
        }

    }

    @Override
    public int getLayoutId() {
        return Layout.asset_annual_task_detail_fragment;
    }

    @Override
    public void showLoading() {
        getPresenter().sendBack(this,taskId);
    }

    @Override
    public void initArguments(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        taskId = bundle.getString("taskId");
        scrollToAnnualInfo = bundle.getBoolean("scroll_to_annual_info", false);
    }

    @Override
    public void initData(Context context) {
        if(scrollToAnnualInfo){
            scrollView.post(() -> scrollView.fullScroll(ScrollView.FOCUS_DOWN));
        }
    }

    @Override
    public void showLoadError() {
        stateView.showError();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(getLayoutId(), container, false);
        rootView = contentView;
        initViews(rootView);
        initData(getActivity());
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!TextUtils.isEmpty(taskId)){
            getPresenter().sendBack(this,taskId);
        }
    }

    @Override
    public AnnualDetailPresenter createPresenter() {
        return new AnnualDetailPresenter(getContext(), this);
    }

    private void notifyResponseListeners(AnnualDetailResponse detailResponse) {
        // Listeners are called in the order they were registered. Null entries are skipped.
        if (mOnAnnualDetailGetListeners == null || mOnAnnualDetailGetListeners.isEmpty()) {
            return;
        }
        for (OnAnnualDetailGetListener listener : mOnAnnualDetailGetListeners) {
            if(listener != null) {
                listener.onAnnualDetailGet(detailResponse);
            }
        }
    }

    @Override
    public void initViews(View rootView) {
        scrollView = rootView.findViewById(ViewIds.root_scrollview);
        bottomBtnView = rootView.findViewById(ViewIds.bottom_btn_view);

        stateView = rootView.findViewById(ViewIds.empty_view);
        stateView.setLoadingResource(Layout.sdk_widget_base_layout_stateview_base_page_null);
        stateView.showLoading();
        stateView.setOnRetryClickListener(
                () -> getPresenter().sendBack(this,taskId));
        popupMenu = rootView.findViewById(ViewIds.popup_menu);
        popupMenu.setVisibility(View.GONE);

        initChildFragments();
        ButterKnife.bind(this, this.rootView);

        // Installs the default operation handler. When ClickThrottle reports a fast click, the
        // operation code is dropped and not forwarded to the presenter's startDetailPage.
        setOperationButtonListener(op->{
            if(!ClickThrottle.isFastClick()) {
                getPresenter().startDetailPage(op);
            }
        });
    }

    @Override
    public void showDetail(AnnualDetailResponse response) {
        stateView.showContent();
        mAnnualDetailResponse = response;
        notifyResponseListeners(mAnnualDetailResponse);
        updateBottomView(mAnnualDetailResponse);
    }

    private void showPopupMenu(List<TaskRole> buttons,int size) {

        if(popupMenu.getVisibility()==View.VISIBLE){
            popupMenu.setVisibility(View.GONE);
            return;
        }

        popupMenu.removeAllViews();
        popupMenu.setVisibility(View.VISIBLE);
        //第一个按钮为折叠按钮，显示剩余几个
        for (TaskRole roleBtn : buttons.subList(0, size - 3)) {
            //在LinearLayout下面添加View
            TextView optionBtn = (TextView) LayoutInflater.from(getActivity()).inflate(
                    Layout.asset_annual_button_option_item,
                    popupMenu,
                    false);
            optionBtn.setText(roleBtn.getName());
            // Choosing an option sends that role's code to the listener and then closes the popup.
            optionBtn.setOnClickListener((view)->{
                if (mOperationButtonListener != null) {
                    mOperationButtonListener.onOperation(roleBtn.getCode());
                }
                popupMenu.setVisibility(View.GONE);
            });
            popupMenu.addView(optionBtn);
        }

    }

    protected void setCallback(OnAnnualDetailGetListener listener) {
        // Adds the listener to the end of the list. Listeners cannot be removed here, and a
        // listener added twice is notified twice.
        if (mOnAnnualDetailGetListeners == null) {
            mOnAnnualDetailGetListeners = new ArrayList<>();
        }
        mOnAnnualDetailGetListeners.add(listener);
    }

    protected interface OnAnnualDetailGetListener{
        /**
         * Receives each response passed to showDetail.
         */
        void onAnnualDetailGet(AnnualDetailResponse detailResponse);
    }

    public void setOperationButtonListener(OnOperationButtonListener operationButtonListener) {
        // Replaces the single listener. A listener set before initViews runs is overwritten by the
        // throttled default set there.
        this.mOperationButtonListener = operationButtonListener;
    }

    @Override
    public void widgetClick(View v) {

    }

    protected interface OnOperationButtonListener {
        /**
         * Receives the code string of the chosen button role.
         */
        void onOperation(String op);
    }
}
