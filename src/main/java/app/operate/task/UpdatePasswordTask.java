/*
 * Runs UpdatePasswordOperator's password update with the connection's request info, reported under
 * UPDATEPASSWORD, whose event name is the base class default.
 */
package app.operate.task;

import com.sz.ucar.carlocklib.operate.UpdatePasswordOperator;
import com.renbeto.component.bizbase.atomicoperate.utils.MonitorUtils;

public class UpdatePasswordTask extends OperateTask {
    private UpdatePasswordOperator updatePasswordOperator;

    public UpdatePasswordTask(OperateConnection connection) {
        super(connection);

        updatePasswordOperator = new UpdatePasswordOperator();
    }

    @Override
    protected void executeOperate() {
        // Request info is non-null here, because the base start calls this only after it is set.
        updatePasswordOperator.updatePassword(connection.getRequestInfo());
    }

    @Override
    protected MonitorUtils.OperateType getOperateType() {
        return MonitorUtils.OperateType.UPDATEPASSWORD;
    }

    @Override
    protected void bindListener() {
        updatePasswordOperator.setListener(operateListener);
    }
}
