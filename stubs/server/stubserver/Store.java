// Stand-in for the app's back-end server (stubs/server): what it keeps.
// Accounts, tokens and SMS codes; the reference data and the registry's records of people read from
// seed.json; the businesses (办件) keyed by b_uuid; uploaded files and generated PDFs.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Store {
    private static final SecureRandom RANDOM = new SecureRandom();

    final JsonObject seed;
    /** Accounts: the seed's, then the registered ones. */
    final List<JsonObject> users = new ArrayList<>();
    final Map<String, JsonObject> tokens = new HashMap<>();
    /** phone → the last SMS code issued for it. */
    final Map<String, String> codes = new HashMap<>();
    /** reset_password_token → phone. */
    final Map<String, String> resetTokens = new HashMap<>();
    /** The registry's records and the user-kept lists, by table name (each row a JSON object). */
    final Map<String, JsonArray> tables = new LinkedHashMap<>();
    final Map<String, JsonObject> businesses = new LinkedHashMap<>();
    final Map<String, StoredFile> files = new HashMap<>();
    private int serial = 1000;
    /** Where log lines go (the server's log). */
    java.util.function.Consumer<String> logSink = System.out::println;

    Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement account : Json.arr(seed, "accounts")) {
            users.add(account.getAsJsonObject().deepCopy());
        }
        for (Map.Entry<String, JsonElement> table : Json.obj(seed, "records").entrySet()) {
            tables.put(table.getKey(), table.getValue().getAsJsonArray().deepCopy());
        }
        for (JsonElement business : Json.arr(seed, "businesses")) {
            JsonObject copy = business.getAsJsonObject().deepCopy();
            businesses.put(Json.str(copy, "b_uuid"), copy);
        }
    }

    static Store load(Path seedFile) throws IOException {
        String text = new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8);
        Store store = new Store(Json.parse(text).getAsJsonObject());
        // An account's face_picture (a file beside the seed) is kept as its registered face picture.
        for (JsonObject user : store.users) {
            String picture = Json.str(user, "face_picture");
            if (!picture.isEmpty()) {
                byte[] content = Files.readAllBytes(seedFile.resolveSibling(picture));
                user.addProperty("face_file", store.putFile(picture, "image/png", content).id);
            }
        }
        return store;
    }

    void log(String line) {
        logSink.accept(line);
    }

    // ---- accounts ----

    JsonObject userBy(String key, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonObject user : users) {
            if (value.equalsIgnoreCase(Json.str(user, key))) {
                return user;
            }
        }
        return null;
    }

    String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    void dropTokens(JsonObject user) {
        tokens.values().removeIf(u -> u == user);
    }

    String issueCode(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        codes.put(phone, code);
        return code;
    }

    /** Checks a phone's SMS code; a code is good once. */
    boolean useCode(String phone, String code) {
        String issued = codes.get(phone);
        if (issued != null && issued.equals(code)) {
            codes.remove(phone);
            return true;
        }
        return false;
    }

    // ---- reference data and records ----

    JsonArray dictionary(String name) {
        return Json.arr(Json.obj(seed, "dictionaries"), name);
    }

    JsonArray table(String name) {
        return tables.computeIfAbsent(name, n -> new JsonArray());
    }

    // ---- ids, times ----

    synchronized String newId(String prefix) {
        serial++;
        return prefix + new SimpleDateFormat("yyyyMMdd").format(new Date()) + serial;
    }

    static String uuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * The time in seconds since 1970, read through java.util.Date so that it is the real time even where a
     * test framework replaces System.currentTimeMillis() in the classes it loads.
     */
    static long seconds() {
        return new Date().getTime() / 1000;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    // ---- files ----

    StoredFile putFile(String name, String contentType, byte[] content) {
        StoredFile file = new StoredFile(uuid(), name, contentType, content);
        files.put(file.id, file);
        return file;
    }

    static final class StoredFile {
        final String id;
        final String name;
        final String contentType;
        final byte[] content;

        StoredFile(String id, String name, String contentType, byte[] content) {
            this.id = id;
            this.name = name;
            this.contentType = contentType;
            this.content = content;
        }
    }
}
