/*
 * Base for one remote vehicle operation. start wraps the work in a retry runnable. When request
 * info is present, the runnable binds the subclass operator to operateListener, stamps startTime
 * and calls executeOperate. Without request info, it asks the connection for a token and runs the
 * same runnable again once one arrives. operateListener reports a monitor event and an operate
 * record, then forwards the result to the caller's ResultCallback.
 */
package app.operate.task;

import com.sz.ucar.carlocklib.listener.OperateListener;
import com.lorvalix.common.bean.DeviceRequestInfo;
import com.renbeto.component.bizbase.atomicoperate.utils.MonitorUtils;

import app.callback2.DeviceRequestCallback;
import app.callback2.ResultCallback;

abstract public class OperateTask {
    protected OperateConnection connection;
    protected ResultCallback resultCallback;
    /**
     * Set just before executeOperate and passed to the operate report when the result arrives;
     * subclasses may reset it before a delayed command.
     */
    protected long startTime;

    public OperateTask(OperateConnection connection) {
        this.connection = connection;
    }

    public void start() {
        retryTask = new Runnable() {
            @Override
            public void run() {
                if (connection.getRequestInfo() != null) {
                    bindListener();
                    startTime = System.currentTimeMillis();
                    executeOperate();
                } else {
                    connection.requestToken(tokenCallback);
                }
            }
        };
        retryTask.run();
    }

    /**
     * Rebuilt on each start and reused by tokenCallback, so a token that arrives runs the most
     * recently started operation again.
     */
    private Runnable retryTask;

    public void setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    protected abstract void bindListener();

    private DeviceRequestCallback tokenCallback = new DeviceRequestCallback() {
        @Override
        public void onDeviceRequest(DeviceRequestInfo info, String message) {
            // A token failure ends the task with code 999, the connection's message and an empty
            // event id; the operator is not bound or run.
            if (info != null) {
                retryTask.run();
            } else {
                if (resultCallback != null) {
                    resultCallback.onResult(999, message, null, "");
                }
            }
        }
    };

    protected OperateListener operateListener = new OperateListener() {
        @Override
        public void onResult(int what, String msg, Object data, String eventId) {
            // Reporting happens before the caller hears the result, and it runs even when no
            // result callback is set.
            MonitorUtils.reportEvent(toEventName(getOperateType()), eventId);
            MonitorUtils.reportOperate(connection.getConnectionInfo(), OperateTask.this.getOperateType(),
                    what, startTime);
            if (resultCallback != null) {
                resultCallback.onResult(what, msg, data, eventId);
            }
        }

        @Override
        public void onOperationTypeAndResult(int operationType, int result) {

        }
    };

    private String toEventName(MonitorUtils.OperateType operateType) {
        String eventName;
        // UPDATEPASSWORD and any type not listed fall through to the default password event name.
        switch (operateType) {
            case LOCK:
                eventName = "car_oper_lib_lock";
                break;
            case UNLOCK:
                eventName = "car_oper_lib_open_lock";
                break;
            case LOCATION:
                eventName = "car_oper_lib_car_location";
                break;
            case OILMILEAGE:
                eventName = "car_oper_lib_oil_mileage";
                break;
            case STATE:
                eventName = "car_oper_lib_car_status";
                break;
            case OPENFUELELEC:
                eventName = "car_oper_lib_open_fuel_elec";
                break;
            case CLOSEFUELELEC:
                eventName = "car_oper_lib_close_fuel_elec";
                break;
            case FLASH:
                eventName = "car_oper_lib_flash";
                break;
            default:
                eventName = "car_oper_lib_update_password";
                break;
        }
        return eventName;
    }

    protected abstract MonitorUtils.OperateType getOperateType();

    protected abstract void executeOperate();
}
