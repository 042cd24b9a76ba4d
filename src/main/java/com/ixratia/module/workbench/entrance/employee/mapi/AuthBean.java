/*
 * Holds one authority entry: a code, a name and an integer checked flag. The flag can be read and
 * written either as the raw int or as a boolean.
 */
package com.ixratia.module.workbench.entrance.employee.mapi;

import java.io.Serializable;

public class AuthBean implements Serializable {
    private String authorityCode;
    private String authorityName;
    /**
     * Raw flag value as stored; isChecked() treats only 1 as checked.
     */
    private int isChecked;

    public String getAuthorityCode() {
        return authorityCode;
    }

    public String getAuthorityName() {
        return authorityName;
    }

    public int getIsChecked() {
        return isChecked;
    }

    /**
     * Only exactly 1 counts as checked, so 0, 2 or -1 all give false.
     */
    public boolean isChecked() {
        return isChecked == 1;
    }

    public void setAuthorityCode(String authorityCode) {
        this.authorityCode = authorityCode;
    }

    public void setAuthorityName(String authorityName) {
        this.authorityName = authorityName;
    }

    /**
     * Maps true to 1 and false to 0, so a value set here reads back the same through isChecked().
     */
    public void setChecked(boolean checked) {
        isChecked = checked ? 1 : 0;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }
}
