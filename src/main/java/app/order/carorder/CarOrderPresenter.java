/*
 * Drives the order page's network calls. Each public method builds one Mapi request, mostly keyed
 * by the orderId given to the constructor, and runs it through MapiRequestHelper. The response
 * content goes to the listener set by setListener, either through the TransactionCallback methods
 * or by casting the listener to CarOrderView. A few results are kept in fields for later calls:
 * queryRenewalTimeLimit supplies noInventoryTime and sureRenewalCheck records sureCode, and
 * sureRenewal sends both. calculatePrice records the chosen dept and its priceType for
 * confirmWaitOrder, so the renewal and wait-order steps rely on those earlier calls having run.
 */
package app.order.carorder;

import android.content.Context;

import app.res.drawable.StringResources;
import app.toast.ToastUtils;
import app.ui.state.BasePresenter;
import app.ui.state.PageHost;
import app.ui.state.Transaction;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.order.entrance.carorder.mapi.CarOrderQueryOilMileageRequest;
import com.ixratia.module.order.entrance.carorder.mapi.CarOrderQueryOilMileageResponse;
import com.ixratia.module.order.entrance.carorder.mapi.CheckOrderPreReturnPickupCarRequest;
import com.ixratia.module.order.entrance.carorder.mapi.CheckOrderPreReturnPickupCarResponse;
import com.ixratia.module.order.entrance.carorder.mapi.FranchiseeReturnGetCarRequest;
import com.ixratia.module.order.entrance.carorder.mapi.OrderDetailRequest;
import com.ixratia.module.order.entrance.carorder.mapi.OrderDetailResponse;
import com.ixratia.module.order.entrance.carorder.mapi.coupon.CouponCheckRequest;
import com.ixratia.module.order.entrance.carorder.mapi.coupon.CouponCheckResponse;
import com.ixratia.module.order.entrance.carorder.mapi.renewal.RenewalCarPreCheckRequest;
import com.ixratia.module.order.entrance.carorder.mapi.renewal.RenewalCarPreCheckResponse;
import com.ixratia.module.order.entrance.carorder.mapi.renewal.RenewalCarSureCheckRequest;
import com.ixratia.module.order.entrance.carorder.mapi.renewal.RenewalCarSureCheckResponse;
import com.ixratia.module.order.entrance.carorder.mapi.renewal.RenewalCarSureRequest;
import com.ixratia.module.order.entrance.carorder.mapi.renewal.RenewalCarSureResponse;
import com.ixratia.module.order.entrance.carorder.mapi.renewal.RenewalCarTimeLimitRequest;
import com.ixratia.module.order.entrance.carorder.mapi.renewal.RenewalCarTimeLimitResponse;
import com.ixratia.module.order.entrance.carorder.mapi.travel.BuyTravelProtectionCheckRequest;
import com.ixratia.module.order.entrance.carorder.mapi.travel.BuyTravelProtectionCheckResponse;
import com.ixratia.module.order.entrance.carorder.mapi.wait.CalculatePriceRequest;
import com.ixratia.module.order.entrance.carorder.mapi.wait.CalculatePriceResponse;
import com.ixratia.module.order.entrance.carorder.mapi.wait.CancelWaitOrderHttpRequest;
import com.ixratia.module.order.entrance.carorder.mapi.wait.CancelWaitOrderReason;
import com.ixratia.module.order.entrance.carorder.mapi.wait.CancelWaitOrderReasonHttpRequest;
import com.ixratia.module.order.entrance.carorder.mapi.wait.CancelWaitOrderReasonListBean;
import com.ixratia.module.order.entrance.carorder.mapi.wait.ConfirmWaitOrderHttpRequest;
import com.ixratia.module.order.entrance.carorder.mapi.wait.SupplyDeptListRequest;
import com.ixratia.module.order.entrance.carorder.mapi.wait.SupplyDeptListResponse;
import com.ixratia.module.order.entrance.carorder.mapi.wait.WaitOrderDept;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.io.Serializable;

/**
 * Implements Transaction for order detail data. The listener field is the only output channel, and
 * each onSuccess checks it for null first, so results that arrive before setListener, or after it
 * is set to null, are dropped.
 */
