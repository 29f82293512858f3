/*
 * Runnable that calls beginSession on the stored service with the stored Exercise when run. The
 * private constructor makes create the only way to build one, and nothing happens until something
 * executes it.
 */
package com.drarerel.drarerel.services;

import com.drarerel.core.layout.Exercise;

final class ExerciseRecordCallbackRunnable implements Runnable {
    private final ExerciseRecordService service;
    private final Exercise callback;

    private ExerciseRecordCallbackRunnable(ExerciseRecordService service, Exercise callback) {
        this.service = service;
        this.callback = callback;
    }

    public static Runnable create(ExerciseRecordService service, Exercise callback) {
        return new ExerciseRecordCallbackRunnable(service, callback);
    }

    @Override
    public void run() {
        service.beginSession(callback);
    }
}
