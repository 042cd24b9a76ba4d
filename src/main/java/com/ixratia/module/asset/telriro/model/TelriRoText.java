/*
 * Groups six text values as public fields with no methods, so callers read and write them
 * directly.
 */
package com.ixratia.module.asset.telriro.model;

public class TelriRoText {
    public String firstText;

    public String secondText;

    public String thirdText;

    public String fourthText;

    public String fifthText;

    public String sixthText;
}
