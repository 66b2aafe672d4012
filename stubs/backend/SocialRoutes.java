// Stand-in for the app's REST backend, which can't be had here: follows and public figures.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** /api/follow/*: people a user follows (app users by e-mail, custom profiles, public figures). */
final class SocialRoutes {
    private SocialRoutes() {}

    static void register(BackendServer s) {
        Store st = s.store;
        Json.Data d = s.data;

        s.get("/api/follow/list", r -> followList(s, r.user));
        s.post("/api/follow/user", r -> {
            Store.User me = r.user;
            String email = r.str("email");
            if (email == null || email.isEmpty()) throw ApiError.bad("email is required");
            Store.User target = st.byEmail(email);
            if (target == null) throw new ApiError(404, "user_not_found", "No app user with this e-mail");
            if (target == me) throw new ApiError(400, "self_follow", "You can't add yourself");
            for (Store.Follow f : me.follows)
                if ("user".equals(f.kind) && target.id.equals(f.targetId)) throw new ApiError(409, "already_following", "This person is already in your list");
            checkLimit(d, me, false);
            Store.Follow f = new Store.Follow();
            f.id = "f" + st.nextId();
            f.kind = "user";
            f.targetId = target.id;
            f.email = target.email;
            f.status = 0;
            f.anonymous = r.bool("isAnonymous");
            f.relationTypeId = relationType(d, r.integer("relationshipTypeId", "relationship"));
            me.follows.add(f);
            Store.Notice n = new Store.Notice();
            n.id = st.nextId();
            n.type = 2; // the app draws type 2 as a request with accept and decline
            n.contentId = f.id;
            n.title = "New follow request";
            n.detail = (f.anonymous ? "Someone" : (me.name.isEmpty() ? me.email : me.name)) + " wants to compare charts with you.";
            n.deepLink = "ellano://pageName?page=notification";
            target.notices.add(n);
            return BackendServer.Reply.of(Json.obj("referralLink", s.baseUrl() + "invite/" + me.referralCode), "Your request has been sent");
        });
        s.post("/api/follow/action", r -> {
            Long id = r.integer("notificationId", "id") == null ? null : (long) r.integer("notificationId", "id");
            Store.Notice n = null;
            for (Store.Notice x : r.user.notices) if (id != null && x.id == id && x.type == 2) n = x;
            if (n == null) throw ApiError.notFound("Request");
            if (n.handled) throw new ApiError(409, "already_answered", "This request has already been answered");
            String approved = r.str("isApproved", "approve", "isAccepted");
            if (approved == null) throw ApiError.bad("isApproved is required");
            n.handled = true;
            n.seen = true;
            for (Store.User follower : st.users.values()) {
                for (Store.Follow f : new ArrayList<>(follower.follows)) {
                    if (!f.id.equals(n.contentId)) continue;
                    if (approved.equalsIgnoreCase("true") || approved.equals("1")) {
                        f.status = 1;
                        Store.Notice back = new Store.Notice();
                        back.id = st.nextId();
                        back.type = 1;
                        back.title = "Request accepted";
                        back.detail = (r.user.name.isEmpty() ? r.user.email : r.user.name) + " accepted your request.";
                        back.deepLink = "ellano://pageName?page=harmony";
                        follower.notices.add(back);
                    } else {
                        follower.follows.remove(f);
                    }
                }
            }
            return Json.obj("notificationId", n.id, "approved", approved.equalsIgnoreCase("true") || approved.equals("1"));
        });
        s.post("/api/follow/custom-user", r -> {
            Store.User me = r.user;
            checkLimit(d, me, false);
            Store.Follow f = new Store.Follow();
            f.id = "f" + st.nextId();
            f.kind = "custom";
            f.name = r.required("name");
            f.surname = AccountRoutes.orEmpty(r.str("surname"));
            f.gender = r.integer("gender") == null ? 0 : r.integer("gender");
            f.relationTypeId = relationType(d, r.integer("relationshipTypeId", "relationship"));
            f.place = r.str("birth_place");
            Integer hour = r.integer("birth_hour"), minute = r.integer("birth_min");
            f.birth = new Astro.Birth(AccountRoutes.date(r.required("birth_date")), hour == null ? -1 : hour,
                    minute == null ? 0 : minute, r.dbl("latitude"), r.dbl("longitude"));
            me.follows.add(f);
            return BackendServer.Reply.of(Json.obj("id", f.id), f.name + " has been added");
        });
        s.get("/api/follow/public-figures", r -> {
            String q = r.str("searchTearm", "searchTerm");
            q = q == null ? "" : q.toLowerCase();
            List<Object> all = new ArrayList<>();
            for (JsonObject p : d.figures()) {
                String full = (Json.s(p, "name") + " " + Json.s(p, "surname")).toLowerCase();
                if (q.isEmpty() || full.contains(q))
                    all.add(Json.obj("email", Json.s(p, "email"), "id", Json.s(p, "id"), "name", Json.s(p, "name"),
                            "photoUrl", s.media("figure/" + Json.s(p, "id")), "surname", Json.s(p, "surname")));
            }
            Integer offset = r.integer("offset"), limit = r.integer("limit");
            int from = Math.min(Math.max(offset == null ? 0 : offset, 0), all.size());
            int size = limit == null || limit <= 0 ? all.size() : limit;
            List<Object> page = all.subList(from, Math.min(all.size(), from + size));
            return BackendServer.Reply.page(Json.obj("publicFigures", new ArrayList<>(page)), from, size, all.size());
        });
        s.post("/api/follow/public-figure", r -> {
            List<String> ids = new ArrayList<>();
            if (r.body.has("userIds") && r.body.get("userIds").isJsonArray())
                for (JsonElement e : r.body.getAsJsonArray("userIds")) ids.add(e.getAsString());
            else ids.add(r.required("email", "id", "userId"));
            List<Object> added = new ArrayList<>();
            for (String id : ids) {
                JsonObject p = d.figure(id);
                if (p == null) throw ApiError.notFound("Public figure " + id);
                for (Store.Follow f : r.user.follows)
                    if ("public".equals(f.kind) && Json.s(p, "id").equals(f.targetId)) throw new ApiError(409, "already_following", "Already in your list");
                checkLimit(d, r.user, true);
                Store.Follow f = new Store.Follow();
                f.id = "f" + st.nextId();
                f.kind = "public";
                f.targetId = Json.s(p, "id");
                f.name = Json.s(p, "name");
                f.surname = Json.s(p, "surname");
                f.email = Json.s(p, "email");
                f.birth = new Astro.Birth(LocalDate.parse(Json.s(p, "birthDate")), p.get("hour").getAsInt(),
                        p.get("minute").getAsInt(), p.get("lat").getAsDouble(), p.get("lon").getAsDouble());
                r.user.follows.add(f);
                added.add(f.id);
            }
            return BackendServer.Reply.of(Json.obj("added", added), "Added to your list");
        });
        s.put("/api/follow/update-relation/{id}", r -> {
            Store.Follow f = follow(r.user, r.param("id"));
            Integer type = r.integer("relationType", "relationshipTypeId");
            if (type == null || d.category("relationshipTypes", type).isEmpty()) throw ApiError.bad("Unknown relation type");
            f.relationTypeId = type;
            return Json.obj("id", f.id, "relationship", d.category("relationshipTypes", type));
        });
        // The friends tab's select dialog (over the plan's limits): the chosen profiles move to
        // the front of the list, so they are the ones within the limits; the rest stay disabled.
        s.post("/api/follow/select", r -> {
            if (!r.body.has("userIds") || !r.body.get("userIds").isJsonArray()) throw ApiError.bad("userIds is required");
            List<Store.Follow> chosen = new ArrayList<>();
            for (JsonElement e : r.body.getAsJsonArray("userIds")) chosen.add(follow(r.user, e.getAsString()));
            r.user.follows.removeAll(chosen);
            r.user.follows.addAll(0, chosen);
            return BackendServer.Reply.of(followList(s, r.user), "Your list has been updated");
        });
        s.delete("/api/follow/{id}", r -> {
            Store.Follow f = follow(r.user, r.param("id"));
            r.user.follows.remove(f);
            return BackendServer.Reply.of(Json.obj("deleted", f.id), "Removed from your list");
        });
        s.get("/api/follow/v2/birth-chart-content/{id}", r -> ContentRoutes.birthChart(s, birthOf(st, follow(r.user, r.param("id")))));
        s.get("/api/follow/basic-planets/{id}", r -> ContentRoutes.basicPlanets(s, birthOf(st, follow(r.user, r.param("id")))));
        // The friend detail screen: how the pair match and today's, this week's and the general
        // reading of the pair (the path isn't spelled in the app; the plain one under follow).
        s.get("/api/follow/detail/{id}", r -> detail(s, r.user, follow(r.user, r.param("id"))));
        // "Between you two" and "for them" of a followed profile (app.api.ApiClient's paths; the
        // app doesn't spell them elsewhere): readings worked out from the two birth charts.
        s.get("/api/follow/relation/{id}", r -> relation(s, r.user, follow(r.user, r.param("id"))));
        s.get("/api/follow/for-you/{id}", r -> forYou(s, r.user, follow(r.user, r.param("id"))));
        s.get("/api/follow/v2/selvitec/{id}", r -> {
            Store.Follow f = follow(r.user, r.param("id"));
            return ContentRoutes.biorhythm(s, birthOf(st, f).date(), f.name);
        });
    }

