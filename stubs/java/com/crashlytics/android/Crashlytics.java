// Stand-in for the crash reporter (obfuscated as com.b.a.a in the first commit; its calls match
// Crashlytics' static user setters). There is no crash-report server: the user's details are only
// kept in memory.
package com.crashlytics.android;

public final class Crashlytics {
    /**
     * Kept in memory only; nothing here sends them with crash reports.
     */
    private static String userIdentifier;
    private static String userName;
    private static String userEmail;

    private Crashlytics() {
    }

    public static void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static void setUserName(String name) {
        userName = name;
    }

    public static void setUserEmail(String email) {
        userEmail = email;
    }
}
