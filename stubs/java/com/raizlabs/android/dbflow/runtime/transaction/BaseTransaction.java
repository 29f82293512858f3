// Small replacement for DBFlow 3 (beta-era API): work for the TransactionManager's queue.
package com.raizlabs.android.dbflow.runtime.transaction;

public abstract class BaseTransaction<R> {

    private final TransactionListener<R> listener;

    protected BaseTransaction(TransactionListener<R> listener) {
        this.listener = listener;
    }

    /** Runs the work on the calling thread. */
    public abstract R onExecute();

    public TransactionListener<R> getListener() {
        return listener;
    }
}
