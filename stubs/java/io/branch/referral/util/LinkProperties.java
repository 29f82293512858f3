// Stand-in for the Branch SDK's LinkProperties: a link's channel and control parameters.
package io.branch.referral.util;

import java.util.HashMap;

public class LinkProperties {
    private String channel;
    private final HashMap<String, String> controlParams = new HashMap<>();

    public LinkProperties setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public LinkProperties addControlParameter(String key, String value) {
        controlParams.put(key, value);
        return this;
    }

    public String getChannel() {
        return channel;
    }

    public HashMap<String, String> getControlParams() {
        return controlParams;
    }
}
