/*
 * Converts a maintenance-list response into MaintenanceListRecord objects and maps four error
 * codes to positions 0 to 3 and back.
 */
package asset.maintenance.dialog;

import com.ixratia.module.asset.maintenance.main.mapi.MaintenanceItemInfo;
import com.ixratia.module.asset.maintenance.main.mapi.MaintenanceListResponse;
import com.ixratia.module.asset.maintenance.model.MaintenanceListRecord;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceListConverter {

    public static List<MaintenanceListRecord> toRecords(MapiHttpResponse<MaintenanceListResponse> res) {
        // Expects non-null content and list; the result is sized to the list and keeps its order,
        // one record per item.
        List<MaintenanceListRecord> list = new ArrayList<>(res.getContent().getMaintainList().size());
        for (MaintenanceItemInfo info : res.getContent().getMaintainList()) {
            list.add(MaintenanceListRecord.fromRsp(info));
        }
        return list;
    }

    /**
     * toErrorCode reverses this mapping, so toErrorCode(toStatusIndex(404)) returns 404 by way of
     * index 2; any other code gives -1, and toErrorCode(-1) gives -1 as well.
     */
    public static int toStatusIndex(int errCode) {
        switch (errCode) {
            case 402:
                return 0;
            case 401:
                return 1;
            case 404:
                return 2;
            case 403:
                return 3;
            default:
                return -1;
        }
    }

    public static int toErrorCode(int statusIndex) {
        switch (statusIndex) {
            case 0:
                return 402;
            case 1:
                return 401;
            case 2:
                return 404;
            case 3:
                return 403;
            default:
                return -1;
        }
    }
}
