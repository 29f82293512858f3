/*
 * Runnable whose run calls runTimer on the service passed to create; the private constructor
 * leaves create as the only way to build one.
 */
package com.drarerel.drarerel.services;

final class ExerciseRecordTaskRunnable implements Runnable {
    private final ExerciseRecordService service;

    private ExerciseRecordTaskRunnable(ExerciseRecordService service) {
        this.service = service;
    }

    public static Runnable create(ExerciseRecordService service) {
        return new ExerciseRecordTaskRunnable(service);
    }

    @Override
    public void run() {
        service.runTimer();
    }
}
