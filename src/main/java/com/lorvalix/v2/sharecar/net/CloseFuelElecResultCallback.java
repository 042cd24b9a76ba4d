/*
 * Runs the second step of the close fuel/electric command. If sending the OilElecRequest succeeds,
 * it starts status polling with that request's message id and logs, with car-state refresh turned
 * on. If the send fails, it reports 3030 or 3031 through callbackError with the request's logs.
 * The response body itself is never read.
 */
package com.lorvalix.v2.sharecar.net;

import com.lorvalix.v2.sharecar.net.mapi.MapiBaseCallback;
import com.lorvalix.v2.sharecar.net.mapi.OilElecRequest;
import com.lorvalix.v2.sharecar.vo.MapiResponse;

import java.util.HashMap;

class CloseFuelElecResultCallback extends MapiBaseCallback<MapiResponse<HashMap>> {
    final OilElecRequest closeOilRequest;
    final CloseFuelElecCallback parent;

    CloseFuelElecResultCallback(CloseFuelElecCallback parent, OilElecRequest closeOilRequest) {
        this.parent = parent;
        this.closeOilRequest = closeOilRequest;
    }


    @Override
    public void success(MapiResponse<HashMap> entity) {
        parent.netCommitRequest.queryCommandExecuteResult(parent.info, closeOilRequest.getMsgId(), closeOilRequest.getLogs(), parent.listener, true);
    }

    @Override
    public void failure(boolean isIOException, String msg) {
        parent.netCommitRequest.callbackError(isIOException, msg, closeOilRequest.getLogs(), parent.listener);
    }
}
