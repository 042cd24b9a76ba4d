/*
 * Runs the travel protection change page. readOrderId takes the order id from the launching
 * intent, and loadProtectionList fetches the bought protection plus the ones it can change to.
 * queryChangePrice records the user's pick and shows the price difference, and changeProtection
 * submits that pick. changeProtection does nothing until queryChangePrice has stored a pick. Each
 * request sends a null order id unless readOrderId has run first, and results go to the attached
 * TravelProtectionView.
 */
package app.order.carorder;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import app.res.anim.Colors;
import app.res.anim.Dimens;
import app.ui.state.BasePresenter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.order.entrance.carorder.mapi.travel.ChangeTravelPriceRequest;
import com.ixratia.module.order.entrance.carorder.mapi.travel.ChangeTravelPriceResponse;
import com.ixratia.module.order.entrance.carorder.mapi.travel.ChangeTravelProtectionRequest;
import com.ixratia.module.order.entrance.carorder.mapi.travel.ChangeTravelProtectionResponse;
import com.ixratia.module.order.entrance.carorder.mapi.travel.TravelProtectionItemInfo;
import com.ixratia.module.order.entrance.carorder.mapi.travel.TravelProtectionListRequest;
import com.ixratia.module.order.entrance.carorder.mapi.travel.TravelProtectionListResponse;
import com.renbeto.component.base.utils.SZTextUtils;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.ArrayList;
import java.util.List;

public class TravelProtectionPresenter extends BasePresenter<TravelProtectionView> implements CarOrderMarker {

    private String orderId;

    /**
     * Set only by queryChangePrice; changeProtection reads its security type.
     */
    private TravelProtectionItemInfo selectedProtection;

    public TravelProtectionPresenter(Context context, TravelProtectionView view) {
        super(context, view);
    }

    @Override
    public void changeProtection(ActivityFlagSettable settable) {
        // With no prior queryChangePrice there is nothing to submit, so the call returns without a
        // request or any message.
        if (selectedProtection == null) {
            return;
        }
        ChangeTravelProtectionRequest request = new ChangeTravelProtectionRequest(settable);
        request.setOrderId(orderId);
        request.setTravelSecurityType(selectedProtection.getTravelSecurityType());
        MapiCallback<MapiHttpResponse<ChangeTravelProtectionResponse>> callback = new MapiCallback<MapiHttpResponse<ChangeTravelProtectionResponse>>() {
            @Override
            public void onSuccess(final MapiHttpResponse<ChangeTravelProtectionResponse> response) {
                if (response != null && response.getContent() != null) {
                    ChangeTravelProtectionResponse content = response.getContent();

                    // Checks that the view is attached before showChangeTips, which calls getView
                    // directly.
                    if (isViewAttached()) {
                        showChangeTips(content);
                    }
                }
            }

            @Override
            public void onFinished(final boolean isException, final Object data) {

            }
        };

        MapiRequestHelper.execute(request, callback);
    }

