// Small replacement for DBFlow 3 (beta-era API): one background thread runs the queued transactions
// in order (first in, first out); each result goes to its listener on the main thread.
package com.raizlabs.android.dbflow.runtime;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.raizlabs.android.dbflow.runtime.transaction.BaseTransaction;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class TransactionManager {

    private static TransactionManager instance;

    /**
     * A plain single-thread executor runs transactions in the order they were added, while
     * DBFlow's own transaction queue orders them by priority.
     */
    private final ExecutorService queue = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "DBFlow Transaction Queue");
            thread.setDaemon(true);
            return thread;
        }
    });

    public static synchronized TransactionManager getInstance() {
        if (instance == null) {
            instance = new TransactionManager();
        }
        return instance;
    }

    public <R> void addTransaction(final BaseTransaction<R> transaction) {
        queue.execute(new Runnable() {
            @Override
            public void run() {
                final R result;
                try {
                    result = transaction.onExecute();
                } catch (RuntimeException e) {
                    Log.e("TransactionManager", "Transaction failed", e);
                    return;
                }
                if (transaction.getListener() != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            transaction.getListener().onResultReceived(result);
                        }
                    });
                }
            }
        });
    }

}
