/*
 * Sends a close-fuel-and-power command to the vehicle through CloseFuelElecOperator, and reports
 * it under the CLOSEFUELELEC type.
 */
package app.operate.task;

import com.sz.ucar.carlocklib.operate.CloseFuelElecOperator;
import com.renbeto.component.bizbase.atomicoperate.utils.MonitorUtils;

public class CloseFuelElecTask extends OperateTask {
    private CloseFuelElecOperator closeOperator;

    public CloseFuelElecTask(OperateConnection connection) {
        super(connection);
        closeOperator = new CloseFuelElecOperator();
    }

    @Override
    protected void executeOperate() {
        if (connection != null) {
            closeOperator.closeFuelElec(connection.getRequestInfo());
        }
    }

    @Override
    protected MonitorUtils.OperateType getOperateType() {
        return MonitorUtils.OperateType.CLOSEFUELELEC;
    }

    @Override
    protected void bindListener() {
        // Bound again on every run, so the operator's result passes through the shared listener
        // that reports it and forwards it to the caller.
        closeOperator.setListener(operateListener);
    }
}
