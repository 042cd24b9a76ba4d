/*
 * Common contract the utilities call on a toast, whichever implementation shows it.
 */
package app.toast.impl;

public interface ToastDisplay {

    ToastDisplay setDisplayDuration(int n);

    void show();

    void setIconVisible(boolean iconVisible);

    void setType(int type);

}
