/*
 * Holds the next date returned by the next-time query, as a string.
 */
package com.ixratia.module.asset.telriro.mapi;

import java.io.Serializable;

public class AnnualGetNextTimeResponse implements Serializable {
    private String nextMot;

    public String getNextMot() {
        return nextMot;
    }

    public void setNextMot(String nextMot) {
        this.nextMot = nextMot;
    }
}
