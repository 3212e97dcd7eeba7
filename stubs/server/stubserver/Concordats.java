// Stand-in for the app's back-end server (stubs/server): sale agreements (存量房买卖协议, business type 9).
// The seller saves the agreement (a business), the buyer joins by match code and fills the buyer part;
// the agreement moves between steps along the routes of seed.json ("concordat_steps"), and its step
// view gives the business, the agreement's fields and both parties' people.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Concordats {
    static final int TYPE = 9;

    /**
     * What an agreement's record holds before a party fills it (the app reads these unconditionally):
     * unset 共有方式/持证方式 are -1, the payment flags "0", the texts "".
     */
    private static final JsonObject BLANK = Json.object("need_accumulationfund", "0", "tgxy_pay_days", "0", "tgxy_time", "",
            "gyfs", -1, "czfs", -1, "is_zjjg", 0, "daikuantype_id", 0, "dk_jine", 0, "jfys_jine", 0, "sfk_date", "", "dkbl_enddate", "", "sfk_jine_cn", "",
            "dk_jine_cn", "", "jfys_jine_cn", "", "b_name", "", "b_country", "", "b_credno", "", "b_phone", "", "s_country", "",
            "s_phone", "", "jf_date", "", "yj_date", "", "concordat_no", "");

    private Concordats() {
    }

    // service/saveConcordat.do (SaveConcordatRequest / SaveConcordatRequest1)
    static JsonElement save(Call call) throws Exception {
        if (call.num("step_id", 0) == 1 || call.num("step_id", 0) == 13) {
            // the seller's screens (AgreementActivity, AgreementActivity2) never set the buyer's loan and send it as 0
            call.data.remove("dk_jine");
            call.data.remove("jfys_jine");
        }
        JsonObject view = Businesses.save(TYPE, 0).handle(call).getAsJsonObject();
        JsonObject biz = call.store.businesses.get(Json.str(view, "b_uuid"));
        if (!call.str("file_id").isEmpty()) {
            biz.addProperty("real_id", call.str("file_id"));
        }
        for (String key : BLANK.keySet()) {
            if (!biz.has(key) || biz.get(key).isJsonNull()) {
                biz.add(key, BLANK.get(key));
            }
        }
        for (String list : new String[]{"jf_qlr", "yf_qlr"}) {
            for (JsonElement person : Json.arr(biz, list)) {
                JsonObject p = person.getAsJsonObject();
                if (Json.str(p, "uuid").isEmpty()) {
                    p.addProperty("uuid", Store.uuid());
                }
                JsonObject agent = Json.obj(p, "dlr");
                if (!Json.str(agent, "client_name").isEmpty() && Json.str(agent, "uuid").isEmpty()) {
                    agent.addProperty("uuid", Store.uuid());
                }
            }
        }
        if (Json.str(biz, "concordat_no").isEmpty()) {
            biz.addProperty("concordat_no", call.store.newId("HT"));
        }
        return Json.object("b_uuid", Json.str(biz, "b_uuid"));
    }

    /** The buyer who joined by match code: her row of the buyers (yf_qlr), without an agent yet. */
    static void join(Call call, JsonObject biz) {
        JsonArray buyers = Json.arr(biz, "yf_qlr");
        buyers.add(Json.object("uuid", Store.uuid(), "client_name", Json.str(call.user, "client_name"), "cred_no", call.userCredNo(),
                "qlbl", "", "is_zdr", 0, "is_czr", 0, "gyfs", -1, "czfs", -1, "is_checkin", "0",
                "dlr", Json.object("uuid", "", "client_name", "", "cred_no", "", "client_mark", 0, "gzs_no", "", "gzs_date", "")));
        biz.add("yf_qlr", buyers);
    }

    // service/getConcordatStep.do {b_uuid, step_id}
    static JsonElement step(Call call) throws Call.Fail {
        JsonObject biz = Businesses.find(call);
        JsonObject view = Businesses.view(call, biz);
        int stepId = Integer.parseInt(Json.str(biz, "step_id"));
        String role = Json.str(view, "client_type");
        int status = Integer.parseInt(Json.str(biz, "status_id"));
        JsonObject step = stepInfo(call, stepId);
        boolean myTurn = role.equals(Json.str(step, "step_role")) || Json.str(step, "step_role").isEmpty();
        boolean readOnly = !myTurn || status == Businesses.DONE || status == Businesses.SIGNED || status == Businesses.CANCELLED || status == Businesses.REVIEWING;
        JsonObject concordat = view.deepCopy();
        concordat.remove("jf_qlr");
        concordat.remove("yf_qlr");
        concordat.addProperty("step", stepId);
        JsonArray routes = new JsonArray();
        for (JsonElement e : Json.arr(Json.obj(call.store.seed, "dictionaries"), "concordat_routes")) {
            if (Json.str(e.getAsJsonObject(), "from_step_id").equals(String.valueOf(stepId))) {
                routes.add(e.deepCopy());
            }
        }
        return Json.object(
                "biz_status_id", Json.str(biz, "biz_status_id"),
                "biz", view,
                "cur_user_role", role.isEmpty() ? 0 : Integer.parseInt(role),
                "cur_user_type", role,
                "step", step,
                "is_workman", "1",
                "match_code", Json.object("b_uuid", Json.str(biz, "b_uuid"), "end_stamp", biz.get("end_stamp"),
                        "match_code", Json.str(biz, "match_code"), "sub_client_uuid", Json.str(biz, "sub_client_uuid")),
                "concordat", concordat,
                "edit_user", myTurn ? call.userCredNo() : "",
                "read_only", readOnly ? 1 : 0,
                "zizhi_uploaded", Materials.entries(call, Json.str(biz, "b_uuid")).isEmpty() ? "0" : "1",
                "is_checkin", Json.obj(biz, "_agreed").has(call.userCredNo()) || status == Businesses.DONE || status == Businesses.SIGNED ? "1" : "0",
                "route_list", routes,
                "jf_qlr", people(call, biz, "jf_qlr"),
                "yf_qlr", people(call, biz, "yf_qlr"));
    }

    /** A party's people as the user sees them: is_workman "1" marks the user's own row. */
    private static JsonArray people(Call call, JsonObject biz, String list) {
        JsonArray people = Json.arr(biz, list).deepCopy();
        for (JsonElement e : people) {
            e.getAsJsonObject().addProperty("is_workman", Json.str(e.getAsJsonObject(), "cred_no").equalsIgnoreCase(call.userCredNo()) ? "1" : "0");
        }
        return people;
    }

    private static JsonObject stepInfo(Call call, int stepId) {
        for (JsonElement e : call.store.dictionary("concordat_steps")) {
            if (Json.str(e.getAsJsonObject(), "step_id").equals(String.valueOf(stepId))) {
                return e.getAsJsonObject().deepCopy();
            }
        }
        return Json.object("step_id", stepId, "step_name", "", "step_remark", "", "step_role", 0, "is_start", 0, "is_end", 0,
                "step_fields", new JsonArray());
    }

    // service/sendConcordat.do {b_uuid, from_step_id, to_step_id}: along one of the routes of the step
    static JsonElement send(Call call) throws Call.Fail {
        JsonObject biz = Businesses.find(call);
        String from = call.str("from_step_id");
        String to = call.str("to_step_id");
        if (!from.equals(Json.str(biz, "step_id"))) {
            throw new Call.Fail("1", "当前用户与当前业务步骤不匹配");
        }
        boolean routed = false;
        for (JsonElement e : call.store.dictionary("concordat_routes")) {
            JsonObject route = e.getAsJsonObject();
            if (Json.str(route, "from_step_id").equals(from) && Json.str(route, "to_step_id").equals(to)) {
                routed = true;
            }
        }
        if (!routed) {
            throw new Call.Fail("1", "不能从第" + from + "步提交到第" + to + "步");
        }
        biz.addProperty("step_id", Integer.parseInt(to));
        biz.addProperty("submit_date", Store.now());
        biz.addProperty("submit_stamp", Store.seconds());
        boolean end = "1".equals(Json.str(stepInfo(call, Integer.parseInt(to)), "is_end"));
        Businesses.setStatus(biz, end ? Businesses.SIGNED : Businesses.SUBMITTED);
        Businesses.step(biz, "提交至" + Json.str(stepInfo(call, Integer.parseInt(to)), "step_name"), call);
        call.msg = "提交成功";
        return Json.object("b_uuid", Json.str(biz, "b_uuid"), "cur_step", Integer.parseInt(to));
    }

    // service/concordatHuiqian.do {b_uuid, checkin 1 sign / 2 refuse}: both parties sign at the signing
    // step; once every party has, the agreement moves along that step's route (14 → 5, 网签完成)
    static JsonElement countersign(Call call) throws Call.Fail {
        JsonObject biz = Businesses.find(call);
        int stepId = Integer.parseInt(Json.str(biz, "step_id"));
        if ("2".equals(call.str("checkin"))) {
            Businesses.setStatus(biz, Businesses.SENT_BACK);
            biz.addProperty("status_remark", Json.str(call.user, "client_name") + "拒绝签署");
            Businesses.step(biz, "拒绝签署", call);
            call.msg = "已拒绝签署";
            return Businesses.view(call, biz);
        }
        JsonObject agreed = Json.obj(biz, "_agreed");
        agreed.addProperty(call.userCredNo(), Store.now());
        biz.add("_agreed", agreed);
        Businesses.step(biz, "签署", call);
        if (agreed.size() >= Json.obj(biz, "_members").size()) {
            for (JsonElement e : call.store.dictionary("concordat_routes")) {
                JsonObject route = e.getAsJsonObject();
                if (Json.str(route, "from_step_id").equals(String.valueOf(stepId))) {
                    int to = Integer.parseInt(Json.str(route, "to_step_id"));
                    biz.addProperty("step_id", to);
                    boolean end = "1".equals(Json.str(stepInfo(call, to), "is_end"));
                    Businesses.setStatus(biz, end ? Businesses.SIGNED : Businesses.SUBMITTED);
                    break;
                }
            }
            biz.add("_agreed", new JsonObject());
        }
        call.msg = "签署成功";
        return Businesses.view(call, biz);
    }

    // service/getConcordatList.do: the user's signed agreements (for the businesses that follow them)
    static JsonElement list(Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject biz : call.store.businesses.values()) {
            if (Businesses.isMember(call, biz) && Json.str(biz, "type_id").equals(String.valueOf(TYPE))
                    && Json.str(biz, "status_id").equals(String.valueOf(Businesses.SIGNED))) {
                list.add(Json.object(
                        "from_b_uuid", Json.str(biz, "b_uuid"),
                        "from_bdc_serial_no", Json.str(biz, "bdc_serial_no"),
                        "title", Json.str(biz, "title"),
                        "concordat_no", Json.str(biz, "concordat_no"),
                        "property_no", Json.str(biz, "property_no"),
                        "address", Json.str(biz, "address")));
            }
        }
        return Json.object("list", list);
    }

    // service/getConcordatHtml.do {b_uuid}: the agreement's text as HTML
    static JsonElement html(Call call) throws Call.Fail {
        JsonObject biz = Businesses.find(call);
        StringBuilder html = new StringBuilder("<html><body><h3>存量房屋买卖合同</h3>");
        html.append("<p>合同编号：").append(Json.str(biz, "concordat_no")).append("</p>");
        html.append("<p>出卖人（甲方）：").append(names(biz, "jf_qlr")).append("</p>");
        html.append("<p>买受人（乙方）：").append(names(biz, "yf_qlr")).append("</p>");
        html.append("<p>房屋坐落：").append(Json.str(biz, "address")).append("</p>");
        html.append("<p>不动产权证号：").append(Json.str(biz, "property_no")).append("</p>");
        html.append("<p>建筑面积：").append(Json.str(biz, "jianzhumianji")).append("平方米</p>");
        html.append("<p>成交价格：").append(Json.str(biz, "house_price")).append("元（").append(Json.str(biz, "house_price_cn")).append("）</p>");
        html.append("<p>首付款：").append(Json.str(biz, "sfk_jine")).append("元（").append(Json.str(biz, "sfk_jine_cn")).append("）</p>");
        html.append("<p>贷款：").append(Json.str(biz, "dk_jine")).append("元（").append(Json.str(biz, "dk_jine_cn")).append("）</p>");
        html.append("</body></html>");
        return Json.value(html.toString());
    }

    private static String names(JsonObject biz, String list) {
        StringBuilder names = new StringBuilder();
        for (JsonElement e : Json.arr(biz, list)) {
            names.append(names.length() > 0 ? "、" : "").append(Json.str(e.getAsJsonObject(), "client_name"));
        }
        return names.toString();
    }

    // service/delQlr.do {b_uuid, uuid}: removes a person of either party
    static JsonElement deletePerson(Call call) throws Call.Fail {
        String id = call.first("uuid", "qlr_uuid");
        for (JsonObject biz : call.store.businesses.values()) {
            if (!Businesses.isMember(call, biz) || (!call.str("b_uuid").isEmpty() && !call.str("b_uuid").equals(Json.str(biz, "b_uuid")))) {
                continue;
            }
            for (String list : new String[]{"jf_qlr", "yf_qlr", "qlr", "qlr_sub"}) {
                JsonArray people = Json.arr(biz, list);
                for (int i = 0; i < people.size(); i++) {
                    if (id.equals(Json.str(people.get(i).getAsJsonObject(), "uuid"))) {
                        people.remove(i);
                        call.msg = "删除成功";
                        return Json.object("b_uuid", Json.str(biz, "b_uuid"), "uuid", id);
                    }
                }
            }
        }
        throw new Call.Fail("1", "未找到该权利人");
    }
}
