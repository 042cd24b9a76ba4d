/*
 * Short-circuits car operations when MockManager's model flag is on. In that case each method
 * notifies the given CRListener, first through onOperationTypeAndResult and then through result,
 * using values read from the MockManager singleton, and returns true; otherwise it touches nothing
 * and returns false. The two non-network methods pass 1 and MockManager's code, while the two
 * network methods pass 0 and its net code. The car-state variants also build a ResponseCarState
 * from the mock lock, door and ACC flags and hand it to result.
 */
package com.lorvalix.v2.sharecar.mock;

import com.lorvalix.common.CRListener;
import com.lorvalix.common.MockManager;
import com.lorvalix.common.bean.ResponseCarState;

public class MockHelper {


    /**
     * Mock 模式下直接回调操作结果
     * @param crListener 待通知的监听器
     * @return 是否处于 Mock 模式
     */
    public static boolean mock(CRListener crListener) {
        if(MockManager.getInstance().getModel()) {
            crListener.onOperationTypeAndResult(1, MockManager.getInstance().getCode());
            crListener.result(MockManager.getInstance().getCode(), "mock_result", null,
                    null);
            return true;
        }
        return false;
    }

    /**
     * Mock 模式下回调操作结果及车辆状态
     * @param crListener 待通知的监听器
     * @return 是否处于 Mock 模式
     */
    public static boolean mockCarState(CRListener crListener) {
        if(MockManager.getInstance().getModel()) {
            int code = MockManager.getInstance().getCode();
            // A fresh ResponseCarState is built on each call, so listeners never share one
            // instance across calls.
            ResponseCarState carState = new ResponseCarState();
            carState.lockClose = MockManager.getInstance().getLockClose();
            carState.doorClose = MockManager.getInstance().getDoorClose();
            carState.accOpen = MockManager.getInstance().isAccOn();
            crListener.onOperationTypeAndResult(1, MockManager.getInstance().getCode());
            crListener.result(code, "mock_result", carState,
                    null);
            return true;
        }
        return false;
    }

    /**
     * Mock 模式下回调网络结果及车辆状态
     * @param crListener 待通知的监听器
     * @return 是否处于 Mock 模式
     */
    public static boolean mockNetworkCarState(CRListener crListener) {
        if(MockManager.getInstance().getModel()) {
            ResponseCarState netCarState = new ResponseCarState();
            netCarState.lockClose = MockManager.getInstance().isNetLockClose();
            netCarState.doorClose = MockManager.getInstance().isNetDoorClose();
            netCarState.accOpen = MockManager.getInstance().isNetAccOn();
            crListener.onOperationTypeAndResult(0, MockManager.getInstance().getNetCode());
            // Unlike the other three methods, the message passed here is "mock_error", even though
            // the code still comes from getNetCode.
            crListener.result(MockManager.getInstance().getNetCode(), "mock_error", netCarState,
                    null);
            return true;
        }
        return false;
    }

    /**
     * Mock 模式下回调网络结果
     * @param crListener 待通知的监听器
     * @return 是否处于 Mock 模式
     */
    public static boolean mockNetworkResult(CRListener crListener) {
        if(MockManager.getInstance().getModel()) {
            crListener.onOperationTypeAndResult(0, MockManager.getInstance().getNetCode());
            crListener.result(MockManager.getInstance().getNetCode(), "mock_result", null,
                    null);
            return true;
        }
        return false;
    }
}