    /** SocialDetailData: the pair's scores from their Sun and Moon signs, and readings of the pair. */
    private static Map<String, Object> detail(BackendServer s, Store.User me, Store.Follow f) {
        Json.Data d = s.data;
        Astro.Birth mine = ContentRoutes.birth(me), theirs = birthOf(s.store, f);
        int sunA = Astro.sunSign(mine.date(), d), sunB = Astro.sunSign(theirs.date(), d);
        int moonA = Astro.signOf(Astro.moonLon(mine.instant())), moonB = Astro.signOf(Astro.moonLon(theirs.instant()));
        int suns = harmony(sunA, sunB), moons = harmony(moonA, moonB);
        int score = Math.round((suns + moons) / 2f);
        String name = name(s, f);
        JsonObject t = d.people.getAsJsonObject("compatibility");
        String relation = Json.s(t.getAsJsonObject("relations"), String.valueOf(distance(sunA, sunB)));
        List<String> advice = Json.strings(t, "advice");
        LocalDate today = ContentRoutes.today();
        String[] keys = {"name", name, "sign", d.signName(sunB), "moon", d.signName(Astro.signOf(Astro.moonLon(today.atTime(12, 0).toInstant(java.time.ZoneOffset.UTC)))),
                "advice", advice.get(Math.floorMod(today.getDayOfYear() + sunB, advice.size())), "score", String.valueOf(score),
                "signA", d.signName(sunA), "signB", d.signName(sunB), "relation", relation, "moonA", d.signName(moonA),
                "moonB", d.signName(moonB), "emotional", String.valueOf(moons)};
        LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
        List<Object> contents = new ArrayList<>();
        contents.add(reading(f, 1, "daily", Json.fill(Json.s(t, "daily"), keys), today, today));
        contents.add(reading(f, 2, "weekly-compatibility", Json.fill(Json.s(t, "weekly"), keys), monday, monday.plusDays(6)));
        contents.add(reading(f, 3, "general-compatibility", Json.fill(Json.s(t, "general"), keys), today, today));
        return Json.obj("id", f.id, "user", name, "contents", contents,
                "match", Json.obj("compatibility", score, "communication", harmony(sunA, moonB), "conflict", 100 - suns, "emotional", moons));
    }

