/*
 * Value object of host-supplied report fields with no setters; MonitorCore.startMonitor reads
 * every field at start-up.
 */
package monitor.api;

public class ReportInfo {
    /**
     * code 应用ID
     * name 渠道
     * pageId 版本信息
     */
    private String title;
    /**
     * code is an int; startMonitor stores it as text for the app name.
     */
    private int code;
    private String pageId;
    private String name;
    private String userId;
    private String carId;
    private String remark;

    /**
     * Arguments are taken in the order code, name, pageId, userId, carId, remark, which differs
     * from the field order.
     */
    public ReportInfo(int code, String name, String pageId, String userId, String carId, String remark) {
        this.code = code;
        this.name = name;
        this.pageId = pageId;
        this.userId = userId;
        this.carId = carId;
        this.remark = remark;
    }

    public String getTitle() {
        return title;
    }


    public int getCode() {
        return code;
    }

    public String getPageId() {
        return pageId;
    }

    public String getName() {
        return name;
    }

    public String getUserId() {
        return userId;
    }

    public String getCarId() {
        return carId;
    }

    public String getRemark() {
        return remark;
    }
}
