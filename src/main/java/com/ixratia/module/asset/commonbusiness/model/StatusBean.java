/*
 * Abstract contract for models that expose a numeric status and its display text.
 */
package com.ixratia.module.asset.commonbusiness.model;

import java.io.Serializable;

public abstract class StatusBean implements Serializable {
    public abstract int getStatus();

    public abstract String getStatusStr();
}
