/*
 * Runs the first step of the password update command. When the message-id request answers, it
 * builds an UpdatePasswordRequest from the device info, copies the returned message id and send
 * time into it, and sends it. An UpdatePasswordResultCallback handles that send and reads this
 * object's fields to poll the result. If the message-id request fails, the failure goes straight
 * to the listener through callbackError.
 */
package com.lorvalix.v2.sharecar.net;

import com.lorvalix.common.CRListener;
import com.lorvalix.common.bean.DeviceRequestInfo;
import com.lorvalix.v2.sharecar.net.mapi.GetMsgIdRequest;
import com.lorvalix.v2.sharecar.net.mapi.MapiBaseCallback;
import com.lorvalix.v2.sharecar.net.mapi.UpdatePasswordRequest;
import com.lorvalix.v2.sharecar.vo.MapiResponse;
import com.lorvalix.v2.sharecar.vo.MsgResponse;

class UpdatePasswordCallback extends MapiBaseCallback<MapiResponse<MsgResponse>> {
    final NetCommitRequest netCommitRequest;
    final DeviceRequestInfo info;
    final CRListener listener;
    /**
     * Used only by failure, so that a failed message-id request reports its own logs.
     */
    final GetMsgIdRequest msgIdRequest;

    UpdatePasswordCallback(NetCommitRequest netCommitRequest, DeviceRequestInfo info, CRListener listener, GetMsgIdRequest msgIdRequest) {
        this.netCommitRequest = netCommitRequest;
        this.info = info;
        this.listener = listener;
        this.msgIdRequest = msgIdRequest;
    }

    @Override
    public void success(MapiResponse<MsgResponse> entity) {
        final UpdatePasswordRequest updatePasswordAPI = new UpdatePasswordRequest(info);
        // If the body or its payload is missing, the password request is still sent, just without
        // a message id or send time.
        if (entity != null && entity.getRe() != null) {
            updatePasswordAPI.setMsgId(entity.getRe().getMsgId());
            updatePasswordAPI.setCommandSendTime(entity.getRe().getCommandSendTime());
        }

        MapiHelper.send(updatePasswordAPI, new UpdatePasswordResultCallback(this, updatePasswordAPI));
    }

    @Override
    public void failure(boolean isIOException, String msg) {
        netCommitRequest.callbackError(isIOException, msg, msgIdRequest.getLogs(), listener);
    }
}
