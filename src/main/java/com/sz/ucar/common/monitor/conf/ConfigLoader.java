package com.sz.ucar.common.monitor.conf;

/**
 * One step of loading the cloud config; a loader may hand over to the next one through the chain.
 */
public interface ConfigLoader {

    CloudConfHolder load(LoaderChain chain);

    interface LoaderChain {
        CloudConfHolder proceed();
    }
}
