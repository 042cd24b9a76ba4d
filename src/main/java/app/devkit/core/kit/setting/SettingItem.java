package app.devkit.core.kit.setting;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * One row of a settings list: a switch (title + checked) or a link (title + icon).
 */
public class SettingItem {

    @StringRes
    public final int titleRes;
    public boolean checked;
    @DrawableRes
    public final int iconRes;
    public final boolean canCheck;

    public SettingItem(@StringRes int titleRes, boolean checked) {
        this.titleRes = titleRes;
        this.checked = checked;
        this.iconRes = 0;
        this.canCheck = true;
    }

    public SettingItem(@StringRes int titleRes, @DrawableRes int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.canCheck = false;
    }
}
