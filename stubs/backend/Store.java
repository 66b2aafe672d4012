// Stand-in for the app's REST backend, which can't be had here: the in-memory state.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/** Accounts, sessions and everything users create. Callers hold the store's lock. */
final class Store {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(100);

    final Map<String, User> users = new LinkedHashMap<>();        // by user id
    final Map<String, String> sessions = new HashMap<>();         // token -> user id
    final Map<String, Map<String, Object>> devices = new HashMap<>(); // device id -> last registration
    final Map<String, String> resetCodes = new HashMap<>();       // e-mail -> code
    final List<Map<String, Object>> events = new ArrayList<>();   // /api/log, newest last, capped

    static final class User {
        String id, email, salt, passHash, externalId, referralCode, referredBy, language = "en";
        String name = "", surname = "", birthPlace, phone, phoneArea, deviceId;
        Integer gender, job, relationship, birthCity, birthCountry, birthDistrict, avatarId;
        LocalDate birthDate;
        int birthHour = -1, birthMinute = -1, remainingUpdates = 3, extraProfiles, chatCredits = -1;
        Double lat, lon;
        boolean premium, profileDone, notificationsOpen = true, limitBonusUsed;
        Instant created = Instant.now();
        final List<Follow> follows = new ArrayList<>();
        final List<Follow> deletedFollows = new ArrayList<>();
        final Set<Long> favourites = new LinkedHashSet<>();
        final List<Question> questions = new ArrayList<>();
        final List<Report> reports = new ArrayList<>();
        final List<Notice> notices = new ArrayList<>();
        final Map<String, List<Map<String, Object>>> threads = new LinkedHashMap<>();
        String lastThread;
        final Map<LocalDate, List<Integer>> cardPicks = new HashMap<>();

        Astro.Birth birth() { return birthDate == null ? null : new Astro.Birth(birthDate, birthHour, birthMinute, lat, lon); }
    }

    /** A followed person: another app user, a custom profile or a public figure. */
    static final class Follow {
        String id, kind, targetId, name = "", surname = "", email, place;
        int relationTypeId, status = 1, gender;   // status 0 = waiting for approval, 1 = accepted
        boolean anonymous;
        Astro.Birth birth;
        Instant followDate = Instant.now();
    }

    static final class Question {
        int id, type;
        String text, astrologerId;
        Integer subjectId;
        String subjectText;
        Instant created = Instant.now();
    }

    static final class Report {
        int id, reportId;
        String secondName = "", secondRelation = "";
        int secondSign;
        Instant created = Instant.now();
    }

    static final class Notice {
        long id;
        int type;            // 1 = follow request, 2 = follow accepted, 3 = answer ready
        String title, detail, deepLink, contentId;
        boolean seen, handled;
        Instant created = Instant.now();
    }

    long nextId() { return ids.incrementAndGet(); }

    static String token() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    /** A six-digit one-time code. */
    static String code() { return String.format("%06d", RANDOM.nextInt(1_000_000)); }

    static String hash(String salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            return HexFormat.of().formatHex(md.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    void setPassword(User u, String password) {
        u.salt = token().substring(0, 16);
        u.passHash = hash(u.salt, password);
    }

    boolean checkPassword(User u, String password) {
        return u.passHash != null && u.passHash.equals(hash(u.salt, password));
    }

    User byEmail(String email) {
        for (User u : users.values()) if (u.email != null && u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    User byReferral(String code) {
        for (User u : users.values()) if (code != null && code.equalsIgnoreCase(u.referralCode)) return u;
        return null;
    }

    User create(String email) {
        User u = new User();
        u.id = "u" + nextId();
        u.email = email;
        u.referralCode = Long.toString(Math.abs(RANDOM.nextLong()) % 2_000_000_000L, 36).toUpperCase();
        users.put(u.id, u);
        return u;
    }

    String login(User u) {
        String t = token();
        sessions.put(t, u.id);
        return t;
    }

    User session(String token) {
        String id = token == null ? null : sessions.get(token);
        return id == null ? null : users.get(id);
    }

    void endSessions(User u) { sessions.values().removeIf(u.id::equals); }

    /** Removes a user and every trace of them in other users' lists. */
    void delete(User u) {
        endSessions(u);
        users.remove(u.id);
        for (User other : users.values()) {
            other.follows.removeIf(f -> {
                boolean gone = "user".equals(f.kind) && u.id.equals(f.targetId);
                if (gone) other.deletedFollows.add(f);
                return gone;
            });
        }
    }

    void log(Map<String, Object> event) {
        events.add(event);
        if (events.size() > 500) events.remove(0);
    }
}
