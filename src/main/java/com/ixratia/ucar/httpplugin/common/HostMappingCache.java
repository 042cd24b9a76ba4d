/*
 * Process-wide cache of domain-to-IP mappings, parsed from a JSON string stored under "mappings"
 * in the "http_plugin" SharedPreferences. The singleton constructor attempts the load, and
 * loadMappings retries later only while the list is still null, as when NetConfig has no context
 * yet. resolveIps maps a domain entry to one chosen IP through IpSelector, findDomainsByIp
 * performs the reverse lookup, and isTrustedHost checks a separate array of host names.
 */
package com.ixratia.ucar.httpplugin.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.net.config.NetConfig;
import app.shared.net.config.selector.IpSelector;

public class HostMappingCache {
    /**
     * Null means not yet loaded; once parsed, even to an empty list, it is kept and never reread.
     */
    private ArrayList<MappingModel> mappings = null;
    private String[] trustedHosts = null;
    private static HostMappingCache instance;

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    synchronized public static HostMappingCache getInstance() {
        if (instance == null) {
            instance = new HostMappingCache();
        }
        return instance;
    }

    private HostMappingCache() {
        loadMappings();
    }

    /**
     * 解析映射记录 JSON 数组，每条记录包含 "key_domain" 对象和 "key_ips" 对象数组。
     */
    private ArrayList<MappingModel> parseMappings(String jsonMappings) {
        ArrayList<MappingModel> mappingModels = new ArrayList<>();
        // A missing or empty stored string yields an empty list rather than null.
        if (TextUtils.isEmpty(jsonMappings)) {
            return mappingModels;
        }
        try {
            JSONArray jsonArray = new JSONArray(jsonMappings);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                JSONObject keyDomain = (JSONObject) jsonObject.opt("key_domain");
                // The empty placeholder fields are replaced once the domain and IP list are
                // parsed.
                MappingModel mappingModel = new MappingModel("","");
                HostEntry domain = new HostEntry(keyDomain);
                ArrayList<HostEntry> ips = new ArrayList<>();
                JSONArray keyIps = (JSONArray) jsonObject.opt("key_ips");
                for (int j = 0; j < keyIps.length(); j++) {
                    Object o = keyIps.get(j);
                    HostEntry ip = new HostEntry((JSONObject) o);
                    ips.add(ip);
                }
                mappingModel.domain = domain;
                mappingModel.ips = ips;
                mappingModels.add(mappingModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mappingModels;
    }

    public HostEntry resolveIps(HostEntry host) {
        if (mappings == null || host == null) {
            return null;
        }
        for (MappingModel model : mappings) {
            HostEntry entry = model.domain;
            // 匹配到域名后从其 IP 列表中选取一个
            if (entry != null && entry.equals(host)) {
                return IpSelector.select(model.ips);
            }
        }
        return null;
    }

    public boolean isTrustedHost(String validHost) {
        if (trustedHosts == null || validHost == null || trustedHosts.length == 0) {
            return false;
        }

        boolean isTrusted = false;
        for (String trustedHost : trustedHosts) {
            // Matching is exact and case-sensitive.
            if (validHost.equals(trustedHost)) {
                isTrusted = true;
                break;
            }
        }
        return isTrusted;
    }

    public ArrayList<String> findDomainsByIp(String validIp) {
        ArrayList<String> domains = new ArrayList<>();
        if (TextUtils.isEmpty(validIp)) {
            return domains;
        }
        // Goes through loadMappings so the reverse lookup still works if the context was
        // unavailable at construction.
        ArrayList<MappingModel> models = loadMappings();
        if (models == null) {
            return domains;
        }
        for (MappingModel model : models) {
            for (HostEntry entry : model.ips) {
                // A domain is added once per matching IP, so repeated IPs produce duplicate
                // domains.
                if (validIp.equals(entry.getHost())) {
                    domains.add(model.domain.getHost());
                }
            }
        }
        return domains;
    }

    public ArrayList<MappingModel> loadMappings() {
        // Without a context the load is skipped and null is returned, letting a later call try
        // again.
        if (mappings == null && NetConfig.getContext() != null) {
            SharedPreferences preferences = NetConfig.getContext().getSharedPreferences("http_plugin", Context.MODE_PRIVATE);

            String json = preferences.getString("mappings", "");
            mappings = parseMappings(json);
        }
        return mappings;
    }
}
