package com.ixratia.ucar.httpplugin.common;

/**
 * Receives one host string per call to onHost.
 */
public interface HostCallback {
    void onHost(String host);
}
