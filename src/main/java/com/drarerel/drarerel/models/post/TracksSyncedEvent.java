package com.drarerel.drarerel.models.post;

/**
 * Posted by InitialSyncService once the diary tracks are downloaded.
 */
public class TracksSyncedEvent {}
