// Replacement for the app's servers, used in runs and tests: the routes of its REST API
// (api/service in the app), the food search and the feedback form, over data kept in memory.
// Users, posts, likes, comments, follows, notifications, diary tracks, weights, own foods, steps,
// challenges and their comments, installs, purchases, reports, uploads and feedback are stored
// here (a step record sent active enables the user's step data); the diet catalogue, challenge
// goals, articles and foods load from /server/*.json.
// Paging: `skip` is a page index, so a page starts at skip*limit. Lists are newest first.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.function.ToLongFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import server.ReplacementServer.Fail;
import server.ReplacementServer.Raw;
import server.ReplacementServer.Req;

final class Api {
    static final List<String> SKUS = Arrays.asList("pro", "pro_3_months", "pro_12_months");
    private static final Pattern MENTION = Pattern.compile("@([\\w.]+)", Pattern.UNICODE_CHARACTER_CLASS);
    private static final Pattern HASHTAG = Pattern.compile("#(\\w+)", Pattern.UNICODE_CHARACTER_CLASS);
    private static final long HOUR = 3600000L;

    /** A user account: sign-in keys, the public profile (User's JSON fields), params, settings, steps. */
    static final class Acct {
        long id; String email, password, social;
        JsonObject profile = new JsonObject(), params = new JsonObject(), settings = new JsonObject(), steps;
    }

    /** A stored record of any table: its owner, up to two references and its JSON. */
    static final class Rec {
        final long id; final long owner, ref, ref2; long modified = System.currentTimeMillis(); JsonObject o;
        Rec(long id, long owner, long ref, long ref2, JsonObject o) { this.id = id; this.owner = owner; this.ref = ref; this.ref2 = ref2; this.o = o; }
    }

    private long seq = 1;
    private final Map<Long, Acct> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>(), resetTokens = new HashMap<>();
    private final Map<String, LinkedHashMap<Long, Rec>> tables = new HashMap<>();
    private final Map<String, Object[]> files = new HashMap<>();
    private final JsonObject diets = load("diets.json").getAsJsonObject();
    private final JsonArray goals = load("challenge-goals.json").getAsJsonArray(), articles = load("articles.json").getAsJsonArray();
    private final FoodIndex foods = new FoodIndex(load("foods.json").getAsJsonArray());

