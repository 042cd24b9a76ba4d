/*
 * Wraps one host string, read from the key_host field of a JSON object or passed in directly
 * within the package. Entries compare and hash by that string, so they behave as values in lists
 * and hash sets.
 */
package com.ixratia.ucar.httpplugin.common;

import org.json.JSONObject;

/**
 * 映射表里的一个主机（域名或IP），json里为 {"key_host": "..."}
 */
public class HostEntry {

    private final String host;

    public HostEntry(JSONObject json) {
        // A null object and a missing key both leave host null.
        this.host = json == null ? null : json.optString("key_host", null);
    }

    HostEntry(String host) {
        this.host = host;
    }

    public String getHost() {
        return host;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HostEntry)) {
            return false;
        }
        String other = ((HostEntry) o).host;
        // Two entries with null hosts are equal, and hashCode gives 0 for null to keep the two
        // methods consistent.
        return host == null ? other == null : host.equals(other);
    }

    @Override
    public int hashCode() {
        return host == null ? 0 : host.hashCode();
    }
}
