package com.lorvalix.v2.sharecar.mock;

import java.util.Random;

public class WeightRandon {
    private static Random random = new Random();

    /**
     * 根据权重生成随机Boolean值
     * @param trueC true出现的权重
     * @param falseC false出现的权重
     * @return 生成的Boolean值
     */
    static public Boolean genRondonBool(int trueC, int falseC) {
        // nextInt throws IllegalArgumentException unless the sum is positive. With weights 3 and
        // 1, draws 0 to 2 give true, so true comes up 3 times in 4.
        Integer sum = falseC+trueC;//计算随机值范围0至上限值
        Integer randon = random.nextInt(sum);
        Integer start = 0;//左闭区间的起点
        //右开区间的2个终点，合起来一共是0至sum
        if(start <= randon && randon < start+trueC) {
            return true;
        }
        return false;
    }
}
