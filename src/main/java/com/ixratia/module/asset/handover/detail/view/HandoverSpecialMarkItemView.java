/*
 * Renders one special-condition row and keeps the matching status and text fields of a
 * HandoverRequestData in step with it. setMarkInfo picks the row's field pair from a mark type of
 * 1 to 5. An editable row gets a checkbox that toggles a text box, and its listeners push every
 * change into the request data. A read-only row shows yes/no and the stored text, which is copied
 * across unchanged. isInputEmpty lets the enclosing card detect a checked row that has no text.
 */
package com.ixratia.module.asset.handover.detail.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.res.anim.Layout;
import app.res.anim.ViewIds;

import com.sz.ucar.commonsdk.widget.EditTextWithCounter;
import com.ixratia.module.asset.handover.model.HandoverRequestData;
import com.ixratia.module.asset.handover.model.SpecialMarkInfo;

/**
 * 特殊情况说明
 */
public class HandoverSpecialMarkItemView extends LinearLayout {

    private CheckBox checkBox;
    private EditTextWithCounter contentEditText;
    private TextView titleView;
    /**
     * Selects which field pair of SpecialMarkInfo and HandoverRequestData this row owns. It stays
     * -1 until setMarkInfo runs, and -1 or any value outside 1–5 matches no branch, so nothing
     * gets a title or is written.
     */
    private int markType = -1;
    /**
     * Yes/no label, made visible only in read-only mode next to the title.
     */
    private TextView titleResultView;
    /**
     * Plain text display that takes the place of contentEditText when the row is not editable.
     */
    private TextView contentTextView;

    public HandoverSpecialMarkItemView(Context context) {
        super(context);
        initView(context);
    }

    public HandoverSpecialMarkItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HandoverSpecialMarkItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(Layout.asset_handover_detail_mark_item_layout, this, true);