    /** CompatibilityRelationData: this week's and the general compatibility, with one entry per aspect of the match. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> relation(BackendServer s, Store.User me, Store.Follow f) {
        Map<String, Object> pair = detail(s, me, f);
        Map<String, Object> match = (Map<String, Object>) pair.get("match");
        Astro.Birth mine = ContentRoutes.birth(me), theirs = birthOf(s.store, f);
        int sunA = Astro.sunSign(mine.date(), s.data), sunB = Astro.sunSign(theirs.date(), s.data);
        int moonA = Astro.signOf(Astro.moonLon(mine.instant())), moonB = Astro.signOf(Astro.moonLon(theirs.instant()));
        double venusA = Astro.planetLon("Venus", mine.instant()), marsB = Astro.planetLon("Mars", theirs.instant());
        int intimacy = harmony(Astro.signOf(venusA), Astro.signOf(marsB)), communication = (int) match.get("communication");
        match.put("intimacy", intimacy);
        match.put("general", harmony(sunA, sunB));
        match.put("trust", harmony(moonA, sunB));
        match.put("life", harmony(sunA, moonB));
        match.put("values", Math.round((communication + intimacy) / 2f));
        JsonObject aspects = s.data.people.getAsJsonObject("compatibility").getAsJsonObject("aspects");
        List<Object> subs = new ArrayList<>();
        for (String key : new String[] {"emotional", "intimacy", "communication"})
            subs.add(Json.obj("title", key, "text", match.get(key) + "%", "description", Json.fill(Json.s(aspects, key), "name", pair.get("user"),
                    "value", String.valueOf(match.get(key)), "moonA", s.data.signName(moonA), "moonB", s.data.signName(moonB)), "type", key, "subContents", null));
        List<Map<String, Object>> readings = (List<Map<String, Object>>) (List<?>) pair.get("contents");
        List<Object> contents = new ArrayList<>();
        // A public figure's page shows one summary card: the aspect readings as its description.
        String summary = "public".equals(f.kind) ? subs.stream().map(x -> (String) ((Map<String, Object>) x).get("description"))
                .collect(java.util.stream.Collectors.joining("\n\n")) : null;
        for (Map<String, Object> c : readings.subList(1, 3)) { c.put("subContents", subs); c.put("description", summary); contents.add(c); }
        return Json.obj("id", f.id, "user", pair.get("user"), "contents", contents, "data", null, "match", match);
    }

    /** The "for them" readings in CompatibilityRelationData.data: today (with today's transits to their Sun and Moon) and this week. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> forYou(BackendServer s, Store.User me, Store.Follow f) {
        Map<String, Object> pair = detail(s, me, f);
        Astro.Birth theirs = birthOf(s.store, f);
        java.time.Instant now = ContentRoutes.today().atTime(12, 0).toInstant(java.time.ZoneOffset.UTC);
        List<Object> transits = new ArrayList<>();
        for (String planet : new String[] {"Sun", "Moon", "Mercury", "Venus", "Mars", "Jupiter", "Saturn"})
            for (String point : new String[] {"Sun", "Moon"}) {
                int angle = Astro.aspect(Astro.planetLon(planet, now), Astro.planetLon(point, theirs.instant()), 6);
                if (angle >= 0) transits.add(Json.obj("title", planet + " " + angle + "° " + point, "text",
                        "Today's " + planet + " in " + s.data.signName(Astro.signOf(Astro.planetLon(planet, now))) + " forms a " + angle + "° aspect to their natal " + point + ".",
                        "type", "transit", "subContents", null));
            }
        List<Map<String, Object>> readings = (List<Map<String, Object>>) (List<?>) pair.get("contents");
        Map<String, Object> today = readings.get(0), week = readings.get(1);
        today.put("subContents", List.of(Json.obj("title", "transits", "subContents",
                List.of(Json.obj("title", "natal", "subContents", null), Json.obj("title", "today", "subContents", transits)))));
        return Json.obj("id", f.id, "user", pair.get("user"), "contents", null, "data", List.of(today, week), "match", pair.get("match"));
    }

    private static int distance(int a, int b) { int x = Math.abs(a - b); return Math.min(x, 12 - x); }

    /** How well two signs go together by the angle between them (trine best, square hardest). */
    private static int harmony(int a, int b) {
        return new int[] {85, 70, 80, 50, 95, 60, 65}[distance(a, b)];
    }

