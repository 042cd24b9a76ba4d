/*
 * Ranks log content as HIGH, NORMAL or LOW with short levels 100, 50 and 0, and maps any short
 * level back to one of these three.
 */
package com.sz.ucar.common.monitor.conf;

import java.io.Serializable;

/**
 * @Describe 日志内容优先级
 */
public enum Priority implements Serializable {
  HIGH((short) 100), NORMAL((short) 50), LOW((short) 0);

  private short level;

  private Priority(short leval){
    this.level = leval;
  }

  public short getLevel() {
    return level;
  }

  @Override
  public String toString() {
    // Joins name and level with no separator, e.g. "HIGH100".
    return name() + level;
  }

  /**
   * 埋点优先级设置规则
   * */
  public static Priority valueOf(short level){
    if(level >= 100) return HIGH;
    if(level >= 50) return NORMAL;
    return LOW;
  }
}
