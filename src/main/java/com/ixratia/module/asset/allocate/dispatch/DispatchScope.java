/*
 * The three employee scopes offered as dispatch tabs, each pairing a numeric type with a title
 * string resource. The types 0, 1 and 2 follow declaration order.
 */
package com.ixratia.module.asset.allocate.dispatch;

import android.content.Context;

import app.res.anim.StringIds;

enum DispatchScope {
    ALL(0, StringIds.asset_allocate_dispatch_all),
    ASSET(1, StringIds.asset_allocate_dispatch_asset),
    OPERATE(2, StringIds.asset_allocate_dispatch_operate),
    ;

    DispatchScope(int type, int textRes) {
        this.textRes = textRes;
        this.type = type;
    }

    private int textRes;
    private int type;

    public String getName(Context context) {
        return context.getString(textRes);
    }

    public int getType() {
        return type;
    }

    /**
     * A linear search over all values. For example, getByType(1) returns ASSET, and a type with no
     * match, such as 5, returns null.
     */
    public static DispatchScope getByType(int type) {
        for (DispatchScope scope : values()) {
            if (scope.type == type) {
                return scope;
            }
        }
        return null;
    }
}
