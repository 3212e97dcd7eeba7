// Stand-in for the app's back-end server (stubs/server): purchase-related mortgages (买卖相关抵押, type 1,
// child 23 started by the seller, 31 started from a sale agreement). The seller side fills the house, the
// buyer side (joined by match code or from the agreement) the loan; the loan moves along the routes of
// seed.json ("loan_steps", "loan_routes") to the countersigning step, where all its people sign.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Loans {
    static final int TYPE = 1;
    static final int SIGN_STEP = 14;

    private Loans() {
    }

    // service/getLoan.do {b_uuid}, and the answer of initLoanByConcordat.do
    static JsonElement view(Call call) throws Call.Fail {
        return loanView(call, Businesses.find(call));
    }

    static JsonObject loanView(Call call, JsonObject biz) {
        JsonObject answer = Businesses.stepView(call, biz, "loan");
        int stepId = Integer.parseInt(Json.str(biz, "step_id"));
        JsonObject step = null;
        for (JsonElement e : call.store.dictionary("loan_steps")) {
            if (Json.str(e.getAsJsonObject(), "id").equals(String.valueOf(stepId))) {
                step = e.getAsJsonObject().deepCopy();
            }
        }
        if (step == null) {
            step = Json.object("id", String.valueOf(stepId), "step_name", "", "remark", "", "role", 0, "is_start", 0, "is_end", 0);
        }
        String role = Json.str(answer, "cur_user_type");
        int status = Integer.parseInt(Json.str(biz, "status_id"));
        boolean myTurn = Json.str(step, "role").equals(role) || Json.str(step, "role").equals("0");
        boolean open = status == Businesses.EDITING || status == Businesses.SENT_BACK || status == Businesses.SUBMITTED;
        JsonArray routes = new JsonArray();
        for (JsonElement e : call.store.dictionary("loan_routes")) {
            if (Json.str(e.getAsJsonObject(), "from_step_id").equals(String.valueOf(stepId))) {
                routes.add(e.deepCopy());
            }
        }
        answer.add("step", step);
        answer.add("route_list", routes);
        answer.addProperty("read_only", myTurn && open ? "0" : "1");
        answer.add("match_code", Json.object("b_uuid", Json.str(biz, "b_uuid"), "match_code", Json.str(biz, "match_code"),
                "end_stamp", biz.get("end_stamp"), "sub_client_uuid", Json.str(biz, "sub_client_uuid")));
        answer.add("qlr_sub", Json.arr(biz, "qlr_sub").deepCopy());
        return answer;
    }

    // service/initLoanByConcordat.do {concordat_no}: the mortgage that follows a sale agreement (child 31)
    static JsonElement fromAgreement(Call call) throws Call.Fail {
        String number = call.require("concordat_no", "协议号");
        JsonObject agreement = null;
        for (JsonObject biz : call.store.businesses.values()) {
            if (number.equals(Json.str(biz, "concordat_no")) && Json.str(biz, "type_id").equals(String.valueOf(Concordats.TYPE))
                    && Businesses.isMember(call, biz)) {
                agreement = biz;
            }
        }
        if (agreement == null) {
            throw new Call.Fail("1", "未找到该买卖协议");
        }
        for (JsonObject biz : call.store.businesses.values()) {
            if (Json.str(agreement, "b_uuid").equals(Json.str(biz, "from_b_uuid")) && Json.str(biz, "type_id").equals(String.valueOf(TYPE))) {
                return loanView(call, biz);
            }
        }
        JsonObject biz = Businesses.create(call, TYPE, 31, false);
        JsonObject agreementMembers = Json.obj(agreement, "_members");
        JsonObject members = Json.obj(biz, "_members");
        for (String credNo : agreementMembers.keySet()) {
            members.add(credNo, agreementMembers.get(credNo).deepCopy());
        }
        biz.addProperty("from_b_uuid", Json.str(agreement, "b_uuid"));
        biz.addProperty("concordat_no", number);
        biz.addProperty("ccd_from", 1);
        biz.addProperty("real_id", Json.str(agreement, "real_id"));
        biz.addProperty("property_no", Json.str(agreement, "property_no"));
        biz.addProperty("address", Json.str(agreement, "address"));
        biz.addProperty("area", Json.str(agreement, "jianzhumianji"));
        biz.addProperty("house_price", Json.str(agreement, "house_price"));
        biz.addProperty("sub_client_uuid", Json.str(agreement, "sub_client_uuid"));
        biz.add("jf_qlr", signers(Json.arr(agreement, "jf_qlr")));
        biz.add("yf_qlr", signers(Json.arr(agreement, "yf_qlr")));
        return loanView(call, biz);
    }

    private static JsonArray signers(JsonArray parties) {
        JsonArray people = new JsonArray();
        for (JsonElement e : parties) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            if (Json.str(p, "uuid").isEmpty()) {
                p.addProperty("uuid", Store.uuid());
            }
            p.addProperty("checkin", "0");
            p.addProperty("is_checkin", 0);
            if (!p.has("dlr")) {
                p.add("dlr", new JsonObject());
            }
            people.add(p);
        }
        return people;
    }

    /** saveLoanBySeller.do (side "jf_qlr") / saveLoanByBuyer.do (side "yf_qlr"): the request's qlr are that side's people (merged by uuid). */
    static Routes.Handler save(String side) {
        return call -> {
            JsonObject view = Businesses.save(TYPE, 23).handle(call).getAsJsonObject();
            JsonObject biz = call.store.businesses.get(Json.str(view, "b_uuid"));
            if (call.data.has("qlr")) {
                if (!Businesses.mergeRows(Json.arr(biz, side), call.data.get("qlr"))) {
                    biz.add(side, signers(call.array("qlr")));
                }
                biz.remove("qlr");
            }
            if (!call.str("bk_name").isEmpty()) {
                biz.addProperty("bk_id", call.num("bank_id", 0));
                biz.addProperty("bk_sub_id", call.num("sub_bank_id", 0));
            }
            return Json.object("b_uuid", Json.str(biz, "b_uuid"));
        };
    }

    // service/sendLoan.do {b_uuid, from_step_id, to_step_id}: along a route of seed loan_routes; at the
    // countersigning step everyone signs (loanHuiqian)
    static JsonElement send(Call call) throws Call.Fail {
        JsonObject biz = Businesses.find(call);
        String from = call.str("from_step_id");
        String to = call.str("to_step_id");
        if (!from.equals(Json.str(biz, "step_id"))) {
            throw new Call.Fail("1", "当前用户与当前业务步骤不匹配");
        }
        boolean routed = false;
        for (JsonElement e : call.store.dictionary("loan_routes")) {
            JsonObject route = e.getAsJsonObject();
            if (Json.str(route, "from_step_id").equals(from) && Json.str(route, "to_step_id").equals(to)) {
                routed = true;
            }
        }
        if (!routed) {
            throw new Call.Fail("1", "不能从第" + from + "步提交到第" + to + "步");
        }
        int next = Integer.parseInt(to);
        biz.addProperty("step_id", next);
        biz.addProperty("submit_date", Store.now());
        biz.addProperty("submit_stamp", Store.seconds());
        if (next == SIGN_STEP) {
            Businesses.setStatus(biz, Businesses.SIGNING);
            JsonObject members = Json.obj(biz, "_members");
            for (String side : new String[]{"jf_qlr", "yf_qlr"}) {
                for (JsonElement e : Json.arr(biz, side)) {
                    String credNo = Json.str(e.getAsJsonObject(), "cred_no").toUpperCase();
                    if (!credNo.isEmpty() && !members.has(credNo)) {
                        members.addProperty(credNo, "3");
                    }
                }
            }
        } else {
            Businesses.setStatus(biz, next < Integer.parseInt(from) ? Businesses.SENT_BACK : Businesses.SUBMITTED);
        }
        Businesses.step(biz, "提交", call);
        call.msg = "提交成功";
        return Json.object("b_uuid", Json.str(biz, "b_uuid"), "cur_step", next);
    }

    // service/saveLoanQlr.do {b_uuid, client_name, cred_no, client_type 1 seller side / 2 buyer side, client_mark, gzs_no, gzs_date, relation_uuid}:
    // a person the side adds, kept in qlr_sub
    static JsonElement addPerson(Call call) throws Call.Fail {
        JsonObject biz = Businesses.find(call);
        String name = call.require("client_name", "姓名");
        String credNo = call.require("cred_no", "证件号码").toUpperCase();
        // the people a side adds (共同借款人/其他购房人) are kept apart from its holders, as qlr_sub
        JsonArray people = Json.arr(biz, "qlr_sub");
        for (String list : new String[]{"jf_qlr", "yf_qlr", "qlr_sub"}) {
            for (JsonElement e : Json.arr(biz, list)) {
                if (credNo.equalsIgnoreCase(Json.str(e.getAsJsonObject(), "cred_no"))) {
                    throw new Call.Fail("1", "该权利人已添加");
                }
            }
        }
        JsonObject user = call.store.userBy("cred_no", credNo);
        JsonObject person = Json.object("uuid", Store.uuid(), "client_name", name, "cred_no", credNo,
                "phone", user == null ? "" : Json.str(user, "phone"), "client_mark", call.num("client_mark", 1),
                "client_type", "2".equals(call.str("client_type")) ? 2 : 1,
                "gzs_no", call.str("gzs_no"), "gzs_date", call.str("gzs_date"), "checkin", "0", "is_checkin", 0, "dlr", new JsonObject());
        people.add(person);
        biz.add("qlr_sub", people);
        call.msg = "添加成功";
        return person.deepCopy();
    }
}
