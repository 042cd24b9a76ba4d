package app.monitor.upload.strategy;

import app.monitor.upload.UploadManager;
import com.sz.ucar.common.monitor.conf.CloudConfHolder;
import com.sz.ucar.common.monitor.conf.CloudConfManager;

/**
 * Passes only for network type 1 and only when the configured upload interval has elapsed. With no
 * config it fails.
 */
public class IntervalStrategy implements Strategy<Integer, Void> {
    @Override
    public boolean test(Integer networkType) {
        if (networkType != 1) {
            return false;
        }
        boolean result = false;
        CloudConfHolder holder = CloudConfManager.getInstance().getConfig();
        if (holder != null) {
            result = UploadManager.isUploadOverdue(holder.getUploadIntervalInMillS());
        }
        return result;
    }

}
