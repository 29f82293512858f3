/*
 * Starts email, Google, Facebook and quick-register requests on the auth service, and stores the
 * session when one succeeds. Each request shows progress first. The three login kinds share one
 * LoginUserCallback, while quick registration gets its own QuickRegisterCallback. Both callbacks
 * end in saveSession, which stores the auth token and replaces the local user records before
 * telling the view.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.api.UserDataBundle;
import com.drarerel.drarerel.api.request.SignupRequest;
import com.drarerel.drarerel.api.request.SocialLoginRequest;
import com.drarerel.drarerel.api.service.AuthService;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.models.NotificationSettings;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.UserParameters;

import java.util.Locale;

import retrofit.Callback;
import retrofit.client.Header;
import retrofit.client.Response;

public class LoginPresenter {
    /**
     * A single instance serves every login call, since the callback keeps no per-request state.
     */
    private Callback<UserDataBundle> userCallback = new LoginUserCallback(this);

    LoginView view;

    private AuthService authService;

    public LoginPresenter(LoginView view, AuthService authService) {
        this.view = view;
        this.authService = authService;
    }

    /**
     * Takes the value of the first header whose name equals "x-auth-token" exactly, case included;
     * if no header matches, the stored token is left as it was. The old settings, parameters and
     * user are deleted before the new ones are saved, so records from a previous account do not
     * remain.
     */
    void saveSession(UserDataBundle bundle, Response response) {
        for (Header header : response.getHeaders()) {
            if ("x-auth-token".equals(header.getName())) {
                AppPreferences.setToken(header.getValue());
                break;
            }
        }

        NotificationSettings.deleteSettings();
        UserParameters.deleteExisting();
        User.deleteCurrentUser();

        bundle.user.save();
        bundle.params.save();
        bundle.settings.save();

        view.onLoginSuccess();
    }

    public void loginWithEmail(String email, String password) {
        view.showProgress();
        authService.loginEmail(email, password, userCallback);
    }

    public void loginWithGoogle(String idToken) {
        view.showProgress();

        // Only the language code is sent, such as "de" on a German device, together with the fixed
        // platform string "android".
        String locale = Locale.getDefault().getLanguage();
        authService.loginGoogle(new SocialLoginRequest(idToken, locale, "android"), userCallback);
    }

    public void loginWithFacebook(String token) {
        view.showProgress();

        String locale = Locale.getDefault().getLanguage();
        authService.loginFacebook(new SocialLoginRequest(token, locale, "android"), userCallback);
    }

    public void quickRegister(String email, boolean fromInvite) {
        view.showProgress();

        // SignupRequest takes the platform before the locale, which is the reverse of
        // SocialLoginRequest's order.
        String locale = Locale.getDefault().getLanguage();
        authService.quickRegister(
                new SignupRequest(email, "android", locale),
                new QuickRegisterCallback(this, fromInvite)
        );
    }
}
