/*
 * Runs the first step of the open-lock command. When the message-id request answers, it builds a
 * LockCarRequest with command code 101, copies the returned message id and send time into it, and
 * sends it. An OpenLockResultCallback handles that send and reads this object's fields to poll the
 * result. If the message-id request fails, the failure goes straight to the listener through
 * callbackError.
 */
package com.lorvalix.v2.sharecar.net;

import com.lorvalix.common.CRListener;
import com.lorvalix.common.bean.DeviceRequestInfo;
import com.lorvalix.v2.sharecar.net.mapi.GetMsgIdRequest;
import com.lorvalix.v2.sharecar.net.mapi.LockCarRequest;
import com.lorvalix.v2.sharecar.net.mapi.MapiBaseCallback;
import com.lorvalix.v2.sharecar.vo.MapiResponse;
import com.lorvalix.v2.sharecar.vo.MsgResponse;

class OpenLockCallback extends MapiBaseCallback<MapiResponse<MsgResponse>> {
    final NetCommitRequest netCommitRequest;
    final DeviceRequestInfo info;
    final CRListener listener;
    /**
     * Used only by failure, so that a failed message-id request reports its own logs.
     */
    final GetMsgIdRequest msgIdRequest;

    OpenLockCallback(NetCommitRequest netCommitRequest, DeviceRequestInfo info, CRListener listener, GetMsgIdRequest msgIdRequest) {
        this.netCommitRequest = netCommitRequest;
        this.info = info;
        this.listener = listener;
        this.msgIdRequest = msgIdRequest;
    }

    @Override
    public void success(MapiResponse<MsgResponse> entity) {
        final LockCarRequest openCarRequest = new LockCarRequest(info, 101);
        // If the body or its payload is missing, the lock command is still sent, just without a
        // message id or send time.
        if (entity != null && entity.getRe() != null) {
            openCarRequest.setMsgId(entity.getRe().getMsgId());
            openCarRequest.setCommandSendTime(entity.getRe().getCommandSendTime());
        }

        MapiHelper.send(openCarRequest, new OpenLockResultCallback(this, openCarRequest));
    }

    @Override
    public void failure(boolean isIOException, String msg) {
        netCommitRequest.callbackError(isIOException, msg, msgIdRequest.getLogs(), listener);
    }
}
