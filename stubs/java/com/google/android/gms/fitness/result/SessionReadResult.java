// Stand-in for Google Fit's SessionReadResult.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Session;

import java.util.List;

/**
 * Sessions only; the library also gives each session's data sets.
 */
public final class SessionReadResult implements Result {
    private final Status status;
    private final List<Session> sessions;

    public SessionReadResult(Status status, List<Session> sessions) {
        this.status = status;
        this.sessions = sessions;
    }

    public List<Session> getSessions() {
        return sessions;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
