/*
 * Runs the second step of the car-state sync command. If sending the SyncDeviceInfoRequest
 * succeeds, it starts status polling with that request's message id and logs, with car-state
 * refresh turned on. A finished or timed-out sync therefore ends with a fresh car-state query. If
 * the send fails, it reports 3030 or 3031 through callbackError.
 */
package com.lorvalix.v2.sharecar.net;

import com.lorvalix.v2.sharecar.net.mapi.MapiBaseCallback;
import com.lorvalix.v2.sharecar.net.mapi.SyncDeviceInfoRequest;
import com.lorvalix.v2.sharecar.vo.MapiResponse;

import java.util.HashMap;

class SyncCarStateResultCallback extends MapiBaseCallback<MapiResponse<HashMap>> {
    final SyncDeviceInfoRequest syncDeviceInfoAPI;
    final SyncCarStateCallback parent;

    SyncCarStateResultCallback(SyncCarStateCallback parent, SyncDeviceInfoRequest syncDeviceInfoAPI) {
        this.parent = parent;
        this.syncDeviceInfoAPI = syncDeviceInfoAPI;
    }

    @Override
    public void success(MapiResponse<HashMap> entity) {
        parent.netCommitRequest.queryCommandExecuteResult(parent.info, syncDeviceInfoAPI.getMsgId(), syncDeviceInfoAPI.getLogs(), parent.listener, true);
    }

    @Override
    public void failure(boolean isIOException, String msg) {
        parent.netCommitRequest.callbackError(isIOException, msg, syncDeviceInfoAPI.getLogs(), parent.listener);
    }
}
