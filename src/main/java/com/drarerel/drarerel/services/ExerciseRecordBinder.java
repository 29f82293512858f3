/*
 * Binder that stores the ExerciseRecordService given at construction and returns that same
 * instance from getService.
 */
package com.drarerel.drarerel.services;

import android.os.Binder;

/**
 * Binder for {@link ExerciseRecordService}
 */
public class ExerciseRecordBinder extends Binder {

    final ExerciseRecordService service;

    public ExerciseRecordBinder(final ExerciseRecordService service) {
        this.service = service;
    }

    public ExerciseRecordService getService() {
        return service;
    }
}
