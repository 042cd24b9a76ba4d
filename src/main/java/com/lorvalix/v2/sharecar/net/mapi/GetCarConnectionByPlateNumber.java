package com.lorvalix.v2.sharecar.net.mapi;

/**
 * Connection info of the car with this plate number, from the same service as
 * GetCarConnectionByIdRequest, under the business cid.
 */
public class GetCarConnectionByPlateNumber extends BusinessMapiBaseRequest {
    private String plateNumber;

    public GetCarConnectionByPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    @Override
    protected String getUrlAction() {
        return "action/vcsapi/v1/getPassword";
    }
}
