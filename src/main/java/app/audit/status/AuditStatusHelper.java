/*
 * Maps the four status codes to resources through one switch per method. Text comes from the
 * application context and colours are resolved through ContextCompat, so these methods need
 * BaseApplication to be running. An unknown code gives no icon and an empty string.
 */
package app.audit.status;

import androidx.core.content.ContextCompat;

import app.res.anim.Colors;
import app.resources3.DrawableIds;
import app.resources3.StringIds;

import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;

/**
 * Icon, text and colour of an audit status: 0 waiting, 1 passed, 2 refused, 3 canceled.
 */
public class AuditStatusHelper {

    /**
     * The cases of each switch below are these constants. A new status needs a case in all three
     * methods, or it falls to their defaults.
     */
    public static final int STATUS_WAIT = 0;
    public static final int STATUS_PASSED = 1;
    public static final int STATUS_REFUSED = 2;
    public static final int STATUS_CANCELED = 3;

    /**
     * Waiting and unknown statuses have no icon (0 clears the image).
     */
    public static int getStatusIcon(int status) {
        switch (status) {
            case STATUS_PASSED:
                return DrawableIds.wb_icon_audit_status_passed;
            case STATUS_REFUSED:
                return DrawableIds.wb_icon_audit_status_refused;
            case STATUS_CANCELED:
                return DrawableIds.wb_icon_audit_status_canceled;
            default:
                return 0;
        }
    }

    /**
     * Resolved each time through the application context, so the text follows the app's current
     * resources.
     */
    public static String getStatusText(int status) {
        int resId;
        switch (status) {
            case STATUS_WAIT:
                resId = StringIds.wb_audit_status_wait;
                break;
            case STATUS_PASSED:
                resId = StringIds.wb_audit_status_passed;
                break;
            case STATUS_REFUSED:
                resId = StringIds.wb_audit_status_refused;
                break;
            case STATUS_CANCELED:
                resId = StringIds.wb_audit_status_canceled;
                break;
            default:
                // An unknown status returns an empty string and never reaches getString.
                return "";
        }
        return BaseApplication.getInstance().getString(resId);
    }

    /**
     * A colour value (not a resource id), for TextView.setTextColor.
     */
    public static int getStatusColor(int status) {
        int colorRes;
        switch (status) {
            case STATUS_WAIT:
                colorRes = Colors.base_color_FEAB00;
                break;
            case STATUS_PASSED:
                colorRes = Colors.base_color_5C7DF6;
                break;
            case STATUS_REFUSED:
                colorRes = Colors.base_color_F56C6C;
                break;
            // Canceled has no case of its own here, so it shares this default with unknown codes.
            // For example, status 3 and status 7 get the same colour.
            default:
                colorRes = Colors.color_999999;
                break;
        }
        return ContextCompat.getColor(BaseApplication.getInstance(), colorRes);
    }
}
