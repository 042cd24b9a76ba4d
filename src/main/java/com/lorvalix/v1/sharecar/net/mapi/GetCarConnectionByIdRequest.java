/*
 * Has no constructor, so memberId and vehicleId come only from the setters; fields left unset stay
 * null, and Gson leaves them out of the encrypted JSON posted to getPassword.
 */
package com.lorvalix.v1.sharecar.net.mapi;

public class GetCarConnectionByIdRequest  extends MapiBaseRequest {
    private Long   memberId;
    private Long   vehicleId;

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
