// Stand-in for the app's REST backend, which can't be had here: the moon calendar.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * /api/calendar/*: every reply is computed for the dates asked (start/startDate .. end/endDate,
 * inclusive) from the moon's phase and sign, with category texts from global.json.
 */
final class CalendarRoutes {
    private CalendarRoutes() {}

    private record Range(LocalDate first, LocalDate last) {
        Instant from() { return first.atStartOfDay(ZoneOffset.UTC).toInstant(); }
        Instant to() { return last.plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant(); }
        List<LocalDate> days() { return first.datesUntil(last.plusDays(1)).toList(); }
    }

    static void register(BackendServer s) {
        Json.Data d = s.data;
        JsonObject cal = d.global.getAsJsonObject("calendar");

        s.get("/api/calendar/get-categories", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject c : Json.list(cal, "categories"))
                out.add(Json.obj("id", c.get("id").getAsInt(), "name", Json.s(c, "name"), "photoUrl", s.media("calendar/" + c.get("id").getAsInt())));
            return Json.obj("data", out);
        });
        s.post("/api/calendar/get-regular", r -> {
            Range range = range(r);
            List<Object> phase = new ArrayList<>(), sign = new ArrayList<>(), dream = new ArrayList<>(), planet = new ArrayList<>();
            List<String> dreams = Json.strings(cal, "dreams");
            for (LocalDate day : range.days()) {
                Instant noon = day.atTime(12, 0).toInstant(ZoneOffset.UTC);
                double age = Astro.moonAge(noon);
                String moonDay = String.valueOf((int) age + 1), phaseName = Astro.PHASES[Astro.phaseIndex(noon)];
                JsonObject sg = d.sign(Astro.signOf(Astro.moonLon(noon)));
                boolean waxing = age < Astro.SYNODIC / 2;
                phase.add(regular(day, "Beauty and the " + phaseName, "A good day for " + Json.s(cal.getAsJsonObject("beautyPhase"), phaseName) + ".", moonDay, phaseName, waxing));
                sign.add(regular(day, "Moon in " + Json.s(sg, "name"), Json.s(sg, "element") + " days suit " + Json.s(cal.getAsJsonObject("beautySign"), Json.s(sg, "element")) + ".", moonDay, phaseName, null));
                dream.add(regular(day, "Dreams on moon day " + moonDay, dreams.get((int) age % dreams.size()), moonDay, phaseName, null));
            }
            for (Instant t = Astro.nextIngress(range.from()); t.isBefore(range.to()); t = Astro.nextIngress(t)) {
                JsonObject sg = d.sign(Astro.signOf(Astro.moonLon(t)));
                LocalDate day = t.atZone(ZoneOffset.UTC).toLocalDate();
                planet.add(regular(day, "Moon enters " + Json.s(sg, "name"), "The Moon enters " + Json.s(sg, "name") + " at " + Astro.iso(t).substring(11, 16) + " UTC.",
                        String.valueOf((int) Astro.moonAge(t) + 1), Astro.PHASES[Astro.phaseIndex(t)], null));
            }
            return Json.obj("beautyMoonPhaseContents", phase, "beautyMoonSignContents", sign, "dreamContents", dream, "planetContents", planet);
        });
        s.post("/api/calendar/get", r -> {
            Range range = range(r);
            List<Integer> wanted = new ArrayList<>();
            if (r.body.has("categoryIds") && r.body.get("categoryIds").isJsonArray())
                for (JsonElement e : r.body.getAsJsonArray("categoryIds")) if (e.getAsInt() != 0) wanted.add(e.getAsInt());
            List<Object> out = new ArrayList<>();
            for (JsonObject c : Json.list(cal, "categories")) {
                int id = c.get("id").getAsInt();
                if (!wanted.isEmpty() && !wanted.contains(id)) continue;
                List<Object> phases = new ArrayList<>(), signs = new ArrayList<>();
                for (Astro.Phase p : Astro.phases(range.from(), range.to())) {
                    String sign = d.signName(Astro.signOf(Astro.moonLon(p.at())));
                    phases.add(Json.obj("categoryId", id, "description", fillCategory(d, cal, Json.s(c, "phase"), p.name(), Astro.signOf(Astro.moonLon(p.at()))),
                            "endDate", Astro.iso(p.at().plus(1, ChronoUnit.DAYS)), "photoUrl", s.media("moon/" + p.type()),
                            "startDate", Astro.iso(p.at()), "title", p.name() + " in " + sign));
                }
                Instant start = range.from();
                for (Instant next = Astro.nextIngress(start); start.isBefore(range.to()); start = next, next = Astro.nextIngress(next)) {
                    int sign = Astro.signOf(Astro.moonLon(start.plusSeconds(3600)));
                    signs.add(Json.obj("categoryId", id, "description", fillCategory(d, cal, Json.s(c, "sign"), Astro.PHASES[Astro.phaseIndex(start)], sign),
                            "endDate", Astro.iso(next.isAfter(range.to()) ? range.to() : next), "photoUrl", s.media("sign/" + Json.s(d.sign(sign), "key")),
                            "startDate", Astro.iso(start), "title", Json.s(c, "name") + ": Moon in " + d.signName(sign)));
                }
                out.add(Json.obj("categoryId", id, "moonPhaseContents", phases, "moonSignAndHouseInfoResults", List.of(),
                        "moonSignContents", signs, "type", "category"));
            }
            return out;
        });
        s.post("/api/calendar/get-moons", r -> {
            Range range = range(r);
            List<Object> out = new ArrayList<>();
            // Void of course approximated as the last 3 degrees of the moon's sign before each ingress.
            for (Instant t = Astro.nextIngress(range.from()); t.isBefore(range.to()); t = Astro.nextIngress(t))
                out.add(Json.obj("endDate", Astro.iso(t), "id", (int) (t.getEpochSecond() / 3600), "startDate",
                        Astro.iso(t.minusSeconds((long) (3 / 13.17639648 * 86400))), "type", "calendar-void-moon"));
            for (Astro.Phase p : Astro.phases(range.from(), range.to()))
                if (Astro.eclipse(p))
                    out.add(Json.obj("endDate", Astro.iso(p.at().plus(2, ChronoUnit.HOURS)), "id", (int) p.id(),
                            "startDate", Astro.iso(p.at().minus(2, ChronoUnit.HOURS)), "type", "calendar-eclipse-moon"));
            return Json.obj("data", out);
        });
        s.post("/api/calendar/get-moon-phases", r -> {
            Range range = range(r);
            List<Object> out = new ArrayList<>();
            for (Astro.Phase p : Astro.phases(range.from(), range.to()))
                out.add(Json.obj("endDate", Astro.iso(p.at().plusSeconds((long) (Astro.SYNODIC / 4 * 86400))), "id", (int) p.id(),
                        "photoUrl", s.media("moon/" + p.type()), "startDate", Astro.iso(p.at()), "type", p.type(), "name", p.name()));
            return Json.obj("data", out);
        });
        s.post("/api/calendar/get-moon-sign-info", r -> {
            Range range = range(r);
            Astro.Birth b = r.user.birth();
            int asc = b == null ? 0 : Astro.signOf(Astro.ascendant(b));
            List<Object> out = new ArrayList<>();
            for (LocalDate day : range.days()) {
                int moon = Astro.signOf(Astro.moonLon(day.atTime(12, 0).toInstant(ZoneOffset.UTC)));
                out.add(Json.obj("ascendantInfo", b == null ? "" : d.signName(asc), "endDate", day + "T23:59:59",
                        "houseInfo", Math.floorMod(moon - asc, 12) + 1, "moonSign", d.signName(moon), "startDate", day + "T00:00:00"));
            }
            return Json.obj("data", out);
        });
    }

    private static Range range(Req r) {
        String a = r.str("startDate", "start"), b = r.str("endDate", "end");
        if (a == null || b == null) throw ApiError.bad("startDate and endDate are required");
        LocalDate first = AccountRoutes.date(a), last = AccountRoutes.date(b);
        if (last.isBefore(first)) throw ApiError.bad("endDate is before startDate");
        if (ChronoUnit.DAYS.between(first, last) > 62) throw ApiError.bad("Ask for at most two months at a time");
        return new Range(first, last);
    }

    private static Map<String, Object> regular(LocalDate day, String title, String text, String moonDay, String phase, Boolean positive) {
        return Json.obj("endDate", day + "T23:59:59", "isGeneral", true, "isPositive", positive, "isPremium", false,
                "moonDay", moonDay, "moonPhase", phase, "startDate", day + "T00:00:00", "text", text, "title", title);
    }

    private static String fillCategory(Json.Data d, JsonObject cal, String template, String phase, int sign) {
        JsonObject sg = d.sign(sign);
        return Json.fill(template, "phase", phase, "sign", Json.s(sg, "name"), "element", Json.s(sg, "element").toLowerCase(),
                "beautyPhase", Json.s(cal.getAsJsonObject("beautyPhase"), phase),
                "beautySign", Json.s(cal.getAsJsonObject("beautySign"), Json.s(sg, "element")));
    }
}
