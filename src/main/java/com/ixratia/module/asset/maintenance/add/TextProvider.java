/*
 * Single-method contract for anything that can supply a String on demand through getText().
 */
package com.ixratia.module.asset.maintenance.add;

public interface TextProvider {
    String getText();
}
