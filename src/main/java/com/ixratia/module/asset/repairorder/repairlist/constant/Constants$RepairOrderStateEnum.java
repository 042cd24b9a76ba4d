/*
 * Maps the integer repair order status codes to enum constants, each with a Chinese display label.
 * getOrderStatusDescribe scans values() for the label and returns null for an unknown code.
 * getRepairOrderStatus picks the constant through a switch and falls back to WAIT_ASSIGN.
 */
package com.ixratia.module.asset.repairorder.repairlist.constant;

public enum Constants$RepairOrderStateEnum {
    /**
     * Codes are not sequential and do not follow declaration order, so lookups must match on the
     * code, never on ordinal().
     */
    WAIT_ASSIGN(18, "待分配"),
    ALREADY_ASSIGN(19, "已分配"),
    WAIT_SUBMIT(11, "待提交方案"),
    REPAIRING(4, "维修中"),
    WAIT_EXAMINE(2, "待审核"),
    BACK_EXAMINE(3, "审核退回"),
    REPAIR_END(7, "维修单结束"),
    ALREADY_END(8, "已取消");

    private int repairOrderStatus;
    private String repairOrderStatusDescription;

    Constants$RepairOrderStateEnum(int repairOrderStatus, String repairOrderStatusDescription) {
        this.repairOrderStatus = repairOrderStatus;
        this.repairOrderStatusDescription = repairOrderStatusDescription;
    }

    public static String getOrderStatusDescribe(int repairOrderStatus) {
        for (Constants$RepairOrderStateEnum statusEnum : Constants$RepairOrderStateEnum.values()) {
            if (repairOrderStatus == statusEnum.getRepairOrderStatus()) {
                return statusEnum.getRepairOrderStatusDescription();
            }
        }
        // Reached for any code with no constant, e.g. 5 or 0, so callers must handle null.
        return null;
    }

    public int getRepairOrderStatus() {
        return repairOrderStatus;
    }

    public String getRepairOrderStatusDescription() {
        return repairOrderStatusDescription;
    }

    public static Constants$RepairOrderStateEnum getRepairOrderStatus(int status) {
        switch (status) {
            case 2:
                return WAIT_EXAMINE;
            case 3:
                return BACK_EXAMINE;
            case 4:
                return REPAIRING;
            case 7:
                return REPAIR_END;
            case 8:
                return ALREADY_END;
            case 11:
                return WAIT_SUBMIT;
            case 18:
                return WAIT_ASSIGN;
            case 19:
                return ALREADY_ASSIGN;
            // Unknown codes also land here. That includes 0, which RepairListFragment reads when
            // its arguments lack "repair_state".
            default:
                return WAIT_ASSIGN;
        }
    }
}
