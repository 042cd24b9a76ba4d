/*
 * Serializable profile of the logged-in employee: department, distributor name and account type,
 * contact details, employee type, and an optional nested MiddleNoManageVO. It holds no logic; each
 * field has one getter and one setter.
 */
package com.ixratia.module.personalcenter.entrance.personal.mapi;

import java.io.Serializable;

/**
 * 功能描述：获取用户信息返回类
 *
 */
public class PersonalResponse implements Serializable {

    private String deptName;//"自营：海口XX门店；加盟：三亚XX门店；其它：总公司",
    /**
     * Held as a String even though the codes are numeric, so compare it against "1", "2" or "3"
     * rather than ints.
     */
    private String distributorAccountType;//渠道类型 (登录账号属于的渠道类型，1：自营，2：加盟，3：直营)
    private String distributorName;//"账号所属渠道名称",

    /*
    "empEmail": "员工邮箱，如果没有取手机号",
    "empMobile": "员工手机号",
    "empName": "员工姓名",
    "empType": 4
        员工类型
        1:内部员工
        2:拍档员工
        3:个人会员
        4:临时司机
        5:代驾
        6:推荐人'
        7: 拍档调派人员（检修/拍照/洗车等）'

    */
    private String empEmail;
    private String empId;
    private String empMobile;
    private String empName;
    /**
     * An int, so a missing value reads as 0, which is outside the 1–7 codes listed above.
     */
    private int empType;
    /**
     * Null until set, so check it before reading its fields.
     */
    private MiddleNoManageVO middleNoManageVO;

    public String getDeptName() {
        return deptName;
    }

    public String getDistributorAccountType() {
        return distributorAccountType;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public String getEmpEmail() {
        return empEmail;
    }

    public String getEmpId() {
        return empId;
    }

    public String getEmpMobile() {
        return empMobile;
    }

    public String getEmpName() {
        return empName;
    }

    public int getEmpType() {
        return empType;
    }

    public MiddleNoManageVO getMiddleNoManageVO() {
        return middleNoManageVO;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDistributorAccountType(String distributorAccountType) {
        this.distributorAccountType = distributorAccountType;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public void setEmpEmail(String empEmail) {
        this.empEmail = empEmail;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setEmpMobile(String empMobile) {
        this.empMobile = empMobile;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public void setEmpType(int empType) {
        this.empType = empType;
    }

    public void setMiddleNoManageVO(MiddleNoManageVO middleNoManageVO) {
        this.middleNoManageVO = middleNoManageVO;
    }
}
