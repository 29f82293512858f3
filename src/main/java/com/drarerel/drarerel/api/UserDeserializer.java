package com.drarerel.drarerel.api;

import com.drarerel.drarerel.models.User;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public class UserDeserializer implements JsonDeserializer {
    @Override
    public Object b(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return parseUser(json, typeOfT, context);
    }

    public User parseUser(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject object = json.k();
        User user = new User();

        JsonElement serverId;
        serverId = object.a("id");
        if (serverId != null && !serverId.j()) {
            user.setServerId(serverId.d());
        }

        JsonElement email;
        email = object.a("email");
        if (email != null && !email.j()) {
            user.setEmail(email.b());
        }

        JsonElement name;
        name = object.a("username");
        if (name != null && !name.j()) {
            user.setUsername(name.b());
        }

        JsonElement bio;
        bio = object.a("bio");
        if (bio != null && !bio.j()) {
            user.setBio(bio.b());
        }

        JsonElement avatar;
        avatar = object.a("avatar");
        if (avatar != null && !avatar.j()) {
            user.setAvatar(avatar.b());
        }

        JsonElement diary;
        diary = object.a("diary");
        if (diary != null && !diary.j()) {
            user.setDiary(diary.f());
        }

        JsonElement dietAccess;
        dietAccess = object.a("dietAccess");
        if (dietAccess != null && !dietAccess.j()) {
            user.setDietAccess(dietAccess.f());
        }

        JsonElement premium;
        premium = object.a("premium");
        if (premium != null && !premium.j()) {
            user.setPremium(premium.f());
        }

        JsonElement celebrity;
        celebrity = object.a("celebrity");
        if (celebrity != null && !celebrity.j()) {
            user.setCelebrity(celebrity.f());
        }

        JsonElement world;
        world = object.a("world");
        if (world != null && !world.j()) {
            user.setWorld(world.b());
        }

        JsonElement deviceId;
        deviceId = object.a("device");
        if (deviceId != null && !deviceId.j()) {
            user.setDevice(deviceId.b());
        }

        JsonElement fullname;
        fullname = object.a("fullName");
        if (fullname != null && !fullname.j()) {
            user.setFullName(fullname.b());
        }

        JsonElement diet;
        diet = object.a("diet");
        if (diet != null && !diet.j()) {
            user.setDiet(diet.d());
        } else {
            user.setDiet(-1L);
        }

        JsonElement proDate;
        proDate = object.a("proDate");
        if (proDate != null && !proDate.j()) {
            user.setProDate(proDate.d());
        }

        JsonElement phone;
        phone = object.a("phone");
        if (phone != null && !phone.j()) {
            user.setPhone(phone.b());
        }

        JsonElement stepDataEnabled;
        stepDataEnabled = object.a("stepDataEnabled");
        if (stepDataEnabled != null && !stepDataEnabled.j()) {
            user.setStepDataEnabled(stepDataEnabled.f());
        }

        JsonElement dietStart;
        dietStart = object.a("dietStart");
        if (dietStart != null && !dietStart.j()) {
            user.setDietStart(dietStart.d());
        }

        JsonElement followersCount;
        followersCount = object.a("followersCount");
        if (followersCount != null && !followersCount.j()) {
            user.setFollowersCount(followersCount.e());
        }

        JsonElement followingCount;
        followingCount = object.a("followingCount");
        if (followingCount != null && !followingCount.j()) {
            user.setFollowingCount(followingCount.e());
        }

        JsonElement followedByMe;
        followedByMe = object.a("followedByMe");
        if (followedByMe != null && !followedByMe.j()) {
            user.setFollowedByMe(followedByMe.f());
        }

        return user;
    }
}
