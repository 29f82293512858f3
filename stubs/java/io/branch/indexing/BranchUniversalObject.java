// Stand-in for the Branch SDK's BranchUniversalObject. With no Branch server, a link is built
// locally from the object's own properties: https://<package>.app.link/? followed by the channel,
// the title, description and image as $og_ parameters, the content metadata and the link's
// control parameters. The share sheet is the system chooser with an ACTION_SEND of the message
// and that link.
package io.branch.indexing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.branch.referral.Branch;
import io.branch.referral.util.LinkProperties;
import io.branch.referral.util.ShareSheetStyle;

import java.util.HashMap;
import java.util.Map;

public class BranchUniversalObject {

    public enum CONTENT_INDEX_MODE {
        PUBLIC, PRIVATE
    }

    private String title;
    private String description;
    private String imageUrl;
    private CONTENT_INDEX_MODE indexMode = CONTENT_INDEX_MODE.PUBLIC;
    private final HashMap<String, String> metadata = new HashMap<>();

    public BranchUniversalObject setTitle(String title) {
        this.title = title;
        return this;
    }

    public BranchUniversalObject setContentDescription(String description) {
        this.description = description;
        return this;
    }

    public BranchUniversalObject setContentImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public BranchUniversalObject addContentMetadata(HashMap<String, String> metadata) {
        this.metadata.putAll(metadata);
        return this;
    }

    public BranchUniversalObject setContentIndexingMode(CONTENT_INDEX_MODE indexMode) {
        this.indexMode = indexMode;
        return this;
    }

    /** Records a view of the content; there is no Branch server to record it on. */
    public void registerView() {
    }

    private String buildUrl(Context context, LinkProperties properties) {
        Uri.Builder uri = new Uri.Builder().scheme("https").authority(context.getPackageName() + ".app.link").path("/");
        if (properties.getChannel() != null) {
            uri.appendQueryParameter("~channel", properties.getChannel());
        }
        if (title != null) {
            uri.appendQueryParameter("$og_title", title);
        }
        if (description != null) {
            uri.appendQueryParameter("$og_description", description);
        }
        if (imageUrl != null) {
            uri.appendQueryParameter("$og_image_url", imageUrl);
        }
        for (Map.Entry<String, String> e : metadata.entrySet()) {
            uri.appendQueryParameter(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, String> e : properties.getControlParams().entrySet()) {
            uri.appendQueryParameter(e.getKey(), e.getValue());
        }
        return uri.build().toString();
    }

    public void generateShortUrl(Context context, LinkProperties properties, Branch.BranchLinkCreateListener callback) {
        // Answers at once with the full local link and never with an error, where the SDK asks the
        // Branch server for a short link and answers later.
        callback.onLinkCreate(buildUrl(context, properties), null);
    }

    public void showShareSheet(Activity activity, LinkProperties properties, ShareSheetStyle style,
            Branch.BranchLinkShareListener callback) {
        String url = buildUrl(activity, properties);
        String body = style.getMessageBody();
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, style.getMessageTitle())
                .putExtra(Intent.EXTRA_TEXT, body == null || body.isEmpty() ? url : body + "\n" + url);
        activity.startActivity(Intent.createChooser(send, style.getMessageTitle()));
        if (callback != null) {
            // Only the launch is reported: no channel choice, dismissal or share response ever
            // follows, unlike the SDK's own share sheet.
            callback.onShareLinkDialogLaunched();
        }
    }
}
