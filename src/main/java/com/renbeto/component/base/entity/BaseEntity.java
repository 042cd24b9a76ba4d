package com.renbeto.component.base.entity;

import java.io.Serializable;

/**
 * Base of the serializable data beans.
 */
public class BaseEntity implements Serializable {

    /**
     * A free mark a list sets on its rows (the city list keeps the index letter here).
     */
    public String extra_flag;
}