        titleView = findViewById(ViewIds.mark_title);
        titleResultView = findViewById(ViewIds.mark_title_result);
        checkBox = findViewById(ViewIds.mark_checkbox);
        contentEditText = findViewById(ViewIds.mark_content);
        contentTextView = findViewById(ViewIds.mark_content_tv);

    }

    /**
     * markType is stored first because the checkbox listener, the text watchers and saveMarkData
     * all switch on it. The row is editable only when markInfo.getEditable() is exactly 1; any
     * other value takes the read-only path.
     */
    public void setMarkInfo(int markType, SpecialMarkInfo markInfo, HandoverRequestData handoverRequestData) {
        this.markType = markType;
        if (markInfo.getEditable() == 1) {
            // Attached before setChecked below, so restoring a checked state also shows the text
            // box and records the state. Unchecking hides the box but keeps its text while
            // saveMarkData stores an empty string. Example for type 1: check and type abc gives
            // involvedStatus 1 and involved abc; uncheck gives 0 and empty; check again gives 1
            // and abc.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        contentEditText.setVisibility(VISIBLE);
                    } else {
                        contentEditText.setVisibility(GONE);
                    }

                    saveMarkData(true, isChecked, markInfo, handoverRequestData);
                }
            });

            // The watcher writes only the text field, whatever the checkbox state. Setting the
            // status and blanking the text of an unchecked row are left to saveMarkData.
            setOnEditChanged(handoverRequestData);

            // Each branch pairs a title (case involvement, frame or engine tampering, customer
            // items, car damage, other) with the matching stored text and a status, where only 1
            // means checked.
            if (markType == 1) {
                titleView.setText("是否涉案");
                contentEditText.setText(markInfo.getInvolved());

                checkBox.setChecked(markInfo.getInvolvedStatus() == 1);
            } else if (markType == 2) {
                titleView.setText("车架/发动机篡改磨损");
                contentEditText.setText(markInfo.getFrameEngine());

                checkBox.setChecked(markInfo.getFrameEngineStatus() == 1);
            } else if (markType == 3) {
                contentEditText.setText(markInfo.getCustomerItems());
                titleView.setText("是否有客户物品");

                checkBox.setChecked(markInfo.getCustomerItemsStatus() == 1);
            } else if (markType == 4) {
                contentEditText.setText(markInfo.getCarDamage());
                titleView.setText("是否有车损");

                checkBox.setChecked(markInfo.getCarDamageStatus() == 1);
            } else if (markType == 5) {
                contentEditText.setText(markInfo.getOtherStr());
                titleView.setText("其他特殊情况");

                checkBox.setChecked(markInfo.getOtherStatus() == 1);
            }

            // Runs after the listeners and stored values are in place, so the request data matches
            // the final checkbox state even when setChecked caused no change and the listener
            // never fired. For example, a stored status of 0 leaves the box unchecked and fires
            // nothing.
            saveMarkData(true, checkBox.isChecked(), markInfo, handoverRequestData);
        } else {
            // Read-only mode swaps the checkbox and edit box for plain text views. With the
            // checkbox hidden, isInputEmpty can never report this row as empty.
            checkBox.setVisibility(GONE);
            contentEditText.setVisibility(GONE);

            contentTextView.setVisibility(VISIBLE);
            titleResultView.setVisibility(VISIBLE);

            // In every branch a status of 1 shows 是 (yes). Any other value shows 否 (no) and hides
            // this whole row, so read-only mode lists only the conditions marked yes.
            if (markType == 1) {
                titleView.setText("是否涉案");

                contentTextView.setText(markInfo.getInvolved());
                String involvedResutl = markInfo.getInvolvedStatus() == 1?"是":"否";
                titleResultView.setText(involvedResutl);

                if (markInfo.getInvolvedStatus() != 1) {
                    setVisibility(GONE);
                }
            } else if (markType == 2) {
                titleView.setText("车架/发动机篡改磨损");

                contentTextView.setText(markInfo.getFrameEngine());

                String involvedResutl = markInfo.getFrameEngineStatus() == 1?"是":"否";
                titleResultView.setText(involvedResutl);

                if (markInfo.getFrameEngineStatus() != 1) {
                    setVisibility(GONE);
                }
            } else if (markType == 3) {
                contentTextView.setText(markInfo.getCustomerItems());
                titleView.setText("是否有客户物品");

                String involvedResutl = markInfo.getCustomerItemsStatus() == 1?"是":"否";
                titleResultView.setText(involvedResutl);

                if (markInfo.getCustomerItemsStatus() != 1) {
                    setVisibility(GONE);
                }
            } else if (markType == 4) {
                contentTextView.setText(markInfo.getCarDamage());
                titleView.setText("是否有车损");

                String involvedResutl = markInfo.getCarDamageStatus() == 1?"是":"否";
                titleResultView.setText(involvedResutl);

                if (markInfo.getCarDamageStatus() != 1) {
                    setVisibility(GONE);
                }
            } else if (markType == 5) {
                contentTextView.setText(markInfo.getOtherStr());
                titleView.setText("其他特殊情况");

                String involvedResutl = markInfo.getOtherStatus() == 1?"是":"否";
                titleResultView.setText(involvedResutl);

                if (markInfo.getOtherStatus() != 1) {
                    setVisibility(GONE);
                }
            }

            // Passing false makes saveMarkData copy this row's stored status and text into the
            // request data unchanged, so the request mirrors markInfo for this field pair.
            saveMarkData(false, false, markInfo, handoverRequestData);
        }
    }


    /**
     * True only for an editable row whose box is checked and whose text is empty. An unchecked
     * row, or a read-only row with its checkbox hidden, is never empty. Whitespace-only text
     * counts as filled, because TextUtils.isEmpty checks only for null or zero length.
     */
    public boolean isInputEmpty() {
        if(checkBox.getVisibility() == VISIBLE && checkBox.isChecked() && TextUtils.isEmpty(contentEditText.getText())) {
            return true;
        }

        return false;
    }

    /**
     * With isEditable false, the stored markInfo values are copied verbatim and isChecked is
     * ignored. Otherwise the status becomes 1 or 0 from isChecked, and the text is the current
     * edit-box text when checked or an empty string when not, so an unchecked condition never
     * carries leftover text.
     */
    private void saveMarkData(boolean isEditable, boolean isChecked, SpecialMarkInfo markInfo, HandoverRequestData handoverRequestData) {
        if(!isEditable) {
            if (markType == 1) {
                handoverRequestData.setInvolvedStatus(markInfo.getInvolvedStatus());
                handoverRequestData.setInvolved(markInfo.getInvolved());
            } else if (markType == 2) {
                handoverRequestData.setFrameEngineStatus(markInfo.getFrameEngineStatus());
                handoverRequestData.setFrameEngine(markInfo.getFrameEngine());
            } else if (markType == 3) {
                handoverRequestData.setCustomerItemsStatus(markInfo.getCustomerItemsStatus());
                handoverRequestData.setCustomerItems(markInfo.getCustomerItems());
            } else if (markType == 4) {
                handoverRequestData.setCarDamageStatus(markInfo.getCarDamageStatus());
                handoverRequestData.setCarDamage(markInfo.getCarDamage());
            } else if (markType == 5) {
                handoverRequestData.setOtherStatus(markInfo.getOtherStatus());
                handoverRequestData.setOtherStr(markInfo.getOtherStr());
            }
        } else {
            if (markType == 1) {
                handoverRequestData.setInvolvedStatus(isChecked?1:0);
                handoverRequestData.setInvolved(isChecked?contentEditText.getText().toString():"");
            } else if (markType == 2) {
                handoverRequestData.setFrameEngineStatus(isChecked?1:0);
                handoverRequestData.setFrameEngine(isChecked?contentEditText.getText().toString():"");
            } else if (markType == 3) {
                handoverRequestData.setCustomerItemsStatus(isChecked?1:0);
                handoverRequestData.setCustomerItems(isChecked?contentEditText.getText().toString():"");
            } else if (markType == 4) {
                handoverRequestData.setCarDamageStatus(isChecked?1:0);
                handoverRequestData.setCarDamage(isChecked?contentEditText.getText().toString():"");
            } else if (markType == 5) {
                handoverRequestData.setOtherStatus(isChecked?1:0);
                handoverRequestData.setOtherStr(isChecked?contentEditText.getText().toString():"");
            }
        }
    }

    /**
     * Adds one watcher, chosen by markType, that writes the edit-box text into this row's text
     * field after each change; the status field is never touched here.
     */
    private void setOnEditChanged(HandoverRequestData handoverRequestData) {
        if(markType == 1) {
            // The five watchers differ only in the setter they call. beforeTextChanged and
            // onTextChanged stay empty because the TextWatcher interface requires them, and
            // afterTextChanged sees the finished text.
            contentEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    handoverRequestData.setInvolved(s.toString());
                }
            });
        } else if(markType == 2) {
            contentEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    handoverRequestData.setFrameEngine(s.toString());
                }
            });
        } else if(markType == 3) {
            contentEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    handoverRequestData.setCustomerItems(s.toString());
                }
            });
        } else if(markType == 4) {
            contentEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    handoverRequestData.setCarDamage(s.toString());
                }
            });
        } else if(markType == 5) {
            contentEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    handoverRequestData.setOtherStr(s.toString());
                }
            });
        }

    }
}
