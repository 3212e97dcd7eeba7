// Stand-in for the app's back-end server (stubs/server): the documents (资料/资质) a business needs.
// Which document types each kind of business asks of each party comes from seed.json
// ("material_config", "file_types"); what the user uploads is kept per person entry (z_uuid) with its
// files (f_uuid), listed back by document type and deleted by entry, by file or by business.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Materials {
    private static final String TABLE = "materials";
    private static final String MARRIAGE_CERTIFICATE = "6";
    /** Request fields that describe the person of an entry (copied onto it). */
    private static final String[] PERSON_FIELDS = {"AREA", "FAMILYRELATION", "CERTIFICATETYPE", "MARITALSTATUS",
            "NATIONALITY", "FAMILYFROM", "has_file", "relation_zuuid"};

    private Materials() {
    }

    /** The configured steps (each a list of document type ids) for a business type and party. */
    static List<List<String>> steps(Call call, String bizType, String childType, String clientType) {
        List<List<String>> steps = new ArrayList<>();
        JsonObject best = null;
        int bestScore = -1;
        for (JsonElement e : call.store.dictionary("material_config")) {
            JsonObject rule = e.getAsJsonObject();
            int score = 0;
            if (!fits(Json.str(rule, "biz_type_id"), bizType)) {
                continue;
            }
            score += Json.str(rule, "biz_type_id").equals("*") ? 0 : 4;
            if (!fits(Json.str(rule, "biz_child_type_id"), childType)) {
                continue;
            }
            score += Json.str(rule, "biz_child_type_id").equals("*") ? 0 : 2;
            if (!fits(Json.str(rule, "client_type"), clientType)) {
                continue;
            }
            score += Json.str(rule, "client_type").equals("*") ? 0 : 1;
            if (score > bestScore) {
                best = rule;
                bestScore = score;
            }
        }
        if (best != null) {
            for (JsonElement step : Json.arr(best, "steps")) {
                List<String> ids = new ArrayList<>();
                for (JsonElement id : step.getAsJsonArray()) {
                    ids.add(id.getAsString());
                }
                steps.add(ids);
            }
        }
        return steps;
    }

    private static boolean fits(String ruleValue, String value) {
        return ruleValue.isEmpty() || ruleValue.equals("*") || ruleValue.equals(value);
    }

    static JsonObject fileType(Call call, String id) {
        for (JsonElement e : call.store.dictionary("file_types")) {
            if (Json.str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return Json.object("id", id, "name", "其他证明文件", "remark", "");
    }

    // service/getZiLiaoConfig.do {biz_type_id, biz_child_type_id, client_type, client_mark, is_online, is_workman}
    static JsonElement config(Call call) throws Call.Fail {
        List<List<String>> steps = steps(call, call.str("biz_type_id"), call.str("biz_child_type_id"), call.str("client_type"));
        if (steps.isEmpty()) {
            throw new Call.Fail("1", "该业务无需上传资料");
        }
        JsonArray content = new JsonArray();
        for (List<String> step : steps) {
            JsonArray types = new JsonArray();
            for (String id : step) {
                JsonObject type = fileType(call, id);
                types.add(Json.object("id", id, "name", Json.str(type, "name"), "remark", Json.str(type, "remark")));
            }
            content.add(Json.object("file_types", types));
        }
        return Json.object("conf_content", content);
    }

    // service/uploadZiLiaoSub.do, service/uploadZiZhi.do, service/uploadZiZhiTest.do, service/uploadZiZhiFile.do:
    // one document file (or a "无" answer without file) of a person entry z_uuid
    // service/uploadZiLiaoSub.do: a document file of a business's step upload (资料上传), which names its
    // business in every file, front and back sides alike
    static JsonElement uploadForBusiness(Call call) throws Call.Fail {
        call.require("b_uuid", "业务编号");
        return upload(call);
    }

    static JsonElement upload(Call call) throws Call.Fail {
        String zUuid = call.str("z_uuid").isEmpty() ? Store.uuid() : call.str("z_uuid");
        JsonObject entry = entry(call, zUuid);
        if (entry == null) {
            String bUuid = call.str("b_uuid");
            if (call.store.businesses.containsKey(bUuid)) {
                Businesses.find(call);
            }
            entry = Json.object(
                    "z_uuid", zUuid,
                    "b_uuid", bUuid,
                    "owner", call.userCredNo(),
                    "file_type_id", call.num("file_type_id", 99),
                    "files", new JsonArray(),
                    "in_date", Store.now());
            call.store.table(TABLE).add(entry);
        }
        if (Json.str(entry, "b_uuid").isEmpty()) {
            entry.addProperty("b_uuid", call.str("b_uuid"));
        }
        entry.addProperty("file_name", call.first("name", "file_name"));
        entry.addProperty("cred_no", call.str("cred_no"));
        entry.addProperty("PHONE", call.first("TEL", "PHONE"));
        entry.addProperty("extend_1", call.str("EXTEND_1"));
        entry.addProperty("extend_2", call.str("EXTEND_2"));
        entry.addProperty("remark", call.str("remark"));
        for (String field : PERSON_FIELDS) {
            if (!call.str(field).isEmpty()) {
                entry.addProperty(field, call.str(field));
            }
        }
        JsonArray files = Json.arr(entry, "files");
        String fUuid = call.str("f_uuid").isEmpty() ? Store.uuid() : call.str("f_uuid");
        JsonObject file = null;
        for (JsonElement e : files) {
            if (fUuid.equals(Json.str(e.getAsJsonObject(), "file_uuid"))) {
                file = e.getAsJsonObject();
            }
        }
        if (!call.first("filebase64").isEmpty()) {
            Store.StoredFile kept = Uploads.keep(call, "doc_" + Json.str(entry, "file_type_id"));
            if (file == null) {
                file = Json.object("file_uuid", fUuid);
                files.add(file);
            }
            file.addProperty("url", Uploads.url(call, kept));
            file.addProperty("file_extend_1", call.str("file_extend_1"));
            file.addProperty("error_code", 0);
            file.addProperty("error_msg", "");
        } else if (file != null) {
            file.addProperty("file_extend_1", call.str("file_extend_1").isEmpty() ? Json.str(file, "file_extend_1") : call.str("file_extend_1"));
        }
        return Json.object("z_uuid", zUuid, "f_uuid", file == null ? "" : fUuid, "uuid", file == null ? "" : fUuid,
                "file_url", file == null ? "" : Json.str(file, "url"), "remark", call.str("remark"));
    }

    private static JsonObject entry(Call call, String zUuid) {
        for (JsonElement e : Records.rows(call, TABLE, "owner")) {
            if (zUuid.equals(Json.str(e.getAsJsonObject(), "z_uuid"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user's entries of a business. */
    /**
     * The business the documents are for; a new business's documents come first, under the b_uuid the
     * app made for it, so an unknown b_uuid stands for one still being drafted.
     */
    private static JsonObject business(Call call) throws Call.Fail {
        if (call.store.businesses.containsKey(call.str("b_uuid")) || call.str("b_uuid").isEmpty()) {
            return Businesses.find(call);
        }
        return Json.object("b_uuid", call.str("b_uuid"), "status_id", Businesses.EDITING, "type_id", "", "child_type_id", "");
    }

    static List<JsonObject> entries(Call call, String bUuid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Records.rows(call, TABLE, "owner")) {
            if (bUuid.equals(Json.str(e.getAsJsonObject(), "b_uuid"))) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    // service/getZiLiaoFileList.do {b_uuid, biz_type_id, child_biz_type_id, client_type, client_mark, …}:
    // the uploaded documents by type; read-only once the business is past editing
    static JsonElement list(Call call) throws Call.Fail {
        JsonObject biz = business(call);
        int status = (int) Double.parseDouble(Json.str(biz, "status_id"));
        boolean readonly = status != Businesses.EDITING && status != Businesses.SENT_BACK;
        Map<String, JsonArray> byType = new LinkedHashMap<>();
        for (JsonObject entry : entries(call, Json.str(biz, "b_uuid"))) {
            byType.computeIfAbsent(Json.str(entry, "file_type_id"), k -> new JsonArray()).add(entry.deepCopy());
        }
        JsonArray themes = new JsonArray();
        for (Map.Entry<String, JsonArray> group : byType.entrySet()) {
            JsonObject type = fileType(call, group.getKey());
            JsonArray types = new JsonArray();
            types.add(Json.object("id", Integer.parseInt(group.getKey()), "name", Json.str(type, "name"),
                    "remark", Json.str(type, "remark"), "files", group.getValue()));
            themes.add(Json.object("name", Json.str(type, "name"), "can_edit", readonly ? null : "1", "file_types", types));
        }
        return Json.object(
                "biz_type_id", call.str("biz_type_id").isEmpty() ? Json.str(biz, "type_id") : call.str("biz_type_id"),
                "child_biz_type_id", call.str("child_biz_type_id").isEmpty() ? Json.str(biz, "child_type_id") : call.str("child_biz_type_id"),
                "client_type", call.num("client_type", 1),
                "readonly", readonly ? 1 : 0,
                "themes", themes);
    }

    // service/checkZiLiaoSub.do {b_uuid, is_zjjg, biz_type_id, biz_child_type_id, client_type, …}:
    // every configured step has at least one entry (the marriage step none for an unmarried person)
    static JsonElement check(Call call) throws Call.Fail {
        JsonObject biz = business(call);
        List<JsonObject> entries = entries(call, Json.str(biz, "b_uuid"));
        boolean unmarried = false;
        for (JsonObject entry : entries) {
            unmarried |= "未婚".equals(Json.str(entry, "MARITALSTATUS")) || "未婚".equals(Json.str(entry, "extend_1"));
        }
        StringBuilder missing = new StringBuilder();
        for (List<String> step : steps(call, call.str("biz_type_id"), call.str("biz_child_type_id"), call.str("client_type"))) {
            // the marriage document step: an unmarried person has none
            boolean done = unmarried && step.contains(MARRIAGE_CERTIFICATE);
            for (JsonObject entry : entries) {
                if (step.contains(Json.str(entry, "file_type_id"))) {
                    done = true;
                }
            }
            if (!done) {
                missing.append(missing.length() > 0 ? "、" : "").append(Json.str(fileType(call, step.get(0)), "name"));
            }
        }
        if (missing.length() > 0) {
            throw new Call.Fail("1", "请先上传资料：" + missing);
        }
        return new JsonObject();
    }

    // service/delZiLiao.do, service/delZiZhi.do {z_uuid_arr}
    static JsonElement deleteEntries(Call call) {
        JsonArray ids = call.array("z_uuid_arr");
        JsonArray table = call.store.table(TABLE);
        int removed = 0;
        for (int i = table.size() - 1; i >= 0; i--) {
            JsonObject entry = table.get(i).getAsJsonObject();
            if (Json.str(entry, "owner").equalsIgnoreCase(call.userCredNo()) && ids.contains(entry.get("z_uuid"))) {
                table.remove(i);
                removed++;
            }
        }
        call.msg = "已删除" + removed + "项";
        return new JsonObject();
    }

    // service/delZiLiaoFile.do, service/delZiZhiFile.do {f_uuid_arr}
    static JsonElement deleteFiles(Call call) {
        JsonArray ids = call.array("f_uuid_arr");
        int removed = 0;
        for (JsonElement e : Records.rows(call, TABLE, "owner")) {
            JsonArray files = Json.arr(e.getAsJsonObject(), "files");
            for (int i = files.size() - 1; i >= 0; i--) {
                if (ids.contains(files.get(i).getAsJsonObject().get("file_uuid"))) {
                    files.remove(i);
                    removed++;
                }
            }
        }
        call.msg = "已删除" + removed + "个文件";
        return new JsonObject();
    }

    // service/delZiLiaoByBUUID.do, service/delZiZhiByBUUID.do {b_uuid}
    static JsonElement deleteAll(Call call) {
        String bUuid = call.str("b_uuid");
        JsonArray table = call.store.table(TABLE);
        for (int i = table.size() - 1; i >= 0; i--) {
            JsonObject entry = table.get(i).getAsJsonObject();
            if (Json.str(entry, "owner").equalsIgnoreCase(call.userCredNo()) && bUuid.equals(Json.str(entry, "b_uuid"))) {
                table.remove(i);
            }
        }
        return new JsonObject();
    }

    /** The groups (by document code) the qualification list is answered in; each is always present. */
    private static final String[] GROUPS = {"GZDW", "SRZM", "GJJCXD", "YHKLS", "ZMWJ", "PJ", "SFZ", "HZ", "JGZ", "XYDM",
            "CQZS", "JHZ", "CSZ", "LHZ", "LHPJS", "HKB", "JSZM", "SBZM", "POSFZ", "ZNSFZ", "YHK", "OTHER"};

    // service/getZiZhiFileList.do {b_uuid, …}: the user's documents of the business by group code
    // (seed file_types code), each entry {z_uuid, name, cred_no, file_type, file_type_id, files[{f_uuid, url, …}]}
    static JsonElement groups(Call call) throws Call.Fail {
        JsonObject biz = business(call);
        JsonObject answer = new JsonObject();
        for (String code : GROUPS) {
            answer.add(code, Json.object("type_name", "", "zizhi", new JsonArray()));
        }
        for (JsonElement e : call.store.dictionary("file_types")) {
            JsonObject type = e.getAsJsonObject();
            JsonObject group = Json.obj(answer, Json.str(type, "code").isEmpty() ? "OTHER" : Json.str(type, "code"));
            if (Json.str(group, "type_name").isEmpty()) {
                group.addProperty("type_name", Json.str(type, "name"));
            }
        }
        for (JsonObject entry : entries(call, Json.str(biz, "b_uuid"))) {
            JsonObject type = fileType(call, Json.str(entry, "file_type_id"));
            String code = Json.str(type, "code").isEmpty() ? "OTHER" : Json.str(type, "code");
            JsonArray files = new JsonArray();
            for (JsonElement f : Json.arr(entry, "files")) {
                JsonObject file = f.getAsJsonObject();
                files.add(Json.object("f_uuid", Json.str(file, "file_uuid"), "url", Json.str(file, "url"),
                        "file_extend_1", Json.str(file, "file_extend_1"), "error_code", file.get("error_code"), "error_msg", Json.str(file, "error_msg")));
            }
            Json.arr(Json.obj(answer, code), "zizhi").add(Json.object(
                    "z_uuid", Json.str(entry, "z_uuid"), "name", Json.str(entry, "file_name"), "cred_no", Json.str(entry, "cred_no"),
                    "file_type", Json.str(type, "name"), "file_type_id", entry.get("file_type_id"), "files", files));
        }
        return answer;
    }
}
