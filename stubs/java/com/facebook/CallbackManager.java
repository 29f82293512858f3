// Stand-in for the Facebook SDK's CallbackManager. The login stand-in answers without a Facebook
// activity, so there is never an activity result for it to take.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    // Always false: unlike the SDK's manager, it never takes a login result.
                    return false;
                }
            };
        }
    }
}
