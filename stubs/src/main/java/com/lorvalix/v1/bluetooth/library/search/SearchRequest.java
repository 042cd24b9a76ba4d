package com.lorvalix.v1.bluetooth.library.search;

/**
 * Stand-in for the BluetoothKit fork's SearchRequest (outside code, not served by a registry):
 * a BLE scan of a given length, repeated a given number of times.
 */
public class SearchRequest {
    private final int duration;
    private final int times;

    private SearchRequest(Builder builder) {
        this.duration = builder.duration;
        this.times = builder.times;
    }

    /**
     * Whole scan time in milliseconds: each scan's length times the number of scans.
     */
    public int getTotalDuration() {
        return duration * Math.max(times, 1);
    }

    public static class Builder {
        private int duration;
        private int times;

        public Builder searchBluetoothLeDevice(int duration, int times) {
            this.duration = duration;
            this.times = times;
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest(this);
        }
    }
}
