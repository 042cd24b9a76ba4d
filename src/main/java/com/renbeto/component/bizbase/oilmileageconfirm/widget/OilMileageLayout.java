/*
 * Inflates and drives an oil-and-mileage form: an oil field counted in lattices and capped by
 * maxOilLattice (default 16), a mileage field, a single-image upload view, change-tip labels and
 * an optional dispatch-in section with a radio group and a remark box. setOilMileageInfo fills the
 * fields from the draft's response with both text watchers detached, then reattaches them. On each
 * edit the watchers clamp the input, recompute the liter label through OilCalculator and set the
 * fixed flags by comparing against the response, then notify the listener. getOilMileageVo and
 * getDispatchInInfo validate the current input, show a toast and return null on failure, or else
 * build value objects. setOilMileageInfo must run before any edit or getOilMileageVo call, because
 * both read oilMileageInfo without a null check.
 */
package com.renbeto.component.bizbase.oilmileageconfirm.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.log.AppLogger;
import app.util.NumberUtils;
import app.toast.ToastUtils;

import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.renbeto.component.R;
import com.renbeto.component.bizbase.oilmileageconfirm.mapi.QueryOilMileageResponse;
import com.renbeto.component.bizbase.oilmileageconfirm.model.DispatchInVo;
import com.renbeto.component.bizbase.oilmileageconfirm.model.OilMileageDraft;
import com.renbeto.component.bizbase.oilmileageconfirm.model.OilMileageVo;
import com.renbeto.component.bizbase.oilmileageconfirm.util.OilCalculator;

import java.util.ArrayList;
import java.util.List;

public class OilMileageLayout extends ConstraintLayout {

    private static final String TAG = "OilMileageLayout";
    private EditText oilEdit;
    private EditText mileageEdit;
    /**
     * Liter text shown in the conversion label and copied into the value object; set from the
     * response in setOilMileageInfo, recomputed by the oil watcher, and may be null.
     */
    private String oilLiter;
    private TextView oilConversionView;
    private TextView oilTipView;
    private TextView mileageTipView;
    private UploadImageView uploadImageView;
    private OnOilMileageChangedListener listener;
    private Group cameraGroup;
    //最大油格
    private int maxOilLattice = 16;
    private OilMileageDraft oilMileageInfo;
    /**
     * When false, the watchers leave both tip views alone.
     */
    private boolean displayChangedTip;
    /**
     * True when the typed mileage differs from the response's mileage; it is not reset by
     * setOilMileageInfo, so it keeps its last value until the next mileage edit.
     */
    private boolean mileageFixedFlag;
    /**
     * Same as mileageFixedFlag but for the oil lattice count.
     */
    private boolean oilFixedFlag;
    private TextView photoDescView;
    private RadioGroup dispatchPositionGroup;
    private Group dispatchInGroup;
    private AppCompatEditText dispatchInRemarkEdit;
    /**
     * Null until setDispatchInVisible(true) creates it, and null again after
     * setDispatchInVisible(false).
     */
    DispatchInVo dispatchInVo;


    public OilMileageLayout(Context context) {
        super(context);
        initViews();
    }

    public OilMileageLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public OilMileageLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    //组停车位置取值 是设置到vo上
    private void setInPlaceType(int type){
        // Any other id, including -1 from getCheckedRadioButtonId when nothing is checked, leaves
        // the value unchanged.
        if(type==R.id.rbtn_ground){
            dispatchInVo.setInPlaceType(DispatchInVo.GROUND);
        }else if(type==R.id.rbtn_underground){
            dispatchInVo.setInPlaceType(DispatchInVo.UNDERGROUND);
        }

    }

    //获取组车信息 要判断点空 点空是不合理的
    @Nullable
    public DispatchInVo getDispatchInInfo() {
        // Input is validated only while the section is visible; otherwise the current object is
        // returned unchecked, so a null result means either failed validation or a hidden section
        // with no object.
        if(dispatchInGroup.getVisibility()==View.VISIBLE){
            //说明需要展示
            if(dispatchInVo.getInPlaceType()==DispatchInVo.UNSELECT||TextUtils.isEmpty(dispatchInRemarkEdit.getText().toString().trim())){
                // 提示需要输入 车停位置 和 备注选项
                ToastUtils.showResource(getContext(), R.string.biz_oil_mileage_hint_input_dispatch_in_remark, true);
                return null;
            }
            // The trimmed remark is stored only after both the place type and the remark have
            // passed the check.
            dispatchInVo.setInAddressAdd(dispatchInRemarkEdit.getText().toString().trim());
        }
        return dispatchInVo;
    }

