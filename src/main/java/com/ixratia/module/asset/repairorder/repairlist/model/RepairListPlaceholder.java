/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixratia.module.asset.repairorder.repairlist.model;

public class RepairListPlaceholder {
}
