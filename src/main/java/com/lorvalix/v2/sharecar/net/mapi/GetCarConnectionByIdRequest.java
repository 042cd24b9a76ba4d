/*
 * Sends memberId and vehicleId with the business cid to action/vcsapi/v1/getPassword; either one
 * left unset stays null and is left out of the encrypted payload.
 */
package com.lorvalix.v2.sharecar.net.mapi;

public class GetCarConnectionByIdRequest extends BusinessMapiBaseRequest {
    private Long memberId;
    private Long vehicleId;

    public Long getMemberId() {
        return memberId;
    }

    public Long getVehicleId() {
        return vehicleId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    protected String getUrlAction() {
        return "action/vcsapi/v1/getPassword";
    }
}
