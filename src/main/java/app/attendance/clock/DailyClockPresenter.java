/*
 * Shows one employee's clock entries for a chosen date, starting with today. setEmpId should be
 * called before loading because the id goes into every request. reloadClockInfo repeats the
 * request for the date of the last successful load.
 */
package app.attendance.clock;

import android.content.Context;

import app.attendance.view.ClockInfoView;
import app.ui.state.BasePresenter;

import com.ixratia.module.workbench.entrance.attendance.mapi.GetClockInfoResponse;
import com.ixratia.module.workbench.entrance.attendance.mapi.GetEmpClockInfoRequest;
import com.renbeto.component.base.utils.DateTimeUtils;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.Calendar;

public class DailyClockPresenter extends BasePresenter<ClockInfoView> {
    private String date;
    /**
     * A primitive long, so 0 is sent if setEmpId has not been called.
     */
    private long empId;
    private GetClockInfoResponse clockInfoResponse;

    public DailyClockPresenter(Context context, ClockInfoView view) {
        super(context, view);
        date = DateTimeUtils.formatDate(System.currentTimeMillis());
    }

    /**
     * Returns now when no date is stored, otherwise the stored date parsed by DateTimeUtils.
     */
    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(DateTimeUtils.parseDate(date));
        }
        return calendar;
    }

    /**
     * Every dash becomes a dot; a null date is shown as an empty string.
     */
    public String getDisplayDate() {
        return date != null ? date.replace("-", ".") : "";
    }

    public long getEmpId() {
        return empId;
    }

    public void reloadClockInfo() {
        loadClockInfo(date);
    }

    public void setEmpId(long empId) {
        this.empId = empId;
    }

    public void loadClockInfo(String date) {
        GetEmpClockInfoRequest request = new GetEmpClockInfoRequest(getView());
        request.setEmpId(empId);
        request.setDate(date);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<GetClockInfoResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<GetClockInfoResponse> response) {
                clockInfoResponse = response.getContent();
                // The requested date becomes current only when content came back, so reloads keep
                // targeting the last day that loaded.
                if (clockInfoResponse != null) {
                    DailyClockPresenter.this.date = date;
                    getView().showClockInfo(clockInfoResponse);
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                // The empty state appears only while no content has been stored, whether by this
                // load or by an earlier one.
                if (clockInfoResponse == null) {
                    getView().showEmpty();
                }
            }
        });
    }
}
