/*
 * Tree node for a failure reason: a boxed id that may be null, a display name, and child reasons
 * of the same type, so reasons can nest to any depth. A reason without children has a null or
 * empty subReasons list.
 */
package com.ixratia.module.asset.transferuser.mapi;

import java.io.Serializable;
import java.util.List;

public class FailureReason implements Serializable {
    private Integer id;
    private String name;
    private List<FailureReason> subReasons;

    public Integer getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public List<FailureReason> getSubReasons() {
        return this.subReasons;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubReasons(List<FailureReason> subReasons) {
        this.subReasons = subReasons;
    }
}
