/*
 * Immutable pair of a login-required flag and a token, both fixed by the constructor and only
 * readable afterwards.
 */
package com.ixratia.module.asset.allocate.detail.mapi;

public class MapiCallContext {
    private boolean loginRequired;
    private String token;

    public MapiCallContext(boolean loginRequired, String token) {
        this.loginRequired = loginRequired;
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public boolean isLoginRequired() {
        return loginRequired;
    }
}
