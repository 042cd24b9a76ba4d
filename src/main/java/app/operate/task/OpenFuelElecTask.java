/*
 * Sends an open-fuel-and-power command through OpenFuelElecOperator and reports it under the
 * OPENFUELELEC type.
 */
package app.operate.task;

import com.sz.ucar.carlocklib.operate.OpenFuelElecOperator;
import com.renbeto.component.bizbase.atomicoperate.utils.MonitorUtils;

public class OpenFuelElecTask extends OperateTask {
    private OpenFuelElecOperator openFuelElecOperator;

    public OpenFuelElecTask(OperateConnection connection) {
        super(connection);
        openFuelElecOperator = new OpenFuelElecOperator();
    }

    @Override
    protected void executeOperate() {
        if (connection != null) {
            openFuelElecOperator.openFuelElec(connection.getRequestInfo());
        }
    }

    @Override
    protected MonitorUtils.OperateType getOperateType() {
        return MonitorUtils.OperateType.OPENFUELELEC;
    }

    @Override
    protected void bindListener() {
        // Rebound on every run, so the operator's result passes through the base listener that
        // reports it and forwards it.
        openFuelElecOperator.setListener(operateListener);
    }
}
