/*
 * Three static final int constants, copied into callers at compile time.
 */
package app.resources2;

/**
 * 释义：对应原来的R.array
 */
public final class ArrayRes {

  public static final int base_week_arr = 2130903040;
  public static final int sdk_utils_amap_poi_types = 2130903041;
  public static final int wo_work_oder_issue_group = 2130903042;
}
