/*
 * Screen part that shows one user report (time, problem text, pictures) and lets the user mark it
 * as true or false through a radio group. setUserReportVo stores the given UserReportData, fills
 * the views and attaches the radio listener, which writes the choice straight into that same
 * object. getReportData then returns that object, or null with a toast while the check row is
 * visible and no choice has been made. setReportType and getReportData use the stored object, so
 * setUserReportVo must be called first; setCheckLayoutVisible decides whether a choice is
 * required.
 */
package com.ixratia.module.order.entrance.workorder.validatevehicle.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renbeto.component.R;
import app.toast.ToastUtils;

import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.UserReportData;

import java.util.ArrayList;

/**
 * 车辆上报信息
 **/
public class CarUserReportDataLayout extends ConstraintLayout {
    private LinearLayout checkLayout;

    private TextView reportTimeText;

    private LinearLayout problemLayout;
    private TextView problemText;

    private LinearLayout picLayout;
    private UploadImageView uploadImageView;

    private RadioGroup reportRadioGroup;

    private UserReportData userReportData;

    public CarUserReportDataLayout(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.wo_validate_vehicle_user_report_data_layout, this, true);
        reportTimeText = findViewById(R.id.tv_report_time);

        problemLayout = findViewById(R.id.ll_problem);
        problemText = findViewById(R.id.tv_problem_content);

        picLayout = findViewById(R.id.ll_pic);
        uploadImageView = findViewById(R.id.upload_image);

        checkLayout = findViewById(R.id.ll_check);

        reportRadioGroup = findViewById(R.id.rg_report);
        // The image view is used here to display report pictures, so its camera hint is blanked
        // and its label hidden.
        uploadImageView.setCameraHint("");
        uploadImageView.setLabelVisibility(GONE);
    }

    public void setUserReportVo(UserReportData userReportVo) {
        // The reference is kept as given, so later radio choices change the caller's object.
        this.userReportData = userReportVo;

        reportTimeText.setText(userReportVo.getReportTime());

        // An empty problem hides the row and also clears its text, so no earlier problem text
        // stays in the view.
        if (TextUtils.isEmpty(userReportVo.getProblemStr())) {
            problemLayout.setVisibility(GONE);
            problemText.setText("");
        } else {
            problemLayout.setVisibility(VISIBLE);
            problemText.setText(userReportVo.getProblemStr());
        }

        // Each URL becomes a PhotoSelectResult holding only that URL; the maximum count equals the
        // list size, for example three URLs give a maximum of three.
        if (userReportVo.getPictureList() != null && userReportVo.getPictureList().size() > 0) {
            picLayout.setVisibility(VISIBLE);
            ArrayList<PhotoSelectResult> list = new ArrayList<>();

            for (String url : userReportVo.getPictureList()) {
                PhotoSelectResult result = new PhotoSelectResult();
                result.setImageUrl(url);
                list.add(result);
            }
            uploadImageView.setImageUrlList(list);
            uploadImageView.setMaxImageCount(list.size());
        } else {
            picLayout.setVisibility(GONE);
        }

        // Setting the listener again on each call replaces the earlier one rather than adding
        // another.
        reportRadioGroup.setOnCheckedChangeListener((group, checkedId) -> setReportType(checkedId));
    }

    private void setReportType(int checkedId) {
        // Any other id, such as the -1 sent when the group is cleared, leaves the stored choice
        // unchanged.
        if (checkedId == R.id.rb_report_true) {
            userReportData.setReportTrue(true);
            userReportData.setSelectFlag(UserReportData.TRUE);
        } else if (checkedId == R.id.rb_report_false) {
            userReportData.setReportTrue(false);
            userReportData.setSelectFlag(UserReportData.FALSE);
        }
    }

    public UserReportData getReportData() {
        // The user has not chosen whether the report is true.
        if (checkLayout.getVisibility() == VISIBLE && userReportData.getSelectFlag() == UserReportData.UNSELECT) {
            ToastUtils.showResource(getContext(), R.string.wo_validate_vehicle_user_report_tip, true);
            return null;
        } else {
            return userReportData;
        }
    }

    public void setCheckLayoutVisible(boolean isVisible) {
        checkLayout.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * Gives callers direct access to the picture view.
     */
    public UploadImageView getUploadImageView() {
        return uploadImageView;
    }

    public CarUserReportDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CarUserReportDataLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
}
