/*
 * Drives a clock-in screen. It first fetches the attendance scope for a time plan, then gets a
 * location fix and asks the server whether that position is inside the scope, and finally submits
 * a clock record with the resolved address, remark and photos. loadAttendanceScope stores the
 * scope and, when one comes back, starts locateAndJudge, which passes each fix to judgeAddress.
 * submitClock resolves its own fresh position and address. The fields attendanceScope, location
 * and judgeResult are shared across these callbacks. judgeAddress and submitClock both read
 * attendanceScope, so the scope must be loaded before either is used. setTimePlanId must be called
 * before loadAttendanceScope for a plan id to be sent.
 */
package app.attendance.clock;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.attendance.view.AttendanceView;
import app.toast.ToastUtils;
import app.ui.state.BasePresenter;

import com.sz.ucar.commonsdk.map.common.LocationResult;
import com.sz.ucar.commonsdk.map.location.rxlocation.RxLocation;
import com.ixratia.module.workbench.entrance.attendance.mapi.GetAttendanceScopeRequest;
import com.ixratia.module.workbench.entrance.attendance.mapi.GetAttendanceScopeResponse;
import com.ixratia.module.workbench.entrance.attendance.mapi.JudgeAddressResultRequest;
import com.ixratia.module.workbench.entrance.attendance.mapi.JudgeAddressResultResponse;
import com.ixratia.module.workbench.entrance.attendance.mapi.SaveClockRequest;
import com.ixratia.module.workbench.entrance.attendance.mapi.SaveClockResponse;
import com.renbeto.component.base.common.observer.ResultObserver;
import com.renbeto.component.base.utils.LocationAddressHelper;
import com.renbeto.component.base.utils.LocationPermissionUtil;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.List;

public class AttendanceScopePresenter extends BasePresenter<AttendanceView> {
    /**
     * Scope from the last successful load. It is null until then, and submitClock returns early
     * while it is null.
     */
    private GetAttendanceScopeResponse attendanceScope;
    /**
     * Plan id sent with the scope request; it stays null unless setTimePlanId is called first.
     */
    private Long timePlanId;
    /**
     * Last position used for judging or submitting; judgeAddress and each resolved submission
     * overwrite it.
     */
    private LocationResult location;
    /**
     * Last server verdict on whether the position is inside the scope; null until a judge request
     * succeeds.
     */
    private JudgeAddressResultResponse judgeResult;

    public AttendanceScopePresenter(Context context, AttendanceView view) {
        super(context, view);
    }

    public LocationResult getLocation() {
        return location;
    }

    public GetAttendanceScopeResponse getAttendanceScope() {
        return attendanceScope;
    }

    /**
     * A missing verdict counts as outside, so this is true only after a successful judge response
     * whose result flag is set.
     */
    public boolean isInScope() {
        return judgeResult != null && judgeResult.isResult();
    }

    public void loadAttendanceScope() {
        GetAttendanceScopeRequest request = new GetAttendanceScopeRequest(getView());
        request.setTimePlanId(timePlanId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<GetAttendanceScopeResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<GetAttendanceScopeResponse> response) {
                attendanceScope = response.getContent();
                // Location checking starts only when the server returned a scope, because
                // judgeAddress reads the plan id from it and would throw a NullPointerException
                // without it.
                if (attendanceScope != null) {
                    getView().hideLoading();
                    locateAndJudge();
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                getView().showEmpty();
            }
        });
    }

    public void locateAndJudge() {
        // The cast requires the view to be an Activity. The fix is requested only from onGranted.
        LocationPermissionUtil.checkPermission((Activity) getView(), new LocationPermissionUtil.Callback() {
            @Override
            public void onGranted() {
                RxLocation.getLocation().subscribe(new ResultObserver<LocationResult>() {
                    @Override
                    public void onNext(LocationResult result) {
                        // The view may have been detached while the fix was pending, so updates
                        // are skipped in that case.
                        if (isViewAttached()) {
                            getView().showLocation(result);
                            // Passing true makes shouldShowLoading return true, so the judge
                            // request shows its loading indicator.
                            judgeAddress(result, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // A null result tells the view there is no verdict because no position
                            // could be obtained.
                            getView().showAddressResult(null);
                        }
                    }
                });
            }
        });
    }

    public void setTimePlanId(Long timePlanId) {
        this.timePlanId = timePlanId;
    }

    /**
     * Stores the given position first, so getLocation returns it even before the server replies.
     * It then sends the latitude, longitude and plan id. The showLoading argument is handed back
     * through shouldShowLoading to control the request's loading indicator.
     */
    public void judgeAddress(LocationResult location, boolean showLoading) {
        this.location = location;
        JudgeAddressResultRequest request = new JudgeAddressResultRequest(getView());
        request.setLat(this.location.getLatitude());
        request.setLon(this.location.getLongitude());
        // The plan id is read from the server-returned scope rather than from the timePlanId
        // field, so the verdict is for the plan that the scope describes.
        request.setTimePlanId(attendanceScope.getTimePlanId());
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<JudgeAddressResultResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<JudgeAddressResultResponse> response) {
                judgeResult = response.getContent();
                getView().showAddressResult(judgeResult);
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                JudgeAddressResultResponse failedResult = new JudgeAddressResultResponse();
                failedResult.setResult(false);
                getView().showAddressResult(failedResult);
            }

            @Override
            public boolean shouldShowLoading() {
                return showLoading;
            }
        });
    }

    /**
     * Returns without doing anything until a scope is loaded. After the permission check, it
     * resolves the current position and address name. It then sends them with the scope's clock
     * type and plan id and the given photos.
     */
    public void submitClock(final String remark, final List<String> pics) {
        if (attendanceScope == null) {
            return;
        }
        LocationPermissionUtil.checkPermission((Activity) getView(), new LocationPermissionUtil.Callback() {
            @Override
            public void onGranted() {
                LocationAddressHelper.resolveAddress(new LocationAddressHelper.AddressCallback() {
                    @Override
                    public void onResolved(LocationResult result, String addressName) {
                        // The resolved fix replaces the stored location, so getLocation reflects
                        // the submitted position.
                        location = result;
                        SaveClockRequest request = new SaveClockRequest(getView());
                        request.setAddress(addressName);
                        request.setClockType(attendanceScope.getClockType());
                        request.setLat(location.getLatitude());
                        request.setLon(location.getLongitude());
                        request.setTimePlanId(attendanceScope.getTimePlanId());
                        request.setPics(pics);
                        // The remark is set only when it is neither null nor empty, so a blank
                        // remark leaves the request field unset.
                        if (!TextUtils.isEmpty(remark)) {
                            request.setRemark(remark);
                        }

                        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<SaveClockResponse>>() {
                            @Override
                            public void onSuccess(MapiHttpResponse<SaveClockResponse> response) {
                                // Nothing is shown if the view has detached or the reply carries
                                // no content.
                                if (isViewAttached() && response.getContent() != null) {
                                    ToastUtils.showSuccessMessage(context, response.getContent().getClockMsg(), true);
                                    getView().showSaveFailed();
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
}