    @Override
    public void loadProtectionList(ActivityFlagSettable settable) {
        TravelProtectionListRequest request = new TravelProtectionListRequest(settable);
        request.setOrderId(orderId);
        MapiCallback<MapiHttpResponse<TravelProtectionListResponse>> callback = new MapiCallback<MapiHttpResponse<TravelProtectionListResponse>>() {
            @Override
            public void onSuccess(final MapiHttpResponse<TravelProtectionListResponse> response) {
                if (response != null && response.getContent() != null) {
                    TravelProtectionItemInfo boughtTravelSecurity = response.getContent().getBoughtTravelSecurity();
                    List<TravelProtectionItemInfo> changeTravelSecurityList = response.getContent().getChangeTravelSecurityList();
                    List<TravelProtectionItemInfo> items = new ArrayList<>();
                    // The bought protection goes first with group type 0, and change options
                    // follow with group type 1. The list therefore holds at most one type-0 item,
                    // ahead of all type-1 items.
                    if (boughtTravelSecurity != null) {
                        boughtTravelSecurity.setGroupType(0);
                        items.add(boughtTravelSecurity);
                        // Called only when the response includes a bought protection. It adds the
                        // list's header decoration.
                        getView().addHeaderDecoration();
                    }

                    // A null or empty change list adds nothing, leaving only the bought item, or
                    // an empty list if there was none.
                    if (changeTravelSecurityList != null && changeTravelSecurityList.size() > 0) {
                        for (TravelProtectionItemInfo item : changeTravelSecurityList) {
                            item.setGroupType(1);
                        }

                        items.addAll(changeTravelSecurityList);
                    }

                    // Unlike addHeaderDecoration above, the content and items are pushed only when
                    // the view is attached.
                    if (isViewAttached()) {
                        getView().showContent();
                        getView().showProtectionItems(items);
                    }
                }
            }

            @Override
            public void onFinished(final boolean isException, final Object data) {
                // Runs only when the call fails; the refresh indicator stops there.
                getView().stopRefreshing();
            }
        };

        MapiRequestHelper.execute(request, callback);
    }

    @Override
    public void readOrderId(Intent intent) {
        // Reads the "order_id" extra, which is null if the intent lacks it.
        orderId = intent.getStringExtra("order_id");
    }

    @Override
    public void queryChangePrice(TravelProtectionItemInfo protection, ActivityFlagSettable settable) {
        // Stored before the request is sent, so changeProtection submits this pick even if the
        // price query fails.
        selectedProtection = protection;
        ChangeTravelPriceRequest request = new ChangeTravelPriceRequest(settable);
        request.setOrderId(orderId);
        request.setTravelSecurityType(protection.getTravelSecurityType());

        MapiCallback<MapiHttpResponse<ChangeTravelPriceResponse>> callback = new MapiCallback<MapiHttpResponse<ChangeTravelPriceResponse>>() {
            @Override
            public void onSuccess(final MapiHttpResponse<ChangeTravelPriceResponse> response) {
                if (response != null && response.getContent() != null) {
                    ChangeTravelPriceResponse content = response.getContent();

                    if (isViewAttached()) {
                        showDifferencePrice(content);
                    }
                }
            }

            @Override
            public void onFinished(final boolean isException, final Object data) {

            }
        };

        MapiRequestHelper.execute(request, callback);
    }

    /**
     * Non-empty tips go to a dialog, and in that case the page is not finished here.
     */
    private void showChangeTips(ChangeTravelProtectionResponse response) {
        if (!TextUtils.isEmpty(response.getTips())) {
            getView().showTipsDialog(response.getTips());
        } else {
            // With no tips to show, the page closes with RESULT_OK at once.
            getView().finishWithResult();
        }
    }

    /**
     * The agree box is checked before the text is examined, so it is checked even when
     * differencePrice is empty and no text is shown.
     */
    private void showDifferencePrice(ChangeTravelPriceResponse response) {
        getView().setAgreeChecked(true);
        String differencePrice = response.getDifferencePrice();

        SpannableStringBuilder builder;
        if (!TextUtils.isEmpty(differencePrice)) {
            // A non-zero differenceType styles the text from the currency sign onward. For
            // example, "Extra ¥20" has the sign at index 6 and length 9, giving ranges 6..9 and
            // 7..9, with the base_color_F7A700 color and the dd_dimen_40px size.
            if (response.getDifferenceType() != 0) {
                int position = differencePrice.indexOf("\u00a5");

                // highlight the amount after the currency sign
                builder = SZTextUtils.buildStyledText(position, differencePrice.length(), position + 1,
                        differencePrice.length(),
                        context.getResources().getColor(Colors.base_color_F7A700),
                        context.getResources().getDimensionPixelSize(Dimens.dd_dimen_40px),
                        differencePrice);

                getView().showProtectionText(builder);
            } else {
                // Type 0 shows the text unstyled.
                builder = new SpannableStringBuilder(differencePrice);
                getView().showProtectionText(builder);
            }
        }
    }
}
