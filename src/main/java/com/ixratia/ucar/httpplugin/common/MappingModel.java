/*
 * Pairs one domain entry with a list of IP entries that starts with the IP given to the
 * constructor; the public list can take more.
 */
package com.ixratia.ucar.httpplugin.common;

import java.util.ArrayList;

/**
 * 一个域名与它的IP列表
 */
public class MappingModel {

    public HostEntry domain;
    public ArrayList<HostEntry> ips = new ArrayList<>();

    public MappingModel(String domain, String ip) {
        this.domain = new HostEntry(domain);
        this.ips.add(new HostEntry(ip));
    }
}
