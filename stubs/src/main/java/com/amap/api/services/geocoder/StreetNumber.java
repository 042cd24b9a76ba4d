package com.amap.api.services.geocoder;

/**
 * Stand-in for the AMap search SDK's street-and-number part of an address (the SDK is served by
 * no registry).
 */
public class StreetNumber {

    private String street = "";
    private String number = "";

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
