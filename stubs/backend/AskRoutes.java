// Stand-in for the app's REST backend, which can't be had here: astrologer questions, reports, chat.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** /api/ralterex/*, /api/rag/*, /api/sollanex/* and the chat question templates. */
final class AskRoutes {
    /** Seconds until a question is answered or a report is ready (system property backend.answerDelaySeconds). */
    private static final long DELAY = Long.getLong("backend.answerDelaySeconds", 30);

    private AskRoutes() {}

    static void register(BackendServer s) {
        Store st = s.store;
        Json.Data d = s.data;

        // --- astrologers and questions ---
        s.get("/api/ralterex/v2/list", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject a : Json.list(d.ask, "astrologers")) out.add(astrologer(s, a));
            return Json.obj("astrologs", out);
        });
        s.get("/api/ralterex/v2/subjects/{type}", r -> {
            int type = r.intParam("type");
            if (type < 1 || type > 7) throw ApiError.notFound("Question type " + type);
            List<Object> out = new ArrayList<>();
            for (JsonObject c : Json.list(d.ask, "subjects")) {
                List<Integer> types = Json.ints(c.getAsJsonArray("types"));
                if (types.isEmpty() || types.contains(type))
                    out.add(Json.obj("id", c.get("id").getAsInt(), "subCategories", List.of(), "subjects", c.get("subjects"), "text", Json.s(c, "text")));
            }
            return Json.obj("categories", out);
        });
        s.post("/api/ralterex/v2/question", r -> {
            Integer type = r.integer("type");
            if (type == null || type < 1 || type > 7) throw ApiError.bad("type must be 1..7");
            JsonObject a = astrologer(d, r.required("ralterexId"));
            if (!Json.ints(a.getAsJsonArray("types")).contains(type))
                throw new ApiError(400, "astrologer_unavailable", Json.s(a, "name") + " does not take this kind of question");
            Integer subjectId = r.integer("subjectId");
            if (subjectId != null && subjectId < 0) subjectId = null; // the app sends -1 when its form has no subject
            String subjectText = subjectId == null ? null : subject(d, subjectId);
            String text = r.str("question");
            // a relationship question (2) is asked by the partner's birth date, a rectification (4) by the
            // birth date and life events, without a text
            boolean byBirthDate = (type == 2 || type == 4) && r.str("birth_date") != null && !r.str("birth_date").isEmpty();
            if ((text == null || text.isEmpty()) && subjectText == null && !byBirthDate) throw ApiError.bad("question is required");
            Store.Question q = new Store.Question();
            q.id = (int) st.nextId();
            q.type = type;
            q.astrologerId = Json.s(a, "id");
            q.subjectId = subjectId;
            q.subjectText = subjectText;
            q.text = text == null || text.isEmpty() ? subjectText : text;
            r.user.questions.add(q);
            return BackendServer.Reply.of(Json.obj("id", q.id, "answered", false), "Your question has been sent to " + Json.s(a, "name"));
        });
        s.get("/api/ralterex/questions", r -> {
            List<Object> out = new ArrayList<>();
            for (int i = r.user.questions.size() - 1; i >= 0; i--) out.add(question(s, r.user, r.user.questions.get(i)));
            return Json.obj("questions", out);
        });
        s.get("/api/ralterex/question/{id}", r -> {
            int id = r.intParam("id");
            for (Store.Question q : r.user.questions) if (q.id == id) return question(s, r.user, q);
            throw ApiError.notFound("Question " + id);
        });

        // --- reports ---
        s.get("/api/rag/list", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject rep : Json.list(d.ask, "ragReports")) {
                List<Object> props = new ArrayList<>();
                for (String p : Json.strings(rep, "properties")) props.add(Json.obj("ragReportTitle", p));
                List<Object> rels = new ArrayList<>();
                if (!rep.get("isSingleUser").getAsBoolean())
                    for (JsonObject rel : Json.list(d.ask, "relationships"))
                        rels.add(Json.obj("id", rep.get("id").getAsInt() * 10 + rel.get("id").getAsInt(), "reportId", rep.get("id").getAsInt(),
                                "reportRelationShip", Json.obj("id", rel.get("id").getAsInt(), "isActive", true, "language", r.lang(),
                                        "relationShip", Json.s(rel, "relationShip"), "value", rel.get("value").getAsInt()),
                                "reportRelationShipId", rel.get("id").getAsInt()));
                Map<String, Object> item = reportBase(s, rep);
                item.put("properties", props);
                item.put("ragRelationShips", rels);
                out.add(item);
            }
            return Json.obj("ragList", out);
        });
        s.post("/api/rag/report", r -> {
            Integer reportId = r.integer("reportId");
            JsonObject rep = reportId == null ? null : report(d, reportId);
            if (rep == null) throw ApiError.notFound("Report");
            Store.Report x = new Store.Report();
            x.id = (int) st.nextId();
            x.reportId = reportId;
            JsonElement second = r.body.get("secondUser");
            if (!rep.get("isSingleUser").getAsBoolean()) {
                if (second == null || !second.isJsonObject()) throw ApiError.bad("secondUser is required for this report");
                JsonObject su = second.getAsJsonObject();
                String first = Json.s(su, "firstName"), birth = Json.s(su, "dateOfBirth");
                if (first == null || first.isBlank() || birth == null) throw ApiError.bad("secondUser needs firstName and dateOfBirth");
                x.secondName = (first + " " + AccountRoutes.orEmpty(Json.s(su, "lastName"))).trim();
                x.secondSign = Astro.sunSign(AccountRoutes.date(birth), d) + 1;
                Integer rel = r.integer("firstUserRelationShipId");
                x.secondRelation = rel == null ? "" : Json.list(d.ask, "relationships").stream()
                        .filter(o -> o.get("id").getAsInt() == rel).map(o -> Json.s(o, "relationShip")).findFirst().orElse("");
            }
            r.user.reports.add(x);
            return BackendServer.Reply.of(Json.obj("id", x.id, "isCompleted", false), "Your report is being prepared");
        });
        s.get("/api/rag/user-reports", r -> {
            List<Object> out = new ArrayList<>();
            for (int i = r.user.reports.size() - 1; i >= 0; i--) {
                Store.Report x = r.user.reports.get(i);
                JsonObject rep = report(d, x.reportId);
                boolean done = Instant.now().isAfter(x.created.plusSeconds(DELAY));
                Map<String, Object> full = reportBase(s, rep);
                List<Object> props = new ArrayList<>();
                int k = 1;
                for (String p : Json.strings(rep, "properties"))
                    props.add(Json.obj("id", k++, "ragReport", null, "ragReportId", rep.get("id").getAsInt(), "ragReportTitle", p));
                full.putAll(Json.obj("amount", null, "currency", null, "exampleUrl", s.media("report/example-" + rep.get("id").getAsInt()),
                        "fileName", null, "isApp", true, "isRag", true, "isWeb", false, "language", r.lang(), "parent", null, "parentId", null,
                        "properties", props, "ragRelationShips", List.of(), "slug", Json.s(rep, "reportName"), "subDescription", Json.s(rep, "description"), "subTitle", null));
                out.add(Json.obj("id", x.id, "isCompleted", done, "isFailed", false, "report", full, "reportId", x.reportId,
                        "reportPath", done ? s.media("report/" + x.id) : null, "secondUserFullName", x.secondName,
                        "secondUserRelationShip", x.secondRelation, "secondUserSignId", x.secondSign, "userId", r.user.id));
            }
            return Json.obj("ragList", out);
        });

        // --- chat ---
        s.get("/api/question-Templates/get-all", r -> {
            List<Object> out = new ArrayList<>();
            List<String> t = Json.strings(d.ask, "chatTemplates");
            for (int i = 0; i < t.size(); i++) out.add(Json.obj("id", i + 1, "language", r.lang(), "question", t.get(i)));
            return Json.obj("templates", out);
        });
        s.get("/api/sollanex/info", r -> Json.obj("message", Json.fill(Json.s(d.ask, "chatGreeting"), "name", r.user.name.isEmpty() ? "there" : r.user.name),
                "threadId", r.user.lastThread, "chatCredits", credits(d, r.user)));
        s.get("/api/sollanex/thread/{threadId}", r -> {
            List<Map<String, Object>> msgs = r.user.threads.get(r.param("threadId"));
            if (msgs == null) throw new ApiError(404, "thread_not_found", "This conversation no longer exists", "thread_not_found");
            return Json.obj("messages", msgs);
        });
        s.post("/api/sollanex/message", r -> {
            Store.User u = r.user;
            String text = r.str("message");
            if (text == null || text.isEmpty()) throw new ApiError(400, "message_creation_error", "The message is empty", "message_creation_error");
            String thread = r.str("threadId");
            if (thread != null && !thread.isEmpty() && !u.threads.containsKey(thread))
                throw new ApiError(404, "thread_not_found", "This conversation no longer exists", "thread_not_found");
            if (credits(d, u) <= 0) throw new ApiError(402, "insufficient_credit", "You have no chat credits left", "insufficient_credit");
            Astro.Birth b = ContentRoutes.birth(u);
            if (thread == null || thread.isEmpty()) {
                thread = "t" + st.nextId();
                u.threads.put(thread, new ArrayList<>());
            }
            u.lastThread = thread;
            u.chatCredits--;
            String answer = chatReply(d, b, text);
            List<Map<String, Object>> msgs = u.threads.get(thread);
            msgs.add(Json.obj("createdAt", Astro.iso(Instant.now()), "message", text, "role", "user", "threadId", thread));
            msgs.add(Json.obj("createdAt", Astro.iso(Instant.now()), "message", answer, "role", "assistant", "threadId", thread));
            return Json.obj("message", answer, "threadId", thread, "chatCredits", u.chatCredits);
        });
    }

    private static int credits(Json.Data d, Store.User u) {
        if (u.chatCredits < 0) u.chatCredits = d.ask.getAsJsonObject("chatCredits").get(u.premium ? "premium" : "free").getAsInt();
        return u.chatCredits;
    }

    private static String chatReply(Json.Data d, Astro.Birth b, String text) {
        String lower = text.toLowerCase();
        int sun = Astro.sunSign(b.date(), d);
        Instant now = Instant.now();
        for (JsonObject rep : Json.list(d.ask, "chatReplies")) {
            List<String> keys = Json.strings(rep, "keywords");
            if (!keys.isEmpty() && keys.stream().noneMatch(lower::contains)) continue;
            return Json.fill(Json.s(rep, "text"), "sun", d.signName(sun), "moon", d.signName(Astro.signOf(Astro.moonLon(b.instant()))),
                    "moonNow", d.signName(Astro.signOf(Astro.moonLon(now))), "moonDay", (int) Astro.moonAge(now) + 1,
                    "element", Json.s(d.sign(sun), "element").toLowerCase(), "trait", Json.s(d.sign(sun), "trait"));
        }
        return "";
    }

    private static JsonObject astrologer(Json.Data d, String id) {
        for (JsonObject a : Json.list(d.ask, "astrologers")) if (Json.s(a, "id").equals(id)) return a;
        throw ApiError.notFound("Astrologer " + id);
    }

    private static Map<String, Object> astrologer(BackendServer s, JsonObject a) {
        List<Object> packages = new ArrayList<>();
        for (int t : Json.ints(a.getAsJsonArray("types"))) {
            // the products the ask paywall sells: a year forecast (1), a relationship question (2), any other question
            String product = t == 1 ? "ask_teldetra_year" : t == 2 ? "ask_teldetra_relationship" : "ask_teldetra_question";
            packages.add(Json.obj("androidPackage", product, "huaweiPackage", product, "iosPackage", product, "questionType", t));
        }
        List<Object> tags = new ArrayList<>();
        int k = 1;
        for (String tag : Json.strings(a, "tags")) tags.add(Json.obj("id", k++, "tag", tag));
        return Json.obj("id", Json.s(a, "id"), "name", Json.s(a, "name"), "surname", Json.s(a, "surname"), "photoUrl", s.media("astrologer/" + Json.s(a, "id")),
                "title", Json.s(a, "title"), "text", Json.s(a, "text"), "packages", packages, "tags", tags);
    }

    private static String subject(Json.Data d, int id) {
        for (JsonObject c : Json.list(d.ask, "subjects"))
            for (JsonObject sub : Json.list(c, "subjects")) if (sub.get("id").getAsInt() == id) return Json.s(sub, "text");
        throw ApiError.notFound("Subject " + id);
    }

    private static JsonObject report(Json.Data d, int id) {
        for (JsonObject rep : Json.list(d.ask, "ragReports")) if (rep.get("id").getAsInt() == id) return rep;
        return null;
    }

    private static Map<String, Object> reportBase(BackendServer s, JsonObject rep) {
        return Json.obj("selnodexProductId", Json.s(rep, "productId"), "buttonText", Json.s(rep, "buttonText"), "description", Json.s(rep, "description"),
                "id", rep.get("id").getAsInt(), "isNew", rep.get("isNew").getAsBoolean(), "isSingleUser", rep.get("isSingleUser").getAsBoolean(),
                "reportImagePath", s.media("report/" + Json.s(rep, "reportName")), "reportName", Json.s(rep, "reportName"),
                "reportRequestUrl", "/api/rag/report", "stripePriceId", "", "stripeProductId", "", "title", Json.s(rep, "title"));
    }

    /** A Question; it is answered once the delay has passed, with a notification the first time. */
    private static Map<String, Object> question(BackendServer s, Store.User u, Store.Question q) {
        Json.Data d = s.data;
        JsonObject a = astrologer(d, q.astrologerId);
        Instant due = q.created.plusSeconds(DELAY);
        boolean answered = Instant.now().isAfter(due);
        String answer = "";
        if (answered) {
            Astro.Birth b = u.birth();
            answer = Json.fill(Json.s(a, "answer"), "name", u.name.isEmpty() ? "friend" : u.name,
                    "sun", b == null ? "unknown" : d.signName(Astro.sunSign(b.date(), d)),
                    "moon", b == null ? "unknown" : d.signName(Astro.signOf(Astro.moonLon(b.instant()))),
                    "subject", q.subjectText == null ? "your question" : q.subjectText.toLowerCase());
            String key = String.valueOf(q.id); // the app opens the question by this id
            if (u.notices.stream().noneMatch(n -> key.equals(n.contentId) && n.type == 3)) {
                Store.Notice n = new Store.Notice();
                n.id = s.store.nextId();
                n.type = 3;
                n.contentId = key;
                n.title = "Your answer is ready";
                n.detail = Json.s(a, "name") + " answered your question.";
                n.deepLink = "ellano://pageName?page=answerQuestion&id=" + q.id;
                u.notices.add(n);
            }
        }
        return Json.obj("answer", answer, "answerDate", answered ? Astro.iso(due) : null, "answered", answered,
                "ralterex", astrologer(s, a), "createdDate", Astro.iso(q.created), "id", q.id, "question", q.text,
                "subject", q.subjectText, "subjectId", q.subjectId == null ? 0 : q.subjectId, "type", q.type);
    }
}
