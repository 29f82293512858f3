package com.drarerel.drarerel.models.post;

/**
 * Posted by InitialSyncService once the weight tracks are downloaded.
 */
public class WeightTracksSyncedEvent {}
