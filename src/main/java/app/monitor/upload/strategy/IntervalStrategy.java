package app.monitor.upload.strategy;

import app.monitor.upload.UploadManager;
import com.sz.ucar.common.monitor.conf.CloudConfHolder;
import com.sz.ucar.common.monitor.conf.CloudConfManager;
import com.sz.ucar.common.monitor.conf.network.NetworkObserver;

/**
 * Passes only on wifi (NetworkObserver.TYPE_WIFI) and only when the configured upload interval has
 * elapsed. With no config it fails.
 */
public class IntervalStrategy implements Strategy<Integer, Void> {
    @Override
    public boolean test(Integer networkType) {
        if (networkType != NetworkObserver.TYPE_WIFI) {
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