public class CarOrderPresenter extends BasePresenter implements Transaction<OrderDetailResponse, CarOrderQueryOilMileageRequest> {
    /**
     * Order this presenter is bound to. Every request sends it except queryOilMileage,
     * checkCoupon, checkPreReturnPickup, returnGetCar and loadCancelReasons, which use their own
     * inputs.
     */
    private String orderId;
    /**
     * Written only by setListener. Several callbacks cast it to CarOrderView without an instanceof
     * check, so for those calls it has to be a CarOrderView or the cast throws ClassCastException.
     */
    private Transaction.TransactionCallback<OrderDetailResponse> listener;
    /**
     * Price type from the last calculatePrice result. It stays 0 until one succeeds while a
     * listener is set, and confirmWaitOrder sends it as-is.
     */
    private int priceType;
    /**
     * Filled by queryRenewalTimeLimit and sent by sureRenewalCheck and sureRenewal; null until
     * that query has stored a value.
     */
    private String noInventoryTime;//续租库存不足时返回的时间
    /**
     * Renewal id passed to the latest sureRenewalCheck; sureRenewal sends it back.
     */
    private String sureCode;
    /**
     * Dept chosen in the latest calculatePrice. confirmWaitOrder reads its id, so calculatePrice
     * must run first.
     */
    private WaitOrderDept waitOrderDept;

    public CarOrderPresenter(Context context, PageHost pageHost, String orderId) {
        super(context, pageHost);

        this.orderId = orderId;
    }

    /**
     * Asks whether travel protection can be bought for this order and passes non-null content to
     * showTravelProtectionCheck. A null content, or a call that ends in onFinished, shows nothing
     * here.
     */
    public void checkTravelProtection(ActivityFlagSettable settable) {
        BuyTravelProtectionCheckRequest request = new BuyTravelProtectionCheckRequest(settable, orderId);
        MapiCallback<MapiHttpResponse<BuyTravelProtectionCheckResponse>> callback = new MapiCallback<MapiHttpResponse<BuyTravelProtectionCheckResponse>>() {
            @Override
            public void onSuccess(final MapiHttpResponse<BuyTravelProtectionCheckResponse> response) {
                if (listener != null && response.getContent() != null) {
                    ((CarOrderView) listener).showTravelProtectionCheck(response.getContent());
                }
            }

            @Override
            public void onFinished(final boolean isException, final Object data) {

            }
        };

        MapiRequestHelper.execute(request, callback);
    }

    /**
     * Fetches the order detail and delivers it through the generic onData. Unlike most calls here,
     * it needs only a TransactionCallback, not a CarOrderView.
     */
    public void loadOrderDetail(ActivityFlagSettable activityFlagSettable) {
        MapiCallback<MapiHttpResponse<OrderDetailResponse>> callback = new MapiCallback<MapiHttpResponse<OrderDetailResponse>>() {

            @Override
            public void onSuccess(MapiHttpResponse<OrderDetailResponse> response) {
                if (listener != null && response.getContent() != null) {
                    listener.onData(response.getContent());
                }
            }

            @Override
            public void onFinished(final boolean isException, final Object data) {
                if (listener != null) {
                    // Receives isException, not a success flag; onFinished runs only on failure.
                    listener.setLoading(isException);
                }
            }
        };

        MapiRequestHelper.execute(new OrderDetailRequest(activityFlagSettable, orderId), callback);
    }

    /**
     * Runs a request built by the caller. Its content reaches showOilMileage without a null check,
     * so the view must cope with null. The instanceof test lets a plain TransactionCallback
     * listener skip the call.
     */
    public void queryOilMileage(CarOrderQueryOilMileageRequest request) {
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<CarOrderQueryOilMileageResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<CarOrderQueryOilMileageResponse> response) {
                if (listener != null && listener instanceof CarOrderView) {
                    ((CarOrderView) listener).showOilMileage(response.getContent());
                }
            }

