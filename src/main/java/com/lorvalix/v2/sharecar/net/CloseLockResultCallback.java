/*
 * Runs the second step of the close-lock command. If sending the LockCarRequest succeeds, it
 * starts status polling with that request's message id and logs, with car-state refresh turned on.
 * If the send fails, it reports 3030 or 3031 through callbackError with the request's logs. The
 * response body is not read.
 */
package com.lorvalix.v2.sharecar.net;

import com.lorvalix.v2.sharecar.net.mapi.LockCarRequest;
import com.lorvalix.v2.sharecar.net.mapi.MapiBaseCallback;
import com.lorvalix.v2.sharecar.vo.MapiResponse;

import java.util.HashMap;

class CloseLockResultCallback extends MapiBaseCallback<MapiResponse<HashMap>> {
    final LockCarRequest closeCarRequest;
    final CloseLockCallback parent;

    CloseLockResultCallback(CloseLockCallback parent, LockCarRequest closeCarRequest) {
        this.parent = parent;
        this.closeCarRequest = closeCarRequest;
    }

    @Override
    public void success(MapiResponse<HashMap> entity) {
        parent.netCommitRequest.queryCommandExecuteResult(parent.info, closeCarRequest.getMsgId(), closeCarRequest.getLogs(), parent.listener, true);
    }

    @Override
    public void failure(boolean isIOException, String msg) {
        parent.netCommitRequest.callbackError(isIOException, msg, closeCarRequest.getLogs(), parent.listener);
    }
}
