/*
 * Empty event class without fields; receivers learn nothing beyond its type.
 */
package com.drarerel.drarerel.models.post;

public class UnreadNotificationsChangedEvent {}