    Api(ReplacementServer s) {
        // Sign-in (AuthService). Every login answers UserDataBundle with the x-auth-token header.
        s.on("GET", "/api/login", r -> {
            Acct a = byEmail(r.q("email"));
            if (a == null || a.password == null || !a.password.equals(r.q("pass"))) throw new Fail(401, "wrong email or password");
            return session(a);
        });
        s.on("POST", "/api/simple-register", r -> {
            JsonObject b = r.json();
            String email = str(b, "email");
            if (email == null || email.trim().isEmpty()) throw new Fail(400, "email required");
            if (byEmail(email) != null) throw new Fail(409, "email taken");
            return session(create(email.trim().toLowerCase(Locale.ROOT), null, str(b, "locale"), str(b, "device")));
        });
        s.on("POST", "/api/f-login", r -> socialLogin("facebook:", r.json()));
        s.on("POST", "/api/g-login", r -> socialLogin("google:", r.json()));
        s.on("POST", "/api/requestPasswordReset", r -> {
            Acct a = byEmail(str(r.json(), "email"));
            if (a == null) throw new Fail(404, "no such email");
            String token = UUID.randomUUID().toString();
            resetTokens.put(token, a.id);
            // No mail is sent: the reset link is only printed to standard output.
            System.out.println("Password reset mail to " + a.email + ": https://com.drarerel.drarerel.app.link/?token=" + token);
            return null;
        });
        s.on("POST", "/api/resetPassword", r -> {
            JsonObject b = r.json();
            String token = str(b, "token"), password = str(b, "password");
            Long id = token == null ? null : tokens.containsKey(token) ? tokens.get(token) : resetTokens.remove(token);
            if (id == null) throw new Fail(401, "unknown token");
            if (password == null || password.isEmpty()) throw new Fail(400, "password required");
            users.get(id).password = password;
            return null;
        });
        s.on("POST", "/api/logout", r -> {
            String token = r.header("x-auth-token");
            if (token != null) tokens.remove(token);
            for (Rec i : all("install", x -> r.q("install") != null && r.q("install").equals(str(x.o, "installationId"))))
                put("install", new Rec(i.id, 0, 0, 0, i.o));
            return null;
        });

        // Users (UserService).
        s.on("GET", "/api/user/check/email", r -> taken(byEmail(r.q("email"))));
        s.on("GET", "/api/user/check/name", r -> taken(byName(r.q("username"))));
        s.on("GET", "/api/user/check/pro/:s", r -> taken(me(r).profile.get("premium").getAsBoolean() ? me(r) : null));
        s.on("GET", "/api/user/me", r -> bundle(me(r)));
        s.on("GET", "/api/user/settings", r -> me(r).settings);
        s.on("PUT", "/api/user/settings", r -> me(r).settings = withId(r.json(), me(r).id));
        s.on("GET", "/api/user/params", r -> me(r).params);
        s.on("PUT", "/api/user/params", r -> me(r).params = withId(r.json(), me(r).id));
        s.on("GET", "/api/user/find/:s", r -> user(found(byName(r.s(0).replace("@", ""))), viewer(r)));
        s.on("GET", "/api/user/:n", r -> user(found(users.get(r.n(0))), viewer(r)));
        s.on("PUT", "/api/user", r -> {
            Acct a = me(r);
            JsonObject b = r.json();
            String name = str(b, "username");
            if (name != null && byName(name) != null && byName(name) != a) throw new Fail(409, "username taken");
            for (String k : new String[]{"username", "fullName", "bio", "avatar", "world", "device", "phone", "diary", "diet", "dietStart", "stepDataEnabled"})
                if (b.has(k) && !b.get(k).isJsonNull()) a.profile.add(k, b.get(k));
            return user(a, a);
        });

        // Follows (FollowService).
        s.on("GET", "/api/followers/:n", r -> page(r, users(all("follow", f -> f.ref == r.n(0)), f -> f.owner, viewer(r))));
        s.on("GET", "/api/following/:n", r -> page(r, users(all("follow", f -> f.owner == r.n(0)), f -> f.ref, viewer(r))));
        s.on("POST", "/api/user/:n/follow", r -> {
            Acct me = me(r), other = found(users.get(r.n(0)));
            if (other == me) throw new Fail(400, "cannot follow yourself");
            if (all("follow", f -> f.owner == me.id && f.ref == other.id).isEmpty()) {
                add("follow", me.id, other.id, 0, new JsonObject());
                notify(2, me, other.id, 0, null, 0);
            }
            return null;
        });
        s.on("POST", "/api/user/:n/un-follow", r -> {
            Acct me = me(r);
            remove("follow", f -> f.owner == me.id && f.ref == r.n(0));
            remove("activity", x -> x.owner == r.n(0) && x.ref == me.id && type(x) == 2);
            return null;
        });

        // Feeds (FeedService).
        s.on("GET", "/api/feed/main", r -> page(r, posts(inWorld(r.q("world")), viewer(r))));
        s.on("GET", "/api/feed/following", r -> {
            Acct me = me(r);
            Set<Long> ids = all("follow", f -> f.owner == me.id).stream().map(f -> f.ref).collect(Collectors.toSet());
            ids.add(me.id);
            return page(r, posts(p -> ids.contains(p.owner), me));
        });
        s.on("GET", "/api/feed/trending", r -> {
            List<JsonObject> list = posts(inWorld(r.q("world")), viewer(r));
            list.sort(Comparator.comparingLong(p -> -(p.get("likesCount").getAsLong() + p.get("commentsCount").getAsLong())));
            return page(r, list);
        });
        s.on("GET", "/api/feed/tag/:s", r -> page(r, posts(p -> tags(str(p.o, "text")).contains(norm(r.s(0).replace("#", ""))), viewer(r))));
        s.on("GET", "/api/feed/user/:n", r -> page(r, posts(p -> p.owner == r.n(0), viewer(r))));
        s.on("GET", "/api/feed/timeline", r -> {
            Acct me = me(r);
            long from = r.ql("from", Long.MIN_VALUE), to = r.ql("to", Long.MAX_VALUE);
            return posts(p -> p.owner == me.id && lng(p.o, "date", 0) >= from && lng(p.o, "date", 0) <= to, me);
        });

        // Posts, likes and comments (PostService); articles come from the data.
        s.on("GET", "/api/article-today", r -> {
            Acct v = viewer(r);
            List<JsonObject> list = byLocale(objects(articles), v == null ? null : str(v.profile, "world"));
            List<Long> days = list.stream().map(a -> lng(a, "day", 0)).distinct().sorted().collect(Collectors.toList());
            if (days.isEmpty()) return list;
            long today = days.get((int) ((System.currentTimeMillis() / (24 * HOUR)) % days.size()));
            return list.stream().filter(a -> lng(a, "day", 0) == today).collect(Collectors.toList());
        });
        s.on("GET", "/api/articles/:n", r -> found(find(articles, r.n(0))));
        s.on("GET", "/api/post/:n", r -> post(post(r.n(0)), viewer(r)));
        s.on("POST", "/api/post", r -> {
            Acct me = me(r);
            JsonObject b = r.json(), o = new JsonObject();
            for (String k : new String[]{"text", "locale", "image", "type", "date", "data", "distMinutes"})
                if (b.has(k) && !b.get(k).isJsonNull()) o.add(k, b.get(k));
            if (!o.has("locale")) o.addProperty("locale", str(me.profile, "world"));
            if (!o.has("type")) o.addProperty("type", 1);
            if (lng(o, "date", 0) == 0) o.addProperty("date", System.currentTimeMillis());
            Rec p = add("post", me.id, 0, 0, o);
            mentions(me, str(o, "text"), p.id, 0, me.id);
            return post(p, me);
        });
        s.on("PUT", "/api/post/:n", r -> {
            Rec p = own(post(r.n(0)), me(r));
            JsonObject b = r.json();
            for (String k : new String[]{"text", "image", "data"}) if (b.has(k)) p.o.add(k, b.get(k));
            p.modified = System.currentTimeMillis();
            return post(p, me(r));
        });
        s.on("DELETE", "/api/post/:n", r -> {
            long id = own(post(r.n(0)), me(r)).id;
            remove("post", p -> p.id == id);
            remove("comment", c -> c.ref == id);
            remove("like", l -> l.ref == id);
            remove("activity", x -> x.ref2 == id);
            return null;
        });
        s.on("GET", "/api/post/:n/likers", r -> page(r, users(all("like", l -> l.ref == r.n(0)), l -> l.owner, viewer(r))));
        s.on("POST", "/api/post/:n/like", r -> {
            Acct me = me(r);
            Rec p = post(r.n(0));
            if (all("like", l -> l.ref == p.id && l.owner == me.id).isEmpty()) {
                add("like", me.id, p.id, 0, new JsonObject());
                notify(0, me, p.owner, p.id, null, 0);
            }
            return likeEntry(me);
        });
        s.on("POST", "/api/post/:n/dislike", r -> {
            Acct me = me(r);
            Rec p = post(r.n(0));
            remove("like", l -> l.ref == p.id && l.owner == me.id);
            remove("activity", x -> x.ref2 == p.id && x.ref == me.id && type(x) == 0);
            return likeEntry(me);
        });
        s.on("POST", "/api/post/:n/comment", r -> {
            Acct me = me(r);
            Rec p = post(r.n(0));
            String content = str(r.json(), "content");
            if (content == null || content.trim().isEmpty()) throw new Fail(400, "content required");
            JsonObject o = new JsonObject();
            o.addProperty("content", content);
            o.addProperty("date", System.currentTimeMillis());
            Rec c = add("comment", me.id, p.id, 0, o);
            notify(1, me, p.owner, p.id, content, c.id);
            mentions(me, content, p.id, c.id, p.owner);
            return comment(c, me);
        });
        s.on("GET", "/api/post/:n/comments", r -> page(r, comments("comment", r.n(0), viewer(r))));
        s.on("DELETE", "/api/post/comment/:n", r -> {
            Acct me = me(r);
            Rec c = found(table("comment").get(r.n(0)));
            Rec p = table("post").get(c.ref);
            if (c.owner != me.id && (p == null || p.owner != me.id)) throw new Fail(403, "not yours");
            remove("comment", x -> x.id == c.id);
            remove("activity", x -> lng(x.o, "cid", 0) == c.id);
            return comment(c, me);
        });

        // Notifications and activity (ActivityService): type 0 like, 1 comment, 2 follow, 3 mention.
        s.on("GET", "/api/activity/notifications", r -> {
            Acct me = me(r);
            return page(r, activities(x -> x.owner == me.id, me));
        });
        s.on("GET", "/api/activity/history", r -> {
            Acct me = me(r);
            return page(r, activities(x -> x.ref == me.id, me));
        });
        s.on("GET", "/api/activity/following", r -> {
            Acct me = me(r);
            Set<Long> ids = all("follow", f -> f.owner == me.id).stream().map(f -> f.ref).collect(Collectors.toSet());
            return page(r, activities(x -> ids.contains(x.ref), me));
        });
        s.on("GET", "/api/activity", r -> page(r, activities(x -> true, me(r))));

        // Search (SearchService).
        s.on("GET", "/api/search/users/:s", r -> {
            String q = norm(r.s(0).replace("@", ""));
            return page(r, users.values().stream().filter(a -> norm(str(a.profile, "username")).contains(q) || norm(str(a.profile, "fullName")).contains(q))
                    .map(a -> user(a, viewer(r))).collect(Collectors.toList()));
        });
        s.on("GET", "/api/search/tag/:s", r -> {
            String q = norm(r.s(0).replace("#", ""));
            Map<String, Integer> counts = new HashMap<>();
            for (Rec p : all("post", x -> true)) for (String t : tags(str(p.o, "text"))) if (t.contains(q)) counts.merge(t, 1, Integer::sum);
            List<JsonObject> list = new ArrayList<>();
            counts.entrySet().stream().sorted((a, b) -> a.getValue().equals(b.getValue()) ? a.getKey().compareTo(b.getKey()) : b.getValue() - a.getValue())
                    .forEach(e -> {
                        JsonObject h = new JsonObject();
                        h.addProperty("hashTag", e.getKey());
                        h.addProperty("count", e.getValue());
                        list.add(h);
                    });
            return page(r, list);
        });

        // Uploads (MediaService): the photo answer is the file's URL as plain text.
        s.on("POST", "/api/photo", r -> new Raw(200, "text/plain; charset=UTF-8", upload(r).getBytes(StandardCharsets.UTF_8)));
        s.on("POST", "/api/video", r -> upload(r));
        // The terms and privacy page the login screen links to (TermsAndConditionsActivity).
        s.on("GET", "/privacy", r -> new Raw(200, "text/html; charset=UTF-8", text("privacy.html").getBytes(StandardCharsets.UTF_8)));
        s.on("GET", "/files/:s", r -> {
            Object[] f = found(files.get(r.s(0)));
            return new Raw(200, (String) f[0], (byte[]) f[1]);
        });

        // Reports, installs, purchases.
        s.on("POST", "/api/report/post/:n", r -> report("post", post(r.n(0)).id, me(r)));
        s.on("POST", "/api/report/user/:n", r -> report("user", found(users.get(r.n(0))).id, me(r)));
        s.on("PUT", "/api/install", r -> {
            JsonObject b = r.json();
            String id = str(b, "installationId");
            if (id == null) throw new Fail(400, "installationId required");
            Acct v = viewer(r);
            List<Rec> old = all("install", i -> id.equals(str(i.o, "installationId")));
            if (old.isEmpty()) add("install", v == null ? 0 : v.id, 0, 0, b);
            else put("install", new Rec(old.get(0).id, v == null ? old.get(0).owner : v.id, 0, 0, withId(b, old.get(0).id)));
            return null;
        });
        s.on("GET", "/api/payments/subscription/sku", r -> SKUS);
        s.on("POST", "/api/payments/subscription", r -> {
            Acct me = me(r);
            JsonObject b = r.json();
            String sku = str(b, "sku");
            if (!SKUS.contains(sku) || str(b, "token") == null) throw new Fail(400, "unknown purchase");
            add("purchase", me.id, 0, 0, b);
            int months = sku.equals("pro_12_months") ? 12 : sku.equals("pro_3_months") ? 3 : 1;
            long from = Math.max(System.currentTimeMillis(), lng(me.profile, "proDate", 0));
            me.profile.addProperty("premium", true);
            me.profile.addProperty("dietAccess", true);
            me.profile.addProperty("proDate", from + months * 30L * 24 * HOUR);
            return user(me, me);
        });

        // Diary tracks, weights and own foods (DiaryService, UserFoodService).
        records(s, "/api/diary/track", "track");
        records(s, "/api/diary/weight", "weight");
        records(s, "/api/food", "food");

        // Steps (StepDataService): one record per user, the latest sent; its `active` sets stepDataEnabled.
        s.on("GET", "/api/steps", r -> steps(me(r), me(r)));
        s.on("PUT", "/api/steps", r -> {
            Acct me = me(r);
            me.steps = r.json();
            me.steps.remove("user");
            if (me.steps.has("active")) me.profile.add("stepDataEnabled", me.steps.get("active"));
            return steps(me, me);
        });
        s.on("GET", "/api/steps/top", r -> {
            Acct v = viewer(r);
            return page(r, users.values().stream().filter(a -> a.steps != null).sorted(Comparator.comparingLong(a -> -lng(a.steps, "stepsCount", 0)))
                    .map(a -> steps(a, v)).collect(Collectors.toList()));
        });

        // Diet catalogue (DietService), read from diets.json.
        s.on("GET", "/api/diet/category", r -> page(r, objects(diets.getAsJsonArray("categories"))));
        s.on("GET", "/api/diet/category/:n", r ->
                page(r, byLocale(filter(diets.getAsJsonArray("diets"), d -> lng(d, "category", 0) == r.n(0)), r.q("locale"))));
        s.on("GET", "/api/diet/suggestions", r -> {
            List<JsonObject> list = byLocale(objects(diets.getAsJsonArray("diets")), r.q("locale"));
            list.sort(Comparator.comparingLong(d -> -lng(d, "priority", 0)));
            return list.subList(0, Math.min(3, list.size()));
        });
        s.on("GET", "/api/diet/:n", r -> found(find(diets.getAsJsonArray("diets"), r.n(0))));
        s.on("GET", "/api/diet/:n/days", r -> {
            found(find(diets.getAsJsonArray("diets"), r.n(0)));
            List<JsonObject> days = filter(diets.getAsJsonArray("days"), d -> lng(d, "diet", 0) == r.n(0));
            days.sort(Comparator.comparingLong(d -> lng(d, "dayNumber", 0)));
            return page(r, days);
        });

        // Challenges and their comments (ChallengesService); goals come from the data.
        s.on("GET", "/api/challenge-goals", r -> byLocale(objects(goals), r.q("locale")));
        s.on("GET", "/api/challenges", r -> {
            String world = r.q("world");
            return page(r, all("challenge", c -> world == null || world.isEmpty() || world.equalsIgnoreCase(str(c.o, "world")))
                    .stream().map(c -> challenge(c, viewer(r))).collect(Collectors.toList()));
        });
        s.on("GET", "/api/challenges-user/:n", r -> {
            Set<Long> joined = all("member", m -> m.owner == r.n(0)).stream().map(m -> m.ref).collect(Collectors.toSet());
            return page(r, all("challenge", c -> c.owner == r.n(0) || joined.contains(c.id)).stream()
                    .map(c -> challenge(c, viewer(r))).collect(Collectors.toList()));
        });
        s.on("GET", "/api/challenges/:n", r -> challenge(challenge(r.n(0)), viewer(r)));
        s.on("POST", "/api/challenges", r -> {
            Acct me = me(r);
            JsonObject b = r.json(), o = new JsonObject();
            for (String k : new String[]{"title", "description", "image", "start", "end", "world", "kind"})
                if (b.has(k) && !b.get(k).isJsonNull()) o.add(k, b.get(k));
            if (str(o, "title") == null || str(o, "title").trim().isEmpty()) throw new Fail(400, "title required");
            if (!o.has("world")) o.addProperty("world", str(me.profile, "world"));
            JsonObject goal = o.has("kind") && o.get("kind").isJsonObject() ? find(goals, lng(o.getAsJsonObject("kind"), "id", -1)) : null;
            if (goal != null) o.add("kind", goal);
            Rec c = add("challenge", me.id, 0, 0, o);
            add("member", me.id, c.id, 0, new JsonObject());
            return challenge(c, me);
        });
        s.on("DELETE", "/api/challenges/:n", r -> {
            long id = own(challenge(r.n(0)), me(r)).id;
            remove("challenge", c -> c.id == id);
            remove("member", m -> m.ref == id);
            remove("challenge-comment", c -> c.ref == id);
            return null;
        });
        s.on("PUT", "/api/challenges/:n/join", r -> {
            Acct me = me(r);
            long id = challenge(r.n(0)).id;
            if (all("member", m -> m.owner == me.id && m.ref == id).isEmpty()) add("member", me.id, id, 0, new JsonObject());
            return null;
        });
        s.on("PUT", "/api/challenges/:n/leave", r -> {
            Acct me = me(r);
            long id = challenge(r.n(0)).id;
            remove("member", m -> m.owner == me.id && m.ref == id);
            return null;
        });
        s.on("GET", "/api/challenges/:n/comments", r -> page(r, comments("challenge-comment", r.n(0), viewer(r))));
        s.on("POST", "/api/challenges/:n/comments", r -> {
            Acct me = me(r);
            Rec ch = challenge(r.n(0));
            String content = str(r.json(), "content");
            if (content == null || content.trim().isEmpty()) throw new Fail(400, "content required");
            JsonObject o = new JsonObject();
            o.addProperty("content", content);
            o.addProperty("date", System.currentTimeMillis());
            return comment(add("challenge-comment", me.id, ch.id, 0, o), me);
        });
        s.on("PUT", "/api/challenges/:n/comments/:n", r -> {
            Rec c = own(challengeComment(r), me(r));
            String content = str(r.json(), "content");
            if (content == null || content.trim().isEmpty()) throw new Fail(400, "content required");
            c.o.addProperty("content", content);
            return null;
        });
        s.on("DELETE", "/api/challenges/:n/comments/:n", r -> {
            Acct me = me(r);
            Rec c = challengeComment(r);
            if (c.owner != me.id && challenge(c.ref).owner != me.id) throw new Fail(403, "not yours");
            remove("challenge-comment", x -> x.id == c.id);
            return null;
        });

        // Food search server: an Elasticsearch-style query over foods.json.
        s.on("POST", "/foods/food/_search", r -> foods.search(r.json()));

        // Feedback form: the answers come as query parameters and are stored.
        s.on("POST", "/forms/d/:s/formResponse", r -> {
            // Any form id is accepted and no answer is checked against the form's questions, while
            // Google Forms answers an unknown form with 404.
            JsonObject o = new JsonObject();
            o.addProperty("form", r.s(0));
            for (Map.Entry<String, String> e : new TreeMap<>(r.query).entrySet()) o.addProperty(e.getKey(), e.getValue());
            add("feedback", 0, 0, 0, o);
            return null;
        });
    }

