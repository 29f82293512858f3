// Stand-in for the Facebook SDK's ShareOpenGraphAction: an Open Graph action and its properties.
package com.facebook.share.model;

import java.util.HashMap;
import java.util.Map;

public final class ShareOpenGraphAction {
    /**
     * No public getters, unlike the SDK, which exposes getActionType and the property getters.
     */
    final String actionType;
    final Map<String, Object> properties;

    ShareOpenGraphAction(String actionType, Map<String, Object> properties) {
        this.actionType = actionType;
        this.properties = properties;
    }

    public static final class Builder {
        private String actionType;
        private final Map<String, Object> properties = new HashMap<>();

        public Builder setActionType(String actionType) {
            this.actionType = actionType;
            return this;
        }

        public Builder putString(String key, String value) {
            properties.put(key, value);
            return this;
        }

        public Builder putObject(String key, ShareOpenGraphObject value) {
            properties.put(key, value);
            return this;
        }

        public ShareOpenGraphAction build() {
            return new ShareOpenGraphAction(actionType, new HashMap<>(properties));
        }
    }
}
