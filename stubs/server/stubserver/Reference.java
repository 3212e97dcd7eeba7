// Stand-in for the app's back-end server (stubs/server): reference data read from seed.json
// (announcement, version, button tips, clauses, and the dictionaries: ID types, countries, banks and
// branches, share/loan/payment dictionaries, areas, reasons, …).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Reference {
    private Reference() {
    }

    // action/getGongGao.do
    static JsonElement announcement(Call call) {
        JsonObject notice = Json.obj(call.store.seed, "announcement");
        String msg = Json.str(notice, "msg");
        int show = msg.isEmpty() ? 0 : Integer.parseInt(Json.str(notice, "show").isEmpty() ? "1" : Json.str(notice, "show"));
        return Json.object("show", show, "msg", msg);
    }

    // action/getVersion.do {location_version}: level 0 when the app's version is the current one (or newer),
    // 2 (forced) when it is older than min_version; the url is the seed's or the stand-in's release package
    static JsonElement version(Call call) throws java.io.IOException {
        JsonObject version = Json.obj(call.store.seed, "version");
        String current = Json.str(version, "current");
        String theirs = call.str("location_version");
        boolean upToDate = current.isEmpty() || compareVersions(theirs, current) >= 0;
        int level = upToDate ? 0 : Math.max(1, (int) Double.parseDouble(Json.str(version, "level").isEmpty() ? "1" : Json.str(version, "level")));
        String min = Json.str(version, "min_version");
        if (!upToDate && !min.isEmpty() && compareVersions(theirs, min) < 0) {
            level = 2;
        }
        String url = Json.str(version, "url");
        if (!upToDate && url.isEmpty()) {
            url = Uploads.url(call, release(call.store, current, Json.str(version, "memo")));
        }
        return Json.object(
                "level", level,
                "url", upToDate ? "" : url,
                "version", current,
                "memo", upToDate ? "" : Json.str(version, "memo"));
    }

    /** The package of the current version (a zip naming the version and its notes), kept once in the store's files. */
    private static Store.StoredFile release(Store store, String current, String memo) throws java.io.IOException {
        String name = "yiwangtong-" + current + ".apk";
        for (Store.StoredFile file : store.files.values()) {
            if (file.name.equals(name)) {
                return file;
            }
        }
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("META-INF/MANIFEST.MF"));
            zip.write(("Manifest-Version: 1.0\r\nVersion-Name: " + current + "\r\nRelease-Notes: " + memo + "\r\n")
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        Store.StoredFile file = store.putFile(name, "application/vnd.android.package-archive", bytes.toByteArray());
        store.log("release package " + file.id + " " + name + " (" + file.content.length + " bytes)");
        return file;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // action/getBtnTips.do
    static JsonElement tips(Call call) {
        return Json.object("tips", Json.arr(call.store.seed, "tips").deepCopy());
    }

    // action/getClause.do {clause_id}
    static JsonElement clause(Call call) throws Call.Fail {
        String id = call.first("clause_id", "id");
        JsonObject clause = Json.obj(Json.obj(call.store.seed, "clauses"), id);
        if (clause.size() == 0) {
            throw new Call.Fail("1", "未找到条款 " + id);
        }
        JsonObject answer = clause.deepCopy();
        answer.addProperty("clause_id", id);
        return answer;
    }

    /**
     * A dictionary of seed.json, optionally narrowed by request keys (request key → row key, e.g. a
     * bank's branches by bank id), answered as a bare list (wrap null) or as {wrap: list}.
     */
    static Routes.Handler dictionary(String name, String wrap, String... filters) {
        return call -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : call.store.dictionary(name)) {
                if (!e.isJsonObject() || matches(call, e.getAsJsonObject(), filters)) {
                    rows.add(e.deepCopy());
                }
            }
            return wrap == null ? rows : Json.object(wrap, rows);
        };
    }

    /** A dictionary that is an object of several lists (e.g. the rating reasons by star level). */
    static Routes.Handler dictionaryObject(String name) {
        return call -> Json.obj(Json.obj(call.store.seed, "dictionaries"), name).deepCopy();
    }

    /** filters are pairs "requestKey=rowKey" (or one name for both); an absent request value matches all. */
    static boolean matches(Call call, JsonObject row, String... filters) {
        for (String filter : filters) {
            String[] keys = filter.split("=");
            String wanted = call.str(keys[0]);
            String rowKey = keys.length > 1 ? keys[1] : keys[0];
            if (!wanted.isEmpty() && row.has(rowKey) && !wanted.equalsIgnoreCase(Json.str(row, rowKey))) {
                return false;
            }
        }
        return true;
    }
}
