// Stand-in for the Branch SDK's ShareSheetStyle: the share sheet's title and message, and the
// channels to offer first (the system chooser offers every app, so those are only kept).
package io.branch.referral.util;

import android.content.Context;

import io.branch.referral.SharingHelper;

import java.util.ArrayList;
import java.util.List;

public class ShareSheetStyle {
    private final String messageTitle;
    private final String messageBody;
    private final List<SharingHelper.SHARE_WITH> preferredOptions = new ArrayList<>();

    /**
     * The context is ignored, while the SDK's style takes its default icons from it.
     */
    public ShareSheetStyle(Context context, String messageTitle, String messageBody) {
        this.messageTitle = messageTitle;
        this.messageBody = messageBody;
    }

    public ShareSheetStyle addPreferredSharingOption(SharingHelper.SHARE_WITH option) {
        preferredOptions.add(option);
        return this;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageBody() {
        return messageBody;
    }
}
