/*
 * Wraps a QueryOilMileageResponse with two flags and a note. The flags start false and the note
 * null until set.
 */
package com.renbeto.component.bizbase.oilmileageconfirm.model;

import com.renbeto.component.bizbase.oilmileageconfirm.mapi.QueryOilMileageResponse;

public class OilMileageDraft {
    private boolean fixed;
    private boolean locked;

    private QueryOilMileageResponse response;

    private String note;


    public OilMileageDraft(QueryOilMileageResponse serverResponse) {
        // Keeps the caller's object by reference and has no setter. Later changes made through
        // that object show up here; passing response.clone() keeps them apart.
        this.response = serverResponse;
    }


    public boolean isFixed() {
        return fixed;
    }

    public boolean isLocked() {
        return locked;
    }

    public String getNote() {
        return note;
    }

    public QueryOilMileageResponse getResponse() {
        return response;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
