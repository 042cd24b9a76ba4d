/*
 * Draws a weighted random boolean from one shared Random.
 */
package com.lorvalix.v1.sharecar.mock;

import java.util.Random;

public class WeightRandon {
  private static Random random = new Random();

  public static Boolean genRondonBool(int weight0, int weight1) {
    Integer total = weight0 + weight1;
    Integer r = random.nextInt(total);
    Integer r0 = 0;
    // r is uniform in 0..total-1, so weights 3 and 1 give true for r from 0 to 2, three times in
    // four; a total of zero or less makes nextInt throw.
    if (r0 <= r && r < r0 + weight0) {
      return true;
    } else {
      return false;
    }
  }
}
