package com.amap.api.services.geocoder;

/**
 * Stand-in for the AMap search SDK's forward-geocode answer (the SDK is served by no registry);
 * the stand-in geocoder never makes one.
 */
public class GeocodeResult {
}
