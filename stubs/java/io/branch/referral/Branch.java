// Stand-in for the Branch SDK's Branch. There is no Branch server here. Links are built locally by
// BranchUniversalObject (https://<package>.app.link/?<the link's parameters>), and a session
// started from an opening link answers with that link's query parameters, plus
// "+clicked_branch_link": whether there was a link at all.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public class Branch {

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public interface BranchLinkCreateListener {
        void onLinkCreate(String url, BranchError error);
    }

    public interface BranchLinkShareListener {
        void onShareLinkDialogLaunched();

        void onShareLinkDialogDismissed();

        void onLinkShareResponse(String sharedLink, String sharedChannel, BranchError error);

        void onChannelSelected(String channelName);
    }

    private static Branch instance;

    private Branch() {
    }

    public static synchronized Branch getInstance(Context context) {
        if (instance == null) {
            instance = new Branch();
        }
        return instance;
    }

    public boolean initSession(BranchReferralInitListener callback, Uri data, Activity activity) {
        JSONObject params = new JSONObject();
        try {
            boolean clicked = data != null && data.isHierarchical() && data.getQuery() != null;
            params.put("+clicked_branch_link", clicked);
            if (clicked) {
                for (String name : data.getQueryParameterNames()) {
                    params.put(name, data.getQueryParameter(name));
                }
            }
        } catch (JSONException e) {
            callback.onInitFinished(null, new BranchError(e.getMessage()));
            return false;
        }
        // Answers before returning, with the opening link's own query as the params, where the SDK
        // resolves the link on the Branch server and answers later.
        callback.onInitFinished(params, null);
        return true;
    }

    /**
     * Does nothing here, while the SDK clears the session's user identity.
     */
    public void logout() {
    }
}
