/*
 * Response body of AuthService's login and register calls; Gson fills the three public fields from
 * the JSON keys user, params and settings, and leaves a field null when its key is absent.
 */
package com.drarerel.drarerel.api;

import com.drarerel.drarerel.models.NotificationSettings;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.UserParameters;

/**
 * Deserialized bundle about user's information
 */
public class UserDataBundle {
    @com.google.gson.annotations.SerializedName("user")
    public User user;

    @com.google.gson.annotations.SerializedName("params")
    public UserParameters params;

    @com.google.gson.annotations.SerializedName("settings")
    public NotificationSettings settings;
}
