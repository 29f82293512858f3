package com.drarerel.drarerel.api;

import com.drarerel.drarerel.models.User;
import com.google.a.u;
import com.google.a.v;
import com.google.a.w;
import com.google.a.z;

import java.lang.reflect.Type;

public class UserDeserializer implements v {
    @Override
    public Object b(w json, Type typeOfT, u context) {
        return parseUser(json, typeOfT, context);
    }

    public User parseUser(w json, Type typeOfT, u context) {
        z object = json.k();
        User user = new User();

        w serverId;
        serverId = object.a("id");
        if (serverId != null && !serverId.j()) {
            user.setServerId(serverId.d());
        }

        w email;
        email = object.a("email");
        if (email != null && !email.j()) {
            user.setEmail(email.b());
        }

        w name;
        name = object.a("username");
        if (name != null && !name.j()) {
            user.setUsername(name.b());
        }

        w bio;
        bio = object.a("bio");
        if (bio != null && !bio.j()) {
            user.setBio(bio.b());
        }

        w avatar;
        avatar = object.a("avatar");
        if (avatar != null && !avatar.j()) {
            user.setAvatar(avatar.b());
        }

        w diary;
        diary = object.a("diary");
        if (diary != null && !diary.j()) {
            user.setDiary(diary.f());
        }

        w dietAccess;
        dietAccess = object.a("dietAccess");
        if (dietAccess != null && !dietAccess.j()) {
            user.setDietAccess(dietAccess.f());
        }

        w premium;
        premium = object.a("premium");
        if (premium != null && !premium.j()) {
            user.setPremium(premium.f());
        }

        w celebrity;
        celebrity = object.a("celebrity");
        if (celebrity != null && !celebrity.j()) {
            user.setCelebrity(celebrity.f());
        }

        w world;
        world = object.a("world");
        if (world != null && !world.j()) {
            user.setWorld(world.b());
        }

        w deviceId;
        deviceId = object.a("device");
        if (deviceId != null && !deviceId.j()) {
            user.setDevice(deviceId.b());
        }

        w fullname;
        fullname = object.a("fullName");
        if (fullname != null && !fullname.j()) {
            user.setFullName(fullname.b());
        }

        w diet;
        diet = object.a("diet");
        if (diet != null && !diet.j()) {
            user.setDiet(diet.d());
        } else {
            user.setDiet(-1L);
        }

        w proDate;
        proDate = object.a("proDate");
        if (proDate != null && !proDate.j()) {
            user.setProDate(proDate.d());
        }

        w phone;
        phone = object.a("phone");
        if (phone != null && !phone.j()) {
            user.setPhone(phone.b());
        }

        w stepDataEnabled;
        stepDataEnabled = object.a("stepDataEnabled");
        if (stepDataEnabled != null && !stepDataEnabled.j()) {
            user.setStepDataEnabled(stepDataEnabled.f());
        }

        w dietStart;
        dietStart = object.a("dietStart");
        if (dietStart != null && !dietStart.j()) {
            user.setDietStart(dietStart.d());
        }

        w followersCount;
        followersCount = object.a("followersCount");
        if (followersCount != null && !followersCount.j()) {
            user.setFollowersCount(followersCount.e());
        }

        w followingCount;
        followingCount = object.a("followingCount");
        if (followingCount != null && !followingCount.j()) {
            user.setFollowingCount(followingCount.e());
        }

        w followedByMe;
        followedByMe = object.a("followedByMe");
        if (followedByMe != null && !followedByMe.j()) {
            user.setFollowedByMe(followedByMe.f());
        }

        return user;
    }
}
