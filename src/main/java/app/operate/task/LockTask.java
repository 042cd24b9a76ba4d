/*
 * Locks the vehicle, checking the doors first unless the unit is of type BW. A BW unit gets the
 * lock command straight away. Other units run an inner QueryStateTask on the same connection, and
 * its result goes to lockCallback. That callback reports open doors, reports a car that is already
 * locked, or sends the lock command. The lock command's own result reaches the caller through the
 * base listener.
 */
package app.operate.task;

import com.sz.ucar.carlocklib.operate.LockCarOperator;
import com.lorvalix.common.bean.ResponseCarState;
import com.renbeto.component.bizbase.atomicoperate.utils.MonitorUtils;

import app.callback2.ResultCallback;

public class LockTask extends OperateTask {
    LockCarOperator lockOperator;
    QueryStateTask stateTask;

    public LockTask(OperateConnection connection) {
        super(connection);
        lockOperator = new LockCarOperator();
        // Field initializers run right after super(connection) and before this body, so
        // lockCallback is already set when it is handed to the inner task.
        stateTask = new QueryStateTask(connection);
        stateTask.setResultCallback(lockCallback);
    }

    @Override
    protected void executeOperate() {
        if (connection != null) {
            if (connection.isBwUnit()) {
                startTime = System.currentTimeMillis();
                lockOperator.lockCar(17, connection.getRequestInfo());
            } else {
                stateTask.start();
            }
        }
    }

    private ResultCallback lockCallback = new ResultCallback() {
        @Override
        public void onResult(int code, String message, Object data, String eventId) {
            // With no result callback set nothing happens at all, not even the lock command.
            if (resultCallback != null) {
                if (code == 0) {
                    // A code of 0 is taken to mean data is a ResponseCarState.
                    ResponseCarState state = (ResponseCarState) data;
                    if (!state.doorClose) {
                        resultCallback.onResult(5027, "请关闭所有车门", null, eventId);
                        return;
                    } else if (!state.lockClose) {
                        // The timer is reset here because the lock is sent only after the state
                        // query, long after the base start stamped it.
                        startTime = System.currentTimeMillis();
                        lockOperator.lockCar(17, connection.getRequestInfo());
                    } else {
                        resultCallback.onResult(0, "车门已落锁", null, eventId);
                    }
                } else {
                    resultCallback.onResult(code, message, data, eventId);
                }
            }
        }
    };

    @Override
    protected MonitorUtils.OperateType getOperateType() {
        return MonitorUtils.OperateType.LOCK;
    }

    @Override
    protected void bindListener() {
        lockOperator.setListener(operateListener);
    }
}
