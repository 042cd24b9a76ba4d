/*
 * Mutable holder for one reverse geocode result, filled through its setters and read through its
 * getters. Unset coordinates stay 0.0 and unset address parts stay null. getAddress and
 * getFormatAddress read the same field.
 */
package com.sz.ucar.commonsdk.map.amap.geocode;

/**
 * Result of a reverse geocode: the point and its address parts.
 */
public class GeocodeAddress {

    /**
     * Both coordinates default to 0.0 until set, so an unset point looks like a point at 0, 0.
     */
    private double latitude;
    private double longitude;
    private String province;
    private String city;
    private String district;
    /**
     * Also returned by getAddress, so setting it changes what both getters return.
     */
    private String formatAddress;
    private String street;
    private String streetNumber;
    private String cityCode;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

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

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * The formatted address of the point.
     */
    public String getAddress() {
        return formatAddress;
    }
}
