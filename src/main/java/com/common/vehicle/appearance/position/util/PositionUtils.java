package com.common.vehicle.appearance.position.util;

/**
 * Reads the numeric index of an appearance position, as stored in an issue's position text.
 */
public class PositionUtils {

    /**
     * A missing or non-numeric position sorts last.
     */
    public static int parsePosition(String position) {
        try {
            return Integer.parseInt(position.trim());
        } catch (RuntimeException e) {
            return Integer.MAX_VALUE;
        }
    }
}
