/*
 * Receiver that MonitorLog sends info, warning, debug and error messages to in place of Logcat
 * when one is set.
 */
package monitor.log;

public interface LogListener {

    /**
     * 记录信息日志
     */

    void info(String result);

    /**
     * 记录错误日志
     */

    void error(String result, Throwable tr);

    /**
     * 记录警告日志
     */

    void warn(String result);

    /**
     * 记录调试日志
     */

    void debug(String result);

}