    public int getMaxOilLattice() {
        return maxOilLattice;
    }

    @Nullable
    public OilMileageVo getOilMileageVo() {
        // oilMileageInfo comes from setOilMileageInfo; without a response there is nothing to
        // compare against, so the call is logged and aborted.
        QueryOilMileageResponse response = oilMileageInfo.getResponse();
        if (response == null) {
            AppLogger.errorWithTag(TAG, "invalid params: mOilMileageInfo.getResponse() is null");
            return null;
        }
        String oilTxt = oilEdit.getText().toString().trim();
        if (TextUtils.isEmpty(oilTxt)) {
            ToastUtils.showResource(getContext(), R.string.biz_oil_mileage_tip_edit_oil_cannot_empty, true);
            return null;
        }

        String mileageTxt = mileageEdit.getText().toString().trim();
        if (TextUtils.isEmpty(mileageTxt)) {
            ToastUtils.showResource(getContext(), R.string.biz_oil_mileage_tip_edit_mileage_cannot_empty, true);
            return null;
        }

        int oilNum = NumberUtils.parseInt(oilTxt);
        int mileage = NumberUtils.parseInt(mileageTxt);

        List<String> pictureList = uploadImageView.getUploadImageUrlList();

        // A missing original value counts as a change; with an original of 8 lattices and 12000
        // km, entering 8 and 12000 gives false and no photo is demanded, while entering 9 gives
        // true.
        boolean hasChanged = (response.getOilNum() == null || response.getMileage() == null
                || response.getOilNum().intValue() != oilNum || response.getMileage().intValue() != mileage);
        // A photo is required only when the camera group is shown; an upload still in progress
        // aborts with a log entry and no toast.
        if (hasChanged && cameraGroup.getVisibility() == View.VISIBLE) {
            if (uploadImageView.isUploading()) {
                AppLogger.errorWithTag(TAG, "getOilMileageVo(OilMileageLayout.java:270): UploadImage is isUploading ");
                return null;
            }
            if (pictureList.isEmpty()) {
                ToastUtils.showResource(getContext(), R.string.biz_oil_mileage_tip_upload_modify_photo_please, true);
                return null;
            }
        }
        OilMileageVo oilMileageVo = new OilMileageVo();

        int tankCapacity = response.getFuelTank();
        oilMileageVo.setOrgMileage(response.getMileage());
        // The original liter value takes precedence, with response.getOilLiter() as the fallback,
        // which setOilMileageInfo may itself have filled in from OilCalculator.
        if(!TextUtils.isEmpty(response.getOrgOilLiter())){
            oilMileageVo.setOrgOilLiter(response.getOrgOilLiter());
        }else{
            oilMileageVo.setOrgOilLiter(response.getOilLiter());
        }

        oilMileageVo.setOrgOilNum(response.getOilNum());
        oilMileageVo.setOilNum(oilNum);
        // oilLiter is the value last set by setOilMileageInfo or the oil watcher, not recomputed
        // here from oilNum.
        oilMileageVo.setOilLiter(oilLiter);
        oilMileageVo.setMileage(mileage);
        if (!pictureList.isEmpty()) {
            // Only the first URL is kept, matching the one-image limit set in initViews.
            oilMileageVo.setPicture(pictureList.get(0));
        }
        oilMileageVo.setOilFixedFlag(oilFixedFlag);
        oilMileageVo.setMileageFixedFlag(mileageFixedFlag);
        oilMileageVo.setFuelTank(tankCapacity);

        return oilMileageVo;
    }

    public UploadImageView getUploadImageView() {
        return uploadImageView;
    }

    /**
     * 设置油量里程变化时是否显示提示
     */
    public void setDisplayChangedTip(boolean display) {
        // Turning display on shows nothing at once; the tips appear on the next watcher run or on
        // setEditable(false).
        this.displayChangedTip = display;
        if (!display) {
            oilTipView.setVisibility(INVISIBLE);
            mileageTipView.setVisibility(INVISIBLE);
        }
    }

    //设置相机标签的可见性
    public void setLabelVisibility(int visibility) {
        uploadImageView.setLabelVisibility(visibility);
    }
    //设置最大的油格
    public void setMaxOilLattice(int maxOilLattice) {
        this.maxOilLattice = maxOilLattice;
    }

