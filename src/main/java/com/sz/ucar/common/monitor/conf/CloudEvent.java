package com.sz.ucar.common.monitor.conf;

import java.io.Serializable;

/**
 * One event entry of the cloud config, kept by event code.
 */
public class CloudEvent implements Serializable {
}
