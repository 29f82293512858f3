/*
 * Gson deserializer that builds a User by hand from a JSON object, copying each known key through
 * its setter. Every key is optional: a missing key or a JSON null leaves the User as it was,
 * except diet, which is then forced to -1. Keys not read here are ignored.
 */
package com.drarerel.drarerel.api;

import com.drarerel.drarerel.models.User;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

/**
 * Uses the raw JsonDeserializer type, so the compiler does not tie the result of deserialize to
 * User.
 */
public class UserDeserializer implements JsonDeserializer {
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Delegates to parseUser, which is public and can also be called directly with any
        // JsonElement.
        return parseUser(json, typeOfT, context);
    }

    public User parseUser(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Throws IllegalStateException when the element is not a JSON object, such as an array or
        // a bare string, so the whole parse fails.
        JsonObject object = json.getAsJsonObject();
        User user = new User();

        JsonElement serverId;
        serverId = object.get("id");
        // Every block below follows the same pattern. A value of the wrong JSON type makes its
        // getAs call throw; for example, the string "abc" under id raises NumberFormatException.
        if (serverId != null && !serverId.isJsonNull()) {
            user.setServerId(serverId.getAsLong());
        }

        JsonElement email;
        email = object.get("email");
        if (email != null && !email.isJsonNull()) {
            user.setEmail(email.getAsString());
        }

        JsonElement name;
        name = object.get("username");
        if (name != null && !name.isJsonNull()) {
            user.setUsername(name.getAsString());
        }

        JsonElement bio;
        bio = object.get("bio");
        if (bio != null && !bio.isJsonNull()) {
            user.setBio(bio.getAsString());
        }

        JsonElement avatar;
        avatar = object.get("avatar");
        if (avatar != null && !avatar.isJsonNull()) {
            user.setAvatar(avatar.getAsString());
        }

        JsonElement diary;
        diary = object.get("diary");
        if (diary != null && !diary.isJsonNull()) {
            // getAsBoolean on a non-boolean primitive parses its text, so the string "true" reads
            // as true, but the number 1 reads as false.
            user.setDiary(diary.getAsBoolean());
        }

        JsonElement dietAccess;
        dietAccess = object.get("dietAccess");
        if (dietAccess != null && !dietAccess.isJsonNull()) {
            user.setDietAccess(dietAccess.getAsBoolean());
        }

        JsonElement premium;
        premium = object.get("premium");
        if (premium != null && !premium.isJsonNull()) {
            user.setPremium(premium.getAsBoolean());
        }

        JsonElement celebrity;
        celebrity = object.get("celebrity");
        if (celebrity != null && !celebrity.isJsonNull()) {
            user.setCelebrity(celebrity.getAsBoolean());
        }

        JsonElement world;
        world = object.get("world");
        if (world != null && !world.isJsonNull()) {
            user.setWorld(world.getAsString());
        }

        JsonElement deviceId;
        deviceId = object.get("device");
        if (deviceId != null && !deviceId.isJsonNull()) {
            user.setDevice(deviceId.getAsString());
        }

        JsonElement fullname;
        fullname = object.get("fullName");
        if (fullname != null && !fullname.isJsonNull()) {
            user.setFullName(fullname.getAsString());
        }

        JsonElement diet;
        diet = object.get("diet");
        // Unlike the other keys, an absent or null diet is written explicitly as -1, so getDiet
        // reads -1 rather than whatever the User started with; a present value of 0 stays 0.
        if (diet != null && !diet.isJsonNull()) {
            user.setDiet(diet.getAsLong());
        } else {
            user.setDiet(-1L);
        }

        JsonElement proDate;
        proDate = object.get("proDate");
        if (proDate != null && !proDate.isJsonNull()) {
            // proDate and dietStart are copied as raw longs; no unit conversion happens here.
            user.setProDate(proDate.getAsLong());
        }

        JsonElement phone;
        phone = object.get("phone");
        if (phone != null && !phone.isJsonNull()) {
            user.setPhone(phone.getAsString());
        }

        JsonElement stepDataEnabled;
        stepDataEnabled = object.get("stepDataEnabled");
        if (stepDataEnabled != null && !stepDataEnabled.isJsonNull()) {
            user.setStepDataEnabled(stepDataEnabled.getAsBoolean());
        }

        JsonElement dietStart;
        dietStart = object.get("dietStart");
        if (dietStart != null && !dietStart.isJsonNull()) {
            user.setDietStart(dietStart.getAsLong());
        }

        JsonElement followersCount;
        followersCount = object.get("followersCount");
        if (followersCount != null && !followersCount.isJsonNull()) {
            user.setFollowersCount(followersCount.getAsInt());
        }

        JsonElement followingCount;
        followingCount = object.get("followingCount");
        if (followingCount != null && !followingCount.isJsonNull()) {
            user.setFollowingCount(followingCount.getAsInt());
        }

        JsonElement followedByMe;
        followedByMe = object.get("followedByMe");
        if (followedByMe != null && !followedByMe.isJsonNull()) {
            user.setFollowedByMe(followedByMe.getAsBoolean());
        }

        // Returns a new User on every call; nothing is cached or shared between parses.
        return user;
    }
}
