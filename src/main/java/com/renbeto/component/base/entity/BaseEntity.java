package com.renbeto.component.base.entity;

import java.io.Serializable;

/**
 * Base of the serializable data beans.
 */
public class BaseEntity implements Serializable {
}
