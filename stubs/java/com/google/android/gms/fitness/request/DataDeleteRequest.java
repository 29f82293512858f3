// Stand-in for Google Fit's DataDeleteRequest: sessions and data in a time interval to delete.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.Session;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DataDeleteRequest {
    private final long startMillis;
    private final long endMillis;
    private final List<Session> sessions;

    DataDeleteRequest(long startMillis, long endMillis, List<Session> sessions) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.sessions = sessions;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public List<Session> getSessions() {
        return sessions;
    }

    public static final class Builder {
        private long startMillis;
        private long endMillis;
        private final List<Session> sessions = new ArrayList<>();

        public Builder setTimeInterval(long startTime, long endTime, TimeUnit unit) {
            startMillis = unit.toMillis(startTime);
            endMillis = unit.toMillis(endTime);
            return this;
        }

        public Builder addSession(Session session) {
            sessions.add(session);
            return this;
        }

        /**
         * Nothing is checked here; Google Fit's build throws IllegalStateException for an invalid
         * interval or when nothing is marked for deletion.
         */
        public DataDeleteRequest build() {
            return new DataDeleteRequest(startMillis, endMillis, new ArrayList<>(sessions));
        }
    }
}
