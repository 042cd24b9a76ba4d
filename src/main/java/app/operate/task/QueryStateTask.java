/*
 * Queries the vehicle state through QueryStateOperator and reports it under STATE; LockTask runs
 * one internally and reads its result as a ResponseCarState.
 */
package app.operate.task;

import com.sz.ucar.carlocklib.operate.QueryStateOperator;
import com.renbeto.component.bizbase.atomicoperate.utils.MonitorUtils;

public class QueryStateTask extends OperateTask {
    private QueryStateOperator queryStateOperator;

    public QueryStateTask(OperateConnection connection) {
        super(connection);

        queryStateOperator = new QueryStateOperator();
    }

    @Override
    protected void executeOperate() {
        queryStateOperator.queryState(17,connection.getRequestInfo());
    }

    @Override
    protected MonitorUtils.OperateType getOperateType() {
        return MonitorUtils.OperateType.STATE;
    }

    @Override
    protected void bindListener() {
        // Binding happens on every run, just before the query is sent.
        queryStateOperator.setListener(operateListener);
    }
}
