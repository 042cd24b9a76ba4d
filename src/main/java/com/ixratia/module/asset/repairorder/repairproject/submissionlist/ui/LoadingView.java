/*
 * Callback for ending a loading state or showing an error message.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui;

public interface LoadingView {

    void hideLoading();

    void showError(String message);
}
