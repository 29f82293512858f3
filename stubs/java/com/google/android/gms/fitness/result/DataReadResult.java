// Stand-in for Google Fit's DataReadResult: one data set per data type read.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;

import java.util.List;

public final class DataReadResult implements Result {
    private final Status status;
    private final List<DataSet> dataSets;

    public DataReadResult(Status status, List<DataSet> dataSets) {
        this.status = status;
        this.dataSets = dataSets;
    }

    public DataSet getDataSet(DataType dataType) {
        for (DataSet set : dataSets) {
            if (set.getDataType() == dataType) {
                return set;
            }
        }
        throw new IllegalArgumentException("Attempting to read data for " + dataType + ", which was not requested");
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
