/*
 * Lifecycle flag shared by MonitorCore, read and written under the class lock; it starts at 4, and
 * every change is logged.
 */
package monitor.api;

import monitor.log.MonitorLog;

public class MonitorState {
    // 1 初始化中, 2 已启动, 3 停止中, 4 已停止
    private static int state = 4;

    public static synchronized int getState() {
        return state;
    }

    public static synchronized void setState(int newState) {
        MonitorLog.debug("Monitor set new State: " + newState);
        state = newState;
    }
}
