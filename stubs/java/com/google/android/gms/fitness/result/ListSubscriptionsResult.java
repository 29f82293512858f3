// Stand-in for Google Fit's ListSubscriptionsResult.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Subscription;

import java.util.List;

public final class ListSubscriptionsResult implements Result {
    private final Status status;
    private final List<Subscription> subscriptions;

    public ListSubscriptionsResult(Status status, List<Subscription> subscriptions) {
        this.status = status;
        this.subscriptions = subscriptions;
    }

    public List<Subscription> getSubscriptions() {
        return subscriptions;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
