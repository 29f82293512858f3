// Stand-in for GCM Network Manager's PeriodicTask: a task run again every period (seconds).
package com.google.android.gms.gcm;

import android.app.Service;

public class PeriodicTask extends Task {
    final long periodSeconds;

    PeriodicTask(Builder b) {
        super(b.tag, b.service, b.requiredNetwork, b.persisted, b.updateCurrent);
        periodSeconds = b.period;
    }

    public static class Builder {
        private String tag;
        private Class<? extends Service> service;
        private long period;
        private int requiredNetwork = NETWORK_STATE_CONNECTED;
        private boolean persisted;
        private boolean updateCurrent;

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setService(Class<? extends GcmTaskService> service) {
            this.service = service;
            return this;
        }

        public Builder setPeriod(long seconds) {
            period = seconds;
            return this;
        }

        public Builder setRequiredNetwork(int requiredNetwork) {
            this.requiredNetwork = requiredNetwork;
            return this;
        }

        public Builder setPersisted(boolean persisted) {
            this.persisted = persisted;
            return this;
        }

        public Builder setUpdateCurrent(boolean updateCurrent) {
            this.updateCurrent = updateCurrent;
            return this;
        }

        /**
         * There are no checks, so a missing tag, service or period still builds, unlike GCM, whose
         * build() throws IllegalArgumentException.
         */
        public PeriodicTask build() {
            return new PeriodicTask(this);
        }
    }
}
