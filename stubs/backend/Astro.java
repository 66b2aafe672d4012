// Stand-in for the app's REST backend, which can't be had here: simple sky arithmetic.
package backend;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * Mean-motion approximations: moon phase from the synodic month, moon and sun longitudes from
 * their mean motions, an ascendant from sidereal time, biorhythm sine cycles. Good to a few
 * degrees, which is enough for signs.
 */
final class Astro {
    static final double SYNODIC = 29.530588;
    static final Instant NEW_MOON = Instant.parse("2000-01-06T18:14:00Z");
    static final Instant J2000 = Instant.parse("2000-01-01T12:00:00Z");
    static final String[] PHASES = {"New Moon", "First Quarter", "Full Moon", "Last Quarter"};
    static final String[] PHASE_TYPES = {"new-moon", "first-quarter", "full-moon", "last-quarter"};
    private static final double MOON_RATE = 13.17639648; // degrees per day

    private Astro() {}

    /** A birth: date, local time (hour -1 = unknown, noon is used) and place (may be null). */
    record Birth(LocalDate date, int hour, int minute, Double lat, Double lon) {
        Instant instant() {
            int h = hour < 0 ? 12 : hour;
            double offsetHours = lon == null ? 0 : lon / 15.0; // local mean time
            return date.atTime(h, Math.max(0, minute)).toInstant(ZoneOffset.UTC)
                    .minusSeconds(Math.round(offsetHours * 3600));
        }
    }

    static double days(Instant t) { return Duration.between(J2000, t).toMillis() / 86_400_000.0; }

    static double norm(double deg) { double d = deg % 360; return d < 0 ? d + 360 : d; }

    static int signOf(double lon) { return (int) (norm(lon) / 30) % 12; }

    static double moonLon(Instant t) { return norm(218.3165 + MOON_RATE * days(t)); }

    static double sunLon(Instant t) {
        double d = days(t), g = Math.toRadians(357.528 + 0.9856003 * d);
        return norm(280.460 + 0.9856474 * d + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g));
    }

    /** Geocentric longitude of a planet from circular heliocentric orbits (mean elements at J2000). */
    static double planetLon(String planet, Instant t) {
        double d = days(t);
        double[] el = switch (planet) {
            case "Mercury" -> new double[]{252.251, 4.0923344, 0.387};
            case "Venus" -> new double[]{181.980, 1.6021302, 0.723};
            case "Mars" -> new double[]{355.433, 0.5240208, 1.524};
            case "Jupiter" -> new double[]{34.351, 0.0830853, 5.203};
            case "Saturn" -> new double[]{50.077, 0.0334442, 9.537};
            case "Moon" -> new double[]{Double.NaN};
            default -> null; // Sun
        };
        if (el == null) return sunLon(t);
        if (Double.isNaN(el[0])) return moonLon(t);
        double l = Math.toRadians(el[0] + el[1] * d), e = Math.toRadians(sunLon(t) + 180);
        return norm(Math.toDegrees(Math.atan2(el[2] * Math.sin(l) - Math.sin(e), el[2] * Math.cos(l) - Math.cos(e))));
    }

    static double nodeLon(Instant t) { return norm(125.04452 - 0.0529538083 * days(t)); }

    /** Sun sign index (0 = Aries) from the calendar date, using each sign's start "MM-dd". */
    static int sunSign(LocalDate date, Json.Data data) {
        String md = String.format("%02d-%02d", date.getMonthValue(), date.getDayOfMonth());
        int best = 9; // Capricorn covers the turn of the year
        String bestFrom = "";
        for (int i = 0; i < 12; i++) {
            String from = Json.s(data.sign(i), "from");
            if (from.compareTo(md) <= 0 && from.compareTo(bestFrom) > 0) { best = i; bestFrom = from; }
        }
        return best;
    }

    /** Ascendant longitude; lat/lon default to 0 when the place is unknown. */
    static double ascendant(Birth b) {
        double lat = Math.toRadians(b.lat() == null ? 0 : b.lat()), lon = b.lon() == null ? 0 : b.lon();
        double ramc = Math.toRadians(norm(280.46061837 + 360.98564736629 * days(b.instant()) + lon));
        double eps = Math.toRadians(23.4393);
        return norm(Math.toDegrees(Math.atan2(Math.cos(ramc),
                -(Math.sin(eps) * Math.tan(lat) + Math.cos(eps) * Math.sin(ramc)))));
    }

    /** Age of the moon in days, 0 .. 29.53. */
    static double moonAge(Instant t) {
        double a = Duration.between(NEW_MOON, t).toMillis() / 86_400_000.0 % SYNODIC;
        return a < 0 ? a + SYNODIC : a;
    }

    /** Index 0..3 of the principal phase the moon is closest to having passed (0 new .. 3 last quarter). */
    static int phaseIndex(Instant t) { return (int) (moonAge(t) / (SYNODIC / 4)) % 4; }

    record Phase(long id, int index, Instant at) {
        String name() { return PHASES[index]; }
        String type() { return PHASE_TYPES[index]; }
    }

    /** Principal phases (new, first quarter, full, last quarter) falling in [from, to). */
    static List<Phase> phases(Instant from, Instant to) {
        List<Phase> out = new ArrayList<>();
        long k = (long) Math.floor(Duration.between(NEW_MOON, from).toMillis() / 86_400_000.0 / SYNODIC) - 1;
        for (; ; k++) {
            for (int q = 0; q < 4; q++) {
                Instant at = NEW_MOON.plusMillis(Math.round((k * SYNODIC + q * SYNODIC / 4) * 86_400_000.0));
                if (at.isBefore(from)) continue;
                if (!at.isBefore(to)) return out;
                out.add(new Phase(k * 4 + q, q, at));
            }
        }
    }

    /** True when a new or full moon at that instant lies close enough to a lunar node for an eclipse. */
    static boolean eclipse(Phase p) {
        if (p.index() != 0 && p.index() != 2) return false;
        double d = Math.abs(norm(sunLon(p.at()) - nodeLon(p.at())) % 180);
        double fromNode = Math.min(d, 180 - d);
        return fromNode < (p.index() == 0 ? 15.0 : 10.0);
    }

    /** Next time the mean moon enters a new sign after t. */
    static Instant nextIngress(Instant t) {
        double toGo = 30 - moonLon(t) % 30;
        return t.plusMillis(Math.round(toGo / MOON_RATE * 86_400_000.0) + 1000);
    }

    /** Nearest major aspect (0, 60, 90, 120, 180) within the orb, or -1. */
    static int aspect(double lonA, double lonB, double orb) {
        double d = Math.abs(norm(lonA - lonB));
        if (d > 180) d = 360 - d;
        for (int angle : new int[]{0, 60, 90, 120, 180}) if (Math.abs(d - angle) <= orb) return angle;
        return -1;
    }

    /** Biorhythm as percentages -100..100: physical (23 d), emotional (28 d), intellectual (33 d). */
    static double[] biorhythm(LocalDate birth, LocalDate day) {
        long n = ChronoUnit.DAYS.between(birth, day);
        return new double[]{cycle(n, 23), cycle(n, 28), cycle(n, 33)};
    }

    private static double cycle(long n, int period) {
        return Math.round(Math.sin(2 * Math.PI * n / period) * 1000) / 10.0;
    }

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** UTC date-time as the app parses it, e.g. 2024-03-05T10:15:30. */
    static String iso(Instant t) { return LocalDateTime.ofInstant(t, ZoneOffset.UTC).format(ISO); }

    static String iso(LocalDateTime t) { return t.format(ISO); }
}