    // ---- accounts and sessions

    private Acct create(String email, String social, String locale, String device) {
        Acct a = new Acct();
        a.id = seq++;
        a.email = email;
        a.social = social;
        String base = email == null ? "user" : email.replaceAll("@.*", "").replaceAll("[^\\w.]", "");
        if (base.isEmpty()) base = "user";
        a.profile.addProperty("username", byName(base) == null ? base : base + a.id);
        a.profile.addProperty("world", locale == null || locale.isEmpty() ? "en" : locale);
        a.profile.addProperty("device", device);
        a.profile.addProperty("diet", -1);
        for (String k : new String[]{"diary", "dietAccess", "premium", "celebrity", "stepDataEnabled"}) a.profile.addProperty(k, false);
        a.params.addProperty("id", a.id);
        a.params.addProperty("waterGoal", 8);
        a.settings.addProperty("id", a.id);
        a.settings.addProperty("measureType", 0);
        for (String k : new String[]{"notifyComment", "notifyFollow", "notifyLike", "notifyMention", "notifyArticle"}) a.settings.addProperty(k, true);
        a.settings.addProperty("remindersActive", false);
        String[] meals = {"timeWakeUp", "timeBreakfast", "timeFirstSnack", "timeLunch", "timeSecondSnack", "timeDinner"};
        double[] hours = {7, 8, 10.5, 13, 16.5, 19.5};
        for (int i = 0; i < meals.length; i++) a.settings.addProperty(meals[i], (long) (hours[i] * HOUR));
        users.put(a.id, a);
        return a;
    }

