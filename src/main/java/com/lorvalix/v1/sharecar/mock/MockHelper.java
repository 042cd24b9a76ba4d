/*
 * Answers a CRListener with values stored in MockManager when MockManager's mock mode is on, in
 * place of a real operation. Each of the four methods checks getModel() first. When it is true,
 * the method calls onOperationTypeAndResult and then result on the listener and returns true. When
 * it is false, the method leaves the listener untouched and returns false. The car-state methods
 * also fill a ResponseCarState: mockCarState from the plain getters, mockNetworkCarState from the
 * getNet and isNet getters.
 */
package com.lorvalix.v1.sharecar.mock;

import com.lorvalix.common.CRListener;
import com.lorvalix.common.MockManager;
import com.lorvalix.common.bean.ResponseCarState;

public class MockHelper {
    public static boolean mock(CRListener listener) {
        if (MockManager.getInstance().getModel() == true) {
            listener.onOperationTypeAndResult(1,
                    MockManager.getInstance().getCode());
            // No state or extra data is attached, so the listener gets only the code and the
            // message mock_result.
            listener.result(MockManager.getInstance().getCode(), "mock_result", null, null);
            return true;
        }
        return false;
    }

    public static boolean mockCarState(CRListener listener) {
        if (MockManager.getInstance().getModel() == true) {
            int code = MockManager.getInstance().getCode();
            ResponseCarState response = new ResponseCarState();
            response.lockClose = MockManager.getInstance().getLockClose();
            response.doorClose = MockManager.getInstance().getDoorClose();
            response.accOpen = MockManager.getInstance().isAccOn();
            // The plain variants pass 1 as the first argument and the getCode value; the network
            // variants pass 0 and the getNetCode value.
            listener.onOperationTypeAndResult(1,
                    MockManager.getInstance().getCode());
            listener.result(code, "mock_result", response, null);
            return true;
        }
        return false;
    }

    public static boolean mockNetworkCarState(CRListener listener) {
        if (MockManager.getInstance().getModel() == true) {
            ResponseCarState response = new ResponseCarState();
            response.lockClose = MockManager.getInstance().isNetLockClose();
            response.doorClose = MockManager.getInstance().isNetDoorClose();
            response.accOpen = MockManager.getInstance().isNetAccOn();
            listener.onOperationTypeAndResult(0,
                    MockManager.getInstance().getNetCode());
            // This is the only method that reports the message mock_error; mockNetworkResult uses
            // mock_result with the same code.
            listener.result(MockManager.getInstance().getNetCode(), "mock_error",
                    response, null);
            return true;
        }
        return false;
    }

    public static boolean mockNetworkResult(CRListener listener) {
        if (MockManager.getInstance().getModel() == true) {
            listener.onOperationTypeAndResult(0,
                    MockManager.getInstance().getNetCode());
            listener.result(MockManager.getInstance().getNetCode(), "mock_result", null, null);
            return true;
        }
        return false;
    }
}