            @Override
            public void onFinished(final boolean isException, final Object data) {
                if (listener != null) {
                    listener.setCompleted(isException);
                }
            }
        });
    }

    /**
     * The orderId parameter shadows the field, so the coupon check uses whichever order the caller
     * passes, together with the city and time range.
     */
    public void checkCoupon(ActivityFlagSettable settable, String orderId, String cityCode, String startTime, String endTime) {
        MapiRequestHelper.execute(new CouponCheckRequest(settable, orderId, cityCode, startTime, endTime),
                new MapiCallback<MapiHttpResponse<CouponCheckResponse>>() {
                    @Override
                    public void onSuccess(MapiHttpResponse<CouponCheckResponse> response) {
                        if (listener != null && listener instanceof CarOrderView) {
                            // A success with no content is treated like a bad network, and the
                            // user is asked to retry.
                            if (response.getContent() != null) {
                                ((CarOrderView) listener).showCouponCheck(response.getContent());
                            } else {
                                ToastUtils.showResource(StringResources.biz_network_bad_need_retry_tip);
                            }
                        }
                    }

                    @Override
                    public void onFinished(final boolean isException, final Object data) {
                        // On failure, data is cast to MapiHttpResponse to read its
                        // message, so it must be one.
                        if (!isException && listener != null && listener instanceof CarOrderView) {
                            ((CarOrderView) listener).showCouponError(((MapiHttpResponse) data).getMsg());
                        } else {
                            // Reached when isException is true or the listener is missing or not a
                            // CarOrderView. The retry toast shows even when there is no listener.
                            ToastUtils.showResource(StringResources.biz_network_bad_need_retry_tip);
                        }
                    }

                    // Sets the callback's error-toast flag to false; this request's user-facing
                    // messages come from onSuccess and onFinished above.
                    @Override
                    public boolean shouldShowErrorToast() {
                        return false;
                    }
                });
    }

    /**
     * Checks the pickup and return depts, time, types and city for a pre-return pickup. It follows
     * the same branches as checkCoupon, with results going to showPreReturnPickup and
     * showPreReturnError.
     */
    public void checkPreReturnPickup(ActivityFlagSettable settable, String pickupDeptId, String returnDeptId, String pickupTime, int pickupType, int returnType, String cityId, String remark) {
        MapiRequestHelper.execute(new CheckOrderPreReturnPickupCarRequest(settable, pickupDeptId, returnDeptId, pickupTime, pickupType, returnType, cityId, remark),
                new MapiCallback<MapiHttpResponse<CheckOrderPreReturnPickupCarResponse>>() {
                    @Override
                    public void onSuccess(MapiHttpResponse<CheckOrderPreReturnPickupCarResponse> response) {
                        if (listener != null && listener instanceof CarOrderView) {
                            if (response.getContent() != null) {
                                ((CarOrderView) listener).showPreReturnPickup(response.getContent());
                            } else {
                                ToastUtils.showResource(StringResources.biz_network_bad_need_retry_tip);
                            }
                        }
                    }

                    @Override
                    public void onFinished(final boolean isException, final Object data) {
                        // When isException is false, data is cast to MapiHttpResponse to read its
                        // message, so onFinished must receive one in that case.
                        if (!isException && listener != null && listener instanceof CarOrderView) {
                            ((CarOrderView) listener).showPreReturnError(((MapiHttpResponse) data).getMsg());
                        } else {
                            ToastUtils.showResource(StringResources.biz_network_bad_need_retry_tip);
                        }
                    }

                    @Override
                    public boolean shouldShowErrorToast() {
                        return false;
                    }
                });
    }

    /**
     * Replaces the receiver for all later responses, including requests already in flight, because
     * each callback reads this field when it runs.
     */
    public void setListener(Transaction.TransactionCallback<OrderDetailResponse> listener) {
        this.listener = listener;
    }

    /**
     * 还车加油里程页
     */
    public void returnGetCar(ActivityFlagSettable settable, String orderId, String token, int cityCode, String
            cityName, int oilQty, int mileage, String remark) {
        // Oil quantity and mileage travel together in one OilNumMileageVo. The listener gets
        // onSuccess when the request succeeds and setCompleted from onFinished.
        MapiRequestHelper.execute(new FranchiseeReturnGetCarRequest(settable, orderId, token, cityCode,
                cityName, new FranchiseeReturnGetCarRequest.OilNumMileageVo(oilQty, mileage), remark),
                new MapiCallback<MapiHttpResponse<?>>() {
                    @Override
                    public void onSuccess(MapiHttpResponse<?> response) {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onFinished(final boolean isException, final Object data) {
                        if (listener != null) {
                            listener.setCompleted(isException);
                        }
                    }
                });
    }

    /**
     * Last renewal step. It sends sureCode from sureRenewalCheck and noInventoryTime from
     * queryRenewalTimeLimit with the chosen rentType; either is null if its step has not stored a
     * value.
     */
    public void sureRenewal(ActivityFlagSettable settable, int rentType) {
        MapiRequestHelper.execute(new RenewalCarSureRequest(settable, orderId, sureCode, noInventoryTime, rentType),
                new MapiCallback<MapiHttpResponse<RenewalCarSureResponse>>() {
                    @Override
                    public void onSuccess(MapiHttpResponse<RenewalCarSureResponse> response) {
                        if (listener != null && response.getContent() != null) {
                            ((CarOrderView) listener).showRenewalSure(response.getContent());
                        }
                    }

                    @Override
                    public void onFinished(final boolean isException, final Object data) {

                    }
                });
    }

    public void sureRenewalCheck(ActivityFlagSettable settable, String renewalId) {
        // Stored before the request is sent, so getSureCode returns this id while the check is
        // pending and also after a failed check.
        this.sureCode = renewalId;
        MapiRequestHelper.execute(new RenewalCarSureCheckRequest(settable, orderId, renewalId, noInventoryTime),
                new MapiCallback<MapiHttpResponse<RenewalCarSureCheckResponse>>() {
                    @Override
                    public void onSuccess(MapiHttpResponse<RenewalCarSureCheckResponse> response) {
                        if (listener != null && response.getContent() != null) {
                            ((CarOrderView) listener).showRenewalSureCheck(response.getContent());
                        }
                    }

                    @Override
                    public void onFinished(final boolean isException, final Object data) {

                    }
                });
    }

    public String getNoInventoryTime() {
        return noInventoryTime;
    }

    public String getSureCode() {
        return sureCode;
    }

    /**
     * Not tied to the order: the request carries only the settable, and the reason list goes to
     * showCancelReasons.
     */
    public void loadCancelReasons(ActivityFlagSettable settable) {
        MapiRequestHelper.execute(new CancelWaitOrderReasonHttpRequest(settable),
                new MapiCallback<MapiHttpResponse<CancelWaitOrderReasonListBean>>() {
                    @Override
                    public void onSuccess(MapiHttpResponse<CancelWaitOrderReasonListBean> response) {
                        if (listener != null && response.getContent() != null) {
                            ((CarOrderView) listener).showCancelReasons(response.getContent());
                        }
                    }

                    @Override
                    public void onFinished(final boolean isException, final Object data) {

                    }
                });
    }

    /**
     * Builds a cancel request for this order; the reason decides which optional field is filled.
     */
    public void cancelWaitOrder(ActivityFlagSettable settable, CancelWaitOrderReason reason) {
        CancelWaitOrderHttpRequest request = new CancelWaitOrderHttpRequest(settable);
        request.setOrderId(orderId);
        if (reason != null) {
            // Id -1 marks a reason without an id, so its description is sent as cancelRemark
            // instead. For example, id 4 sends reasonId 4, and id -1 with the text "other" sends
            // the remark "other". A null reason sends only the order id.
            if (reason.getReasonId() != -1) {
                request.setReasonId(reason.getReasonId());
            } else {
                request.setCancelRemark(reason.getReasonDesc());
            }
        }

        MapiRequestHelper.execute(request,
                new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
                    @Override
                    public void onSuccess(MapiHttpResponse<? extends Serializable> response) {
                        // false tells the view this result is a cancel; confirmWaitOrder passes
                        // true.
                        if (listener != null) {
                            ((CarOrderView) listener).showConfirmResult(false);
                        }
                    }

                    @Override
                    public void onFinished(final boolean isException, final Object data) {

                    }
                });
    }

    /**
     * Lists the depts that can supply this waiting order. Its callback is the only one in this
     * class that also null-checks the response itself.
     */
    public void loadSupplyDepts(ActivityFlagSettable settable) {
        SupplyDeptListRequest request = new SupplyDeptListRequest(settable);
        request.setOrderId(orderId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<SupplyDeptListResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<SupplyDeptListResponse> response) {
                if (response != null && response.getContent() != null && listener != null) {
                    ((CarOrderView) listener).showSupplyDepts(response.getContent());
                }
            }

            @Override
            public void onFinished(final boolean isException, final Object data) {

            }
        });
    }

    /**
     * Records dept before the request is sent, so confirmWaitOrder uses this dept even if pricing
     * fails. dept must not be null, because its id is read at once.
     */
    public void calculatePrice(ActivityFlagSettable settable, WaitOrderDept dept) {
        this.waitOrderDept = dept;

        CalculatePriceRequest request = new CalculatePriceRequest(settable);
        request.setDeptId(dept.getDeptId());
        request.setOrderId(orderId);

        MapiCallback<MapiHttpResponse<CalculatePriceResponse>> callback = new MapiCallback<MapiHttpResponse<CalculatePriceResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<CalculatePriceResponse> response) {
                if (listener != null && response.getContent() != null) {
                    // Kept for confirmWaitOrder. It is stored only when a listener is set;
                    // otherwise priceType keeps its previous value.
                    priceType = response.getContent().getPriceType();
                    ((CarOrderView) listener).showCalculatedPrice(response.getContent());
                }
            }

            @Override
            public void onFinished(final boolean isException, final Object data) {

            }
        };

        MapiRequestHelper.execute(request, callback);
    }

    /**
     * Confirms the waiting order with the dept and price type from the latest calculatePrice.
     */
    public void confirmWaitOrder(ActivityFlagSettable settable) {
        ConfirmWaitOrderHttpRequest request = new ConfirmWaitOrderHttpRequest(settable);
        request.setDeptId(waitOrderDept.getDeptId());
        request.setOrderId(orderId);
        request.setPriceType(priceType);

        MapiRequestHelper.execute(request,
                new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
                    @Override
                    public void onSuccess(MapiHttpResponse<? extends Serializable> response) {
                        if (listener != null) {
                            ((CarOrderView) listener).showConfirmResult(true);
                        }
                    }

                    @Override
                    public void onFinished(final boolean isException, final Object data) {

                    }
                });
    }

    /**
     * First renewal check for this order. It stores nothing and only forwards non-null content to
     * showRenewalPreCheck.
     */
    public void preCheckRenewal(ActivityFlagSettable settable) {
        RenewalCarPreCheckRequest request = new RenewalCarPreCheckRequest(settable, orderId);
        MapiCallback<MapiHttpResponse<RenewalCarPreCheckResponse>> callback = new MapiCallback<MapiHttpResponse<RenewalCarPreCheckResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<RenewalCarPreCheckResponse> response) {
                if (listener != null && response.getContent() != null) {
                    ((CarOrderView) listener).showRenewalPreCheck(response.getContent());
                }
            }

            @Override
            public void onFinished(final boolean isException, final Object data) {

            }
        };

        MapiRequestHelper.execute(request, callback);
    }

    public void queryRenewalTimeLimit(ActivityFlagSettable settable) {
        MapiRequestHelper.execute(new RenewalCarTimeLimitRequest(settable, orderId),
                new MapiCallback<MapiHttpResponse<RenewalCarTimeLimitResponse>>() {
                    @Override
                    public void onSuccess(MapiHttpResponse<RenewalCarTimeLimitResponse> response) {
                        if (listener != null && response.getContent() != null) {
                            // Kept for the later sureRenewalCheck and sureRenewal requests. Like
                            // priceType, it is updated only when a listener is set.
                            noInventoryTime = response.getContent().getNoInventoryTime();
                            ((CarOrderView) listener).showRenewalTimeLimit(response.getContent());
                        }
                    }

                    @Override
                    public void onFinished(final boolean isException, final Object data) {

                    }
                });
    }

    /**
     * View contract the presenter casts its listener to. Each show method receives one request's
     * result; the two error methods take the message of the response handed to onFinished.
     */
    public interface CarOrderView extends TransactionCallback<OrderDetailResponse> {
        void showTravelProtectionCheck(BuyTravelProtectionCheckResponse response);

        void showOilMileage(CarOrderQueryOilMileageResponse response);

        void showCouponCheck(CouponCheckResponse response);

        void showCouponError(String errorMsg);

        void showPreReturnPickup(CheckOrderPreReturnPickupCarResponse response);

        void showPreReturnError(String errorMsg);

        void showSupplyDepts(SupplyDeptListResponse response);

        void showCancelReasons(CancelWaitOrderReasonListBean response);

        void showCalculatedPrice(CalculatePriceResponse response);

        void showConfirmResult(boolean isConfirm);

        void showRenewalTimeLimit(RenewalCarTimeLimitResponse response);

        void showRenewalPreCheck(RenewalCarPreCheckResponse response);

        void showRenewalSureCheck(RenewalCarSureCheckResponse response);

        void showRenewalSure(RenewalCarSureResponse response);
    }
}
