/*
 * Shares one local server per class loader across tests, sets the URL properties before every
 * request, and offers raw HTTP helpers for seeding accounts and sessions. await and frame pump the
 * Robolectric main looper so callbacks of the app's async calls run inside the test thread.
 */
package com.drarerel.drarerel;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import server.ReplacementServer;

/**
 * Starts the replacement server once for the test run, points the app's base URLs at it
 * (the settings ApiModule reads), seeds accounts over HTTP and waits for the app's async work.
 */
public final class TestServer {
  /**
   * Static, so the server lives as long as this class's loader and is reused by every test in that
   * sandbox.
   */
  private static ReplacementServer server;
  private static String url;

  private TestServer() {
  }

  /**
   * Synchronized so two callers cannot both see a null server and start two.
   */
  public static synchronized String start() throws IOException {
    if (server == null) {
      server = ReplacementServer.start(0);
      url = "http://127.0.0.1:" + server.port();
    }
    // Set on every call: each Robolectric sandbox loads this class, and so a server, of its own.
    System.setProperty("drarerel.api.url", url);
    System.setProperty("drarerel.search.url", url);
    System.setProperty("drarerel.feedback.url", url);
    System.setProperty("drarerel.web.url", url);
    return url;
  }

  /** Registers an account with a password; answers its session token. */
  public static String register(String email, String password) throws IOException {
    // The email is put into the JSON without escaping, so it must not hold quotes or backslashes;
    // the same holds for password and world below.
    HttpURLConnection c = post("/api/simple-register", null, "{\"email\":\"" + email + "\"}");
    String token = c.getHeaderField("x-auth-token");
    // Reading the response completes the exchange; HttpURLConnection throws IOException here for
    // an error status.
    c.getInputStream().close();
    post("/api/resetPassword", null, "{\"token\":\"" + token + "\",\"password\":\"" + password + "\"}")
        .getInputStream().close();
    return token;
  }

  /** Registers an account and logs in through the app's own LoginPresenter (for tests not about login). */
  public static void login(String email) throws IOException {
    // Every account made this way gets the fixed password "secret1".
    register(email, "secret1");
    // A one-element array, because the anonymous view cannot assign a captured local.
    boolean[] done = new boolean[1];
    new com.drarerel.drarerel.ui.actions.LoginPresenter(new com.drarerel.drarerel.ui.actions.LoginView() {
      public void showProgress() { }
      public void hideProgress() { }
      public void onLoginSuccess() { done[0] = true; }
      // An error callback throws AssertionError, which surfaces from the await loop while it runs
      // the looper.
      public void onLoginError(int status) { throw new AssertionError("login " + status); }
      public void onUserError(int status) { throw new AssertionError("user " + status); }
    }, new com.drarerel.drarerel.di2.ApiModule().provideAuthService(new com.drarerel.drarerel.di2.ApiModule()
        .provideRestAdapter())).loginWithEmail(email, "secret1");
    // The login success callback runs on the main looper, so the flag is only set while await
    // idles it.
    await(() -> done[0]);
  }

  /** Sends a JSON request as the given session (token may be null); answers the connection. */
  public static HttpURLConnection post(String path, String token, String json) throws IOException {
    // start() is called on each request, so the properties are set and the base URL known even if
    // no test called it first.
    HttpURLConnection c = (HttpURLConnection) new URL(start() + path).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    if (token != null) {
      c.setRequestProperty("x-auth-token", token);
    }
    try (OutputStream out = c.getOutputStream()) {
      out.write(json.getBytes(StandardCharsets.UTF_8));
    }
    // The response is left unread; the caller must read or close its stream.
    return c;
  }

