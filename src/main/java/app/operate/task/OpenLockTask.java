/*
 * Unlocks the vehicle through OpenLockOperator, reported under the UNLOCK type with the event name
 * car_oper_lib_open_lock.
 */
package app.operate.task;

import com.sz.ucar.carlocklib.operate.OpenLockOperator;
import com.renbeto.component.bizbase.atomicoperate.utils.MonitorUtils;

public class OpenLockTask extends OperateTask {
    private OpenLockOperator openLockOperator;

    public OpenLockTask(OperateConnection connection) {
        super(connection);
        openLockOperator = new OpenLockOperator();
    }

    @Override
    protected void executeOperate() {
        openLockOperator.openLock(17,connection.getRequestInfo());
    }

    @Override
    protected MonitorUtils.OperateType getOperateType() {
        return MonitorUtils.OperateType.UNLOCK;
    }

    @Override
    protected void bindListener() {
        // Called by the base start just before executeOperate, each time the task runs.
        openLockOperator.setListener(operateListener);
    }
}