    private static String name(BackendServer s, Store.Follow f) {
        Store.User t = "user".equals(f.kind) ? s.store.users.get(f.targetId) : null;
        return t != null ? t.name : f.name;
    }

    private static Map<String, Object> reading(Store.Follow f, int n, String type, String text, LocalDate from, LocalDate to) {
        return Json.obj("id", (long) Math.abs(f.id.hashCode()) * 10 + n, "type", type, "text", text, "description", null,
                "startDate", from + "T00:00:00", "endDate", to + "T23:59:59", "contents", null, "subContents", null,
                "photoUrl", null, "position", new ArrayList<>(), "showCount", false, "isFavourite", false);
    }

    private static int relationType(Json.Data d, Integer id) {
        if (id == null) return 2;
        if (d.category("relationshipTypes", id).isEmpty()) throw ApiError.bad("Unknown relationship type");
        return id;
    }

    /** Throws follow_limit_exceeded when the plan's profile or public-figure limit is reached. */
    private static void checkLimit(Json.Data d, Store.User u, boolean publicFigure) {
        Map<String, Object> plan = subscription(d, u);
        int max = (int) plan.get(publicFigure ? "publicFigureAddLimit" : "profileAddLimit");
        if (count(u, publicFigure) >= max)
            throw new ApiError(403, "follow_limit_exceeded", "You reached the limit of " + max + (publicFigure ? " public figures" : " profiles"));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> subscription(Json.Data d, Store.User u) {
        return (Map<String, Object>) AccountRoutes.premiumInfo(d, u).get("subscriptionPlan");
    }

    private static int count(Store.User u, boolean publicFigure) {
        return (int) u.follows.stream().filter(f -> "public".equals(f.kind) == publicFigure).count();
    }

    static Store.Follow follow(Store.User u, String id) {
        for (Store.Follow f : u.follows) if (f.id.equals(id)) return f;
        throw ApiError.notFound("Profile " + id);
    }

    /** Birth data of a followed person; app users must have accepted and completed their profile. */
    static Astro.Birth birthOf(Store st, Store.Follow f) {
        if (!"user".equals(f.kind)) return f.birth;
        if (f.status != 1) throw new ApiError(403, "follow_not_approved", "This person has not accepted your request yet");
        Store.User t = st.users.get(f.targetId);
        if (t == null || t.birth() == null) throw new ApiError(409, "profile_incomplete", "This person has not entered a birth date yet");
        return t.birth();
    }

    private static Map<String, Object> followList(BackendServer s, Store.User u) {
        Json.Data d = s.data;
        Map<String, Object> plan = subscription(d, u);
        int maxProfiles = (int) plan.get("profileAddLimit"), maxFigures = (int) plan.get("publicFigureAddLimit");
        List<Object> list = new ArrayList<>();
        int profiles = 0, figures = 0;
        boolean overLimit = false;
        for (Store.Follow f : u.follows) {
            boolean pub = "public".equals(f.kind);
            int index = pub ? figures++ : profiles++;
            boolean disabled = index >= (pub ? maxFigures : maxProfiles);
            overLimit |= disabled;
            list.add(person(s, f, disabled));
        }
        List<Object> deleted = new ArrayList<>();
        for (Store.Follow f : u.deletedFollows) deleted.add(person(s, f, true));
        return Json.obj("followings", list, "deletedUser", deleted,
                "info", "You can add " + Math.max(0, maxProfiles - profiles) + " more profiles and " + Math.max(0, maxFigures - figures) + " more public figures.",
                "showPopup", overLimit, "maxPublicFigureLimit", maxFigures, "maxProfileLimit", maxProfiles,
                "currentProfileCount", profiles, "currentPublicFigureCount", figures, "refreshDate", null);
    }

    private static Map<String, Object> person(BackendServer s, Store.Follow f, boolean disabled) {
        String name = f.name, surname = f.surname;
        Astro.Birth birth = f.birth;
        if ("user".equals(f.kind)) {
            Store.User t = s.store.users.get(f.targetId);
            if (t != null) { name = t.name; surname = t.surname; birth = f.status == 1 ? t.birth() : null; }
        }
        String sunPhoto = birth == null ? null
                : s.media("sign/" + Json.s(s.data.sign(Astro.sunSign(birth.date(), s.data)), "key"));
        return Json.obj("followDate", Astro.iso(f.followDate), "id", f.id, "isPublic", "public".equals(f.kind), "isDisable", disabled,
                "name", name, "status", f.status == 0 ? "Waiting for approval" : "Approved", "statusId", f.status,
                "surname", surname, "relationship", "public".equals(f.kind) ? "Public figure" : s.data.category("relationshipTypes", f.relationTypeId),
                "sunSignPhotoUrl", sunPhoto, "email", f.email);
    }
}
