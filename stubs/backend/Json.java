// Stand-in for the app's REST backend, which can't be had here: JSON helpers and the data files.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Gson instance, map builders and the data files under /backend/data/. */
final class Json {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {}

    /** An ordered map from alternating keys and values. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static JsonObject load(String name) {
        String path = "/backend/data/" + name + ".json";
        try (InputStream in = Json.class.getResourceAsStream(path)) {
            if (in == null) throw new IllegalStateException("missing data file " + path);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read " + path, e);
        }
    }

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsString());
        return out;
    }

    static List<Integer> ints(JsonArray a) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsInt());
        return out;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Replaces {name} placeholders from alternating keys and values. */
    static String fill(String template, Object... kv) {
        String out = template;
        for (int i = 0; i < kv.length; i += 2) out = out.replace("{" + kv[i] + "}", String.valueOf(kv[i + 1]));
        return out;
    }

    /** All data files, loaded once per server. */
    static final class Data {
        final JsonObject signs = load("signs"), home = load("home"), discover = load("discover"),
                ask = load("ask"), global = load("global"), people = load("people"), cities = load("cities");

        JsonObject sign(int index) { return signs.getAsJsonArray("signs").get(index).getAsJsonObject(); }

        String signName(int index) { return s(sign(index), "name"); }

        List<JsonObject> figures() { return list(people, "publicFigures"); }

        JsonObject figure(String id) {
            for (JsonObject f : figures()) if (s(f, "id").equals(id) || s(f, "email").equalsIgnoreCase(id)) return f;
            return null;
        }

        JsonObject plan(boolean premium) { return global.getAsJsonObject("plans").getAsJsonObject(premium ? "premium" : "free"); }

        /** Text of a profile-data category item (genders, occupations, ...) by id, or "". */
        String category(String group, Integer id) {
            if (id == null) return "";
            for (JsonObject c : list(global.getAsJsonObject("profileData"), group))
                if (c.get("id").getAsInt() == id) return s(c, "text");
            return "";
        }
    }
}
