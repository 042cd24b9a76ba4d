/*
 * Describes an employee's clocking: name, group, roles, schedule description and type, whether
 * out-of-area clocking is allowed, an exception message and a list of clock records. scheduleType
 * is compared with TYPE_REST, TYPE_NO_SHIFT or TYPE_SHIFT. Each ClockInfoBean's clockResult is
 * compared with its STATE_ constants and its clockType with TYPE_START or TYPE_STOP. Roles appear
 * both on the response and on each record, through the shared RolesBean type.
 */
package com.ixratia.module.workbench.entrance.attendance.mapi;

import java.io.Serializable;
import java.util.List;

public class GetClockInfoResponse implements Serializable {

    /**
     * 打卡记录列表
     */
    private List<ClockInfoBean> clockInfos;

    /**
     * 姓名
     */
    private String empName;

    /**
     * 异常时返回的信息
     */
    private String exceptionMsg;

    /**
     * 所属组名
     */
    private String groupName;

    /**
     * (打卡人)角色
     */
    private List<RolesBean> roles;

    /**
     * 班次信息或者休息时的名称
     */
    private String scheduleInfo;

    /**
     * 排班状态：休息、 （普通班次） 、（有起止点班次）
     */
    private int scheduleType;

    /**
     * 是否允许外勤
     */
    private boolean allowOutClock;

    /**
     * Null when never set, so code iterating the records must check first.
     */
    public List<ClockInfoBean> getClockInfos() {
        return clockInfos;
    }

    public String getEmpName() {
        return empName;
    }

    public String getExceptionMsg() {
        return exceptionMsg;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<RolesBean> getRoles() {
        return roles;
    }

    public String getScheduleInfo() {
        return scheduleInfo;
    }

    /**
     * Compare with TYPE_REST (0), TYPE_NO_SHIFT (1) or TYPE_SHIFT (2); an unset field reads 0,
     * which cannot be told apart from TYPE_REST.
     */
    public int getScheduleType() {
        return scheduleType;
    }

    public boolean isAllowOutClock() {
        return allowOutClock;
    }

    public void setAllowOutClock(boolean allowOutClock) {
        this.allowOutClock = allowOutClock;
    }

    public void setClockInfos(List<ClockInfoBean> clockInfos) {
        this.clockInfos = clockInfos;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public void setExceptionMsg(String exceptionMsg) {
        this.exceptionMsg = exceptionMsg;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setRoles(List<RolesBean> roles) {
        this.roles = roles;
    }

    public void setScheduleInfo(String scheduleInfo) {
        this.scheduleInfo = scheduleInfo;
    }

    public void setScheduleType(int scheduleType) {
        this.scheduleType = scheduleType;
    }
    /**
     * 休息
     */
    public static final int TYPE_REST = 0;
    /**
     * 普通班次
     */
    public static final int TYPE_NO_SHIFT = 1;
    /**
     * 有起止点班次
     */
    public static final int TYPE_SHIFT = 2;

    /**
     * One clock record. clockResult uses the STATE_ constants 0 to 9, where 6 to 9 are the
     * admin-corrected forms of normal (0), late (1), leave early (4) and missing clock (5).
     * clockType uses TYPE_START (0) or TYPE_STOP (1).
     */
    public static class ClockInfoBean implements Serializable {
        /**
         * 正常
         */
        public static final int STATE_NORMAL = 0;
        /**
         * 迟到
         */
        public static final int STATE_LATE = 1;
        /**
         * 严重迟到
         */
        public static final int STATE_SERIOUSLY_LATE = 2;
        /**
         * 上班迟到
         */
        public static final int STATE_LATE_FOR_WORK = 3;
        /**
         * 早退
         */
        public static final int STATE_LEAVE_EARLY = 4;
        /**
         * 缺卡
         */
        public static final int STATE_MISSING_CLOCK = 5;
        /**
         * 正常(管理员补卡)
         */
        public static final int STATE_NORMAL_BY_ADMIN = 6;
        /**
         * 迟到(管理员补卡)
         */
        public static final int STATE_LATE_BY_ADMIN = 7;
        /**
         * 早退(管理员补卡)
         */
        public static final int STATE_LEAVE_EARLY_BY_ADMIN = 8;
        /**
         * 缺卡(管理员补卡)
         */
        public static final int STATE_MISSING_CLOCK_BY_ADMIN = 9;
        /**
         * 开始班次打卡
         */
        public static final int TYPE_START = 0;
        /**
         * 结束班次打卡
         */
        public static final int TYPE_STOP = 1;
        /**
         * 打卡描述
         */
        private String clockDesc;
        /**
         * 打卡ID
         */
        private long clockId;
        /**
         * 打卡地点
         */
        private String clockPlace;
        /**
         * 打卡结果
         */
        private int clockResult;
        /**
         * 打卡时间
         */
        private String clockTime;
        /**
         * 打卡类型
         */
        private int clockType;
        /**
         * 打卡结果分钟数
         */
        private int minute;
        /**
         * 角色列表
         */
        private List<RolesBean> roles;
        /**
         * 班次ID或计划id
         */
        private long timePlanId;

        /**
         * clocked starts as true, so a record built without calling setClocked counts as clocked;
         * only an explicit setClocked(false) marks it as not clocked.
         */
        public boolean isClocked() {
            return clocked;
        }

        public void setClocked(boolean clocked) {
            this.clocked = clocked;
        }

        /**
         * 是否已打卡
         */
        private boolean clocked = true;

        public String getClockDesc() {
            return clockDesc;
        }

        public long getClockId() {
            return clockId;
        }

        public String getClockPlace() {
            return clockPlace;
        }

        /**
         * An unset result reads 0, the same as STATE_NORMAL.
         */
        public int getClockResult() {
            return clockResult;
        }

        public String getClockTime() {
            return clockTime;
        }

        /**
         * Reads 0, which is TYPE_START, when never set.
         */
        public int getClockType() {
            return clockType;
        }

        /**
         * Minute count tied to the result; it is stored as given, with no sign or range check.
         */
        public int getMinute() {
            return minute;
        }

        public List<RolesBean> getRoles() {
            return roles;
        }

        /**
         * Primitive long, so it reads 0 when absent.
         */
        public long getTimePlanId() {
            return timePlanId;
        }

        public void setClockDesc(String clockDesc) {
            this.clockDesc = clockDesc;
        }

        public void setClockId(long clockId) {
            this.clockId = clockId;
        }

        public void setClockPlace(String clockPlace) {
            this.clockPlace = clockPlace;
        }

        public void setClockResult(int clockResult) {
            this.clockResult = clockResult;
        }

        public void setClockTime(String clockTime) {
            this.clockTime = clockTime;
        }

        public void setClockType(int clockType) {
            this.clockType = clockType;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        public void setRoles(List<RolesBean> roles) {
            this.roles = roles;
        }

        public void setTimePlanId(long timePlanId) {
            this.timePlanId = timePlanId;
        }
    }

    /**
     * Role code and name pair, used both by the response-level roles list and by each
     * ClockInfoBean's roles.
     */
    public static class RolesBean implements Serializable {
        /**
         * 角色代码
         */
        private String code;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * 角色名称
         */
        private String name;
    }
}
