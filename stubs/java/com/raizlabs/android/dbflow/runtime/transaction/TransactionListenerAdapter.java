// Small replacement for DBFlow 3 (beta-era API): a TransactionListener that does nothing by itself.
package com.raizlabs.android.dbflow.runtime.transaction;

public class TransactionListenerAdapter<R> implements TransactionListener<R> {

    @Override
    public void onResultReceived(R result) {
    }

}
