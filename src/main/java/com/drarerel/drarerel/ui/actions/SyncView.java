/*
 * Callbacks that a sync screen implements for results and loading state.
 */
package com.drarerel.drarerel.ui.actions;

public interface SyncView {
    void onSyncSuccess();
    void onSyncError();

    void showLoading();
    void hideLoading();
}
