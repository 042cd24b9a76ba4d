/*
 * Manages a personal clock screen for one date. It loads the day's clock entries, picks the first
 * one not yet clocked, checks the current location against it, and sends new or updated clock
 * records. loadClockInfo clears and refills clockInfo through selectUnclockedInfo. judgeAddress
 * then chains a permission check, a location fix and a server verdict before calling
 * showClockInfoWithAddress. When no entry is left unclocked, the view gets the entries with a null
 * verdict. clockIn and sendClockUpdate both reload the stored date after a successful reply, so
 * the view shows the new state. The date starts as today, formatted by DateTimeUtils, and changes
 * only when a load succeeds or setDate is called.
 */
package app.attendance.clock;

import android.app.Activity;
import android.content.Context;

import app.attendance.view.AddressCheckView;
import app.toast.ToastUtils;
import app.ui.state.BasePresenter;

import com.sz.ucar.commonsdk.map.common.LocationResult;
import com.sz.ucar.commonsdk.map.location.rxlocation.RxLocation;
import com.ixratia.module.workbench.entrance.attendance.mapi.GetClockInfoRequest;
import com.ixratia.module.workbench.entrance.attendance.mapi.GetClockInfoResponse;
import com.ixratia.module.workbench.entrance.attendance.mapi.JudgeAddressResultRequest;
import com.ixratia.module.workbench.entrance.attendance.mapi.JudgeAddressResultResponse;
import com.ixratia.module.workbench.entrance.attendance.mapi.SaveClockRequest;
import com.ixratia.module.workbench.entrance.attendance.mapi.SaveClockResponse;
import com.ixratia.module.workbench.entrance.attendance.mapi.UpdateClockRequest;
import com.renbeto.component.base.common.observer.ResultObserver;
import com.renbeto.component.base.utils.DateTimeUtils;
import com.renbeto.component.base.utils.LocationAddressHelper;
import com.renbeto.component.base.utils.LocationPermissionUtil;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.Calendar;

public class ClockPresenter extends BasePresenter<AddressCheckView> {
    /**
     * Entry chosen for clocking in. It is cleared at the start of each load and set only when an
     * unclocked entry exists.
     */
    private GetClockInfoResponse.ClockInfoBean clockInfo;
    /**
     * Whole response of the latest successful load. The judge callbacks share it so they can
     * redraw the full list together with the verdict.
     */
    private GetClockInfoResponse clockInfoResponse;
    /**
     * Date string in the format DateTimeUtils produces; getDisplayDate turns each dash in it into
     * a dot.
     */
    private String date;

    public ClockPresenter(Context context, AddressCheckView view) {
        super(context, view);
        date = DateTimeUtils.formatDate(System.currentTimeMillis());
    }

    public GetClockInfoResponse.ClockInfoBean getClockInfo() {
        return clockInfo;
    }

