// Stand-in for Google Play services' GoogleApiClient. Every API behind it is a local stand-in, so
// connecting always succeeds: connect() reports onConnected on the main thread, blockingConnect()
// returns success. enableAutoManage only records its listener (nothing connects by itself).
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    private final Context context;
    private final List<ConnectionCallbacks> callbacks = new CopyOnWriteArrayList<>();
    private volatile boolean connected;

    GoogleApiClient(Builder builder) {
        context = builder.context;
        callbacks.addAll(builder.callbacks);
    }

    public Context getContext() {
        return context;
    }

    public void connect() {
        if (connected) {
            return;
        }
        connected = true;
        for (ConnectionCallbacks c : callbacks) {
            reportConnected(c);
        }
    }

    private void reportConnected(final ConnectionCallbacks c) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (connected && callbacks.contains(c)) {
                    c.onConnected(null);
                }
            }
        });
    }

    /** Adds a listener; if the client is already connected it hears onConnected at once. */
    public void registerConnectionCallbacks(ConnectionCallbacks listener) {
        callbacks.add(listener);
        if (connected) {
            reportConnected(listener);
        }
    }

    public void unregisterConnectionCallbacks(ConnectionCallbacks listener) {
        callbacks.remove(listener);
    }

    /**
     * The timeout and unit are ignored and the result is always SUCCESS, unlike Play services,
     * which waits up to the timeout and can return a failed result.
     */
    public ConnectionResult blockingConnect(long timeout, TimeUnit unit) {
        connect();
        return new ConnectionResult(ConnectionResult.SUCCESS);
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public static final class Builder {
        final Context context;
        final Map<Api<?>, Object> apis = new HashMap<>();
        final List<ConnectionCallbacks> callbacks = new ArrayList<>();
        final List<Scope> scopes = new ArrayList<>();
        OnConnectionFailedListener failedListener;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder addApi(Api<?> api) {
            apis.put(api, null);
            return this;
        }

        public <O> Builder addApi(Api<O> api, O options) {
            apis.put(api, options);
            return this;
        }

        /**
         * Scopes and APIs are only recorded; no part of this stub reads them back.
         */
        public Builder addScope(Scope scope) {
            scopes.add(scope);
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks listener) {
            callbacks.add(listener);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            // Stored but never called here, since connecting cannot fail in this stub; Play
            // services calls it when a connection attempt fails.
            failedListener = listener;
            return this;
        }

        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
            failedListener = listener;
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(this);
        }
    }
}