  /** Sends a JSON PUT as the given session (e.g. {"diary":true} on /api/user); fails unless 2xx. */
  public static void put(String path, String token, String json) throws IOException {
    HttpURLConnection c = (HttpURLConnection) new URL(start() + path).openConnection();
    c.setRequestMethod("PUT");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    c.setRequestProperty("x-auth-token", token);
    try (OutputStream out = c.getOutputStream()) {
      out.write(json.getBytes(StandardCharsets.UTF_8));
    }
    // Reading the input stream throws IOException for error statuses, making a failed PUT fail the
    // test.
    c.getInputStream().close();
  }

  /** Answers the body of a GET as the given session. */
  public static String get(String path, String token) throws IOException {
    HttpURLConnection c = (HttpURLConnection) new URL(start() + path).openConnection();
    if (token != null) {
      c.setRequestProperty("x-auth-token", token);
    }
    try (InputStream in = c.getInputStream()) {
      java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream();
      byte[] buf = new byte[4096];
      // read returns -1 at end of stream; with a non-empty buffer it never returns 0, so > 0 ends
      // only at end of stream.
      for (int n; (n = in.read(buf)) > 0; ) {
        b.write(buf, 0, n);
      }
      return new String(b.toByteArray(), StandardCharsets.UTF_8);
    }
  }

  /**
   * Seeds a logged-in session as LoginPresenter.saveSession does, for an account that has made its
   * plan (diary) and lives in the given world; answers the current User.
   */
  public static com.drarerel.drarerel.models.User session(String token, String world) throws IOException {
    // Marks the diary as made and sets the world on the server before the account is read back.
    put("/api/user", token, "{\"diary\":true,\"world\":\"" + world + "\"}");
    return session(token);
  }

  /** Seeds a logged-in session as LoginPresenter.saveSession does; answers the current User. */
  public static com.drarerel.drarerel.models.User session(String token) throws IOException {
    // The app's own calls send the stored token, so it must be stored before anything else uses
    // the session.
    com.drarerel.drarerel.exercise.AppPreferences.setToken(token);
    // UserDeserializer is registered only for User; the other bundle parts use Gson's default
    // mapping.
    com.drarerel.drarerel.api.UserDataBundle b = new com.google.gson.GsonBuilder()
        .registerTypeAdapter(com.drarerel.drarerel.models.User.class,
            new com.drarerel.drarerel.api.UserDeserializer()).create()
        .fromJson(get("/api/user/me", token), com.drarerel.drarerel.api.UserDataBundle.class);
    // Throws NullPointerException if the /api/user/me answer lacks user, params or settings.
    b.user.save();
    b.params.save();
    b.settings.save();
    return com.drarerel.drarerel.models.User.getCurrentUser();
  }

  /** Answers the texts of the visible TextViews under a view, each in brackets. */
  public static String screenText(android.view.View view) {
    StringBuilder out = new StringBuilder();
    // A view that is INVISIBLE or GONE is skipped along with all its children.
    if (view.getVisibility() == android.view.View.VISIBLE) {
      if (view instanceof android.widget.TextView) {
        // A screen with a title and one button gives e.g. "[Welcome][Next]".
        out.append('[').append(((android.widget.TextView) view).getText()).append(']');
      }
      if (view instanceof android.view.ViewGroup) {
        for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
          out.append(screenText(((android.view.ViewGroup) view).getChildAt(i)));
        }
      }
    }
    return out.toString();
  }

  /** Runs one frame (16 ms) of the main looper, so pending layout and data-binding passes land. */
  public static boolean frame() {
    // idleFor advances the looper's clock by 16 ms and runs every task due by then; it always
    // returns true.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
    return true;
  }

  /** Runs the main looper until the condition holds; fails after ten seconds. */
  public static void await(BooleanSupplier condition) {
    // The ten-second limit uses the wall clock, not the looper's clock.
    long end = System.currentTimeMillis() + 10000;
    while (true) {
      // Runs every main-looper task due now, so callbacks posted by network threads get delivered.
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out waiting for the app");
      }
      try {
        // The pause lets background threads finish their work between polls.
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }
}
