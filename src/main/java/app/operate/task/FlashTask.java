/*
 * Makes the vehicle flash through FlashOperator and reports it under the FLASH type; the base
 * class fetches request info first when it is missing.
 */
package app.operate.task;

import com.sz.ucar.carlocklib.operate.FlashOperator;
import com.renbeto.component.bizbase.atomicoperate.utils.MonitorUtils;

public class FlashTask extends OperateTask {
    FlashOperator flashOperator;

    public FlashTask(OperateConnection connection) {
        super(connection);
        flashOperator = new FlashOperator();
    }

    @Override
    protected void executeOperate() {
        flashOperator.flashCar(17,connection.getRequestInfo());
    }

    @Override
    protected MonitorUtils.OperateType getOperateType() {
        return MonitorUtils.OperateType.FLASH;
    }

    @Override
    protected void bindListener() {
        flashOperator.setListener(operateListener);
    }
}
