package app.dial.manual;

/**
 * 手动拨号命令接口.
 */
public interface DialInputCallback {
    /**
     * 用户确认拨打电话.
     *
     * @param phoneNumber
     */
    void onNumberConfirmed(String phoneNumber);
}
