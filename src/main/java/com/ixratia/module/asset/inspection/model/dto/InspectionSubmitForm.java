/*
 * Plain holder for a submission's remark and image list, with public fields and no checks.
 */
package com.ixratia.module.asset.inspection.model.dto;

import java.util.List;

public class InspectionSubmitForm {
    public String remark;

    public List<String> imageList;
}