    public void setOilMileageInfo(@NonNull OilMileageDraft oilMileageInfo) {
        this.oilMileageInfo = oilMileageInfo;
        // Watchers are detached so that the setText calls below do not recompute the fixed flags
        // or call the listener for a programmatic fill.
        oilEdit.removeTextChangedListener(oilTextWatcher);
        mileageEdit.removeTextChangedListener(mileageTextWatcher);
        QueryOilMileageResponse response = oilMileageInfo.getResponse();
        if (response != null) {
            Integer oilNum = response.getOilNum();
            if (oilNum != null) {
                oilEdit.setText(String.valueOf(oilNum));
                // Moves the cursor to the end of the filled text.
                oilEdit.setSelection(oilEdit.getText().length());
            }else{
                //需要清空，否则 旧数据保持
                oilEdit.setText("");
            }

            if (response.getMileage() != null) {
                mileageEdit.setText(String.valueOf(response.getMileage()));
                mileageEdit.setSelection(mileageEdit.getText().length());
            }else{
                mileageEdit.setText("");
            }

            // Writes a computed liter value into the response object itself, and only for a
            // positive lattice count; with 0 or null the value stays empty and the label shows
            // "0".
            if(TextUtils.isEmpty(response.getOilLiter())&&oilNum!=null&&oilNum>0){
                response.setOilLiter(OilCalculator.calculateOil(oilNum,response.getFuelTank()));
            }

            oilLiter = response.getOilLiter();
            //有可能是 null的

            String oilConversion;
            // The label format takes the maximum lattice count and the liter text.
            if(!TextUtils.isEmpty(oilLiter)){
                oilConversion = getResources().
                        getString(R.string.biz_oil_mileage_et_oil_conversion, maxOilLattice, oilLiter);
            }else{
                oilConversion = getResources().
                        getString(R.string.biz_oil_mileage_et_oil_conversion, maxOilLattice, "0");
            }

            oilConversionView.setText(oilConversion);
        }

        // The note is loaded into the upload view as an image URL; when it is empty nothing is
        // set, so images already in the view stay.
        if(!TextUtils.isEmpty(oilMileageInfo.getNote())){
            ArrayList<PhotoSelectResult> photoSelectResults = new ArrayList<>();
            PhotoSelectResult result = new PhotoSelectResult(oilMileageInfo.getNote());
            photoSelectResults.add(result);
            uploadImageView.setImageUrlList(photoSelectResults);
        }

        // Reattached unconditionally, which also turns them back on after a setEditable(false)
        // call.
        oilEdit.addTextChangedListener(oilTextWatcher);
        mileageEdit.addTextChangedListener(mileageTextWatcher);

    }

