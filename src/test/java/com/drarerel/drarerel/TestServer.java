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
 * Starts the replacement server once for the test run, points the app's three base URLs at it
 * (the settings ApiModule reads), seeds accounts over HTTP and waits for the app's async work.
 */
public final class TestServer {
  private static ReplacementServer server;
  private static String url;

  private TestServer() {
  }

  public static synchronized String start() throws IOException {
    if (server == null) {
      server = ReplacementServer.start(0);
      url = "http://127.0.0.1:" + server.port();
      System.setProperty("drarerel.api.url", url);
      System.setProperty("drarerel.search.url", url);
      System.setProperty("drarerel.feedback.url", url);
    }
    return url;
  }

  /** Registers an account with a password; answers its session token. */
  public static String register(String email, String password) throws IOException {
    HttpURLConnection c = post("/api/simple-register", null, "{\"email\":\"" + email + "\"}");
    String token = c.getHeaderField("x-auth-token");
    c.getInputStream().close();
    post("/api/resetPassword", null, "{\"token\":\"" + token + "\",\"password\":\"" + password + "\"}")
        .getInputStream().close();
    return token;
  }

  /** Sends a JSON request as the given session (token may be null); answers the connection. */
  public static HttpURLConnection post(String path, String token, String json) throws IOException {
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
    return c;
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
      for (int n; (n = in.read(buf)) > 0; ) {
        b.write(buf, 0, n);
      }
      return new String(b.toByteArray(), StandardCharsets.UTF_8);
    }
  }

  /** Runs the main looper until the condition holds; fails after ten seconds. */
  public static void await(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out waiting for the app");
      }
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }
}
