/*
 * Holds a Status and passes it to notifyStartResult on its owner when run, so the result can be
 * posted as a Runnable.
 */
package com.drarerel.drarerel.ui.actions;

import com.google.android.gms.common.api.Status;

final class StatusRunnable implements Runnable {

    private final SessionTracker owner;

    private final Status status;

    private StatusRunnable(SessionTracker owner, Status status) {
        this.owner = owner;
        this.status = status;
    }

    public static Runnable create(SessionTracker owner, Status status) {
        return new StatusRunnable(owner, status);
    }

    @Override
    public void run() {
        owner.notifyStartResult(status);
    }
}
