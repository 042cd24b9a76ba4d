/*
 * Republishes R.color ids under the same names so other code can refer to colours through this
 * class. The fields are resource ids, not colour values. A colour comes from resolving the id
 * through a Context's resources, and the id's number says nothing about the colour.
 */
package app.res.anim;

import com.renbeto.component.R;

/**
 * Colour resources. Each field is the aapt-generated value of the colour of that name.
 */
public final class Colors {
    public static final int asset_color_1AFEAB00 = R.color.asset_color_1AFEAB00;
    public static final int asset_color_ffac00 = R.color.asset_color_ffac00;
    /**
     * base_color_5C7DF6 and base_color_5c7df6 differ only in letter case, so they are two separate
     * resources, each with its own id.
     */
    public static final int base_color_5C7DF6 = R.color.base_color_5C7DF6;
    public static final int base_color_5c7df6 = R.color.base_color_5c7df6;
    public static final int base_color_67C23A = R.color.base_color_67C23A;
    public static final int base_color_746C5B = R.color.base_color_746C5B;
    public static final int base_color_979797 = R.color.base_color_979797;
    public static final int base_color_F56C6C = R.color.base_color_F56C6C;
    public static final int base_color_F7A700 = R.color.base_color_F7A700;
    public static final int base_color_FEAB00 = R.color.base_color_FEAB00;
    public static final int base_color_fda500 = R.color.base_color_fda500;
    public static final int black = R.color.black;
    public static final int color_000000 = R.color.color_000000;
    public static final int color_333333 = R.color.color_333333;
    public static final int color_666666 = R.color.color_666666;
    public static final int color_999999 = R.color.color_999999;
    public static final int color_CCCCCC = R.color.color_CCCCCC;
    public static final int color_D8D8D8 = R.color.color_D8D8D8;
    public static final int color_e5e5e5 = R.color.color_e5e5e5;
    public static final int color_fda500 = R.color.color_fda500;
    public static final int color_feab00 = R.color.color_feab00;
    public static final int color_ffffff = R.color.color_ffffff;
    /**
     * Shares its suffix with asset_color_1AFEAB00 but is a different resource name with its own
     * id.
     */
    public static final int wb_color_1AFEAB00 = R.color.wb_color_1AFEAB00;
    public static final int white = R.color.white;
}
