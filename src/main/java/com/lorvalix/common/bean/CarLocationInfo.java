package com.lorvalix.common.bean;

import java.io.Serializable;

/**
 * The car position that queryLocationInfo hands to its listener as the server sends it.
 */
public class CarLocationInfo implements Serializable {
}
