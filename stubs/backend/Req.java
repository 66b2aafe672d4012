// Stand-in for the app's REST backend, which can't be had here: one parsed request.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.util.Map;

/** Path parameters, query, JSON body and the signed-in user of one request. */
final class Req {
    final String method, path;
    final Map<String, String> params, query;
    final JsonObject body;
    final Headers headers;
    final String token;
    Store.User user;

    Req(String method, String path, Map<String, String> params, Map<String, String> query,
        JsonObject body, Headers headers, String token) {
        this.method = method; this.path = path; this.params = params; this.query = query;
        this.body = body; this.headers = headers; this.token = token;
    }

    String param(String name) { return params.get(name); }

    int intParam(String name) {
        try { return Integer.parseInt(params.get(name)); }
        catch (NumberFormatException e) { throw ApiError.bad(name + " must be a number"); }
    }

    /** First of the keys present in the body or the query, as trimmed text, or null. */
    String str(String... keys) {
        for (String k : keys) {
            JsonElement e = body.get(k);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
            if (query.containsKey(k)) return query.get(k).trim();
        }
        return null;
    }

    String required(String... keys) {
        String v = str(keys);
        if (v == null || v.isEmpty()) throw ApiError.bad(keys[0] + " is required");
        return v;
    }

    Integer integer(String... keys) {
        String v = str(keys);
        if (v == null || v.isEmpty()) return null;
        try { return (int) Double.parseDouble(v); }
        catch (NumberFormatException e) { throw ApiError.bad(keys[0] + " must be a number"); }
    }

    Double dbl(String... keys) {
        String v = str(keys);
        if (v == null || v.isEmpty()) return null;
        try { return Double.parseDouble(v.replace(',', '.')); }
        catch (NumberFormatException e) { throw ApiError.bad(keys[0] + " must be a number"); }
    }

    boolean bool(String key) {
        String v = str(key);
        return v != null && (v.equalsIgnoreCase("true") || v.equals("1"));
    }

    /** The user's language, else the Accept-Language header, else "en". */
    String lang() {
        if (user != null && user.language != null) return user.language;
        String h = headers.getFirst("Accept-Language");
        return h == null || h.isBlank() ? "en" : h.split("[,;-]")[0].trim().toLowerCase();
    }
}
