/*
 * Ends any chain without calling it, returning a holder around the builder's default settings.
 */
package com.sz.ucar.common.monitor.conf;

/**
 * @Describe 缺省配置加载器
 */

public class DefaultConfigLoader implements ConfigLoader {
  @Override
  public CloudConfHolder load(LoaderChain chain) {
    return new CloudConfHolder(new CloudConf.CloudConfBuilder().build());
  }
}
