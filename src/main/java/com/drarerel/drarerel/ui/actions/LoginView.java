/*
 * Lets a presenter drive a login screen's progress and result states.
 */
package com.drarerel.drarerel.ui.actions;

public interface LoginView {
    void showProgress();

    void hideProgress();

    void onLoginSuccess();
    void onLoginError(int statusCode);
    void onUserError(int statusCode);
}
