/*
 * Address parts the stub geocoder answers with; strings start empty and the street part as an
 * empty StreetNumber, not null.
 */
package com.amap.api.services.geocoder;

/**
 * Stand-in for the AMap search SDK's reverse-geocoded address (the SDK is served by no registry):
 * the parts a test or run gives the stand-in geocoder.
 */
public class RegeocodeAddress {

    private String province = "";
    private String city = "";
    private String cityCode = "";
    private String district = "";
    private String formatAddress = "";
    private StreetNumber streetNumber = new StreetNumber();

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public void setFormatAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public StreetNumber getStreetNumber() {
        return streetNumber;
    }

    public void setStreetNumber(StreetNumber streetNumber) {
        this.streetNumber = streetNumber;
    }
}
