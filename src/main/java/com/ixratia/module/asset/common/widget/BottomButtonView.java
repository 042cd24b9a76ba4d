/*
 * Horizontal row of generated TextView buttons separated by fixed-width spacer views. The add
 * methods rebuild the row from scratch by clearing the buttons and dividers lists and removing all
 * children. Each button then gets zero width plus a layout weight, so the width left after the
 * spacers is shared by weight. The children alternate button, divider, button, and buttons holds
 * only the buttons in that order. Setters address buttons by index and ignore indexes past the
 * end, and any text, style or listener is lost on the next rebuild.
 */
package com.ixratia.module.asset.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.res.anim.Colors;
import app.res.anim.Dimens;
import app.res.anim.DrawableIds;
import com.sz.ucar.commonsdk.widget.StyleableRes;

import java.util.ArrayList;

public class BottomButtonView extends LinearLayout{
    /**
     * Divider width in pixels, updated by setInterval. addButtons does not read it and passes 0
     * instead.
     */
    private int interval;
    private ArrayList<TextView> buttons;
    /**
     * Holds one fewer entry than buttons, because no spacer precedes the first button.
     */
    private ArrayList<View> dividers;
    /**
     * This is a dimension resource id, not a pixel value. It is resolved to pixels wherever it is
     * used.
     */
    private static final int defaultInterval = Dimens.dd_dimen_20px;
    private int buttonCount;
    /**
     * This constructor skips attribute reading, so no buttons exist until an add method is called.
     */
    public BottomButtonView(Context context) {
        super(context);
        buttons = new ArrayList<>();
        dividers = new ArrayList<>();
        initLayout(context);
    }
    public BottomButtonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        buttons = new ArrayList<>();
        dividers = new ArrayList<>();
        initAttrs(context,attrs);
    }
    public BottomButtonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        buttons = new ArrayList<>();
        dividers = new ArrayList<>();
        initAttrs(context,attrs);
    }
    /**
     * A missing interval attribute gives 0, and the build then falls back to the default spacer. A
     * count of 0 builds no buttons.
     */
    private void initAttrs(Context context, @Nullable AttributeSet attrs){
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableRes.BottomButtonView);
    initLayout(context);
        interval = ta.getDimensionPixelOffset(StyleableRes.BottomButtonView_interval, 0);
        buttonCount = ta.getDimensionPixelOffset(StyleableRes.BottomButtonView_number, 0);
        ta.recycle();
        addButtonsWithInterval(buttonCount,null, interval);
    }
    /**
     * Full width, with the fixed height from dd_dimen_90px that each button also uses.
     */
    private void initLayout(Context context){
        setOrientation(LinearLayout.HORIZONTAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,getContext().getResources().getDimensionPixelOffset(Dimens.dd_dimen_90px)));
    }
    /**
     * button 点击监听
     */
    public void setButtonClickListener(OnClickListener... listeners){
        // Listeners are matched by position. Extra listeners are ignored, and buttons past the
        // listener count keep their previous listener.
        for(int i=0;i<buttons.size();i++) {
            if(i<listeners.length) {
                buttons.get(i).setOnClickListener(listeners[i]);
            }
        }
    }

    /**
     * 设置间距
     * @param interval
     */
    @SuppressLint("ResourceType")
    public void setInterval(@DimenRes int interval){
        if(interval > 0){
            this.interval = getContext().getResources().getDimensionPixelOffset(interval);
        }else{
            this.interval = getContext().getResources().getDimensionPixelOffset(Dimens.dd_dimen_10px);
        }
        if(dividers.size()>0){
            for (View view:dividers){
                LayoutParams lp = (LayoutParams)view.getLayoutParams();
                lp.width = this.interval;
                view.setLayoutParams(lp);
            }
        }
    }
    /**
     * 设置文本
     * @param texts
     */
    public void setText(String... texts){
        for(int i=0;i<buttons.size();i++) {
            if(i<texts.length) {
                buttons.get(i).setText(texts[i]);
            }
        }
    }

    public void addButtons(int count,float[] weight){
        // Interval 0 selects the default spacer width.
        addButtonsWithInterval(count,weight, 0);
    }
    /**
     * 设置文本
     * @param ress
     */
    public void setText(@StringRes  int... ress){
        for(int i=0;i<buttons.size();i++) {
            if(i<ress.length) {
                buttons.get(i).setText(ress[i]);
            }
        }
    }

    /**
     * 添加button
     * @param count
     * @param weight
     */
    public void addButtonsWithInterval(int count, float[] weight,int interval){
        if(interval <=0 ) {
            interval = getContext().getResources().getDimensionPixelOffset(defaultInterval);
        }
        this.buttonCount = count;
        buttons.clear();
        dividers.clear();
        removeAllViews();
        for(int i=0;i<count;i++){
            if(i!=0){
                View vDivider = new View(getContext());
                vDivider.setLayoutParams(new LayoutParams(interval, LayoutParams.WRAP_CONTENT));
                dividers.add(vDivider);
                addView(vDivider);
            }
            TextView btn = new TextView(getContext());
            LayoutParams lp = new LayoutParams(0,getContext().getResources().getDimensionPixelOffset(Dimens.dd_dimen_90px));
            if(weight!=null && weight.length==count){
                lp.weight = weight[i];
            }else{
                lp.weight = 1;
            }
            btn.setLayoutParams(lp);
            // With count 1, the single button is the highlighted one.
            if(i == count -1) {
                btn.setBackground(getContext().getResources().getDrawable(DrawableIds.base_common_button_selector));
                btn.setTextColor(getContext().getResources().getColor(Colors.white));
                btn.setTextSize(TypedValue.COMPLEX_UNIT_PX,getContext().getResources().getDimensionPixelOffset(Dimens.dd_dimen_32px));
            }else {
                btn.setBackground(getContext().getResources().getDrawable(DrawableIds.base_common_button_white_selector));
                btn.setTextColor(getContext().getResources().getColor(Colors.color_000000));
                btn.setTextSize(TypedValue.COMPLEX_UNIT_PX,getContext().getResources().getDimension(Dimens.dd_dimen_32px));
            }

            btn.setGravity(Gravity.CENTER);
            buttons.add(btn);
            addView(btn);
        }
    }

    /**
     * 添加button，最后 highlightNumber 个button高亮
     * @param count
     * @param weight
     * @param interval
     * @param highlightNumber
     */
    public void addButtonsHighlightLast(int count, float[] weight,int interval,int highlightNumber){
        if(interval <=0 ) {
            interval = getContext().getResources().getDimensionPixelOffset(defaultInterval);
        }
        this.buttonCount = count;
        buttons.clear();
        dividers.clear();
        removeAllViews();
        for(int i=0;i<count;i++){
            if(i!=0){
                View vDivider = new View(getContext());
                vDivider.setLayoutParams(new LayoutParams(interval, LayoutParams.WRAP_CONTENT));
                dividers.add(vDivider);
                addView(vDivider);
            }
            TextView btn = new TextView(getContext());
            LayoutParams lp = new LayoutParams(0,getContext().getResources().getDimensionPixelOffset(Dimens.dd_dimen_90px));
            if(weight!=null && weight.length==count){
                lp.weight = weight[i];
            }else{
                lp.weight = 1;
            }
            btn.setLayoutParams(lp);
            if(i >= (count - highlightNumber)) {
                btn.setBackground(getContext().getResources().getDrawable(DrawableIds.base_common_button_selector));
                btn.setTextColor(getContext().getResources().getColor(Colors.white));
                btn.setTextSize(TypedValue.COMPLEX_UNIT_PX,getContext().getResources().getDimensionPixelOffset(Dimens.dd_dimen_32px));
            }else {
                btn.setBackground(getContext().getResources().getDrawable(DrawableIds.base_common_button_white_selector));
                btn.setTextColor(getContext().getResources().getColor(Colors.color_000000));
                btn.setTextSize(TypedValue.COMPLEX_UNIT_PX,getContext().getResources().getDimension(Dimens.dd_dimen_32px));
            }

            btn.setGravity(Gravity.CENTER);
            buttons.add(btn);
            addView(btn);
        }
    }

    /**
     * 根据下标设置单个button的文本
     * @param index
     * @param txt
     */
    public void setButtonText(int index,String txt){
        // An index past the end is ignored. A negative index passes this check and makes get
        // throw.
        if(index+1 > buttons.size()) return;
        buttons.get(index).setText(txt);
    }

    public void setButtonClickListenerAt(int index,OnClickListener listener){
        if(index+1 > buttons.size()) return;
        buttons.get(index).setOnClickListener(listener);
    }
    /**
     * 根据下标设置单个button的文本在颜色和背景
     * @param index
     */
    @SuppressLint("ResourceType")
    public void setButtonStyle(int index,@ColorRes int textColor,@DrawableRes int bgRes){
        if(index+1 > buttons.size()) return;
        if(textColor> 0){
            getButton(index).setTextColor(getContext().getResources().getColor(textColor));
        }
        if(bgRes>0){
            getButton(index).setBackground(getContext().getResources().getDrawable(bgRes));
        }
    }
    public TextView getButton(int index){
        // Returns null for an index past the end.
        if(index > buttons.size()-1) return null;
        return buttons.get(index);
    }
}
