// Stand-in for Google Fit's Session: a named, timed activity.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public final class Session {
    private final String name;
    private final String identifier;
    private final String activity;
    private final long startMillis;
    private final long endMillis;
    private final long activeMillis;

    Session(Builder b) {
        name = b.name;
        identifier = b.identifier;
        activity = b.activity;
        startMillis = b.startMillis;
        endMillis = b.endMillis;
        activeMillis = b.activeMillis;
    }

    public String getName() {
        return name;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getActivity() {
        return activity;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public boolean isOngoing() {
        return endMillis == 0;
    }

    public static final class Builder {
        private String name;
        private String identifier;
        private String activity;
        private long startMillis;
        private long endMillis;
        private long activeMillis;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public Builder setActivity(String activity) {
            this.activity = activity;
            return this;
        }

        public Builder setStartTime(long time, TimeUnit unit) {
            startMillis = unit.toMillis(time);
            return this;
        }

        public Builder setEndTime(long time, TimeUnit unit) {
            endMillis = unit.toMillis(time);
            return this;
        }

        public Builder setActiveTime(long time, TimeUnit unit) {
            activeMillis = unit.toMillis(time);
            return this;
        }

        /**
         * Nothing is checked here; Google Fit's build throws IllegalStateException when no start
         * time is set or the end time precedes it.
         */
        public Session build() {
            return new Session(this);
        }
    }
}
