/*
 * Sends only deviceNo to resource/vcsapi/v1/getMsgId under the default cid.
 */
package com.lorvalix.v2.sharecar.net.mapi;

public class GetMsgIdRequest extends MapiBaseRequest{
    private String deviceNo;

    public GetMsgIdRequest(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    @Override
    protected String getUrlAction() {
        return "resource/vcsapi/v1/getMsgId";
    }
}
