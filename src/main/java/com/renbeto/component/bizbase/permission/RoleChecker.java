/*
 * Returns true only when every requested code is carried by some role in the list; each code
 * counts once if any role matches it, and the count must equal the number of codes.
 */
package com.renbeto.component.bizbase.permission;

import java.util.List;

public class RoleChecker {

    /**
     * 是否包含全部指定的角色编码
     */
    public static boolean hasAllRoles(List<RoleBean> roles, String... codes) {
        boolean result = false;
        // A null role list or no codes at all gives false rather than true.
        if (roles == null || codes.length == 0) {
            return result;
        }
        int count = 0;
        for (String code : codes) {
            for (RoleBean roleBean : roles) {
                if (roleBean.getCode() != null && roleBean.getCode().equals(code)) {
                    count++;
                    break;
                }
            }
        }
        if (count == codes.length) {
            result = true;
        }
        return result;
    }
}
