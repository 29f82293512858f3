// Small replacement for DBFlow 3 (beta-era API): receives a transaction's result on the main thread.
package com.raizlabs.android.dbflow.runtime.transaction;

public interface TransactionListener<R> {

    void onResultReceived(R result);
}
