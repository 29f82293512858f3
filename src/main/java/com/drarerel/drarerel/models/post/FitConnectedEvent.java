package com.drarerel.drarerel.models.post;

/**
 * Posted by TimelineBanners once Google Fit is connected; the timeline reconnects and reloads.
 */
public class FitConnectedEvent {}
