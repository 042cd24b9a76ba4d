/*
 * Republishes R.dimen ids under the same names. Each field holds a resource id, not a size. The
 * size comes from the app's resources, for example
 * getResources().getDimensionPixelSize(Dimens.dd_dimen_10px), and the id's numeric value says
 * nothing about the pixels it resolves to.
 */
package app.res.anim;

import com.renbeto.component.R;

/**
 * Dimension resources. Each field is the aapt-generated value of the dimen of that name.
 */
public final class Dimens {
    /**
     * Fields are sorted by name as text, which is why dd_dimen_100px comes before dd_dimen_10px
     * and dd_dimen_120px; look entries up by name, not by position.
     */
    public static final int dd_dimen_100px = R.dimen.dd_dimen_100px;
    public static final int dd_dimen_10px = R.dimen.dd_dimen_10px;
    public static final int dd_dimen_120px = R.dimen.dd_dimen_120px;
    public static final int dd_dimen_140px = R.dimen.dd_dimen_140px;
    public static final int dd_dimen_160px = R.dimen.dd_dimen_160px;
    public static final int dd_dimen_16px = R.dimen.dd_dimen_16px;
    public static final int dd_dimen_194px = R.dimen.dd_dimen_194px;
    /**
     * dd_dimen_1px sits between dd_dimen_194px and dd_dimen_200px for the same text-order reason.
     */
    public static final int dd_dimen_1px = R.dimen.dd_dimen_1px;
    public static final int dd_dimen_200px = R.dimen.dd_dimen_200px;
    public static final int dd_dimen_20px = R.dimen.dd_dimen_20px;
    public static final int dd_dimen_210px = R.dimen.dd_dimen_210px;
    public static final int dd_dimen_230px = R.dimen.dd_dimen_230px;
    public static final int dd_dimen_24px = R.dimen.dd_dimen_24px;
    public static final int dd_dimen_25px = R.dimen.dd_dimen_25px;
    public static final int dd_dimen_28px = R.dimen.dd_dimen_28px;
    public static final int dd_dimen_2px = R.dimen.dd_dimen_2px;
    public static final int dd_dimen_30px = R.dimen.dd_dimen_30px;
    public static final int dd_dimen_32px = R.dimen.dd_dimen_32px;
    public static final int dd_dimen_36px = R.dimen.dd_dimen_36px;
    public static final int dd_dimen_400px = R.dimen.dd_dimen_400px;
    public static final int dd_dimen_40px = R.dimen.dd_dimen_40px;
    public static final int dd_dimen_42px = R.dimen.dd_dimen_42px;
    public static final int dd_dimen_430px = R.dimen.dd_dimen_430px;
    public static final int dd_dimen_50px = R.dimen.dd_dimen_50px;
    public static final int dd_dimen_570px = R.dimen.dd_dimen_570px;
    public static final int dd_dimen_5px = R.dimen.dd_dimen_5px;
    public static final int dd_dimen_60px = R.dimen.dd_dimen_60px;
    public static final int dd_dimen_6px = R.dimen.dd_dimen_6px;
    public static final int dd_dimen_80px = R.dimen.dd_dimen_80px;
    public static final int dd_dimen_900px = R.dimen.dd_dimen_900px;
    public static final int dd_dimen_90px = R.dimen.dd_dimen_90px;
    /**
     * The only name with the dd_n_dimen_ prefix, so it sorts after every dd_dimen_ entry.
     */
    public static final int dd_n_dimen_20px = R.dimen.dd_n_dimen_20px;
}
