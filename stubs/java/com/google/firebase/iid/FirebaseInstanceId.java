// Stand-in for Firebase Instance ID. There is no Firebase service here, so no registration token
// is ever issued: getToken() answers null, as the real one does before a token is available.
package com.google.firebase.iid;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return null;
    }
}
