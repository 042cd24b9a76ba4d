/*
 * Keeps one shared CloudConfHolder in a singleton. load builds a loader list that holds just the
 * default loader, then schedules a task that runs the loader chain from index 0, stores the holder
 * and then calls the optional callback. getConfig returns null until that task has stored a
 * result.
 */
package com.sz.ucar.common.monitor.conf;

import android.content.Context;

import app.concurrent.Scheduler;

import java.util.ArrayList;
import java.util.List;

public class CloudConfManager {

  private CloudConfHolder config;

  private static final CloudConfManager INSTANCE = new CloudConfManager();
  private CloudConfManager(){}

  public static CloudConfManager getInstance(){
    return INSTANCE;
  }

  public void load(Context context, final LoadCallback callback)
  {
    // Declared final so the scheduled Runnable can capture it. It must hold at least one loader,
    // or the chain throws AssertionError.
    final List<ConfigLoader> loaders = new ArrayList<>();
    loaders.add(new DefaultConfigLoader());

    Scheduler.create().schedule(new Runnable() {
      @Override
      public void run() {
        ConfigLoader.LoaderChain chain = new ConfigLoaderChain(loaders, 0);
        // The field is set before the callback runs, so getConfig called inside onLoaded returns
        // the same holder the callback gets.
        config = chain.proceed();
        if(null != callback){
          callback.onLoaded(config);
        }
      }
    });
  }

  public CloudConfHolder getConfig() {
    return this.config;
  }

  public interface LoadCallback {
    void onLoaded(CloudConfHolder config);
  }
}
