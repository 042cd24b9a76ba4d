/*
 * Maps a numeric command mode to one of the commit request objects held by the shared car manager.
 * Callers pick BLE, net or a combined order by passing one of the four mode constants to build.
 */
package com.lorvalix.common.commit;

import com.lorvalix.common.UShareCarManager;

public class CommitManager {

    /**
     * Mode values accepted by build; 16 to 19 each select a different getter on the car manager.
     */
    public static final int COMMAND_MODE_BLE = 16;
    public static final int COMMAND_MODE_NET = 17;
    public static final int COMMAND_MODE_BLE_NET = 18;
    public static final int COMMAND_MODE_NET_BLE = 19;

    /**
     * Any value outside 16 to 19, such as 0, takes the default branch and gets the same request as
     * COMMAND_MODE_BLE_NET. The result can only be null if the chosen getter returns null.
     */
    public static ICommitRequest build(int commandMode) {
        ICommitRequest commitRequest = null;
        switch (commandMode) {
            case COMMAND_MODE_BLE:
                commitRequest = UShareCarManager.getUShareCar().getBleCommitRequest();
                break;
            case COMMAND_MODE_NET:
                commitRequest = UShareCarManager.getUShareCar().getNetCommitRequest();
                break;
            case COMMAND_MODE_BLE_NET:
                commitRequest = UShareCarManager.getUShareCar().getBleNetCommitRequest();
                break;
            case COMMAND_MODE_NET_BLE:
                commitRequest = UShareCarManager.getUShareCar().getNetBleCommitRequest();
                break;
            default:
                commitRequest = UShareCarManager.getUShareCar().getBleNetCommitRequest();
                break;
        }
        return commitRequest;
    }
}
