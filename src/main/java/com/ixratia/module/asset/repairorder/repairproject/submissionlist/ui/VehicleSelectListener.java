/*
 * Callbacks through which the brand, series and model filter fragments report a choice. The series
 * and model fragments pass null when their dimmed background is tapped.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui;

import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.BrandInfo;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.SeriesInfo;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.VehicleBrandInfo;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.VehicleModelInfo;

public interface VehicleSelectListener {

    void onBrandSelected(BrandInfo brandInfo);

    void onSeriesSelected(VehicleBrandInfo brandInfo, SeriesInfo seriesInfo);

    void onModelSelected(VehicleModelInfo vehicleModelInfo);
}
