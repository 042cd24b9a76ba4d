/*
 * Runs a list of ConfigLoaders as a chain. Each link hands the current loader a link for the next
 * index, so a loader can return its own holder or delegate by calling proceed on that link.
 */
package com.sz.ucar.common.monitor.conf;

import java.util.List;

public final class ConfigLoaderChain implements ConfigLoader.LoaderChain{
  private List<ConfigLoader> loaders;
  private int index;

  public ConfigLoaderChain(List<ConfigLoader> loaders, int index) {
    this.loaders = loaders;
    this.index = index;
  }

  @Override
  public CloudConfHolder proceed() {
    // Reached when the last loader delegates, or when the list is empty; either case throws
    // AssertionError.
    if(index >= loaders.size())
    {
      throw new AssertionError();
    }
    // The next link is made before the load call, so the loader already has it if it wants to
    // delegate.
    ConfigLoader.LoaderChain next = new ConfigLoaderChain(loaders, index + 1);
    ConfigLoader loader = loaders.get(index);
    CloudConfHolder holder = loader.load(next);
    // A loader may not return null; the message names the loader so the failing one can be found.
    if(null == holder){
      throw new NullPointerException("loader " + loader + " return null");
    }
    return holder;
  }
}
