package app.order.carorder;

import android.text.SpannableStringBuilder;

import com.ixratia.module.order.entrance.carorder.mapi.travel.TravelProtectionItemInfo;

import java.util.List;

import app.ui.state.PageHost;

/**
 * Screen contract for travel protection: text, item list, header decoration, agree checkbox, tips
 * dialog and closing with a result.
 */
public interface TravelProtectionView extends PageHost {
    void showProtectionText(SpannableStringBuilder text);

    void showProtectionItems(List<TravelProtectionItemInfo> data);

    void finishWithResult();

    void addHeaderDecoration();

    void setAgreeChecked(boolean agreeChecked);

    void showTipsDialog(String tips);

    // Ends the pull-to-refresh indicator; the presenter calls it when a load fails.
    void stopRefreshing();
}
