/*
 * Runs the second step of the password update command. If sending the UpdatePasswordRequest
 * succeeds, it starts status polling with car-state refresh turned off. A finished update then
 * reports code 0 with no payload, and a status-6 timeout reports 3032 instead of querying the car
 * state. If the send fails, it reports 3030 or 3031 through callbackError with the request's logs.
 */
package com.lorvalix.v2.sharecar.net;

import com.lorvalix.v2.sharecar.net.mapi.MapiBaseCallback;
import com.lorvalix.v2.sharecar.net.mapi.UpdatePasswordRequest;
import com.lorvalix.v2.sharecar.vo.MapiResponse;

import java.util.HashMap;

class UpdatePasswordResultCallback extends MapiBaseCallback<MapiResponse<HashMap>> {
    final UpdatePasswordRequest updatePasswordAPI;
    final UpdatePasswordCallback parent;

    UpdatePasswordResultCallback(UpdatePasswordCallback parent, UpdatePasswordRequest updatePasswordAPI) {
        this.parent = parent;
        this.updatePasswordAPI = updatePasswordAPI;
    }

    @Override
    public void success(MapiResponse<HashMap> entity) {
        this.parent.netCommitRequest.queryCommandExecuteResult(this.parent.info, updatePasswordAPI.getMsgId(), updatePasswordAPI.getLogs(), this.parent.listener, false);
    }

    @Override
    public void failure(boolean isIOException, String msg) {
        this.parent.netCommitRequest.callbackError(isIOException, msg, updatePasswordAPI.getLogs(), this.parent.listener);
    }
}
