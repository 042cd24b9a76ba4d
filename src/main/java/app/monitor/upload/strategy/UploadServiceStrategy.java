/*
 * Approves an upload once the configured upload interval has passed since the last upload, as long
 * as a network is available.
 */
package app.monitor.upload.strategy;

import android.content.Context;
import android.content.Intent;

import app.common.network.NetworkChecker;
import app.monitor.upload.UploadManager;
import com.sz.ucar.common.monitor.conf.CloudConfHolder;
import com.sz.ucar.common.monitor.conf.CloudConfManager;
import com.sz.ucar.common.monitor.service.UploadService;
import monitor.api.MonitorCore;

/**
 * When the interval has passed and a context exists, it also starts UploadService as a side effect
 * of the test, before returning true.
 */
public class UploadServiceStrategy implements Strategy<Boolean, Void> {
    @Override
    public boolean test(Boolean interval) {
        // 无网络检查
        Context context = MonitorCore.getContext();
        if (context != null && !NetworkChecker.isNetworkAvailable(MonitorCore.getContext())) {
            return false;
        }
        boolean result = false;
        CloudConfHolder holder = CloudConfManager.getInstance().getConfig();
        if (holder != null) {
            // True when now minus lastUploadTime exceeds the configured interval in milliseconds;
            // a missing config leaves it false.
            result = UploadManager.isUploadOverdue(holder.getUploadIntervalInMillS());
            if (result) {
                // With a null context the test still returns true but starts no service.
                if (context != null) {
                    Intent i = new Intent(context, UploadService.class);
                    context.startService(i);
                }
            }
        }
        return result;
    }

}
