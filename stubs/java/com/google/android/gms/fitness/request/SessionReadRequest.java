// Stand-in for Google Fit's SessionReadRequest: sessions in a time interval, optionally one id.
package com.google.android.gms.fitness.request;

import java.util.concurrent.TimeUnit;

public final class SessionReadRequest {
    private final long startMillis;
    private final long endMillis;
    private final String sessionId;

    SessionReadRequest(long startMillis, long endMillis, String sessionId) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.sessionId = sessionId;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public String getSessionId() {
        return sessionId;
    }

    public static final class Builder {
        private long startMillis;
        private long endMillis;
        private String sessionId;

        public Builder setTimeInterval(long startTime, long endTime, TimeUnit unit) {
            startMillis = unit.toMillis(startTime);
            endMillis = unit.toMillis(endTime);
            return this;
        }

        public Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        /**
         * Nothing is checked here; Google Fit's build throws IllegalStateException when the
         * interval is invalid.
         */
        public SessionReadRequest build() {
            return new SessionReadRequest(startMillis, endMillis, sessionId);
        }
    }
}
