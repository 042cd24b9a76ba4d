/*
 * Event posted by PermissionActivity that carries the result code, the requested permissions and
 * the first denied permission, or null.
 */
package com.sz.ucar.common.permission.impl;

public class PermissionResult{

    public int resultCode;
    public String[] permissions;
    public String deniedPermission;

    public PermissionResult(int resultCode, String[] permissions, String deniedPermission){
        this.resultCode = resultCode;
        this.permissions = permissions;
        this.deniedPermission = deniedPermission;
    }
}
