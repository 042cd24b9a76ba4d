/*
 * Response to the renewal check, holding a status code, the rent types the user may choose, a tip
 * text and an optional long-rent renewal plan. The status int is meant to be compared with the
 * four constants declared here. RentType entries can be sorted by their numeric type, and
 * LongRentPlanVo groups an amount to pay, a list of payment plan modes and a rent end time. An int
 * field left unset keeps the Java default of 0, which equals RENEWAL_FAIL.
 */
package com.ixratia.module.order.entrance.carorder.mapi.renewal;

import com.ixratia.module.order.entrance.carorder.mapi.LongRentConfirmMode;

import java.io.Serializable;
import java.util.List;

public class RenewalCarSureCheckResponse implements Serializable {

    /**
     * Each constant matches one value of the status field, so callers can switch on getStatus()
     * against these names instead of raw numbers.
     */
    public final static int RENEWAL_FAIL = 0;
    public final static int RENEWAL_CONFIRM = 1;
    public final static int RENEWAL_SELECT_RENT_TYPE = 2;
    public final static int RENEWAL_LONG_RENEWAL_RENT = 3;

    //1-续租确认，0-续租失败，2-选择费用类型，3-长租续租
    private int status;

    //租金计算方式 1-日租 2-餐租
    private List<RentType> rentTypeList;

    /**
     * Tip text returned alongside the check result.
     */
    private String renewalTips;

    public LongRentPlanVo getLongRentRenewalVo() {
        return longRentRenewalVo;
    }

    public void setLongRentRenewalVo(LongRentPlanVo longRentRenewalVo) {
        this.longRentRenewalVo = longRentRenewalVo;
    }

    /**
     * Declared after its accessors; it is null unless set, whatever the status is.
     */
    private LongRentPlanVo longRentRenewalVo;

    public String getRenewalTips() {
        return renewalTips;
    }

    public void setRenewalTips(String renewalTips) {
        this.renewalTips = renewalTips;
    }

    /**
     * One rentable pricing option: a display name, an amount as a string and a numeric type that
     * matches DAY_RENT or MEAL_RENT.
     */
    public static class RentType implements Comparable<RentType>, Serializable {

        public final static int DAY_RENT = 1;
        public final static int MEAL_RENT = 2;

        public String getRentAmount() {
            return rentAmount;
        }

        public void setRentAmount(String rentAmount) {
            this.rentAmount = rentAmount;
        }

        public String getRentName() {
            return rentName;
        }

        public void setRentName(String rentName) {
            this.rentName = rentName;
        }

        public int getRentType() {
            return rentType;
        }

        public void setRentType(int rentType) {
            this.rentType = rentType;
        }

        private String rentAmount;
        private String rentName;
        private int rentType;

        /**
         * Compares only rentType, so two entries of the same type compare as equal even when their
         * name or amount differs.
         */
        @Override
        public int compareTo(RentType another) {
            // A null argument sorts before this entry, because the method returns 1.
            if (another == null) {
                return 1;
            }
            if (this.rentType == another.rentType) {
                return 0;
            }
            // Ascending order by type: comparing type 1 with type 2 returns -1, so after sorting
            // the day rent entry comes before the meal rent entry.
            if (this.rentType > another.rentType) {
                return 1;
            }
            return -1;
        }
    }

    /**
     * Plan shown for the long-rent renewal case; the amount and the end time are kept as unparsed
     * strings.
     */
    public static class LongRentPlanVo implements Serializable {

        private String needPayAmount;

        public String getNeedPayAmount() {
            return needPayAmount;
        }

        public void setNeedPayAmount(String needPayAmount) {
            this.needPayAmount = needPayAmount;
        }

        public List<LongRentConfirmMode> getPayPlanList() {
            return payPlanList;
        }

        public void setPayPlanList(List<LongRentConfirmMode> payPlanList) {
            this.payPlanList = payPlanList;
        }

        public String getRentEndTime() {
            return rentEndTime;
        }

        public void setRentEndTime(String rentEndTime) {
            this.rentEndTime = rentEndTime;
        }

        private List<LongRentConfirmMode> payPlanList;

        private String rentEndTime;

    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<RentType> getRentTypeList() {
        return rentTypeList;
    }

    public void setRentTypeList(List<RentType> rentTypeList) {
        this.rentTypeList = rentTypeList;
    }
}
