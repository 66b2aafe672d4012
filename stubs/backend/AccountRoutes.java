// Stand-in for the app's REST backend, which can't be had here: accounts, the user and global lists.
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** /api/account/*, /api/user/*, /api/global/*, /api/log and the purchase integration. */
final class AccountRoutes {
    private static final Set<String> LANGUAGES = Set.of("en", "tr", "es", "fr", "az");
    private static final DateTimeFormatter DOTTED = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    private AccountRoutes() {}

    static void register(BackendServer s) {
        Store st = s.store;
        Json.Data d = s.data;

        // --- device and logging (no sign-in needed) ---
        s.route("POST", "/api/user/device-register", false, r -> {
            String device = deviceId(r);
            st.devices.put(device, Json.obj("brand", r.str("devicebrand"), "model", r.str("devicemodel"),
                    "os", r.str("os"), "appVersion", r.str("appversion"), "osVersion", r.str("osversion")));
            Store.User u = r.user;
            if (u != null) u.deviceId = device;
            return Json.obj("token", u == null ? "" : r.token, "registerStatus", u == null ? 0 : status(u, false),
                    "name", u == null ? "" : u.name);
        });
        s.route("POST", "/api/user/device-push", false, r -> {
            String device = deviceId(r);
            Map<String, Object> entry = st.devices.computeIfAbsent(device, k -> Json.obj());
            entry.put("pushToken", r.required("token"));
            if (r.user != null) r.user.deviceId = device;
            return Json.obj("deviceId", device, "registered", true);
        });
        s.route("POST", "/api/log", false, r -> {
            st.log(Json.obj("action", r.required("action"), "parameters", r.body.get("parameters"),
                    "userId", r.user == null ? null : r.user.id));
            return Json.obj("logged", st.events.size());
        });
        s.route("POST", "/api/integrations/selnodex-event-manual", false, r -> {
            Store.User u = st.users.get(r.required("userId"));
            if (u == null) throw ApiError.notFound("User");
            String product = r.required("productId");
            if (!Json.strings(d.global, "premiumProducts").contains(product))
                throw new ApiError(400, "unknown_product", "Unknown product " + product);
            u.premium = true;
            return Json.obj("userId", u.id, "isPremium", true);
        });

        // --- sign-up, sign-in, sign-out ---
        s.route("POST", "/api/account/signup", false, r -> {
            String email = email(r), password = r.str("password");
            if (password == null || password.length() < 6) throw ApiError.bad("Password must have at least 6 characters");
            if (st.byEmail(email) != null) throw new ApiError(409, "email_exists", "An account with this e-mail already exists");
            Store.User u = st.create(email);
            st.setPassword(u, password);
            u.language = r.lang();
            Store.User referrer = st.byReferral(r.str("referralCode"));
            if (referrer != null) u.referredBy = referrer.id;
            return loginData(u, st.login(u), true);
        });
        s.route("POST", "/api/account/login", false, r -> {
            String email = email(r), password = r.str("password");
            if (password == null || password.isEmpty()) throw ApiError.bad("password is required");
            Store.User u = st.byEmail(email);
            if (u == null) throw new ApiError(404, "user_not_found", "No account with this e-mail");
            if (!st.checkPassword(u, password)) throw new ApiError(401, "wrong_password", "E-mail or password is wrong");
            return loginData(u, st.login(u), false);
        });
        s.route("POST", "/api/account/external-login", false, r -> {
            String ext = r.required("token", "idToken", "accessToken");
            String provider = r.str("provider", "type", "loginType");
            String externalId = (provider == null ? "external" : provider.toLowerCase()) + ":" + ext;
            Store.User u = null;
            for (Store.User x : st.users.values()) if (externalId.equals(x.externalId)) u = x;
            boolean created = false;
            if (u == null) {
                String email = r.str("email");
                u = email != null && !email.isEmpty() ? st.byEmail(email) : null;
                if (u == null) {
                    u = st.create(email == null || email.isEmpty() ? "user" + st.nextId() + "@external.invalid" : email);
                    u.name = orEmpty(r.str("name", "firstName"));
                    u.surname = orEmpty(r.str("surname", "lastName"));
                    u.language = r.lang();
                    created = true;
                }
                u.externalId = externalId;
            }
            return loginData(u, st.login(u), created);
        });
        s.post("/api/account/logout", r -> {
            st.sessions.remove(r.token);
            return Json.obj("token", "", "registerStatus", 0, "name", r.user.name);
        });
        s.post("/api/account/change-password", r -> {
            Store.User u = r.user;
            String current = r.str("password"), next = r.str("newPassword");
            if (u.passHash != null && (current == null || !st.checkPassword(u, current)))
                throw new ApiError(401, "wrong_password", "The current password is wrong");
            if (next == null || next.length() < 6) throw ApiError.bad("The new password must have at least 6 characters");
            st.setPassword(u, next);
            return BackendServer.Reply.of(Json.obj("changed", true), "Your password has been changed");
        });
        s.route("POST", "/api/account/forgot-password", false, r -> {
            Store.User u = st.byEmail(email(r));
            if (u == null) throw new ApiError(404, "user_not_found", "No account with this e-mail");
            String code = Store.code();
            st.resetCodes.put(u.email.toLowerCase(), code);
            System.out.println("[backend stand-in] password reset code for " + u.email + ": " + code); // the "e-mail"
            return BackendServer.Reply.of(Json.obj("sent", true), "A reset code has been sent to your e-mail");
        });
        s.route("POST", "/api/account/reset-password", false, r -> {
            Store.User u = st.byEmail(email(r));
            String code = r.required("token", "code");
            if (u == null || !code.equals(st.resetCodes.get(u.email.toLowerCase())))
                throw new ApiError(400, "invalid_code", "The reset code is not valid");
            String next = r.str("newPassword", "password");
            if (next == null || next.length() < 6) throw ApiError.bad("The new password must have at least 6 characters");
            st.setPassword(u, next);
            st.resetCodes.remove(u.email.toLowerCase());
            st.endSessions(u);
            return BackendServer.Reply.of(Json.obj("reset", true), "Your password has been reset");
        });
        s.post("/api/account/v2/delete", r -> {
            Integer reason = r.integer("id", "reasonId");
            List<JsonObject> reasons = Json.list(d.global, "deleteReasons");
            if (reason == null || reasons.stream().noneMatch(x -> x.get("id").getAsInt() == reason))
                throw ApiError.bad("Choose a reason");
            st.log(Json.obj("action", "account_deleted", "parameters", Json.obj("reason", reason, "text", r.str("text"))));
            st.delete(r.user);
            return Json.obj("token", null, "deleted", true);
        });
        s.route("GET", "/api/account/onboarding", false, r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject o : Json.list(d.home, "onboarding"))
                out.add(Json.obj("language", r.lang(), "order", o.get("order").getAsInt(),
                        "photoUrl", s.media("onboarding/" + o.get("order").getAsInt()), "text", Json.s(o, "text"), "title", Json.s(o, "title")));
            return Json.obj("onboardings", out);
        });
        s.get("/api/account/premium-info", r -> premiumInfo(d, r.user));
        s.post("/api/account/cancel-premium", r -> {
            if (!r.user.premium) throw new ApiError(400, "no_active_subscription", "There is no active subscription");
            r.user.premium = false;
            return BackendServer.Reply.of(Json.obj("success", true), "Your subscription has been cancelled");
        });

        // --- the user ---
        s.get("/api/user/v3/get-detail", r -> userEntity(st, d, s, r.user));
        s.post("/api/user/detail", r -> {
            Store.User u = r.user;
            u.name = r.required("name");
            u.surname = orEmpty(r.str("surname"));
            u.gender = r.integer("gender");
            u.relationship = r.integer("relationship");
            u.job = r.integer("job");
            u.birthPlace = r.str("birth_place");
            u.lat = r.dbl("latitude");
            u.lon = r.dbl("longitude");
            u.birthDate = date(r.required("birth_date"));
            u.birthHour = hour(r.integer("birth_hour"), 23);
            u.birthMinute = hour(r.integer("birth_min"), 59);
            u.profileDone = true;
            return BackendServer.Reply.of(Json.obj("registerStatus", status(u, false)), "Your profile is ready");
        });
        s.post("/api/user/v2/detail", r -> {
            Store.User u = r.user;
            String dateText = r.str("birth_date");
            LocalDate newDate = dateText == null || dateText.isEmpty() ? u.birthDate : date(dateText.replace('/', '.'));
            int newHour = r.integer("birth_hour") == null ? u.birthHour : hour(r.integer("birth_hour"), 23);
            int newMinute = r.integer("birth_minute") == null ? u.birthMinute : hour(r.integer("birth_minute"), 59);
            Double lat = r.dbl("latitude"), lon = r.dbl("longitude");
            boolean birthChanged = u.birthDate != null && (!newDate.equals(u.birthDate) || newHour != u.birthHour
                    || newMinute != u.birthMinute || (lat != null && !lat.equals(u.lat)) || (lon != null && !lon.equals(u.lon)));
            if (birthChanged && u.remainingUpdates <= 0)
                throw new ApiError(403, "profile_update_limit", "Birth details can't be changed any more");
            if (birthChanged) u.remainingUpdates--;
            String name = r.str("name");
            if (name != null && name.isEmpty()) throw ApiError.bad("name is required");
            if (name != null) u.name = name;
            if (r.str("surname") != null) u.surname = r.str("surname");
            if (r.integer("gender") != null) u.gender = r.integer("gender");
            if (r.integer("relationshipStatusId") != null) u.relationship = r.integer("relationshipStatusId");
            if (r.integer("occupationId") != null) u.job = r.integer("occupationId");
            if (r.integer("birth_city") != null) u.birthCity = r.integer("birth_city");
            if (r.integer("birth_country") != null) u.birthCountry = r.integer("birth_country");
            if (r.integer("birth_district") != null) u.birthDistrict = r.integer("birth_district");
            if (r.str("placeName") != null) u.birthPlace = r.str("placeName");
            if (r.str("phoneNumber") != null) u.phone = r.str("phoneNumber");
            if (r.str("phoneAreaCode") != null) u.phoneArea = r.str("phoneAreaCode");
            if (lat != null) u.lat = lat;
            if (lon != null) u.lon = lon;
            u.birthDate = newDate;
            u.birthHour = newHour;
            u.birthMinute = newMinute;
            if (u.birthDate != null && !u.name.isEmpty()) u.profileDone = true;
            return BackendServer.Reply.of(Json.obj("remainingProfileUpdateCount", u.remainingUpdates), "Your profile has been updated");
        });
        s.put("/api/user/update-language", r -> {
            String lang = r.str("language", "lang", "languages");
            if (lang == null || lang.isEmpty()) lang = r.headers.getFirst("Accept-Language");
            lang = lang == null ? "" : lang.toLowerCase();
            if (!LANGUAGES.contains(lang)) throw ApiError.bad("Unsupported language " + lang);
            r.user.language = lang;
            return Json.obj("language", lang);
        });
        s.post("/api/user/add-limit", r -> {
            if (r.user.limitBonusUsed) throw new ApiError(409, "limit_already_added", "The extra profile has already been added");
            r.user.limitBonusUsed = true;
            r.user.extraProfiles++;
            return BackendServer.Reply.of(premiumInfo(d, r.user), "One more profile slot has been added");
        });
        s.get("/api/user/notifications", r -> {
            List<Object> out = new ArrayList<>();
            for (int i = r.user.notices.size() - 1; i >= 0; i--) {
                Store.Notice n = r.user.notices.get(i);
                out.add(Json.obj("createdDate", Astro.iso(n.created), "deepLink", n.deepLink, "detail", n.detail, "seen", n.seen,
                        "title", n.title, "contentId", n.contentId, "type", n.type, "id", n.id));
                n.seen = true;
            }
            return Json.obj("notifications", out);
        });
        s.get("/api/user/notification-setting", r -> Json.obj("isOpen", r.user.notificationsOpen));
        s.put("/api/user/notification-setting", r -> {
            if (r.str("isOpen") == null) throw ApiError.bad("isOpen is required");
            r.user.notificationsOpen = r.bool("isOpen");
            return Json.obj("isOpen", r.user.notificationsOpen);
        });
        s.get("/api/user/referral-link", r -> Json.obj("referralLink", s.baseUrl() + "invite/" + r.user.referralCode));
        s.put("/api/user/avatar", r -> {
            Integer id = r.integer("avatarId");
            if (id == null) throw ApiError.bad("avatarId is required");
            if (id != -1 && !Json.ints(d.global.getAsJsonArray("avatars")).contains(id)) throw ApiError.notFound("Avatar");
            r.user.avatarId = id == -1 ? null : id;
            return BackendServer.Reply.of(Json.obj("avatarId", id, "photoUrl", avatarUrl(s, r.user)), "Your avatar has been updated");
        });

        // --- global lists ---
        s.route("GET", "/api/global/delete-reasons", false, r -> Json.obj("reasons", d.global.get("deleteReasons")));
        s.route("GET", "/api/global/faq", false, r -> Json.obj("faq", d.global.get("faq")));
        s.route("GET", "/api/global/what-we-do", false, r -> Json.obj("contents", d.global.get("whatWeDo")));
        s.route("GET", "/api/global/support-categories", false, r -> Json.obj("categories", d.global.get("supportCategories")));
        s.route("GET", "/api/global/avatars", false, r -> {
            List<Object> out = new ArrayList<>();
            for (int id : Json.ints(d.global.getAsJsonArray("avatars"))) out.add(Json.obj("id", id, "photoUrl", s.media("avatar/" + id)));
            return Json.obj("avatars", out);
        });
        s.route("GET", "/api/global/profile-data", false, r -> {
            JsonObject pd = d.global.getAsJsonObject("profileData");
            Map<String, Object> out = Json.obj();
            for (String group : List.of("occupations", "genders", "relationships", "relationshipTypes")) {
                List<Object> items = new ArrayList<>();
                for (JsonObject c : Json.list(pd, group)) {
                    int id = c.get("id").getAsInt();
                    items.add(Json.obj("id", id, "text", Json.s(c, "text"), "photoUrl", s.media(group + "/" + id), "iconUrl", s.media(group + "/icon-" + id)));
                }
                out.put(group, items);
            }
            return out;
        });
        s.route("GET", "/api/global/v3/location/{query}", false, r -> {
            String q = r.param("query").trim().toLowerCase();
            if (q.isEmpty()) throw ApiError.bad("query is required");
            List<Object> found = new ArrayList<>();
            for (JsonObject c : Json.list(d.cities, "cities")) {
                String name = Json.s(c, "name"), country = Json.s(c, "country");
                if ((name + " " + country).toLowerCase().contains(q))
                    found.add(Json.obj("display_name", name + ", " + country, "lat", c.get("lat").getAsString(),
                            "lon", c.get("lon").getAsString(), "place_id", "c" + c.get("id").getAsInt(), "type", "city"));
            }
            return Json.obj("placeList", Json.obj("asyncState", null, "creationOptions", 0, "exception", null, "id", q.hashCode() & 0xffff,
                    "isCanceled", false, "isCompleted", true, "isCompletedSuccessfully", true, "isFaulted", false,
                    "result", found, "status", 5));
        });
        s.route("POST", "/api/global/support", false, r -> {
            String email = email(r);
            String message = r.required("message");
            long ticket = st.nextId();
            st.log(Json.obj("action", "support", "parameters", Json.obj("ticket", ticket, "email", email,
                    "subject", r.str("subject"), "category", r.integer("complaintCategoryId"), "message", message)));
            return BackendServer.Reply.of(Json.obj("ticketId", ticket), "Thank you, we received your message");
        });
    }

    // --- helpers shared with other routes ---

    static int status(Store.User u, boolean justCreated) { return u.profileDone ? 2 : justCreated ? 1 : 3; }

    private static Map<String, Object> loginData(Store.User u, String token, boolean created) {
        return Json.obj("token", token, "name", u.name, "registerStatus", status(u, created));
    }

    private static String email(Req r) {
        String email = r.str("email");
        if (email == null || email.isEmpty()) throw ApiError.bad("email is required");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw ApiError.bad("email is not valid");
        return email.toLowerCase();
    }

    private static String deviceId(Req r) {
        String id = r.str("deviceid");
        if (id == null || id.isEmpty()) id = r.headers.getFirst("DeviceID");
        if (id == null || id.isEmpty()) throw ApiError.bad("deviceid is required");
        return id;
    }

    static String orEmpty(String v) { return v == null ? "" : v; }

    private static int hour(Integer v, int max) {
        if (v == null) return -1;
        if (v < 0 || v > max) throw ApiError.bad("Birth time is out of range");
        return v;
    }

    /** Accepts yyyy-MM-dd (optionally with a time), dd.MM.yyyy and dd/MM/yyyy. */
    static LocalDate date(String text) {
        String t = text.trim();
        try {
            if (t.matches("\\d{4}-\\d{2}-\\d{2}.*")) return LocalDate.parse(t.substring(0, 10));
            return LocalDate.parse(t.replace('/', '.'), DOTTED);
        } catch (DateTimeParseException e) {
            throw ApiError.bad("Date " + text + " is not valid");
        }
    }

    static String dotted(LocalDate date) { return date == null ? "" : date.format(DOTTED); }

    static String avatarUrl(BackendServer s, Store.User u) { return u.avatarId == null ? null : s.media("avatar/" + u.avatarId); }

    static Map<String, Object> premiumInfo(Json.Data d, Store.User u) {
        JsonObject plan = d.plan(u.premium);
        return Json.obj("isAdFree", plan.get("isAdFree").getAsBoolean(), "isPremium", u.premium,
                "subscriptionPlan", Json.obj("celestialCardLimit", plan.get("celestialCardLimit").getAsInt(),
                        "name", Json.s(plan, "name"), "profileAddLimit", plan.get("profileAddLimit").getAsInt() + u.extraProfiles,
                        "publicFigureAddLimit", plan.get("publicFigureAddLimit").getAsInt()));
    }

    private static Map<String, Object> userEntity(Store st, Json.Data d, BackendServer s, Store.User u) {
        long invited = st.users.values().stream().filter(x -> u.id.equals(x.referredBy)).count();
        JsonObject city = null;
        if (u.birthCity != null) for (JsonObject c : Json.list(d.cities, "cities")) if (c.get("id").getAsInt() == u.birthCity) city = c;
        return Json.obj("birthCity", u.birthCity, "birthCountry", u.birthCountry, "birthDate", dotted(u.birthDate),
                "phoneNumber", u.phone, "phoneAreaCode", u.phoneArea, "photoUrl", avatarUrl(s, u), "userId", u.id,
                "birthDistrict", u.birthDistrict, "birthHour", u.birthHour < 0 ? "" : String.format("%02d", u.birthHour),
                "birthMinute", u.birthMinute < 0 ? "" : String.format("%02d", u.birthMinute),
                "gender", u.gender == null ? 0 : u.gender, "job", u.job == null ? 0 : u.job, "name", u.name,
                "relationship", u.relationship == null ? 0 : u.relationship,
                "relationshipText", d.category("relationships", u.relationship), "genderText", d.category("genders", u.gender),
                "jobText", d.category("occupations", u.job), "statecity", city == null ? null : Json.s(city, "name"),
                "countryName", city == null ? null : Json.s(city, "country"), "districtName", null, "birthPlace", u.birthPlace,
                "surname", u.surname, "longitude", u.lon, "latitude", u.lat, "email", u.email,
                "remainingProfileUpdateCount", u.remainingUpdates, "invitedUserCount", invited,
                "showPasswordUpdate", u.passHash == null);
    }
}
