/*
 * Feedback submission request holding a description, an image list and device details. appType is
 * fixed in the constructor rather than chosen by the caller, and getUrlAction names the submit
 * action.
 */
package com.ixratia.module.personalcenter.entrance.personal.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

import java.util.List;

public class FeedbackRequest extends MapiHttpRequest {

    private String description;//"反馈描述",
    private List<String> imageList;
    private String appType;
    private String appVersion;
    private String phoneModel;
    private String phoneSystem;

    public FeedbackRequest(ActivityFlagSettable settable, String description, List<String> imageList, String appVersion, String phoneModel, String phoneSystem) {
        super(settable);
        this.description = description;
        // The caller's list is kept by reference, so later changes to it show through here.
        this.imageList = imageList;
        // Hard-coded platform tag; callers cannot pass a different one.
        this.appType = "android";
        this.appVersion = appVersion;
        this.phoneModel = phoneModel;
        this.phoneSystem = phoneSystem;
    }

    @Override
    public String getUrlAction() {
        return "resource/bos/feedback/submit";
    }
}