    TextWatcher oilTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            String value = s.toString().trim();
        }

        @Override
        public void afterTextChanged(Editable s) {
            String value = s.toString().trim();
            QueryOilMileageResponse response = oilMileageInfo.getResponse();
            if (!TextUtils.isEmpty(value)) {
                int num = Integer.parseInt(value);
                //超过最大油格
                if (num > maxOilLattice) {
                    // This setText runs the watcher again with the clamped text; the nested run
                    // sees num equal to the maximum, so the toast appears once. The listener is
                    // called twice, once for the nested run and once for the outer one. For
                    // example, with a maximum of 16, typing 20 leaves 16 in the field.
                    oilEdit.setText(String.valueOf(maxOilLattice));
                    oilEdit.setSelection(oilEdit.getText().length());
                    num = maxOilLattice;

                    String max = getResources().getString(R.string.biz_oil_mileage_tip_cannot_exceed_max_oil_column, maxOilLattice);
                    ToastUtils.showMessage(getContext(), max,true);
                }
                // Same re-entry as the upper clamp, with the field reset to 0.
                if(num<0){
                    oilEdit.setText("0");//防止负数问题
                    oilEdit.setSelection(oilEdit.getText().length());
                    num = 0;
                }
                if (response != null) {
                    if (response.getOilNum() == null) {
                        oilFixedFlag = true;
                    } else {
                        // With an original of 8, typing 9 sets the flag and typing 8 clears it.
                        oilFixedFlag = num != response.getOilNum().intValue();
                    }
                    int tankCapacity = response.getFuelTank();
                    // When the tank capacity is not positive, oilLiter and the label keep their
                    // previous values.
                    if (tankCapacity > 0) {
                        oilLiter = OilCalculator.calculateOil(num, tankCapacity);
                        oilConversionView.setText(getResources().
                                getString(R.string.biz_oil_mileage_et_oil_conversion, maxOilLattice, oilLiter));
                    }

                }
            } else if (response != null) {
                // Clearing the field counts as a change only when an original value existed.
                if (response.getOilNum() != null) {
                    oilFixedFlag = true;
                } else {
                    oilFixedFlag = false;
                }
                int tankCapacity = response.getFuelTank();
                if (tankCapacity > 0) {
                    // An empty field is treated as zero lattices for the liter conversion.
                    oilLiter = OilCalculator.calculateOil(0, tankCapacity);
                    oilConversionView.setText(getResources().
                            getString(R.string.biz_oil_mileage_et_oil_conversion, maxOilLattice, oilLiter));
                }
            }

            if (displayChangedTip) {
                oilTipView.setVisibility(oilFixedFlag ? VISIBLE : INVISIBLE);
            }
            if (listener != null) {
                // value was read on entry, so after a clamp the outer call reports the unclamped
                // text while the nested call reported the clamped one.
                listener.onOilChanged(oilTipView, response != null ? response.getOilNum() : null, value, oilFixedFlag);
            }
        }
    };

    TextWatcher mileageTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String value = s.toString().trim();

            QueryOilMileageResponse response = oilMileageInfo.getResponse();

            // When the field is empty and there is no response, the flag keeps its previous value.
            if (TextUtils.isEmpty(value)) {
                if (response != null) {
                    //里程为空
                    if (response.getMileage() == null) {
                        mileageFixedFlag = false;
                    } else {
                        mileageFixedFlag = true;
                    }
                }
            } else {
                int mileage = NumberUtils.parseInt(value);
                //防止过大
                if (mileage > 999999) {
                    mileageEdit.setText(String.valueOf(999999));
                    mileageEdit.setSelection(mileageEdit.getText().length());
                    mileage = 999999;
                }
                // Negative values are reset to 0 through the same re-entrant setText.
                if(mileage<0){
                    mileageEdit.setText("0");//防止负数问题
                    mileageEdit.setSelection(mileageEdit.getText().length());
                    mileage = 0;
                }

                if (response != null) {
                    if (response.getMileage() == null) {
                        mileageFixedFlag = true;
                    } else {
                        //里程不一致
                        mileageFixedFlag = mileage != response.getMileage().intValue();
                    }
                }
            }
            if (displayChangedTip) {
                mileageTipView.setVisibility(mileageFixedFlag ? VISIBLE : INVISIBLE);
            }
            if (listener != null) {
                // Passes the original mileage from the response, or null, with the trimmed text as
                // read on entry.
                listener.onMileageChanged(mileageTipView, response != null ? response.getMileage() : null, value, mileageFixedFlag);
            }
        }
    };

    /**
     * 是否可编辑
     */
    public void setEditable(boolean editable) {
        oilEdit.setEnabled(editable);
        mileageEdit.setEnabled(editable);
        dispatchInRemarkEdit.setEnabled(editable); //组停的编辑框 也是 根据状态来控制 editable
        // Removing both watchers before possibly adding them back means repeated calls never stack
        // duplicate watchers.
        mileageEdit.removeTextChangedListener(mileageTextWatcher);
        oilEdit.removeTextChangedListener(oilTextWatcher);

        ConstraintLayout.LayoutParams oilParams = (ConstraintLayout.LayoutParams) oilConversionView.getLayoutParams();
        ConstraintLayout.LayoutParams mileageParams = (ConstraintLayout.LayoutParams) mileageEdit.getLayoutParams();
        ConstraintLayout.LayoutParams oilEditParams = (ConstraintLayout.LayoutParams) oilEdit.getLayoutParams();


        // Editable mode indents the conversion label and gives the edits fixed widths; read-only
        // mode drops the indent and wraps the edits to their content.
        int leftMargin = getResources().getDimensionPixelOffset(R.dimen.dd_dimen_20px);
        int topMargin = getResources().getDimensionPixelOffset(R.dimen.dd_dimen_24px);

        if (editable) {
            oilEdit.setBackgroundResource(R.drawable.base_edit_text_bg_selector);
            mileageEdit.setBackgroundResource(R.drawable.base_edit_text_bg_selector);
            dispatchInRemarkEdit.setBackgroundResource(R.drawable.base_edit_text_bg_selector);
            uploadImageView.setCanDelete(true);
            uploadImageView.setCameraHint(getResources().getString(R.string.biz_oil_mileage_tip_corrected_data));
            uploadImageView.setEnable(true);
            mileageEdit.addTextChangedListener(mileageTextWatcher);
            oilEdit.addTextChangedListener(oilTextWatcher);
            oilParams.setMargins(leftMargin,topMargin,0,0);
            mileageParams.width =getResources().getDimensionPixelOffset(R.dimen.dd_dimen_126px);
            oilEditParams.width = getResources().getDimensionPixelOffset(R.dimen.dd_dimen_60px);
        } else {
            oilEdit.setBackground(null);
            mileageEdit.setBackground(null);
            dispatchInRemarkEdit.setBackground(null);
            uploadImageView.setCameraHint("");
            uploadImageView.setCanDelete(false);
            uploadImageView.setEnable(false);
            if (displayChangedTip) {
                // In read-only mode the tips follow the draft's flags rather than the watcher
                // flags: mileage follows isFixed and oil follows isLocked.
                mileageTipView.setVisibility( oilMileageInfo.isFixed() ? VISIBLE : INVISIBLE);
                oilTipView.setVisibility(oilMileageInfo.isLocked() ? VISIBLE : INVISIBLE);
            }
            oilParams.setMargins(0,topMargin,0,0);
            mileageParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            oilEditParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Reassigning the params makes each view lay itself out again with the new margins and
        // width.
        oilConversionView.setLayoutParams(oilParams);
        mileageEdit.setLayoutParams(mileageParams);
    }

    private void initViews() {
        // attachToRoot is true, so the inflated children become direct children of this layout and
        // the findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.biz_layout_oil_mileage, this, true);
        oilEdit = findViewById(R.id.et_oil);
        oilConversionView = findViewById(R.id.tv_oil_conversion);
        mileageEdit = findViewById(R.id.et_mileage);
        TextView mileageUnitView = findViewById(R.id.tv_mileage_unit);
        uploadImageView = findViewById(R.id.upload_image);
        cameraGroup = findViewById(R.id.group_camera);
        dispatchInGroup = findViewById(R.id.group_dispatch_in);
        dispatchPositionGroup = findViewById(R.id.rg_dispatch_position);
        dispatchInRemarkEdit = findViewById(R.id.et_dispatch_in_remark);

        photoDescView = findViewById(R.id.tv_photo);
        uploadImageView.setCameraHint(getResources().getString(R.string.biz_oil_mileage_tip_corrected_data));
        // One image only, which is why getOilMileageVo reads only the first URL.
        uploadImageView.setMaxImageCount(1);
        oilTipView = findViewById(R.id.tv_oil_tip);
        mileageTipView = findViewById(R.id.tv_mileage_tip);

        // Lets the dispatch-in remark wrap across several lines.
        dispatchInRemarkEdit.setSingleLine(false);

    }
    public void setTvPhotoDesc(String txt){
        // A null or empty text keeps the label's current text.
        if(!TextUtils.isEmpty(txt)){
            photoDescView.setText(txt);
        }
    }
    /**
     * Same as setDispatchInVisible.
     */
    public void setDispatchInEnabled(boolean needShow) {
        setDispatchInVisible(needShow);
    }

    //是否展示组车的部分
    public void setDispatchInVisible(boolean needShow) {
        if(needShow){
            dispatchInGroup.setVisibility(View.VISIBLE);
            // 生成新对象
            dispatchInVo = new DispatchInVo();
            dispatchPositionGroup.setOnCheckedChangeListener((group, checkedId) -> {
                setInPlaceType(checkedId);
            });
            // The listener fires only on later changes, so a button that is already checked is
            // copied into the new object here.
            setInPlaceType(dispatchPositionGroup.getCheckedRadioButtonId());
        }else{
            dispatchInGroup.setVisibility(View.GONE);
            //同时要清除 不用的 干扰项
            dispatchInVo =null;
            // Removing the listener keeps radio changes from reaching setInPlaceType while
            // dispatchInVo is null.
            dispatchPositionGroup.setOnCheckedChangeListener(null);
        }

    }

    public void setOnOilMileageChangedListener(OnOilMileageChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Camera visibility also decides whether getOilMileageVo demands a photo for changed values.
     */
    public void setCameraVisible(boolean needCamera) {
        int visibility = needCamera ? VISIBLE : GONE;
        cameraGroup.setVisibility(visibility);
    }

    /**
     * Called from the two text watchers with the tip view, the original value from the response
     * (possibly null), the trimmed text as read on entry and the current fixed flag.
     */
    public interface OnOilMileageChangedListener {
        void onOilChanged(TextView oilTipView, Integer oilNum, String s, boolean fixed);

        void onMileageChanged(TextView mileageTipView, Integer mileage, String s, boolean mileageFixedFlag);
    }
}
