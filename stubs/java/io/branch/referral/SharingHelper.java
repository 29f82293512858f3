// Stand-in for the Branch SDK's SharingHelper: the share channels a share sheet may offer first.
package io.branch.referral;

public class SharingHelper {
    public enum SHARE_WITH {
        /**
         * Only four of the SDK's share channels are defined.
         */
        FACEBOOK, TWITTER, WHATS_APP, MESSAGE
    }
}
