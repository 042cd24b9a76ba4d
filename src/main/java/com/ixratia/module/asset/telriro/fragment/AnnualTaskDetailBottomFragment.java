/*
 * Fills the lower half of the annual task detail screen from an AnnualDetailResponse. It loads
 * nothing itself: initViews registers showDetail as a callback on the parent
 * AnnualTaskDetailFragment, so this fragment must be hosted by that fragment. Each response
 * updates the handler card, the timeline rows, the task info, the annual inspection data with its
 * read-only proof images, and the disable info list. The sub-objects of the latest response are
 * cached in fields so that the phone and violation click handlers can act on them later. taskId
 * comes only from the arguments.
 */
package com.ixratia.module.asset.telriro.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.anim.Colors;
import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.util.NumberUtils;
import app.toast.ToastUtils;
import app.dialog.TelDialog;
import app.ui.state.BasePresenter;

import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.asset.telriro.activity.AnnualViolationActivity;
import com.ixratia.module.asset.telriro.mapi.AnnualDetailResponse;
import com.ixratia.module.asset.telriro.model.AnnualDisableInfo;
import com.ixratia.module.asset.telriro.model.AnnualHandlerInfo;
import com.ixratia.module.asset.telriro.model.AnnualInfo;
import com.ixratia.module.asset.telriro.model.AnnualTaskInfoBean;
import com.ixratia.module.asset.commonbusiness.model.TaskProcessLineInfo;
import com.renbeto.component.base.fragment.BaseMvpFragment;
import com.renbeto.component.base.widget.keyvalueview.KeyValuePairView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class AnnualTaskDetailBottomFragment extends BaseMvpFragment {

    TextView taskInfoTitle, annualNoTv, annualDeadLineTv, annualDeadLineTipsTv, annualCityTv, annualDeptTv,
            annualPeccancyCountTv, annualOccupiedTv, annualNextDateTv, annualCostTv,
            annualDeployTv,handlerChangeEntrance,
            annualCarOccupiedStartTv, annualCarOccupiedEndTv;

    LinearLayout handlerInfoContainer;
    View annualProofLayout, annualDataInfoContainer,
            annualCarOccupiedStartLayout, annualCarOccupiedEndLayout,
            annualUnableInfoContainer;
    UploadImageView annualProofImages;
    KeyValuePairView annualUnableInfoView;

    TextView handlerInfoTitle;
    TextView handlerUsername, handlerUserphone;


    TextView createTime, beginTime, dispatchTime, completeTime, cancelTime;
    RelativeLayout createTimeContainer, beginTimeContainer, dispatchTimeContainer, completeTimeContainer, cancelTimeContainer;

    /**
     * This field and the ones below are replaced on each non-null response and read by the click
     * handlers.
     */
    private AnnualHandlerInfo handlerInfo;

    private AnnualTaskInfoBean taskInfo;
    private TaskProcessLineInfo processInfo;
    private String vin;
    private String taskId;
    private AnnualInfo annualInfo;
    private List<AnnualDisableInfo> disableInfos;

    /**
     * With a null response, the cached fields keep their old values. The task, annual and disable
     * sections below are then redrawn from that earlier data, while the handler card and timeline
     * are left untouched.
     */
    private void showDetail(final AnnualDetailResponse info) {
        if (info != null) {
            vin = info.getVehicleInfo().getVin();
            handlerInfo = info.getHandlerInfo();
            taskInfo = info.getTaskInfo();
            annualInfo = info.getAnnualInfo();
            disableInfos = info.getDisableInfo();
            // The handler card shows only when a name is present. Otherwise both texts are cleared
            // so an earlier handler does not remain on screen.
            if (handlerInfo != null && !TextUtils.isEmpty(handlerInfo.getHandlerName())) {
                handlerInfoContainer.setVisibility(View.VISIBLE);
                handlerUsername.setText(handlerInfo.getHandlerName());
                handlerUserphone.setText(handlerInfo.getHandlerTel());
            } else {
                handlerInfoContainer.setVisibility(View.GONE);
                handlerUsername.setText("");
                handlerUserphone.setText("");
            }
            processInfo = info.getProcessInfo();
            //计时器根据返回值安分排版设置
            if (processInfo != null) {
                // The create time is always written and its row is never hidden. Each of the other
                // four rows is hidden when its time string is empty.
                createTime.setText(processInfo.getCreateTime());
                if (TextUtils.isEmpty(processInfo.getStartTime())) {
                    beginTimeContainer.setVisibility(View.GONE);
                } else {
                    beginTimeContainer.setVisibility(View.VISIBLE);
                    beginTime.setText(processInfo.getStartTime());
                }
                if (TextUtils.isEmpty(processInfo.getDispatchTime())) {
                    dispatchTimeContainer.setVisibility(View.GONE);
                } else {
                    dispatchTimeContainer.setVisibility(View.VISIBLE);
                    dispatchTime.setText(processInfo.getDispatchTime());
                }
                if (TextUtils.isEmpty(processInfo.getCompleteTime())) {
                    completeTimeContainer.setVisibility(View.GONE);
                } else {
                    completeTime.setText(processInfo.getCompleteTime());
                    completeTimeContainer.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(processInfo.getCancelTime())) {
                    cancelTimeContainer.setVisibility(View.GONE);
                } else {
                    cancelTime.setText(processInfo.getCancelTime());
                    cancelTimeContainer.setVisibility(View.VISIBLE);
                }
            }
        }
        if (taskInfo != null) {
            annualNoTv.setText(taskInfo.getTaskNo());
            annualDeadLineTv.setText(taskInfo.getDueTimeStr());
            if (TextUtils.isEmpty(taskInfo.getDueDesc())) {
                annualDeadLineTipsTv.setVisibility(View.GONE);
            } else {
                annualDeadLineTipsTv.setVisibility(View.VISIBLE);
                annualDeadLineTipsTv.setText(taskInfo.getDueDesc());
            }
            annualCityTv.setText(taskInfo.getCityName());
            annualDeptTv.setText(taskInfo.getDeptName());
            // A parsed count of 0 shows a fixed literal text in color_333333. Any other count, for
            // example "3", is formatted with asset_illegal_count and shown in base_color_F56C6C.
            if (NumberUtils.parseInt(taskInfo.getViolationCountStr()) == 0) {
                annualPeccancyCountTv.setText("无");
                annualPeccancyCountTv.setTextColor(androidx.core.content.ContextCompat.getColor(getActivity(), Colors.color_333333));
            } else {
                annualPeccancyCountTv.setText(getString(StringIds.asset_illegal_count, taskInfo.getViolationCountStr()));
                annualPeccancyCountTv.setTextColor(androidx.core.content.ContextCompat.getColor(getActivity(), Colors.base_color_F56C6C));
            }
            annualDeployTv.setText(taskInfo.getOnlineStr());
            annualOccupiedTv.setText(taskInfo.getOccupyStatusStr());
            // The occupied start and end rows are each shown only when their time string is
            // non-empty.
            if (!TextUtils.isEmpty(taskInfo.getOccupyStartTimeStr())) {
                annualCarOccupiedStartLayout.setVisibility(View.VISIBLE);
                annualCarOccupiedStartTv.setText(taskInfo.getOccupyStartTimeStr());
            } else {
                annualCarOccupiedStartLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(taskInfo.getOccupyEndTimeStr())) {
                annualCarOccupiedEndLayout.setVisibility(View.VISIBLE);
                annualCarOccupiedEndTv.setText(taskInfo.getOccupyEndTimeStr());
            } else {
                annualCarOccupiedEndLayout.setVisibility(View.GONE);
            }
        }
        if (annualInfo != null) {
            // The container shows whenever annualInfo exists, even when it has no images; only the
            // proof layout depends on the list.
            annualDataInfoContainer.setVisibility(View.VISIBLE);
            annualNextDateTv.setText(annualInfo.getNextMot());
            annualCostTv.setText(annualInfo.getCost());

            if (!annualInfo.getImageList().isEmpty()) {
                annualProofLayout.setVisibility(View.VISIBLE);
                // Sets the image view up as a read-only preview: gallery off, preview on, editing
                // and deleting off. The maximum count equals the number of URLs, so three URLs
                // give a maximum of 3 and three PhotoSelectResult entries.
                annualProofImages.initWithFragment(this);
                annualProofImages.setSupportGallery(false);
                annualProofImages.setSupportPreview(true);
                annualProofImages.setMaxImageCount(annualInfo.getImageList().size());
                annualProofImages.setEnable(false);
                annualProofImages.setCanDelete(false);
                annualProofImages.setVisibility(View.VISIBLE);
                ArrayList<PhotoSelectResult> strings = new ArrayList<>(annualInfo.getImageList().size());
                for (String image : annualInfo.getImageList()) {
                    PhotoSelectResult face = new PhotoSelectResult();
                    face.setImageUrl(image);
                    strings.add(face);
                }
                annualProofImages.setImageUrlList(strings);
            } else {
                annualProofLayout.setVisibility(View.GONE);
            }

        } else {
            annualDataInfoContainer.setVisibility(View.GONE);
        }
        if (disableInfos != null && !disableInfos.isEmpty()) {
            // A LinkedHashMap keeps the response order of the entries. A repeated key keeps its
            // first position but takes the later value.
            LinkedHashMap collect = new LinkedHashMap<>();
            for (AnnualDisableInfo disableInfo : disableInfos) {
                collect.put(disableInfo.getKey(), disableInfo.getValue());
            }
            annualUnableInfoView.setData(collect);
            annualUnableInfoContainer.setVisibility(View.VISIBLE);
        } else {
            annualUnableInfoContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViews(View parentView) {
        ((AnnualTaskDetailFragment) getParentFragment()).setCallback(response -> showDetail(response));
        boldTitle(taskInfoTitle);
        boldTitle(handlerInfoTitle);
    }

    @Override
    public void widgetClick(View v) {

    }

    public void onHandlerPhoneClick() {
        // No dialog opens when there is no handler or the handler has no phone number.
        if (handlerInfo != null && !TextUtils.isEmpty(handlerInfo.getHandlerTel())) {
            TelDialog.showToCall(getContext(), handlerInfo.getHandlerTel());
        }
    }

    public void onPeccancyClick() {
        // Nothing happens when no task is cached or the count parses to 0. Status 0 or 4 gets the
        // same tip as the list's violation action. Any other status opens the violation list with
        // the vin from the last response and the taskId from the arguments.
        if (taskInfo != null && NumberUtils.parseInt(taskInfo.getViolationCountStr()) != 0) {
            if (taskInfo.getStatus() == 0 || taskInfo.getStatus() == 4) {
                ToastUtils.showResource(StringIds.annual_can_not_query_peccancy_tips);
            } else {
                Intent intent = new Intent(getActivity(), AnnualViolationActivity.class);
                intent.putExtra("vin", vin);
                intent.putExtra("taskId", taskId);
                startActivity(intent);
            }

        }
    }

    @Override
    public int getLayoutId() {
        return Layout.asset_annual_task_bottom_fragment;
    }

    private void boldTitle(TextView tv) {
        TextPaint paint = tv.getPaint();
        paint.setFakeBoldText(true);
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns no presenter; all data arrives through the parent's callback.
        return null;
    }

    @Override
    public void initData(Context appContext) {

    }

    @Override
    public void initArguments(Bundle arguments) {
        if (arguments != null) {
            // The only source of taskId, which onPeccancyClick forwards to the violation screen.
            taskId = arguments.getString("taskId");
        }
    }
}
