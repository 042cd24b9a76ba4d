/*
 * Empty Serializable type with no fields, so the save call's result carries no data beyond its
 * type.
 */
package com.ixratia.module.main.push.firmpush.mapi;

import java.io.Serializable;

public class FirmPushSaveResponse implements Serializable {

}