    /** Google or Facebook: the sign-in token names the account, made on first use. */
    private Raw socialLogin(String kind, JsonObject b) {
        String token = str(b, "token");
        if (token == null || token.isEmpty()) throw new Fail(401, "token required");
        for (Acct a : users.values()) if ((kind + token).equals(a.social)) return session(a);
        return session(create(null, kind + token, str(b, "locale"), str(b, "device")));
    }

    private Raw session(Acct a) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, a.id);
        return Raw.json(200, bundle(a)).header("x-auth-token", token);
    }

    private JsonObject bundle(Acct a) {
        JsonObject b = new JsonObject();
        b.add("user", user(a, a));
        b.add("params", a.params);
        b.add("settings", a.settings);
        return b;
    }

    private Acct viewer(Req r) {
        Long id = r.header("x-auth-token") == null ? null : tokens.get(r.header("x-auth-token"));
        return id == null ? null : users.get(id);
    }

    private Acct me(Req r) {
        Acct a = viewer(r);
        if (a == null) throw new Fail(401, "sign in first");
        return a;
    }

    private Acct byEmail(String email) {
        for (Acct a : users.values()) if (email != null && email.trim().equalsIgnoreCase(a.email)) return a;
        return null;
    }

    private Acct byName(String name) {
        for (Acct a : users.values()) if (name != null && name.equalsIgnoreCase(str(a.profile, "username"))) return a;
        return null;
    }

    /** 200 if taken, 404 if free. */
    private static Object taken(Object o) {
        if (o == null) throw new Fail(404, "free");
        return null;
    }

    // ---- JSON views

    private JsonObject user(Acct a, Acct viewer) {
        JsonObject j = copy(a.profile);
        j.addProperty("id", a.id);
        if (a == viewer && a.email != null) j.addProperty("email", a.email);
        j.addProperty("followersCount", all("follow", f -> f.ref == a.id).size());
        j.addProperty("followingCount", all("follow", f -> f.owner == a.id).size());
        j.addProperty("followedByMe", viewer != null && !all("follow", f -> f.owner == viewer.id && f.ref == a.id).isEmpty());
        return j;
    }

    private List<JsonObject> users(List<Rec> edges, ToLongFunction<Rec> id, Acct viewer) {
        return edges.stream().map(e -> users.get(id.applyAsLong(e))).filter(a -> a != null).map(a -> user(a, viewer)).collect(Collectors.toList());
    }

    private JsonObject post(Rec p, Acct viewer) {
        JsonObject j = copy(p.o);
        j.add("user", user(users.get(p.owner), viewer));
        j.addProperty("likesCount", all("like", l -> l.ref == p.id).size());
        j.addProperty("likedByMe", viewer != null && !all("like", l -> l.ref == p.id && l.owner == viewer.id).isEmpty());
        j.addProperty("commentsCount", all("comment", c -> c.ref == p.id).size());
        return j;
    }

    /** Posts newest first (by date, then id). */
    private List<JsonObject> posts(Predicate<Rec> f, Acct viewer) {
        List<Rec> list = all("post", f);
        list.sort(Comparator.comparingLong(p -> -lng(p.o, "date", 0)));
        return list.stream().map(p -> post(p, viewer)).collect(Collectors.toList());
    }

    private static Predicate<Rec> inWorld(String world) {
        return p -> world == null || world.isEmpty() || world.equalsIgnoreCase(str(p.o, "locale"));
    }

    private JsonObject comment(Rec c, Acct viewer) {
        JsonObject j = copy(c.o);
        j.add("user", user(users.get(c.owner), viewer));
        return j;
    }

    private List<JsonObject> comments(String table, long ref, Acct viewer) {
        return all(table, c -> c.ref == ref).stream().map(c -> comment(c, viewer)).collect(Collectors.toList());
    }

    private JsonObject likeEntry(Acct a) {
        JsonObject j = new JsonObject();
        j.add("user", user(a, a));
        return j;
    }

    private JsonObject challenge(Rec c, Acct viewer) {
        JsonObject j = copy(c.o);
        Acct owner = users.get(c.owner);
        if (owner != null) j.add("owner", user(owner, viewer));
        return j;
    }

    private JsonObject steps(Acct a, Acct viewer) {
        JsonObject j = a.steps == null ? new JsonObject() : copy(a.steps);
        if (a.steps == null) {
            j.addProperty("stepsCount", 0);
            j.addProperty("stepsGoal", 10000);
            j.addProperty("date", System.currentTimeMillis());
        }
        j.add("user", user(a, viewer));
        return j;
    }

    /** Records a notification for `to`, made by `actor`; none for one's own acts. */
    private void notify(int type, Acct actor, long to, long postId, String text, long commentId) {
        if (to == actor.id || !users.containsKey(to)) return;
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("date", System.currentTimeMillis());
        if (text != null) o.addProperty("description", text);
        o.addProperty("cid", commentId);
        add("activity", to, actor.id, postId, o);
    }

    /** Type 3 notifications for the @names in a text, but none to `notified` (told already). */
    private void mentions(Acct actor, String text, long postId, long commentId, long notified) {
        Set<Long> seen = new LinkedHashSet<>(Collections.singleton(notified));
        Matcher m = MENTION.matcher(text == null ? "" : text);
        while (m.find()) {
            Acct a = byName(m.group(1).replaceAll("\\.$", ""));
            if (a != null && seen.add(a.id)) notify(3, actor, a.id, postId, text, commentId);
        }
    }

    private List<JsonObject> activities(Predicate<Rec> f, Acct viewer) {
        List<JsonObject> list = new ArrayList<>();
        for (Rec x : all("activity", f)) {
            Acct actor = users.get(x.ref);
            if (actor == null) continue;
            JsonObject j = new JsonObject(), who = user(actor, viewer), part = new JsonObject();
            int type = type(x);
            j.addProperty("type", type);
            j.add("date", x.o.get("date"));
            if (x.o.has("description")) j.add("description", x.o.get("description"));
            j.add("owner", who);
            Rec p = table("post").get(x.ref2);
            if (p != null) j.add("post", post(p, viewer));
            if (type == 0) { part.add("user", who); j.add("like", part); }
            if (type == 1) {
                part.add("id", x.o.get("cid"));
                part.add("content", x.o.get("description"));
                part.add("user", who);
                part.add("date", x.o.get("date"));
                j.add("comment", part);
            }
            if (type == 2) { part.add("follower", who); j.add("follow", part); }
            list.add(j);
        }
        return list;
    }

    private static int type(Rec x) { return x.o.get("type").getAsInt(); }

    // ---- tables

    private LinkedHashMap<Long, Rec> table(String name) { return tables.computeIfAbsent(name, k -> new LinkedHashMap<>()); }

    private Rec add(String table, long owner, long ref, long ref2, JsonObject o) {
        return put(table, new Rec(seq++, owner, ref, ref2, o));
    }

    private Rec put(String table, Rec r) {
        r.o.addProperty("id", r.id);
        table(table).put(r.id, r);
        return r;
    }

    /** Matching records, newest first. */
    private List<Rec> all(String table, Predicate<Rec> f) {
        List<Rec> list = table(table).values().stream().filter(f).collect(Collectors.toList());
        Collections.reverse(list);
        return list;
    }

    private void remove(String table, Predicate<Rec> f) { table(table).values().removeIf(f); }

    private Rec post(long id) { return found(table("post").get(id)); }

    private Rec challenge(long id) { return found(table("challenge").get(id)); }

    private Rec challengeComment(Req r) {
        Rec c = found(table("challenge-comment").get(r.n(1)));
        if (c.ref != r.n(0)) throw new Fail(404, "not found");
        return c;
    }

    private static Rec own(Rec r, Acct me) {
        if (r.owner != me.id) throw new Fail(403, "not yours");
        return r;
    }

    private static <T> T found(T o) {
        if (o == null) throw new Fail(404, "not found");
        return o;
    }

    private Object report(String kind, long id, Acct me) {
        JsonObject o = new JsonObject();
        o.addProperty("kind", kind);
        add("report", me.id, id, 0, o);
        return null;
    }

    private String upload(Req r) {
        Object[] part = ReplacementServer.multipart(r).get("file");
        if (part == null) throw new Fail(400, "part \"file\" required");
        String original = part[0] == null ? "" : (String) part[0];
        String name = (seq++) + (original.contains(".") ? original.substring(original.lastIndexOf('.')).replaceAll("[^\\w.]", "") : "");
        String type = ((String) part[1]).contains("*") ? "application/octet-stream" : (String) part[1];
        files.put(name, new Object[]{type, part[2]});
        String host = r.header("Host");
        return "http://" + (host == null ? "127.0.0.1" : host) + "/files/" + name;
    }

    /** Own records at base: list, changed-since list, add, replace, delete (blocking and callback forms alike). */
    private void records(ReplacementServer s, String base, String table) {
        s.on("GET", base + "/sync-load", r -> {
            long since = r.ql("date", 0), uid = me(r).id;
            return page(r, all(table, x -> x.owner == uid && x.modified > since).stream().map(x -> x.o).collect(Collectors.toList()));
        });
        s.on("GET", base, r -> {
            long uid = me(r).id;
            return page(r, all(table, x -> x.owner == uid).stream().map(x -> x.o).collect(Collectors.toList()));
        });
        s.on("POST", base, r -> add(table, me(r).id, 0, 0, r.json()).o);
        s.on("PUT", base + "/:n", r -> {
            Rec old = own(found(table(table).get(r.n(0))), me(r));
            return put(table, new Rec(old.id, old.owner, 0, 0, r.json())).o;
        });
        s.on("DELETE", base + "/:n", r -> {
            Rec old = own(found(table(table).get(r.n(0))), me(r));
            remove(table, x -> x.id == old.id);
            return null;
        });
    }

    // ---- helpers

    static <T> List<T> page(Req r, List<T> list) {
        long limit = r.ql("limit", list.size()), from = r.ql("skip", 0) * limit;
        if (from < 0 || limit < 0) throw new Fail(400, "bad paging");
        return new ArrayList<>(list.subList((int) Math.min(from, list.size()), (int) Math.min(from + limit, list.size())));
    }

    private static Set<String> tags(String text) {
        Set<String> set = new LinkedHashSet<>();
        Matcher m = HASHTAG.matcher(text == null ? "" : text);
        while (m.find()) set.add(norm(m.group(1)));
        return set;
    }

    static String norm(String s) { return s == null ? "" : s.toLowerCase(Locale.ROOT).trim(); }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static long lng(JsonObject o, String k, long def) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? def : e.getAsLong();
    }

    static JsonObject copy(JsonObject o) {
        JsonObject j = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) j.add(e.getKey(), e.getValue());
        return j;
    }

    private static JsonObject withId(JsonObject o, long id) {
        o.addProperty("id", id);
        return o;
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : a) list.add(e.getAsJsonObject());
        return list;
    }

    private static List<JsonObject> filter(JsonArray a, Predicate<JsonObject> f) {
        return objects(a).stream().filter(f).collect(Collectors.toList());
    }

    private static JsonObject find(JsonArray a, long id) {
        for (JsonObject o : objects(a)) if (lng(o, "id", -1) == id) return o;
        return null;
    }

    /** The entries of a locale; without any, those in English; without those, all. */
    private static List<JsonObject> byLocale(List<JsonObject> list, String locale) {
        for (String l : new String[]{locale, "en"}) {
            List<JsonObject> hit = list.stream().filter(o -> l != null && l.equalsIgnoreCase(str(o, "locale"))).collect(Collectors.toList());
            if (!hit.isEmpty()) return hit;
        }
        return list;
    }

    private static JsonElement load(String name) {
        return new JsonParser().parse(text(name));
    }

    private static String text(String name) {
        try (InputStream in = Api.class.getResourceAsStream("/server/" + name)) {
            if (in == null) throw new IllegalStateException("data file /server/" + name + " is not on the class path (stubs/data)");
            return new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
