/*
 * Compound view that inflates a layout holding a BottomButtonView and drives that inner view from
 * a list of ButtonRoles. bindButtons picks the weights, has the inner view rebuild its buttons,
 * and then labels each button, tags it with the role code and restyles it by the role's highlight
 * flag. Rebuilding creates new button views, so click listeners set before bindButtons are lost
 * and must be set afterwards. Every constructor calls initView, so buttonView is looked up before
 * any public method can run.
 */
package com.ixratia.module.asset.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.res.anim.Colors;
import app.res.anim.DrawableIds;
import app.res.anim.Layout;
import app.res.anim.ViewIds;

import com.ixratia.module.asset.commonbusiness.model.ButtonRoles;

import java.util.List;

public class ActivityBottomButton extends LinearLayout {

    BottomButtonView buttonView;

    public ActivityBottomButton(Context context) {
        super(context);
        initView();
    }

    /**
     * attachToRoot is true, so the inflated views become children of this LinearLayout and
     * findViewById can find the inner button view.
     */
    private void initView(){
        LayoutInflater.from(getContext()).inflate(Layout.asset_activity_bottom_buttons, this,true);
        buttonView = findViewById(ViewIds.bottom_button_view);
    }

    /**
     * Null weights make bindButtons choose default weights from the list size.
     */
    public void setButton(List<ButtonRoles> rolesList){
        bindButtons(rolesList,null);
    }

    /**
     * Listeners are matched to buttons by position. Extra listeners are ignored, and buttons past
     * the listener count keep whatever listener they had.
     */
    public void setButtonClickListener(OnClickListener... listeners){
        buttonView.setButtonClickListener(listeners);
    }

    public ActivityBottomButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Caller-supplied weights must have the same length as the list. On a mismatch it logs an
     * error and returns, leaving the current buttons unchanged.
     */
    public void bindButtons(List<ButtonRoles> rolesList,float[] weight){
        if(weight != null){
            if(rolesList.size() != weight.length){
                Log.e("ActivityBottomButton","ButtonRoles size error");
                return;
            }
        }else{
            // Sizes outside 1 to 4 leave weight null, and addButtons then gives each button weight
            // 1. For two roles the weights 130 and 205 give the first button 130/335 of the width
            // left after the divider, about 39%.
            switch (rolesList.size()){
                case 1:
                    weight = new float[]{1};
                    break;
                case 2:
                    weight = new float[]{130,205};
                    break;
                case 3:
                    weight = new float[]{1,1,1};
                    break;
                case 4:
                    weight = new float[]{1,1,1,1};
                    break;
            }
        }

        buttonView.addButtons(rolesList.size(),weight);
        for(int i = 0; i < rolesList.size(); i++){
            ButtonRoles buttonRole = rolesList.get(i);
            buttonView.setButtonText(i,buttonRole.getName());
            // The role code is kept as the button's tag, so click handlers can read it back with
            // getTag.
            buttonView.getButton(i).setTag(buttonRole.getCode());

            // BUTTON_HIGHLIGHT gets white text; null or any other value gets black on the white
            // selector. This replaces the last-button highlight that addButtons applied.
            if(buttonRole.getHighlight() != null && buttonRole.getHighlight() == ButtonRoles.BUTTON_HIGHLIGHT){
                buttonView.setButtonStyle(i, Colors.white, DrawableIds.base_common_button_selector);
            }else{
                buttonView.setButtonStyle(i, Colors.black, DrawableIds.base_common_button_white_selector);
            }
        }
    }

    public ActivityBottomButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * An index past the last button is ignored by the inner view.
     */
    public void setButtonClickListenerAt(int index,View.OnClickListener listener){
        buttonView.setButtonClickListenerAt(index,listener);
    }
}
