/*
 * Exposes the styleable attribute arrays and indexes of the component library's R class as
 * constants in this package. Each int[] is the attribute set to pass to obtainStyledAttributes.
 * Each int after it, named array_attribute, is where that attribute sits in the TypedArray the
 * call returns. An index only has meaning with its own array: views read an XML attribute by
 * pairing the two, for example getString(AssetSearchViewBar_hintText) on the TypedArray obtained
 * with AssetSearchViewBar.
 */
package com.sz.ucar.commonsdk.widget;

import com.renbeto.component.R;

/**
 * Styleable arrays and their attribute indexes, as aapt generates them.
 */
public final class StyleableRes {
    /**
     * The TypedArray built from this array keeps the array's order, and the two indexes below are
     * slots in that order.
     */
    public static final int[] AssetSearchViewBar = R.styleable.AssetSearchViewBar;
    public static final int AssetSearchViewBar_hintText = R.styleable.AssetSearchViewBar_hintText;
    public static final int AssetSearchViewBar_showScanIcon = R.styleable.AssetSearchViewBar_showScanIcon;
    /**
     * Five indexes follow, one per BadgeView attribute. An index from another group used here
     * would read whichever attribute happens to sit in that slot.
     */
    public static final int[] BadgeView = R.styleable.BadgeView;
    public static final int BadgeView_backgroundColor = R.styleable.BadgeView_backgroundColor;
    public static final int BadgeView_radius = R.styleable.BadgeView_radius;
    public static final int BadgeView_text = R.styleable.BadgeView_text;
    public static final int BadgeView_textColor = R.styleable.BadgeView_textColor;
    public static final int BadgeView_textSize = R.styleable.BadgeView_textSize;
    /**
     * interval also appears under KeyValuePairView. Each group has its own constant, and the two
     * may differ, because each counts from the start of its own array.
     */
    public static final int[] BottomButtonView = R.styleable.BottomButtonView;
    public static final int BottomButtonView_interval = R.styleable.BottomButtonView_interval;
    public static final int BottomButtonView_number = R.styleable.BottomButtonView_number;
    /**
     * The roundBtn_ prefix belongs to the attribute names themselves, so layouts write the
     * attributes with that prefix, and the eleven constants below keep it after the group name.
     */
    public static final int[] CommonRoundButton = R.styleable.CommonRoundButton;
    public static final int CommonRoundButton_roundBtn_BackgroundColor = R.styleable.CommonRoundButton_roundBtn_BackgroundColor;
    public static final int CommonRoundButton_roundBtn_isBoldStyle = R.styleable.CommonRoundButton_roundBtn_isBoldStyle;
    public static final int CommonRoundButton_roundBtn_isShowStroke = R.styleable.CommonRoundButton_roundBtn_isShowStroke;
    public static final int CommonRoundButton_roundBtn_paddingX = R.styleable.CommonRoundButton_roundBtn_paddingX;
    public static final int CommonRoundButton_roundBtn_paddingY = R.styleable.CommonRoundButton_roundBtn_paddingY;
    public static final int CommonRoundButton_roundBtn_radius = R.styleable.CommonRoundButton_roundBtn_radius;
    public static final int CommonRoundButton_roundBtn_strokeColor = R.styleable.CommonRoundButton_roundBtn_strokeColor;
    public static final int CommonRoundButton_roundBtn_strokeWidth = R.styleable.CommonRoundButton_roundBtn_strokeWidth;
    public static final int CommonRoundButton_roundBtn_text = R.styleable.CommonRoundButton_roundBtn_text;
    public static final int CommonRoundButton_roundBtn_textColor = R.styleable.CommonRoundButton_roundBtn_textColor;
    public static final int CommonRoundButton_roundBtn_textSize = R.styleable.CommonRoundButton_roundBtn_textSize;
    /**
     * CounterEditText and EditTextWithCounter declare attributes with the same names. Even so, a
     * CounterEditText index must be used only with the CounterEditText array, and likewise for the
     * other group.
     */
    public static final int[] CounterEditText = R.styleable.CounterEditText;
    public static final int CounterEditText_counterColor = R.styleable.CounterEditText_counterColor;
    public static final int CounterEditText_counterHlColor = R.styleable.CounterEditText_counterHlColor;
    public static final int CounterEditText_counterLimit = R.styleable.CounterEditText_counterLimit;
    public static final int CounterEditText_counterSize = R.styleable.CounterEditText_counterSize;
    public static final int CounterEditText_counterUnit = R.styleable.CounterEditText_counterUnit;
    public static final int[] EditTextWithCounter = R.styleable.EditTextWithCounter;
    public static final int EditTextWithCounter_counterColor = R.styleable.EditTextWithCounter_counterColor;
    public static final int EditTextWithCounter_counterHlColor = R.styleable.EditTextWithCounter_counterHlColor;
    public static final int EditTextWithCounter_counterLimit = R.styleable.EditTextWithCounter_counterLimit;
    public static final int EditTextWithCounter_counterSize = R.styleable.EditTextWithCounter_counterSize;
    public static final int EditTextWithCounter_counterUnit = R.styleable.EditTextWithCounter_counterUnit;
    public static final int[] FilterOptionalLayout = R.styleable.FilterOptionalLayout;
    public static final int FilterOptionalLayout_bottomMargin = R.styleable.FilterOptionalLayout_bottomMargin;
    public static final int FilterOptionalLayout_topMargin = R.styleable.FilterOptionalLayout_topMargin;
    public static final int[] HighLightTextView = R.styleable.HighLightTextView;
    public static final int HighLightTextView_highLightColor = R.styleable.HighLightTextView_highLightColor;
    public static final int HighLightTextView_keyWord = R.styleable.HighLightTextView_keyWord;
    /**
     * The key_ and value_ constants come in matching pairs. Taking the twin by mistake reads the
     * other half's value without any error, because both are ints into the same TypedArray.
     */
    public static final int[] KeyValuePairView = R.styleable.KeyValuePairView;
    public static final int KeyValuePairView_interval = R.styleable.KeyValuePairView_interval;
    public static final int KeyValuePairView_key_marginLeft = R.styleable.KeyValuePairView_key_marginLeft;
    public static final int KeyValuePairView_key_maxLines = R.styleable.KeyValuePairView_key_maxLines;
    public static final int KeyValuePairView_key_textColor = R.styleable.KeyValuePairView_key_textColor;
    public static final int KeyValuePairView_key_textSize = R.styleable.KeyValuePairView_key_textSize;
    public static final int KeyValuePairView_value_marginLeft = R.styleable.KeyValuePairView_value_marginLeft;
    public static final int KeyValuePairView_value_maxLines = R.styleable.KeyValuePairView_value_maxLines;
    public static final int KeyValuePairView_value_textColor = R.styleable.KeyValuePairView_value_textColor;
    public static final int KeyValuePairView_value_textSize = R.styleable.KeyValuePairView_value_textSize;
    public static final int[] SingleCheckItemView = R.styleable.SingleCheckItemView;
    public static final int SingleCheckItemView_checkItemName = R.styleable.SingleCheckItemView_checkItemName;
    public static final int SingleCheckItemView_checkNormal = R.styleable.SingleCheckItemView_checkNormal;
    public static final int SingleCheckItemView_titleName = R.styleable.SingleCheckItemView_titleName;
    public static final int SingleCheckItemView_uncheckItemName = R.styleable.SingleCheckItemView_uncheckItemName;
    /**
     * Groups starting with base_ keep that lowercase name, and so do attributes such as
     * base_searchTextHint, whose full name carries the prefix.
     */
    public static final int[] base_SearchView = R.styleable.base_SearchView;
    public static final int base_SearchView_base_searchCenterInContent = R.styleable.base_SearchView_base_searchCenterInContent;
    public static final int base_SearchView_base_searchTextHint = R.styleable.base_SearchView_base_searchTextHint;
    public static final int base_SearchView_base_searchViewRight = R.styleable.base_SearchView_base_searchViewRight;
    /**
     * The last group declares a single attribute, so its array has length one and its only index
     * is the first slot.
     */
    public static final int[] base_SelectableGridItemView = R.styleable.base_SelectableGridItemView;
    public static final int base_SelectableGridItemView_singleMode = R.styleable.base_SelectableGridItemView_singleMode;
}
