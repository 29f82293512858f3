// Stand-in for Google Play services' AppInviteInvitation. With no invitation service, the invite
// intent is a plain share (ACTION_SEND chooser) of the message and the deep link; a share returns
// no invitation ids.
package com.google.android.gms.appinvite;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class AppInviteInvitation {
    public static final String EXTRA_INVITATION_IDS = "com.google.android.gms.appinvite.RESULT_INVITATION_IDS";

    private AppInviteInvitation() {
    }

    public static String[] getInvitationIds(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return new String[0];
        }
        String[] ids = data.getStringArrayExtra(EXTRA_INVITATION_IDS);
        return ids == null ? new String[0] : ids;
    }

    public static final class IntentBuilder {
        private final CharSequence title;
        private CharSequence message;
        private Uri deepLink;
        private Uri customImage;
        private CharSequence callToActionText;

        public IntentBuilder(CharSequence title) {
            this.title = title;
        }

        /**
         * No length check here; Play services throws IllegalArgumentException for a message over
         * 100 characters.
         */
        public IntentBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public IntentBuilder setDeepLink(Uri deepLink) {
            this.deepLink = deepLink;
            return this;
        }

        public IntentBuilder setCustomImage(Uri customImage) {
            this.customImage = customImage;
            return this;
        }

        /**
         * No length check here; Play services throws unless the text has 2 to 20 characters.
         */
        public IntentBuilder setCallToActionText(CharSequence callToActionText) {
            this.callToActionText = callToActionText;
            return this;
        }

        public Intent build() {
            StringBuilder text = new StringBuilder();
            if (message != null) {
                text.append(message);
            }
            if (deepLink != null) {
                text.append(text.length() > 0 ? "\n" : "").append(deepLink);
            }
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, callToActionText != null ? callToActionText.toString() : null)
                    .putExtra(Intent.EXTRA_TEXT, text.toString());
            if (customImage != null) {
                send.putExtra(Intent.EXTRA_STREAM, customImage);
            }
            return Intent.createChooser(send, title);
        }
    }
}
