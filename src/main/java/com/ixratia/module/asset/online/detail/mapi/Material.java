/*
 * Wraps a single certificate flag; because it is a primitive boolean it reads false until set.
 */
package com.ixratia.module.asset.online.detail.mapi;

import java.io.Serializable;

public class Material implements Serializable {
    private boolean certificate;

    public boolean isCertificate() {
        return certificate;
    }

    public void setCertificate(boolean certificate) {
        this.certificate = certificate;
    }
}
