// Stand-in for Google Fit's HistoryApi (implemented in Fitness).
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataDeleteRequest;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;

public interface HistoryApi {
    PendingResult<Status> insertData(GoogleApiClient client, DataSet dataSet);

    PendingResult<Status> deleteData(GoogleApiClient client, DataDeleteRequest request);

    PendingResult<DataReadResult> readData(GoogleApiClient client, DataReadRequest request);
}