    /**
     * Starts from the current time and, when a date is stored, replaces it with the parsed date,
     * so callers get now if date is null.
     */
    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(DateTimeUtils.parseDate(date));
        }
        return calendar;
    }

    public String getDisplayDate() {
        // Replaces every dash with a dot; a null date is shown as an empty string.
        return date != null ? date.replace("-", ".") : "";
    }

    public void reloadClockInfo() {
        loadClockInfo(date);
    }

    /**
     * Does nothing until a load has selected an unclocked entry. After the permission check it
     * resolves position and address and sends them with that entry's plan id and clock type. On a
     * non-empty reply it shows the message and reloads the current date.
     */
    public void clockIn() {
        if (clockInfo == null) {
            return;
        }
        LocationPermissionUtil.checkPermission((Activity) getView(), new LocationPermissionUtil.Callback() {
            @Override
            public void onGranted() {
                LocationAddressHelper.resolveAddress(new LocationAddressHelper.AddressCallback() {
                    @Override
                    public void onResolved(LocationResult result, String addressName) {
                        SaveClockRequest request = new SaveClockRequest(getView());
                        request.setTimePlanId(clockInfo.getTimePlanId());
                        request.setClockType(clockInfo.getClockType());
                        request.setLat(result.getLatitude());
                        request.setLon(result.getLongitude());
                        request.setAddress(addressName);
                        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<SaveClockResponse>>() {
                            @Override
                            public void onSuccess(MapiHttpResponse<SaveClockResponse> response) {
                                if (response.getContent() != null) {
                                    ToastUtils.showSuccessMessage(context, response.getContent().getClockMsg(), true);
                                    // Reloading clears clockInfo and selects the next unclocked
                                    // entry, so the screen moves on to the following clock.
                                    reloadClockInfo();
                                }
                            }

                            @Override
                            public void onFinished(boolean isException, Object data) {

                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Only stores the date; it is fetched on the next reloadClockInfo.
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Clears the selection before sending, so clockIn does nothing while this request is pending.
     * On success it stores the response and adopts the requested date as current. It then either
     * starts the location check or shows the entries with no verdict.
     */
    public void loadClockInfo(final String date) {
        clockInfo = null;
        GetClockInfoRequest request = new GetClockInfoRequest(getView());
        request.setDate(date);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<GetClockInfoResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<GetClockInfoResponse> response) {
                clockInfoResponse = response.getContent();
                // The stored date changes only when the server replied, so a failed load for
                // another day leaves reloads on the previous date.
                ClockPresenter.this.date = date;
                // selectUnclockedInfo sets clockInfo as a side effect, and judgeAddress returns
                // early without it, so this call must come first.
                if (selectUnclockedInfo(clockInfoResponse)) {
                    judgeAddress();
                } else {
                    if (isViewAttached()) {
                        getView().showClockInfoWithAddress(clockInfoResponse, null);
                    }
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                // The field is not reset before a load. A response stored by an earlier load
                // therefore keeps the empty state from being shown.
                if (clockInfoResponse == null) {
                    if (isViewAttached()) {
                        getView().showEmpty();
                    }
                }
            }
        });
    }

    /**
     * Returns early without a loaded response or a selected entry. The selected entry's plan id,
     * not the date, is what the server judges the position against.
     */
    private void judgeAddress() {
        if (clockInfoResponse == null || clockInfo == null) {
            return;
        }
        LocationPermissionUtil.checkPermission((Activity) getView(), new LocationPermissionUtil.Callback() {
            @Override
            public void onGranted() {
                RxLocation.getLocation().subscribe(new ResultObserver<LocationResult>() {
                    @Override
                    public void onNext(LocationResult location) {
                        JudgeAddressResultRequest request = new JudgeAddressResultRequest(getView());
                        request.setLat(location.getLatitude());
                        request.setLon(location.getLongitude());
                        request.setTimePlanId(clockInfo.getTimePlanId());
                        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<JudgeAddressResultResponse>>() {
                            @Override
                            public void onSuccess(MapiHttpResponse<JudgeAddressResultResponse> response) {
                                if (isViewAttached()) {
                                    // The view receives the day's entries and the verdict in one
                                    // call.
                                    getView().showClockInfoWithAddress(clockInfoResponse, response.getContent());
                                }
                            }

                            @Override
                            public void onFinished(boolean isException, Object data) {
                                if (isViewAttached()) {
                                    JudgeAddressResultResponse response = new JudgeAddressResultResponse();
                                    response.setResult(false);
                                    getView().showClockInfoWithAddress(clockInfoResponse, response);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // If no location can be obtained, the verdict is null, the same as
                            // when no entry is left unclocked.
                            getView().showClockInfoWithAddress(clockInfoResponse, null);
                        }
                    }
                });
            }
        });
    }

    /**
     * Scans entries in list order and keeps the first whose isClocked is false; the parameter
     * shadows the field, so the field is written through this. It returns false for a null
     * response, a null or empty list, or a fully clocked list, and leaves the field untouched in
     * those cases. Example: for entries clocked, unclocked, unclocked, the second entry is chosen
     * and true is returned.
     */
    private boolean selectUnclockedInfo(GetClockInfoResponse clockInfo) {
        if (clockInfo != null && clockInfo.getClockInfos() != null && !clockInfo.getClockInfos().isEmpty()) {
            for (GetClockInfoResponse.ClockInfoBean info : clockInfo.getClockInfos()) {
                if (!info.isClocked()) {
                    this.clockInfo = info;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A null entry is ignored. Otherwise it resolves position and address after the permission
     * check and hands them to sendClockUpdate. Unlike clockIn, the entry comes from the caller
     * rather than from the current selection.
     */
    public void updateClockWithLocation(GetClockInfoResponse.ClockInfoBean info) {
        if (info == null) {
            return;
        }
        LocationPermissionUtil.checkPermission((Activity) getView(), new LocationPermissionUtil.Callback() {
            @Override
            public void onGranted() {
                LocationAddressHelper.resolveAddress(new LocationAddressHelper.AddressCallback() {
                    @Override
                    public void onResolved(LocationResult result, String addressName) {
                        sendClockUpdate(info, result, addressName);
                    }
                });
            }
        });
    }

    /* package */
    final void sendClockUpdate(GetClockInfoResponse.ClockInfoBean info, LocationResult result, String addressName) {
        // Builds an update request from the given entry's plan id and clock type plus the resolved
        // position and address. Being package-private, it can also be called from this package
        // with a position obtained elsewhere.
        UpdateClockRequest request = new UpdateClockRequest(getView());
        request.setTimePlanId(info.getTimePlanId());
        request.setClockType(info.getClockType());
        request.setLat(result.getLatitude());
        request.setLon(result.getLongitude());
        request.setAddress(addressName);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<SaveClockResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<SaveClockResponse> response) {
                // Only a reply with content shows the message and triggers a reload of the current
                // date.
                if (response.getContent() != null) {
                    ToastUtils.showSuccessMessage(context, response.getContent().getClockMsg(), true);
                    reloadClockInfo();
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });
    }
}
