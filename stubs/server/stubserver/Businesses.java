// Stand-in for the app's back-end server (stubs/server): businesses (办件) keyed by b_uuid.
// open/save create a business (new b_uuid, filled from the property it concerns; a match code where a
// counterpart joins later) or merge the request's fields into it; show/open return it as a step view with
// its people lists; apply/countersign/agree/back move its step and status; delete removes it; the pending
// lists give the user's businesses by state; a counterpart joins by match code.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Businesses {
    /** status_id / biz_status_id of a business, with its text (status). */
    static final int EDITING = 1;
    static final int SUBMITTED = 2;
    static final int REVIEWING = 3;
    static final int SIGNING = 4;
    static final int DONE = 5;
    static final int SENT_BACK = 6;
    static final int CANCELLED = 7;
    static final int SIGNED = 97; // a sale agreement (type 9) all its parties have signed: still listed as pending
    /** client_type of a member: the one who started it, the counterpart who joined by match code. */
    static final String STARTER = "1";
    static final String COUNTERPART = "2";
    /** Fields kept for the stand-in's own use, not part of what the app reads. */
    private static final String MEMBERS = "_members";
    private static final String AGREED = "_agreed";
    private static final SecureRandom RANDOM = new SecureRandom();

    private Businesses() {
    }

    static String statusText(int status) {
        switch (status) {
            case EDITING: return "填写中";
            case SUBMITTED: return "已提交";
            case REVIEWING: return "审核中";
            case SIGNING: return "待会签";
            case DONE: return "已办结";
            case SENT_BACK: return "已退回";
            case CANCELLED: return "已撤销";
            case SIGNED: return "已签订";
            default: return "办理中";
        }
    }

    // ---- store access ----

    static JsonObject create(Call call, int typeId, int childTypeId, boolean matchCode) {
        String bUuid = Store.uuid();
        JsonObject biz = Json.object(
                "b_uuid", bUuid,
                "type_id", typeId,
                "child_type_id", childTypeId,
                "type_name", typeName(call, typeId, childTypeId),
                "title", typeName(call, typeId, childTypeId),
                "step_id", 1,
                "in_date", Store.now(),
                "submit_date", "",
                "status_remark", "",
                "ccd_can_delete", "1",
                "qlr", new JsonArray(),
                "files", new JsonArray(),
                "steps", new JsonArray());
        setStatus(biz, EDITING);
        JsonObject members = new JsonObject();
        members.addProperty(call.userCredNo(), STARTER);
        biz.add(MEMBERS, members);
        biz.add(AGREED, new JsonObject());
        if (matchCode) {
            newMatchCode(call, biz);
        }
        step(biz, "发起", call);
        call.store.businesses.put(bUuid, biz);
        call.store.log("business " + bUuid + " type " + typeId + "/" + childTypeId + " started by " + call.userCredNo());
        return biz;
    }

    /** The business the request names by b_uuid, which the user must take part in. */
    static JsonObject find(Call call) throws Call.Fail {
        String bUuid = call.first("b_uuid", "uuid", "loan_b_uuid");
        JsonObject biz = call.store.businesses.get(bUuid);
        if (biz == null || !isMember(call, biz)) {
            throw new Call.Fail("1", "未找到该业务");
        }
        return biz;
    }

    static boolean isMember(Call call, JsonObject biz) {
        return Json.obj(biz, MEMBERS).has(call.userCredNo());
    }

    /** What the app reads of a business: its fields and sub-lists, with client_type for this user. */
    static JsonObject view(Call call, JsonObject biz) {
        JsonObject view = biz.deepCopy();
        for (String key : biz.keySet()) {
            if (key.startsWith("_")) {
                view.remove(key);
            }
        }
        view.addProperty("client_type", Json.str(Json.obj(biz, MEMBERS), call.userCredNo()));
        return view;
    }

    /** The lists and the business screens show status_remark as its state (描述信息): without a remark, the state's text. */
    static JsonObject remarked(JsonObject view) {
        if (Json.str(view, "status_remark").isEmpty()) {
            view.addProperty("status_remark", Json.str(view, "status"));
        }
        return view;
    }

    static void setStatus(JsonObject biz, int status) {
        biz.addProperty("status_id", status);
        biz.addProperty("biz_status_id", String.valueOf(status));
        biz.addProperty("status", statusText(status));
        biz.addProperty("status_remark", statusText(status));
    }

    /** Handed to the registry for review: it gets a receipt number (bdc_serial_no) the first time. */
    static void review(Call call, JsonObject biz) {
        setStatus(biz, REVIEWING);
        if (Json.str(biz, "bdc_serial_no").isEmpty()) {
            biz.addProperty("bdc_serial_no", call.store.newId(""));
        }
    }

    static void step(JsonObject biz, String name, Call call) {
        Json.arr(biz, "steps").add(Json.object(
                "step_id", biz.get("step_id"),
                "step_name", name,
                "cred_no", call.userCredNo(),
                "client_name", Json.str(call.user, "client_name"),
                "in_date", Store.now()));
    }

    static String newMatchCode(Call call, JsonObject biz) {
        String code;
        do {
            code = String.format("%06d", RANDOM.nextInt(1_000_000));
        } while (byMatchCode(call.store, code) != null);
        biz.addProperty("match_code", code);
        biz.addProperty("end_stamp", (Store.seconds() + 7 * 24 * 3600) * 1000); // milliseconds, as the app reads it
        return code;
    }

    static JsonObject byMatchCode(Store store, String code) {
        for (JsonObject biz : store.businesses.values()) {
            if (code.equals(Json.str(biz, "match_code"))) {
                return biz;
            }
        }
        return null;
    }

    /** The step a business of this type is at once its counterpart joins (seed business_types join_step). */
    private static int joinStep(Call call, JsonObject biz) {
        for (JsonElement e : call.store.dictionary("business_types")) {
            JsonObject type = e.getAsJsonObject();
            if (Json.str(type, "type_id").equals(Json.str(biz, "type_id")) && !Json.str(type, "join_step").isEmpty()) {
                return Integer.parseInt(Json.str(type, "join_step"));
            }
        }
        return 0;
    }

    private static String typeName(Call call, int typeId, int childTypeId) {
        String name = "";
        for (JsonElement e : call.store.dictionary("business_types")) {
            JsonObject type = e.getAsJsonObject();
            if (Json.str(type, "type_id").equals(String.valueOf(typeId))
                    && (name.isEmpty() || Json.str(type, "child_type_id").equals(String.valueOf(childTypeId)))) {
                name = Json.str(type, "type_name");
            }
        }
        return name.isEmpty() ? "不动产登记业务" : name;
    }

    /** Merges the request's fields into the business (its own keys stay; rows sent by uuid are merged into theirs). */
    static void mergeRequest(JsonObject biz, Call call) {
        for (Map.Entry<String, JsonElement> entry : call.data.entrySet()) {
            String key = entry.getKey();
            if (key.equals("b_uuid") || key.startsWith("_") || key.equals("type_id") || key.equals("status_id")
                    || key.equals("step_id") || key.equals("biz_status_id") || key.equals("match_code")) {
                continue;
            }
            if (!mergeRows(Json.arr(biz, key), entry.getValue())) {
                biz.add(key, entry.getValue().deepCopy());
            }
        }
        biz.addProperty("edit_date", Store.now());
    }

    /**
     * Rows that each name a row of the list by uuid (the app's {uuid, dlr, …} of its people) are merged into
     * those rows, the others kept; false (nothing merged) when any row names none.
     */
    static boolean mergeRows(JsonArray rows, JsonElement changes) {
        if (!changes.isJsonArray() || changes.getAsJsonArray().size() == 0) {
            return false;
        }
        List<JsonObject> targets = new ArrayList<>();
        for (JsonElement change : changes.getAsJsonArray()) {
            JsonObject target = null;
            String uuid = change.isJsonObject() ? Json.str(change.getAsJsonObject(), "uuid") : "";
            for (JsonElement row : rows) {
                if (!uuid.isEmpty() && row.isJsonObject() && uuid.equals(Json.str(row.getAsJsonObject(), "uuid"))) {
                    target = row.getAsJsonObject();
                }
            }
            if (target == null) {
                return false;
            }
            targets.add(target);
        }
        for (int i = 0; i < targets.size(); i++) {
            Json.merge(targets.get(i), changes.getAsJsonArray().get(i).getAsJsonObject());
        }
        return true;
    }

    // ---- generic handlers, one per kind of operation ----

    /**
     * save: merges the request into the named business (created with the given type when it names none, or
     * names a new b_uuid the app made for it before its documents were uploaded).
     */
    static Routes.Handler save(int typeId, int childTypeId) {
        return call -> {
            JsonObject biz = call.store.businesses.get(call.str("b_uuid"));
            if (biz != null && !isMember(call, biz)) {
                throw new Call.Fail("1", "未找到该业务");
            }
            if (biz == null) {
                biz = create(call, typeId, call.num("child_type_id", childTypeId), false);
                if (!call.str("b_uuid").isEmpty()) {
                    call.store.businesses.remove(Json.str(biz, "b_uuid"));
                    biz.addProperty("b_uuid", call.str("b_uuid"));
                    call.store.businesses.put(call.str("b_uuid"), biz);
                }
            }
            int status = (int) Double.parseDouble(Json.str(biz, "status_id"));
            if (status == DONE || status == CANCELLED || status == SIGNED) {
                throw new Call.Fail("1", "该业务" + statusText(status) + "，不能修改");
            }
            mergeRequest(biz, call);
            call.msg = "保存成功";
            return view(call, biz);
        };
    }

    /** back: sent back to its starter, with the reason the request gives. */
    static Routes.Handler back() {
        return call -> {
            JsonObject biz = find(call);
            biz.addProperty("step_id", 1);
            setStatus(biz, SENT_BACK);
            biz.addProperty("status_remark", call.first("reason", "remark", "back_reason", "msg"));
            biz.add(AGREED, new JsonObject());
            step(biz, "退回", call);
            call.msg = "已退回";
            return view(call, biz);
        };
    }

    /** delete: removes the business (its starter only), or cancels the user's part in it. */
    static Routes.Handler delete() {
        return call -> {
            JsonObject biz = find(call);
            if (STARTER.equals(Json.str(Json.obj(biz, MEMBERS), call.userCredNo()))) {
                call.store.businesses.remove(Json.str(biz, "b_uuid"));
                call.store.log("business " + Json.str(biz, "b_uuid") + " deleted");
            } else {
                Json.obj(biz, MEMBERS).remove(call.userCredNo());
            }
            call.msg = "删除成功";
            return Json.object("b_uuid", Json.str(biz, "b_uuid"));
        };
    }

    // service/getBusinesses.do, service/getBusinessesNew.do {is_done 0 pending / 1 done / 2 cancelled, row, current_page}
    static JsonElement list(Call call) {
        int isDone = call.num("is_done", 0);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject biz : call.store.businesses.values()) {
            if (!isMember(call, biz)) {
                continue;
            }
            int status = (int) Double.parseDouble(Json.str(biz, "status_id"));
            int kind = status == DONE ? 1 : status == CANCELLED ? 2 : 0;
            if (kind == isDone) {
                mine.add(biz);
            }
        }
        mine.sort((a, b) -> Json.str(b, "in_date").compareTo(Json.str(a, "in_date")));
        int size = Math.max(1, call.num("row", call.num("rows", 10)));
        int page = Math.max(1, call.num("current_page", 1));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
            rows.add(remarked(view(call, mine.get(i))));
        }
        return rows;
    }

    // service/buyerLinkToBiz.do {match_code}: the counterpart joins
    static JsonElement link(Call call) throws Call.Fail {
        JsonObject biz = byMatchCode(call.store, call.str("match_code"));
        if (biz == null) {
            throw new Call.Fail("1", "匹配码无效");
        }
        long end = (long) Double.parseDouble(Json.str(biz, "end_stamp").isEmpty() ? "0" : Json.str(biz, "end_stamp"));
        if (end > 0 && end < Store.seconds() * 1000) {
            throw new Call.Fail("1", "匹配码已过期");
        }
        JsonObject members = Json.obj(biz, MEMBERS);
        if (!members.has(call.userCredNo())) {
            members.addProperty(call.userCredNo(), COUNTERPART);
            biz.addProperty("sub_client_uuid", Json.str(call.user, "uuid"));
            if (Json.str(biz, "type_id").equals(String.valueOf(Concordats.TYPE))) {
                Concordats.join(call, biz);
            }
            int joinStep = joinStep(call, biz);
            if (joinStep > Integer.parseInt(Json.str(biz, "step_id"))) {
                biz.addProperty("step_id", joinStep);
            }
            step(biz, "加入", call);
            call.store.log("business " + Json.str(biz, "b_uuid") + " joined by " + call.userCredNo());
        }
        return Json.object(
                "b_uuid", Json.str(biz, "b_uuid"),
                "type_id", biz.get("type_id"),
                "child_type_id", biz.get("child_type_id"));
    }

    // service/checkConcordat.do {b_uuid, file_id}: no agreement under way for the property yet
    static JsonElement checkOpenAgreement(Call call) throws Call.Fail {
        String fileId = call.first("file_id", "FILE_ID");
        for (JsonObject biz : call.store.businesses.values()) {
            int status = (int) Double.parseDouble(Json.str(biz, "status_id"));
            if (!fileId.isEmpty() && fileId.equals(Json.str(biz, "real_id")) && Json.str(biz, "type_id").equals("9")
                    && status != DONE && status != CANCELLED && !Json.str(biz, "b_uuid").equals(call.str("b_uuid"))) {
                throw new Call.Fail("1", "该不动产已有正在办理的买卖协议");
            }
        }
        return Json.value("0");
    }

    // service/createMatchCode.do {b_uuid}: a new match code for the counterpart
    static JsonElement createMatchCode(Call call) throws Call.Fail {
        JsonObject biz = find(call);
        String code = newMatchCode(call, biz);
        return Json.object("match_code", code, "end_stamp", biz.get("end_stamp"));
    }

    // service/RealDoCheck.do, service/jzqCheck.do, service/RealDoCheckPlus.do
    // {b_uuid, action_id, match_code, file_id, concordat_no, is_ddhy, jzq_check}: whether the user may
    // take the action; data.error 0 yes, 2 asks the user to confirm (the business is someone else's and
    // the user is not a member yet), 1 no.
    static JsonElement realDoCheck(Call call) {
        JsonObject biz = call.store.businesses.get(call.str("b_uuid"));
        if (biz == null && !call.str("match_code").isEmpty()) {
            biz = byMatchCode(call.store, call.str("match_code"));
        }
        if (biz == null) {
            return Json.object("error", call.str("b_uuid").isEmpty() ? 0 : 1, "msg", call.str("b_uuid").isEmpty() ? "" : "未找到该业务");
        }
        int status = (int) Double.parseDouble(Json.str(biz, "status_id"));
        if (status == DONE || status == CANCELLED) {
            return Json.object("error", 1, "msg", "该业务" + statusText(status));
        }
        if (!isMember(call, biz)) {
            return Json.object("error", 2, "msg", "您将以对方当事人身份参与“" + Json.str(biz, "title") + "”，是否继续？");
        }
        return Json.object("error", 0, "msg", "");
    }

    /** A small PDF of the named business (its type, people and fields), served as a file. */
    static Routes.Handler pdf(String title) {
        return call -> {
            JsonObject biz = find(call);
            Map<String, String> fields = new LinkedHashMap<>();
            fields.put("业务编号", Json.str(biz, "b_uuid"));
            fields.put("业务类型", Json.str(biz, "type_name"));
            fields.put("状态", Json.str(biz, "status"));
            fields.put("申请日期", Json.str(biz, "in_date"));
            for (Map.Entry<String, JsonElement> entry : biz.entrySet()) {
                if (!entry.getKey().startsWith("_") && entry.getValue().isJsonPrimitive() && !fields.containsKey(entry.getKey())) {
                    fields.put(entry.getKey(), entry.getValue().getAsString());
                }
            }
            Store.StoredFile file = Uploads.pdf(call.store, title, fields);
            String url = Uploads.url(call, file);
            return Json.object("url", url, "pdf_url", url, "file_url", url, "file_id", file.id, "b_uuid", Json.str(biz, "b_uuid"));
        };
    }

    // ---- step views: the business with the flags and people lists the business screens read ----

    /** Lists of people a business can carry (filled from the request or the property). */
    static final String[] PEOPLE = {"qlr", "ywr", "jf_qlr", "yf_qlr", "family", "hui_qian_client", "dyr_list"};

    /**
     * {biz, part: fields, cur_user_role, cur_user_type, is_workman, is_checkin, enable_checkin, zizhi_uploaded,
     * read_only, biz_status_id, people lists}; part null: the fields at the top level instead of biz/part.
     */
    static JsonObject stepView(Call call, JsonObject biz, String part) {
        JsonObject view = remarked(view(call, biz));
        String role = Json.str(view, "client_type");
        int status = (int) Double.parseDouble(Json.str(biz, "status_id"));
        JsonObject mine = signer(call, biz);
        boolean checkedIn = mine != null && "1".equals(Json.str(mine, "is_checkin"));
        boolean readOnly = !(status == EDITING || status == SENT_BACK) || !STARTER.equals(role);
        JsonObject answer = part == null ? view.deepCopy() : Json.object("biz", view, part, view.deepCopy());
        answer.addProperty("cur_user_role", role.isEmpty() ? 0 : Integer.parseInt(role));
        // the screens know two types: the starter's "1", anyone else's (counterpart, co-signer) "2"
        answer.addProperty("cur_user_type", role.isEmpty() || STARTER.equals(role) ? role : COUNTERPART);
        answer.addProperty("is_workman", mine == null || Json.str(mine, "is_workman").isEmpty() ? 1 : Integer.parseInt(Json.str(mine, "is_workman")));
        answer.addProperty("is_checkin", checkedIn ? 1 : 0);
        answer.addProperty("enable_checkin", status == SIGNING && mine != null && !checkedIn ? 1 : 0);
        answer.addProperty("zizhi_uploaded", Materials.entries(call, Json.str(biz, "b_uuid")).isEmpty() ? "0" : "1");
        answer.addProperty("read_only", readOnly ? 1 : 0);
        answer.addProperty("biz_status_id", Json.str(biz, "biz_status_id"));
        for (String list : PEOPLE) {
            answer.add(list, Json.arr(biz, list).deepCopy());
        }
        return answer;
    }

    /** The user's row among the business's people, if any. */
    static JsonObject signer(Call call, JsonObject biz) {
        for (String list : PEOPLE) {
            for (JsonElement e : Json.arr(biz, list)) {
                if (Json.str(e.getAsJsonObject(), "cred_no").equalsIgnoreCase(call.userCredNo())) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Fills a new business from the property the request names (file_id / FILE_ID / real_id): its fields and owners. */
    static void prefill(Call call, JsonObject biz) {
        String fileId = call.first("file_id", "FILE_ID", "real_id", "bdc_serial_no");
        if (fileId.isEmpty()) {
            return;
        }
        JsonObject equity = null;
        for (JsonElement e : call.store.table("equities")) {
            if (fileId.equals(Json.str(e.getAsJsonObject(), "FILE_ID"))) {
                equity = e.getAsJsonObject();
            }
        }
        if (equity == null) {
            return;
        }
        biz.addProperty("_prefilled", true);
        String[][] fields = {{"real_id", "FILE_ID"}, {"address", "HOUSEADDR"}, {"property_no", "PAPERNO"},
                {"area", "BUILDAREA"}, {"acreage", "BUILDAREA"}};
        for (String[] field : fields) {
            if (Json.str(biz, field[0]).isEmpty()) {
                biz.addProperty(field[0], Json.str(equity, field[1]));
            }
        }
        if (Json.arr(biz, "qlr").size() > 0) {
            return;
        }
        JsonArray qlr = new JsonArray();
        int n = 1;
        for (JsonElement e : call.store.table("owners")) {
            JsonObject owner = e.getAsJsonObject();
            if (fileId.equals(Json.str(owner, "FILE_ID"))) {
                qlr.add(Json.object("uuid", Store.uuid(), "qlr_id", n++, "client_name", Json.str(owner, "QLRMC"),
                        "cred_no", Json.str(owner, "ZJHM"), "credtype_id", 1, "qlbl", Json.str(owner, "QLBL"),
                        "is_czr", "1".equals(Json.str(owner, "IS_CZR")) ? 1 : 0, "is_checkin", 0, "is_workman", 1));
            }
        }
        biz.add("qlr", qlr);
    }

    /** init: the named business, else a new one of the type (filled from the property); answered as a step view. */
    static Routes.Handler open(int typeId, int childTypeId, String part) {
        return call -> {
            JsonObject biz = call.store.businesses.get(call.str("b_uuid"));
            if (biz == null || !isMember(call, biz)) {
                if (!call.str("b_uuid").isEmpty()) {
                    throw new Call.Fail("1", "未找到该业务");
                }
                biz = create(call, typeId, call.num("child_type_id", childTypeId), false);
                prefill(call, biz);
                mergeRequest(biz, call);
            }
            return stepView(call, biz, part);
        };
    }

    static Routes.Handler show(String part) {
        return call -> stepView(call, find(call), part);
    }

    /**
     * apply: the starter hands the business in; when other people of it (qlr, ywr, …) must countersign,
     * it waits for them (status 4; those with accounts may now see it), else it goes to review.
     */
    static JsonObject apply(Call call, JsonObject biz) {
        JsonObject members = Json.obj(biz, MEMBERS);
        boolean others = false;
        for (String list : PEOPLE) {
            for (JsonElement e : Json.arr(biz, list)) {
                JsonObject person = e.getAsJsonObject();
                String credNo = Json.str(person, "cred_no").toUpperCase();
                if (credNo.equalsIgnoreCase(call.userCredNo())) {
                    person.addProperty("is_checkin", 1);
                    person.addProperty("checkin", "1");
                } else if (!credNo.isEmpty() && !"1".equals(Json.str(person, "is_checkin"))) {
                    others = true;
                    if (!members.has(credNo)) {
                        members.addProperty(credNo, "3");
                    }
                }
            }
        }
        biz.addProperty("submit_date", Store.now());
        biz.addProperty("submit_stamp", Store.seconds());
        if (others) {
            setStatus(biz, SIGNING);
        } else {
            review(call, biz);
        }
        step(biz, "申请", call);
        return biz;
    }

    /** save (status_id "4" / "5" in the request: apply as well) */
    static Routes.Handler saveAndApply(int typeId, int childTypeId) {
        return call -> {
            JsonObject view = save(typeId, childTypeId).handle(call).getAsJsonObject();
            JsonObject biz = call.store.businesses.get(Json.str(view, "b_uuid"));
            if (!biz.has("_prefilled")) {
                prefill(call, biz);
            }
            if ("4".equals(call.str("status_id")) || "5".equals(call.str("status_id"))) {
                apply(call, biz);
                call.msg = "提交成功";
            }
            return view(call, biz);
        };
    }

    /**
     * save and hand in a record change for the registry's review (我的不动产): it gets its receipt number and
     * stays at status 1 (待审核), the user's to change or withdraw until the registry takes it up.
     */
    static Routes.Handler saveForReview(int typeId, int childTypeId) {
        return call -> {
            JsonObject view = save(typeId, childTypeId).handle(call).getAsJsonObject();
            JsonObject biz = call.store.businesses.get(Json.str(view, "b_uuid"));
            if (!biz.has("_prefilled")) {
                prefill(call, biz);
            }
            if (Json.str(biz, "bdc_serial_no").isEmpty()) {
                biz.addProperty("bdc_serial_no", call.store.newId(""));
            }
            biz.addProperty("submit_date", Store.now());
            biz.addProperty("status_remark", "已提交，待审核");
            step(biz, "申请", call);
            call.msg = "提交成功";
            return view(call, biz);
        };
    }

    /** save, then hand in (a one-step application). */
    static Routes.Handler saveAndSubmit(int typeId, int childTypeId) {
        return call -> {
            JsonObject view = save(typeId, childTypeId).handle(call).getAsJsonObject();
            JsonObject biz = call.store.businesses.get(Json.str(view, "b_uuid"));
            if (!biz.has("_prefilled")) {
                prefill(call, biz);
            }
            apply(call, biz);
            call.msg = "提交成功";
            return view(call, biz);
        };
    }

    /**
     * countersign (会签) {b_uuid, checkin / is_agree / agree: 1 agree, 0 refuse}: a person of the business
     * agrees (when all have, it goes to review) or refuses (it goes back to its starter).
     */
    static Routes.Handler countersign() {
        return call -> {
            JsonObject biz = find(call);
            JsonObject mine = signer(call, biz);
            if (mine == null) {
                throw new Call.Fail("1", "您不是该业务的会签人");
            }
            String answer = call.first("checkin", "is_agree", "agree", "is_checkin", "status");
            if ("0".equals(answer) || "2".equals(answer)) {
                mine.addProperty("is_checkin", 2);
                mine.addProperty("checkin", "2");
                setStatus(biz, EDITING); // YGDJActivity, ZYDJSPActivity, MortBusinessActivity let its starter edit statuses 1 and 4 only
                biz.addProperty("status_remark", Json.str(call.user, "client_name") + "拒绝会签");
                step(biz, "拒绝会签", call);
                call.msg = "已拒绝";
                return view(call, biz);
            }
            // the user's row in every list that names them (a person can be in qlr and jf_qlr)
            for (String list : PEOPLE) {
                for (JsonElement e : Json.arr(biz, list)) {
                    if (Json.str(e.getAsJsonObject(), "cred_no").equalsIgnoreCase(call.userCredNo())) {
                        e.getAsJsonObject().addProperty("is_checkin", 1);
                        e.getAsJsonObject().addProperty("checkin", "1");
                    }
                }
            }
            step(biz, "会签", call);
            boolean all = true;
            for (String list : PEOPLE) {
                for (JsonElement e : Json.arr(biz, list)) {
                    if (!Json.str(e.getAsJsonObject(), "cred_no").isEmpty() && !"1".equals(Json.str(e.getAsJsonObject(), "is_checkin"))) {
                        all = false;
                    }
                }
            }
            if (all) {
                review(call, biz);
            }
            call.msg = "会签成功";
            return view(call, biz);
        };
    }
}
