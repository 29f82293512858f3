// Stand-in for Google Fit's SessionStopResult.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Session;

import java.util.List;

/**
 * The sessions are stored but nothing returns them in this stub, unlike Google Fit's
 * SessionStopResult, which has getSessions().
 */
public final class SessionStopResult implements Result {
    private final Status status;
    private final List<Session> sessions;

    public SessionStopResult(Status status, List<Session> sessions) {
        this.status = status;
        this.sessions = sessions;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
