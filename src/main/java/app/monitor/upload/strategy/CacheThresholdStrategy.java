package app.monitor.upload.strategy;

import android.content.Context;

import app.common.network.NetworkChecker;
import com.sz.ucar.common.monitor.conf.CloudConfHolder;
import com.sz.ucar.common.monitor.conf.CloudConfManager;
import monitor.api.MonitorCore;

/**
 * Approves an upload when the cached record count reaches the configured database threshold, and
 * only while a network is available.
 */
public class CacheThresholdStrategy implements Strategy<Integer, Void> {
    @Override
    public boolean test(Integer count) {
        Context context = MonitorCore.getContext();
        // 无网络检查
        if (context != null && !NetworkChecker.isNetworkAvailable(context)) {
            return false;
        }
        boolean result = false;
        CloudConfHolder holder = CloudConfManager.getInstance().getConfig();
        if (holder != null) {
            // A count of 0 never passes, whatever the threshold. With a threshold of 50, a count
            // of 50 passes and 49 fails. Without a config the result stays false.
            if (count != 0 && count >= holder.getThresholdOfDB()) {
                result = true;
            }
        }
        return result;
    }
}
