// Stand-in for Google Fit's ConfigApi (implemented in Fitness).
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public interface ConfigApi {
    PendingResult<Status> disableFit(GoogleApiClient client);
}
