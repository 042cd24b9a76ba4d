/*
 * Runs the second step of the open-lock command. If sending the LockCarRequest succeeds, it starts
 * status polling with that request's message id and logs, with car-state refresh turned on. If the
 * send fails, it reports 3030 or 3031 through callbackError with the request's logs. The response
 * body is not read.
 */
package com.lorvalix.v2.sharecar.net;

import com.lorvalix.v2.sharecar.net.mapi.LockCarRequest;
import com.lorvalix.v2.sharecar.net.mapi.MapiBaseCallback;
import com.lorvalix.v2.sharecar.vo.MapiResponse;

import java.util.HashMap;

class OpenLockResultCallback extends MapiBaseCallback<MapiResponse<HashMap>> {
    final LockCarRequest openCarRequest;
    final OpenLockCallback parent;

    OpenLockResultCallback(OpenLockCallback parent, LockCarRequest openCarRequest) {
        this.parent = parent;
        this.openCarRequest = openCarRequest;
    }

    @Override
    public void success(MapiResponse<HashMap> entity) {
        parent.netCommitRequest.queryCommandExecuteResult(parent.info, openCarRequest.getMsgId(), openCarRequest.getLogs(), parent.listener, true);
    }

    @Override
    public void failure(boolean isIOException, String msg) {
        parent.netCommitRequest.callbackError(isIOException, msg, openCarRequest.getLogs(), parent.listener);
    }
}
