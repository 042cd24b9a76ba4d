/*
 * Picks one host entry for a domain, and gives null when the list is null, empty or holds only
 * null or empty-host entries.
 */
package app.shared.net.config.selector;

import com.ixratia.ucar.httpplugin.common.HostEntry;

import java.util.List;

/**
 * 从域名的IP列表里选一个：取第一个有效项
 */
public class IpSelector {

    public static HostEntry select(List<HostEntry> ips) {
        if (ips == null) {
            return null;
        }
        for (HostEntry entry : ips) {
            if (entry != null && entry.getHost() != null && !entry.getHost().isEmpty()) {
                return entry;
            }
        }
        return null;
    }
}
