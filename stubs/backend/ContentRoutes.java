// Stand-in for the app's REST backend, which can't be had here: home, discovery, cards, charts.
package backend;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * /api/home/*, /api/astrology/*, /api/chakra/*, /api/blog/* and favourites. Texts come from the
 * data files and are chosen by the user's signs and the date; sky positions come from Astro.
 */
final class ContentRoutes {
    private static final String[] CHART_POINTS = {"Sun", "Moon", "Mercury", "Venus", "Mars", "Jupiter", "Saturn"};

    private ContentRoutes() {}

    static void register(BackendServer s) {
        Json.Data d = s.data;

        // --- home ---
        s.get("/api/home/v2/daily", r -> {
            LocalDate today = today();
            int sign = sunSign(s, r.user);
            // Yesterday, today and tomorrow, in the order of the home card's day tabs; each day
            // reads one life area in turn.
            List<Object> out = new ArrayList<>();
            int areas = Json.list(d.home, "daily").size();
            for (int day = 0; day < 3; day++) out.add(daily(s, r.user, sign, today.plusDays(day - 1), day % areas));
            return Json.obj("subContents", out);
        });
        s.get("/api/home/v2/daily-affirmation", r -> {
            List<Object> out = new ArrayList<>();
            for (int back = 0; back < 3; back++) {
                LocalDate day = today().minusDays(back);
                long id = dayId(day) * 10 + 9;
                out.add(Json.obj("description", back == 0 ? "Today" : day.toString(), "id", id,
                        "isFavourite", r.user.favourites.contains(id), "isPremium", false, "startDate", day + "T00:00:00",
                        "text", affirmation(d, day), "photoUrl", s.media("affirmation/" + day.getDayOfWeek().getValue()), "type", "daily-affirmation"));
            }
            return Json.obj("subContents", out);
        });
        s.get("/api/home/v2/celestial-guidence-section", r -> {
            int sign = sunSign(s, r.user);
            LocalDate today = today();
            List<Object> groups = new ArrayList<>();
            List<JsonObject> guidance = Json.list(d.home, "guidance");
            for (int t = 0; t < guidance.size(); t++) {
                JsonObject g = guidance.get(t);
                int period = switch (Json.s(g, "type")) {
                    case "weekly" -> today.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
                    case "monthly" -> today.getMonthValue();
                    default -> today.getYear();
                };
                List<String> texts = Json.strings(g, "texts");
                int i = Math.floorMod(period + sign, texts.size());
                groups.add(card(s, r.user, 0, Json.s(g, "type"), Json.s(g, "title"), null, null,
                        List.of(guidanceItem(s, r.user, t, i, sign))));
            }
            List<Object> events = new ArrayList<>();
            for (Astro.Phase p : Astro.phases(Instant.now(), Instant.now().plus(40, ChronoUnit.DAYS))) {
                if (events.size() == 4) break;
                events.add(cosmicEvent(s, r.user, p));
            }
            groups.add(card(s, r.user, 0, "cosmic-event", d.home.getAsJsonObject("cosmicEvent").get("title").getAsString(), null, null, events));
            return Json.obj("contents", card(s, r.user, 0, "celestial-guidance", "Celestial guidance", null, null, groups));
        });
        s.get("/api/home/v4/transit", r -> Json.obj("subContents", transits(s, r.user)));
        s.get("/api/astrology/stories", r -> stories(s, r.user));

        // --- biorhythm ---
        s.get("/api/astrology/selvitec-bar", r -> {
            double[] b = Astro.biorhythm(birth(r.user).date(), today());
            return Json.obj("bar", Json.obj("emotional", (int) Math.round(b[1]), "intellectual", (int) Math.round(b[2]), "physical", (int) Math.round(b[0])));
        });
        s.get("/api/astrology/v2/selvitec", r -> biorhythm(s, birth(r.user).date(), r.user.name));

        // --- birth chart ---
        s.get("/api/astrology/basic-planets", r -> basicPlanets(s, birth(r.user)));
        s.get("/api/astrology/v4/birth-chart-content", r -> birthChart(s, birth(r.user)));

        // --- discovery ---
        s.get("/api/astrology/v2/discover", r -> {
            LocalDate today = today();
            int week = today.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
            List<Object> sections = new ArrayList<>();
            sections.add(card(s, r.user, dayId(today) * 10 + 9, "daily-affirmation", "Affirmation of the day", affirmation(d, today), null, null));
            for (String type : List.of("weekly-suggestion-cards", "weekly-suggestion-meditation", "weekly-suggestion-ritual")) {
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject o : Json.list(d.discover, "library")) if (type.equals(Json.s(o, "type"))) items.add(o);
                List<Object> picked = new ArrayList<>();
                for (int k = 0; k < Math.min(2, items.size()); k++) picked.add(libraryCard(s, r.user, items.get(Math.floorMod(week + k, items.size()))));
                Map<String, Object> section = card(s, r.user, 0, type, "This week", null, null, picked);
                // The app shows the section as its first content: its title (the section's text), its
                // words (the caption), description and audio, the same audio as background music.
                if (!picked.isEmpty()) {
                    Map<?, ?> first = (Map<?, ?>) picked.get(0);
                    section.put("text", first.get("title"));
                    section.put("secondaryText", first.get("text"));
                    section.put("audioUrl", first.get("audioUrl"));
                    section.put("musicUrl", first.get("audioUrl"));
                }
                sections.add(section);
            }
            if (r.user.birthDate != null) {
                double[] b = Astro.biorhythm(r.user.birthDate, today);
                sections.add(card(s, r.user, 0, "selvitec", "Your biorhythm today",
                        String.format("Physical %.0f%%, emotional %.0f%%, intellectual %.0f%%", b[0], b[1], b[2]), null, null));
            }
            List<Object> events = new ArrayList<>();
            for (Astro.Phase p : Astro.phases(Instant.now(), Instant.now().plus(30, ChronoUnit.DAYS))) events.add(cosmicEvent(s, r.user, p));
            sections.add(card(s, r.user, 0, "cosmic-events", "Cosmic events", null, null, events));
            if (!r.user.premium) sections.add(card(s, r.user, 0, "premium-card", "Go premium", "More cards, profiles and reports", null, null));
            return Json.obj("contents", sections);
        });
        s.get("/api/chakra/discover/list", r -> {
            JsonObject ch = d.discover.getAsJsonObject("chakra");
            List<JsonObject> items = Json.list(ch, "contents");
            int focus = today().getDayOfWeek().getValue() - 1; // one chakra of the day, first in the list
            List<Object> out = new ArrayList<>();
            for (int k = 0; k < items.size(); k++) {
                JsonObject o = items.get((focus + k) % items.size());
                out.add(Json.obj("imagePath", s.media("chakra/" + Json.s(o, "key")), "text", Json.s(o, "text"),
                        "title", Json.s(o, "title"), "type", Json.s(o, "type")));
            }
            return Json.obj("chakraCard", Json.obj("themes", ch.get("themes"), "title", Json.s(ch, "title")), "chakraContent", out);
        });
        s.get("/api/blog/app/categories", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject c : Json.list(d.discover, "blogCategories"))
                out.add(Json.obj("id", c.get("id").getAsInt(), "name", Json.s(c, "name"), "photoUrl", s.media("blog/category-" + c.get("id").getAsInt())));
            return Json.obj("categories", out);
        });
        s.get("/api/blog/app/list", r -> {
            Integer category = r.integer("categoryId");
            if (category != null && Json.list(d.discover, "blogCategories").stream().noneMatch(c -> c.get("id").getAsInt() == category))
                throw ApiError.notFound("Blog category " + category);
            List<Object> out = new ArrayList<>();
            for (JsonObject e : Json.list(d.discover, "blogEntries"))
                if (category == null || e.get("categoryId").getAsInt() == category)
                    out.add(Json.obj("id", e.get("id").getAsInt(), "categoryId", e.get("categoryId").getAsInt(), "title", Json.s(e, "title"),
                            "entryParagraph", Json.s(e, "paragraph"), "editorContent", Json.s(e, "html"), "coverImage", s.media("blog/" + e.get("id").getAsInt())));
            return BackendServer.Reply.page(Json.obj("entries", out), 0, out.size(), out.size());
        });
        s.get("/api/astrology/content/{id}", r -> resolve(s, r.user, r.intParam("id")));
        s.get("/api/astrology/get-content-by-prefix/{prefix}", r -> {
            String prefix = r.param("prefix").toLowerCase();
            for (JsonObject o : Json.list(d.discover, "library"))
                if (Json.s(o, "slug").startsWith(prefix)) return resolve(s, r.user, o.get("id").getAsLong());
            throw ApiError.notFound("Content " + prefix);
        });

        // --- celestial cards ---
        s.get("/api/astrology/celestial-card", r -> {
            List<JsonObject> cards = Json.list(d.discover, "celestialCards");
            List<Integer> picks = r.user.cardPicks.getOrDefault(today(), List.of());
            int max = d.plan(r.user.premium).get("celestialCardLimit").getAsInt();
            List<Object> selected = new ArrayList<>();
            for (int k = 0; k < picks.size(); k++) {
                JsonObject c = cardById(cards, picks.get(k));
                selected.add(Json.obj("content", Json.obj("contentId", c.get("id").getAsLong(), "isMainCard", k == 0, "language", r.lang(),
                                "photoUrl", s.media("card/" + c.get("id").getAsInt()), "secondaryText", Json.s(c, "secondaryText"),
                                "text", Json.s(c, "text"), "title", Json.s(c, "title")),
                        "id", k + 1, "isFavourite", r.user.favourites.contains(c.get("id").getAsLong())));
            }
            return Json.obj("maxCardsPerDay", max, "remainingCardsToday", Math.max(0, max - picks.size()), "selectedCards", selected);
        });
        s.get("/api/astrology/celestial-card/pick", r -> {
            List<JsonObject> cards = Json.list(d.discover, "celestialCards");
            List<Integer> picks = r.user.cardPicks.computeIfAbsent(today(), k -> new ArrayList<>());
            int max = d.plan(r.user.premium).get("celestialCardLimit").getAsInt();
            if (picks.size() >= max) throw new ApiError(403, "card_limit_exceeded", "You have drawn all your cards for today");
            List<JsonObject> left = new ArrayList<>();
            for (JsonObject c : cards) if (!picks.contains(c.get("id").getAsInt())) left.add(c);
            JsonObject c = left.get(Math.floorMod((r.user.id + today()).hashCode() + picks.size() * 7, left.size()));
            picks.add(c.get("id").getAsInt());
            return Json.obj("celestialCard", Json.obj("description", Json.s(c, "description"), "id", c.get("id").getAsLong(),
                    "isFavourite", r.user.favourites.contains(c.get("id").getAsLong()), "isMainCard", picks.size() == 1,
                    "photoUrl", s.media("card/" + c.get("id").getAsInt()), "secondaryText", Json.s(c, "secondaryText"),
                    "text", Json.s(c, "text"), "type", "celestial-card"));
        });

        // --- favourites ---
        s.get("/api/user/favourites", r -> {
            List<Object> out = new ArrayList<>();
            for (long id : r.user.favourites) {
                Map<String, Object> c = resolve(s, r.user, id);
                out.add(Json.obj("contents", null, "description", c.get("description"), "endDate", null, "id", id, "isFavourite", true,
                        "photoUrl", c.get("photoUrl"), "showCount", false, "startDate", c.get("startDate"), "subContents", null,
                        "text", c.get("text"), "type", c.get("type"), "audioUrl", ""));
            }
            return Json.obj("contents", out);
        });
        s.post("/api/user/favourite", r -> {
            Integer id = r.integer("contentId", "id");
            if (id == null) throw ApiError.bad("contentId is required");
            resolve(s, r.user, id); // 404 for unknown content
            boolean now = !r.user.favourites.remove((long) id);
            if (now) r.user.favourites.add((long) id);
            return Json.obj("isFavourite", now);
        });
    }

    // --- helpers ---

    static LocalDate today() { return LocalDate.now(ZoneOffset.UTC); }

    private static long dayId(LocalDate day) { return day.getYear() * 10000L + day.getMonthValue() * 100 + day.getDayOfMonth(); }

    static Astro.Birth birth(Store.User u) {
        if (u.birth() == null) throw new ApiError(409, "profile_incomplete", "Please complete your birth details first");
        return u.birth();
    }

    private static int sunSign(BackendServer s, Store.User u) { return Astro.sunSign(birth(u).date(), s.data); }

    private static String affirmation(Json.Data d, LocalDate day) {
        List<String> a = Json.strings(d.home, "affirmations");
        return a.get(Math.floorMod(day.getDayOfYear(), a.size()));
    }

    private static String signKey(BackendServer s, int sign) { return Json.s(s.data.sign(sign), "key"); }

    private static Map<String, Object> daily(BackendServer s, Store.User u, int sign, LocalDate day, int area) {
        JsonObject a = Json.list(s.data.home, "daily").get(area);
        List<String> texts = Json.strings(a, "texts");
        JsonObject sg = s.data.sign(sign);
        String text = Json.fill(texts.get(Math.floorMod(day.getDayOfYear() + sign, texts.size())), "sign", Json.s(sg, "name"),
                "trait", Json.s(sg, "trait"), "element", Json.s(sg, "element").toLowerCase(),
                "moon", s.data.signName(Astro.signOf(Astro.moonLon(day.atTime(12, 0).toInstant(ZoneOffset.UTC)))));
        long id = dayId(day) * 10 + area;
        return Json.obj("description", Json.s(a, "area"), "id", id, "isFavourite", u.favourites.contains(id), "isPremium", area == 2,
                "startDate", day + "T00:00:00", "text", text, "photoUrl", s.media("daily/" + Json.s(a, "area").toLowerCase()), "type", "daily");
    }

    private static Map<String, Object> guidanceItem(BackendServer s, Store.User u, int t, int i, int sign) {
        JsonObject g = Json.list(s.data.home, "guidance").get(t);
        long id = 2000 + t * 100L + i;
        Map<String, Object> c = card(s, u, id, Json.s(g, "type"), Json.s(g, "title") + " for " + s.data.signName(sign),
                Json.strings(g, "texts").get(i), null, null);
        // A guidance group marked premium in the data gives premium cards.
        c.put("isPremium", g.has("premium") && g.get("premium").getAsBoolean());
        return c;
    }

    private static Map<String, Object> cosmicEvent(BackendServer s, Store.User u, Astro.Phase p) {
        JsonObject ce = s.data.home.getAsJsonObject("cosmicEvent");
        String sign = s.data.signName(Astro.signOf(Astro.moonLon(p.at())));
        String name = Astro.eclipse(p) ? (p.index() == 0 ? "Solar eclipse" : "Lunar eclipse") : p.name();
        Map<String, Object> c = card(s, u, 0, "cosmic-event", name,
                Json.fill(Json.s(ce, "text"), "phase", name, "sign", sign, "date", p.at().toString().substring(0, 10)),
                Json.fill(Json.s(ce, "description"), "phase", p.name(), "advice", Json.s(s.data.home.getAsJsonObject("phaseAdvice"), p.name())), null);
        c.put("startDate", Astro.iso(p.at()));
        c.put("endDate", Astro.iso(p.at().plus(1, ChronoUnit.DAYS)));
        c.put("photoUrl", s.media("moon/" + p.type()));
        return c;
    }

    /** A CardContentData with every field the model declares. */
    private static Map<String, Object> card(BackendServer s, Store.User u, long id, String type, String title, String text,
                                            String description, List<Object> subContents) {
        return Json.obj("description", description, "secondaryText", null, "contents", null, "endDate", null, "id", id,
                "isFavourite", u.favourites.contains(id), "photoUrl", s.media("card/" + type), "showCount", false,
                "startDate", today() + "T00:00:00", "title", title, "subContents", subContents, "text", text, "type", type,
                "color", "#" + String.format("%06X", type.hashCode() & 0x7F7F7F | 0x404040), "isPremium", false,
                "audioUrl", null, "musicUrl", null, "anglePhotoUrl", null, "planet1PhotoUrl", null, "planet2PhotoUrl", null);
    }

    private static Map<String, Object> libraryCard(BackendServer s, Store.User u, JsonObject o) {
        Map<String, Object> c = card(s, u, o.get("id").getAsLong(), Json.s(o, "type"), Json.s(o, "title"), Json.s(o, "text"), Json.s(o, "description"), null);
        c.put("isPremium", o.get("isPremium").getAsBoolean());
        c.put("photoUrl", s.media("library/" + Json.s(o, "slug")));
        if (o.has("audio")) c.put("audioUrl", s.baseUrl() + "audio/" + Json.s(o, "audio") + ".wav");
        return c;
    }

    private static JsonObject cardById(List<JsonObject> cards, int id) {
        for (JsonObject c : cards) if (c.get("id").getAsInt() == id) return c;
        throw ApiError.notFound("Card " + id);
    }

    /** Any content id the stand-in hands out: library items, celestial cards, guidance texts, daily texts. */
    static Map<String, Object> resolve(BackendServer s, Store.User u, long id) {
        Json.Data d = s.data;
        Map<String, Object> c = null;
        if (id >= 1000 && id < 2000) {
            for (JsonObject o : Json.list(d.discover, "library")) if (o.get("id").getAsLong() == id) c = libraryCard(s, u, o);
        } else if (id >= 500 && id < 1000) {
            for (JsonObject o : Json.list(d.discover, "celestialCards"))
                if (o.get("id").getAsLong() == id) c = card(s, u, id, "celestial-card", Json.s(o, "title"), Json.s(o, "text"), Json.s(o, "description"), null);
        } else if (id >= 2000 && id < 3000) {
            int t = (int) (id - 2000) / 100, i = (int) (id - 2000) % 100;
            List<JsonObject> g = Json.list(d.home, "guidance");
            if (t < g.size() && i < Json.strings(g.get(t), "texts").size()) c = guidanceItem(s, u, t, i, sunSign(s, u));
        } else if (id > 100_000_000L) {
            int area = (int) (id % 10);
            long day = id / 10;
            try {
                LocalDate date = LocalDate.of((int) (day / 10000), (int) (day / 100 % 100), (int) (day % 100));
                if (area == 9) c = card(s, u, id, "daily-affirmation", "Affirmation", affirmation(d, date), date.toString(), null);
                else if (area < Json.list(d.home, "daily").size()) {
                    Map<String, Object> x = daily(s, u, sunSign(s, u), date, area);
                    c = card(s, u, id, "daily", (String) x.get("description"), (String) x.get("text"), date.toString(), null);
                    c.put("isPremium", x.get("isPremium"));
                }
            } catch (java.time.DateTimeException ignored) { /* not a date id */ }
        }
        if (c == null) throw ApiError.notFound("Content " + id);
        return c;
    }

    private static List<Object> transits(BackendServer s, Store.User u) {
        Astro.Birth b = birth(u);
        Instant natal = b.instant();
        Map<String, Double> natalPoints = new LinkedHashMap<>();
        natalPoints.put("Sun", Astro.sunLon(natal));
        natalPoints.put("Moon", Astro.moonLon(natal));
        List<JsonObject> aspects = Json.list(s.data.signs, "aspects");
        JsonObject tpl = s.data.home.getAsJsonObject("transit");
        List<Object> out = new ArrayList<>();
        Instant now = Instant.now();
        LocalDate today = today();
        for (int day = -1; day <= 6; day++) {
            Instant noon = today.plusDays(day).atTime(12, 0).toInstant(ZoneOffset.UTC);
            for (String moving : day == 0 ? List.of("Moon", "Sun") : List.of("Moon")) {
                double lon = moving.equals("Moon") ? Astro.moonLon(noon) : Astro.sunLon(noon);
                for (Map.Entry<String, Double> np : natalPoints.entrySet()) {
                    int angle = Astro.aspect(lon, np.getValue(), moving.equals("Moon") ? 6.6 : 3);
                    if (angle < 0) continue;
                    JsonObject asp = aspects.stream().filter(a -> a.get("angle").getAsInt() == angle).findFirst().orElseThrow();
                    long halfSpan = moving.equals("Moon") ? 12 : 72; // hours
                    Instant start = noon.minus(halfSpan, ChronoUnit.HOURS), end = noon.plus(halfSpan, ChronoUnit.HOURS);
                    String aspName = Json.s(asp, "name"), sign = s.data.signName(Astro.signOf(lon));
                    // The kind the app lists transits by: over, still ahead, or running (the Moon's briefly, the Sun's for days).
                    String kind = end.isBefore(now) ? "past-term" : start.isAfter(now) ? "upcoming-term" : moving.equals("Moon") ? "short-term" : "long-term";
                    String angleUrl = s.media("aspect/" + Json.s(asp, "key")), p1 = s.media("planet/" + moving.toLowerCase()), p2 = s.media("planet/" + np.getKey().toLowerCase());
                    out.add(Json.obj("anglePhotoUrl", angleUrl, "anglePhotoUrlV1", angleUrl,
                            "description", Json.fill(Json.s(tpl, "description"), "aspectText", Json.fill(Json.s(asp, "text"), "a", "Transiting " + moving, "b", "your natal " + np.getKey())),
                            "endDate", Astro.iso(end), "id", (int) (dayId(today.plusDays(day)) % 1_000_000) * 100 + angle / 10 + (moving.equals("Sun") ? 50 : 0) + (np.getKey().equals("Moon") ? 25 : 0),
                            "isFastMoving", moving.equals("Moon"), "isFavourite", false, "isLongTerm", kind.equals("long-term"), "isUpcoming", start.isAfter(now),
                            "peakEndDate", Astro.iso(noon.plus(2, ChronoUnit.HOURS)), "peakStartDate", Astro.iso(noon.minus(2, ChronoUnit.HOURS)),
                            "planet1PhotoUrl", p1, "planet1PhotoUrlV1", p1, "planet2PhotoUrl", p2, "planet2PhotoUrlV1", p2,
                            "startDate", Astro.iso(start), "text", Json.fill(Json.s(tpl, "text"), "moving", moving, "sign", sign, "aspect", aspName.toLowerCase(), "natal", np.getKey()),
                            "title", Json.fill(Json.s(tpl, "title"), "moving", moving, "aspect", aspName.toLowerCase(), "natal", np.getKey()), "type", kind));
                }
            }
        }
        return out;
    }

    private static Map<String, Object> stories(BackendServer s, Store.User u) {
        Json.Data d = s.data;
        int sign = sunSign(s, u);
        JsonObject sg = d.sign(sign);
        Instant now = Instant.now();
        int moon = Astro.signOf(Astro.moonLon(now));
        int moonDay = (int) Astro.moonAge(now) + 1;
        Object[] vars = {"sign", Json.s(sg, "name"), "element", Json.s(sg, "element"), "ruler", Json.s(sg, "ruler"), "trait", Json.s(sg, "trait"),
                "moon", d.signName(moon), "moonElement", Json.s(d.sign(moon), "element").toLowerCase(), "moonDay", moonDay,
                "phaseText", "The Moon is near its " + Astro.PHASES[Astro.phaseIndex(now)] + " stage.", "affirmation", affirmation(d, today())};
        List<Object> out = new ArrayList<>();
        List<JsonObject> stories = Json.list(d.home, "stories");
        for (int i = 0; i < stories.size(); i++) {
            JsonObject st = stories.get(i);
            List<Object> pages = new ArrayList<>();
            List<JsonObject> ps = Json.list(st, "pages");
            for (int k = 0; k < ps.size(); k++) {
                JsonObject p = ps.get(k);
                pages.add(Json.obj("button", k == ps.size() - 1 ? Json.obj("text", "Open calendar", "deepLink", "ellano://pageName?page=calendar", "url", null) : null,
                        "color", "#2E2A4F", "id", (i + 1) * 100 + k, "order", k + 1, "isSeen", false,
                        "isPremium", p.has("premium") && p.get("premium").getAsBoolean(),
                        "photoUrl", s.media("story/" + Json.s(st, "type") + "-" + k), "text", Json.fill(Json.s(p, "text"), vars),
                        "title", Json.fill(Json.s(p, "title"), vars), "description", Json.fill(Json.s(p, "description"), vars), "type", "image"));
            }
            out.add(Json.obj("id", i + 1, "isFavourite", false, "isSeen", false, "photoUrl", s.media("story/" + Json.s(st, "type")),
                    "subContents", pages, "title", Json.s(st, "title"), "type", Json.s(st, "type")));
        }
        return Json.obj("stories", out);
    }

    /** SelvitecEntity: bar for today, chart for a fortnight around today, a text for today's strongest cycle. */
    static Map<String, Object> biorhythm(BackendServer s, LocalDate birth, String name) {
        LocalDate today = today();
        double[] now = Astro.biorhythm(birth, today);
        List<Object> chart = new ArrayList<>();
        for (int dif = -7; dif <= 7; dif++) {
            LocalDate day = today.plusDays(dif);
            double[] v = Astro.biorhythm(birth, day);
            chart.add(Json.obj("date", day.toString(), "dayCount", ChronoUnit.DAYS.between(birth, day), "dayDif", dif,
                    "emotional", v[1], "intellectual", v[2], "isToday", dif == 0, "physical", v[0],
                    "timestamp", day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()));
        }
        String[] keys = {"physical", "emotional", "intellectual"};
        int strongest = 0;
        for (int i = 1; i < 3; i++) if (Math.abs(now[i]) > Math.abs(now[strongest])) strongest = i;
        JsonObject texts = s.data.home.getAsJsonObject("biorhythm").getAsJsonObject(keys[strongest]);
        String text = Json.s(texts, now[strongest] >= 0 ? "up" : "down");
        return Json.obj("bar", Json.obj("emotional", (int) Math.round(now[1]), "intellectual", (int) Math.round(now[2]), "physical", (int) Math.round(now[0])),
                "chart", chart,
                "contents", Json.obj("selvitecContentEntity", Json.obj("description", String.format("%s %.0f%%", keys[strongest], now[strongest]),
                        "id", (int) (dayId(today) % 1_000_000) * 10 + strongest, "isFavourite", false, "text", text, "type", keys[strongest])),
                "dayCount", ChronoUnit.DAYS.between(birth, today),
                "title", (name == null || name.isEmpty() ? "Biorhythm" : name + "'s biorhythm") + " for " + today);
    }

    private static Map<String, Object> point(BackendServer s, String name, int sign) {
        String key = signKey(s, sign), planet = name.toLowerCase();
        return Json.obj("name", name, "signName", s.data.signName(sign), "sign", key, "planetPhotoUrl", s.media("planet/" + planet),
                "signPhotoUrl", s.media("sign/" + key), "planetPhotoUrlV2", s.media("planet/v2-" + planet), "signPhotoUrlV2", s.media("sign/v2-" + key));
    }

    /** ResponsePlanets: Sun (by date), Moon (mean longitude), Ascendant and its ruler. */
    static Map<String, Object> basicPlanets(BackendServer s, Astro.Birth b) {
        int sun = Astro.sunSign(b.date(), s.data), moon = Astro.signOf(Astro.moonLon(b.instant())), asc = Astro.signOf(Astro.ascendant(b));
        String ruler = Json.s(s.data.sign(asc), "ruler");
        return Json.obj("planets", Json.obj("ascendant", point(s, "Ascendant", asc),
                        "ascendantLord", point(s, ruler, ruler.equals("Sun") ? sun : Astro.signOf(Astro.planetLon(ruler, b.instant()))),
                        "moon", point(s, "Moon", moon), "sun", point(s, "Sun", sun)),
                "natalChart", s.media("natal/" + signKey(s, sun) + "-" + signKey(s, moon) + "-" + signKey(s, asc)));
    }

    /** GarriLixContentData: placements, whole-sign houses, aspects and the element balance. */
    static Map<String, Object> birthChart(BackendServer s, Astro.Birth b) {
        Json.Data d = s.data;
        Instant t = b.instant();
        double ascLon = Astro.ascendant(b);
        int asc = Astro.signOf(ascLon);
        Map<String, Double> lons = new LinkedHashMap<>();
        for (String p : CHART_POINTS) lons.put(p, Astro.planetLon(p, t));
        lons.put("Ascendant", ascLon);
        Map<String, Integer> signs = new LinkedHashMap<>();
        lons.forEach((p, lon) -> signs.put(p, Astro.signOf(lon)));
        signs.put("Sun", Astro.sunSign(b.date(), d));
        List<String> houses = Json.strings(d.signs, "houses");

        List<Object> placements = new ArrayList<>();
        for (JsonObject pt : Json.list(d.signs, "points")) {
            String name = Json.s(pt, "name");
            int sign = signs.get(name), house = Math.floorMod(sign - asc, 12);
            JsonObject sg = d.sign(sign);
            placements.add(Json.obj("card", Json.obj("description", Json.s(pt, "text"), "house", ordinal(house + 1) + " house", "planet", name,
                            "planetSignText", name + " in " + Json.s(sg, "name"), "sign", Json.s(sg, "name"), "title", name + " in " + Json.s(sg, "name")),
                    "detail", Json.obj("contents", List.of(Json.obj("title", Json.s(sg, "name"), "text", Json.s(sg, "name") + " is " + Json.s(sg, "trait") + "."),
                                    Json.obj("title", ordinal(house + 1) + " house", "text", houses.get(house) + "."),
                                    Json.obj("title", Json.s(sg, "element"), "text", elementText(d, Json.s(sg, "element")))),
                            "housePhotoUrl", s.media("house/" + (house + 1)), "planetPhotoUrl", s.media("planet/" + name.toLowerCase()),
                            "signPhotoUrl", s.media("sign/" + Json.s(sg, "key"))),
                    "photoUrl", s.media("planet/" + name.toLowerCase())));
        }
        List<Object> houseList = new ArrayList<>();
        for (int h = 0; h < 12; h++) {
            int sign = (asc + h) % 12;
            List<String> inside = new ArrayList<>();
            for (Map.Entry<String, Integer> e : signs.entrySet()) if (e.getValue() == sign && !e.getKey().equals("Ascendant")) inside.add(e.getKey());
            String sn = d.signName(sign);
            houseList.add(Json.obj("card", Json.obj("description", houses.get(h) + ".", "house", ordinal(h + 1) + " house",
                            "planet", String.join(", ", inside), "planetSignText", inside.isEmpty() ? sn + " on the cusp" : String.join(", ", inside) + " in " + sn,
                            "sign", sn, "title", ordinal(h + 1) + " house in " + sn),
                    "detail", Json.obj("contents", List.of(Json.obj("title", ordinal(h + 1) + " house", "text", houses.get(h) + ".")),
                            "housePhotoUrl", s.media("house/" + (h + 1)), "planetPhotoUrl", null, "signPhotoUrl", s.media("sign/" + signKey(s, sign))),
                    "photoUrl", s.media("house/" + (h + 1))));
        }
        List<Object> aspectList = new ArrayList<>();
        List<String> names = new ArrayList<>(List.of("Sun", "Moon", "Venus", "Mars", "Ascendant"));
        for (int i = 0; i < names.size(); i++)
            for (int j = i + 1; j < names.size(); j++) {
                String a = names.get(i), c = names.get(j);
                int angle = Astro.aspect(lons.get(a), lons.get(c), 8);
                if (angle < 0) continue;
                JsonObject asp = Json.list(d.signs, "aspects").stream().filter(x -> x.get("angle").getAsInt() == angle).findFirst().orElseThrow();
                aspectList.add(Json.obj("anglePhotoUrl", s.media("aspect/" + Json.s(asp, "key")), "description", Json.fill(Json.s(asp, "text"), "a", a, "b", c),
                        "planet1PhotoUrl", s.media("planet/" + a.toLowerCase()), "planet2PhotoUrl", s.media("planet/" + c.toLowerCase()),
                        "text", a + " " + Json.s(asp, "name").toLowerCase() + " " + c,
                        "planet1Icon", s.media("planet/icon-" + a.toLowerCase()), "planet2Icon", s.media("planet/icon-" + c.toLowerCase())));
            }
        Map<String, Integer> weight = new LinkedHashMap<>();
        for (JsonObject e : Json.list(d.signs, "elements")) weight.put(Json.s(e, "name"), 0);
        signs.forEach((p, sign) -> weight.merge(Json.s(d.sign(sign), "element"), p.equals("Sun") || p.equals("Moon") || p.equals("Ascendant") ? 2 : 1, Integer::sum));
        int total = weight.values().stream().mapToInt(Integer::intValue).sum();
        List<Object> elements = new ArrayList<>();
        int given = 0, k = 0;
        for (Map.Entry<String, Integer> e : weight.entrySet()) {
            int pct = ++k == weight.size() ? 100 - given : Math.round(e.getValue() * 100f / total);
            given += pct;
            elements.add(Json.obj("name", e.getKey(), "percentage", pct, "uniqueName", e.getKey().toLowerCase()));
        }
        List<Object> identities = new ArrayList<>();
        int id = 1;
        // Sun, Moon, Ascendant and the chart ruler (the planet that rules the Ascendant's sign).
        for (String p : List.of("Sun", "Moon", "Ascendant", Json.s(d.sign(asc), "ruler"))) {
            JsonObject sg = d.sign(signs.get(p));
            boolean ruler = identities.size() == 3;
            identities.add(Json.obj("description", (ruler ? "Chart ruler " : "") + p + " in " + Json.s(sg, "name") + ": " + Json.s(sg, "trait") + ".", "id", id++,
                    "name", Json.s(sg, "name"), "photoUrl", s.media("sign/" + Json.s(sg, "key")), "type", ruler ? "ascendant-lord" : p.toLowerCase(), "uniqueName", Json.s(sg, "key")));
        }
        return Json.obj("aspects", aspectList, "planets", placements, "houses", houseList,
                "identity", Json.obj("elements", elements, "identities", identities), "isHidden", false);
    }

    private static String elementText(Json.Data d, String element) {
        for (JsonObject e : Json.list(d.signs, "elements")) if (Json.s(e, "name").equals(element)) return Json.s(e, "text");
        return "";
    }

    private static String ordinal(int n) { return n + (n == 1 ? "st" : n == 2 ? "nd" : n == 3 ? "rd" : "th"); }
}
