package com.drarerel.drarerel.api;

import com.drarerel.drarerel.models.NotificationSettings;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.UserParameters;

/**
 * Deserialized bundle about user's information
 */
public class UserDataBundle {
    @com.google.a.a.c_2(a = "user")
    public User user;

    @com.google.a.a.c_2(a = "params")
    public UserParameters params;

    @com.google.a.a.c_2(a = "settings")
    public NotificationSettings settings;
}
