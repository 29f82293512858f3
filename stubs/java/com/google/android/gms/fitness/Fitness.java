// Stand-in for Google Fit's Fitness entry point. There is no Fit service here: sessions and data
// sets are kept in this process's memory. Sessions started, stopped, inserted, read and deleted
// are exactly the ones the app gave, reads return the data points stored in the asked range, and
// data types subscribed are listed; disableFit forgets everything.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;
import com.google.android.gms.fitness.result.ListSubscriptionsResult;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.DataDeleteRequest;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.SessionReadResult;
import com.google.android.gms.fitness.result.SessionStopResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class Fitness {
    public static final Api<Void> SESSIONS_API = new Api<>("Fitness.SESSIONS_API");
    public static final Api<Void> HISTORY_API = new Api<>("Fitness.HISTORY_API");
    public static final Api<Void> RECORDING_API = new Api<>("Fitness.RECORDING_API");
    public static final Scope SCOPE_ACTIVITY_READ_WRITE = new Scope("https://www.googleapis.com/auth/fitness.activity.write");
    public static final Scope SCOPE_BODY_READ_WRITE = new Scope("https://www.googleapis.com/auth/fitness.body.write");

    private static final List<Session> SESSIONS = new ArrayList<>();
    private static final List<DataSet> DATA = new ArrayList<>();
    private static final List<DataType> SUBSCRIPTIONS = new ArrayList<>();
    private static final Status NOT_FOUND = new Status(5003, "Unknown session");

    private static long ms(Session s, boolean end) {
        return end ? s.getEndTime(TimeUnit.MILLISECONDS) : s.getStartTime(TimeUnit.MILLISECONDS);
    }

    public static final SessionsApi SessionsApi = new SessionsApi() {
        @Override
        public PendingResult<Status> startSession(GoogleApiClient client, Session session) {
            synchronized (SESSIONS) {
                SESSIONS.add(session);
            }
            return new PendingResult<>(Status.SUCCESS);
        }

        @Override
        public PendingResult<SessionStopResult> stopSession(GoogleApiClient client, String identifier) {
            synchronized (SESSIONS) {
                for (int i = 0; i < SESSIONS.size(); i++) {
                    Session s = SESSIONS.get(i);
                    // A null identifier matches nothing here and yields NOT_FOUND, whereas Google
                    // Fit stops all of the app's active sessions when given null.
                    if (s.isOngoing() && s.getIdentifier() != null && s.getIdentifier().equals(identifier)) {
                        Session stopped = new Session.Builder().setName(s.getName()).setIdentifier(identifier)
                                .setActivity(s.getActivity()).setStartTime(ms(s, false), TimeUnit.MILLISECONDS)
                                .setEndTime(System.currentTimeMillis(), TimeUnit.MILLISECONDS).build();
                        SESSIONS.set(i, stopped);
                        return new PendingResult<>(new SessionStopResult(Status.SUCCESS, Collections.singletonList(stopped)));
                    }
                }
            }
            return new PendingResult<>(new SessionStopResult(NOT_FOUND, Collections.<Session>emptyList()));
        }

        @Override
        public PendingResult<Status> insertSession(GoogleApiClient client, SessionInsertRequest request) {
            synchronized (SESSIONS) {
                SESSIONS.add(request.getSession());
                DATA.addAll(request.getDataSets());
            }
            return new PendingResult<>(Status.SUCCESS);
        }

        @Override
        public PendingResult<SessionReadResult> readSession(GoogleApiClient client, SessionReadRequest request) {
            List<Session> found = new ArrayList<>();
            long from = request.getStartTime(TimeUnit.MILLISECONDS), to = request.getEndTime(TimeUnit.MILLISECONDS);
            synchronized (SESSIONS) {
                for (Session s : SESSIONS) {
                    boolean idMatches = request.getSessionId() == null || request.getSessionId().equals(s.getIdentifier());
                    if (idMatches && ms(s, false) <= to && (s.isOngoing() || ms(s, true) >= from)) {
                        found.add(s);
                    }
                }
            }
            return new PendingResult<>(new SessionReadResult(Status.SUCCESS, found));
        }
    };

    public static final HistoryApi HistoryApi = new HistoryApi() {
        @Override
        public PendingResult<Status> insertData(GoogleApiClient client, DataSet dataSet) {
            synchronized (SESSIONS) {
                // Stores the caller's own DataSet object, so later edits the caller makes to it,
                // and point removals by deleteData, show up in later reads.
                DATA.add(dataSet);
            }
            return new PendingResult<>(Status.SUCCESS);
        }

        @Override
        public PendingResult<Status> deleteData(GoogleApiClient client, DataDeleteRequest request) {
            long from = request.getStartTime(TimeUnit.MILLISECONDS), to = request.getEndTime(TimeUnit.MILLISECONDS);
            synchronized (SESSIONS) {
                // Session does not override equals, so only the very same Session objects are
                // removed; the new object stopSession stores in place of a stopped session is not
                // matched by the one the app started.
                SESSIONS.removeAll(request.getSessions());
                for (DataSet set : DATA) {
                    for (Iterator<DataPoint> it = set.getDataPoints().iterator(); it.hasNext(); ) {
                        DataPoint p = it.next();
                        // Points are removed from data sets of every data type, and only when they
                        // lie wholly inside the interval; emptied data sets stay in the store.
                        if (p.getStartTime(TimeUnit.MILLISECONDS) >= from && p.getEndTime(TimeUnit.MILLISECONDS) <= to) {
                            it.remove();
                        }
                    }
                }
            }
            return new PendingResult<>(Status.SUCCESS);
        }

        @Override
        public PendingResult<DataReadResult> readData(GoogleApiClient client, DataReadRequest request) {
            long from = request.getStartTime(TimeUnit.MILLISECONDS), to = request.getEndTime(TimeUnit.MILLISECONDS);
            List<DataSet> found = new ArrayList<>();
            synchronized (SESSIONS) {
                for (DataType type : request.getDataTypes()) {
                    DataSet result = DataSet.create(new DataSource.Builder().setDataType(type).build());
                    for (DataSet set : DATA) {
                        if (set.getDataType() != type) {
                            continue;
                        }
                        for (DataPoint p : set.getDataPoints()) {
                            if (p.getStartTime(TimeUnit.MILLISECONDS) >= from && p.getEndTime(TimeUnit.MILLISECONDS) <= to) {
                                result.add(p);
                            }
                        }
                    }
                    found.add(result);
                }
            }
            return new PendingResult<>(new DataReadResult(Status.SUCCESS, found));
        }
    };

    public static final RecordingApi RecordingApi = new RecordingApi() {
        @Override
        public PendingResult<Status> subscribe(GoogleApiClient client, DataType dataType) {
            synchronized (SESSIONS) {
                if (!SUBSCRIPTIONS.contains(dataType)) {
                    SUBSCRIPTIONS.add(dataType);
                }
            }
            return new PendingResult<>(Status.SUCCESS);
        }

        @Override
        public PendingResult<ListSubscriptionsResult> listSubscriptions(GoogleApiClient client) {
            List<Subscription> subscriptions = new ArrayList<>();
            synchronized (SESSIONS) {
                for (DataType type : SUBSCRIPTIONS) {
                    subscriptions.add(new Subscription(type));
                }
            }
            return new PendingResult<>(new ListSubscriptionsResult(Status.SUCCESS, subscriptions));
        }
    };

    public static final ConfigApi ConfigApi = new ConfigApi() {
        @Override
        public PendingResult<Status> disableFit(GoogleApiClient client) {
            synchronized (SESSIONS) {
                SESSIONS.clear();
                DATA.clear();
                SUBSCRIPTIONS.clear();
            }
            return new PendingResult<>(Status.SUCCESS);
        }
    };

    private Fitness() {
    }
}
