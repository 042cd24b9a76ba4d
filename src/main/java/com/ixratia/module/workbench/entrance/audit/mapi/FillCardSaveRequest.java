/*
 * Describes a request that saves a fill-card application. It carries the id of the missed punch
 * being filled, the reason text and a list of picture strings, and getUrlAction returns the save
 * action path.
 */
package com.ixratia.module.workbench.entrance.audit.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

import java.util.List;

public class FillCardSaveRequest extends MapiHttpRequest {

    private long lackCardId;

    private String fillCardReason;

    /**
     * Stored as the list passed in, so anything the caller adds or removes after construction also
     * appears in the request; it may also be null if the caller passes null.
     */
    private List<String> pics;

    public FillCardSaveRequest(ActivityFlagSettable flagSettable, long lackCardId, String fillCardReason, List<String> pics) {
        super(flagSettable);

        this.lackCardId = lackCardId;
        this.fillCardReason = fillCardReason;
        this.pics = pics;
    }

    @Override
    public String getUrlAction() {
        return "resource/bos/fillCard/saveFillCard";
    }

    public String getFillCardReason() {
        return fillCardReason;
    }

    public long getLackCardId() {
        return lackCardId;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setFillCardReason(String fillCardReason) {
        this.fillCardReason = fillCardReason;
    }

    public void setLackCardId(long lackCardId) {
        this.lackCardId = lackCardId;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }
}
