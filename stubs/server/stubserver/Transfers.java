// Stand-in for the app's back-end server (stubs/server): transfer registration of a second-hand house
// (存量房转移登记, business type 11 child 12), started from a finished sale agreement (type 9) by either
// party. The sellers are its obligors (ywr, signing rows jf_qlr), the buyers its right holders (qlr, signing
// rows yf_qlr, plus co-buyers added later). Each side fills and hands in its own part (editTransReg: the
// seller the utility clause, the buyer the co-ownership and certificate way); when both sides have, the
// co-buyers who have not signed countersign (transHuiqian), then it goes to review.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Transfers {
    static final int TYPE = 11;
    static final int CHILD = 12;

    private Transfers() {
    }

    // service/setTransReg.do {concordat_no}: the transfer of the user's finished sale agreement (one per agreement)
    static JsonElement start(Call call) throws Call.Fail {
        String number = call.require("concordat_no", "合同号");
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
        int status = (int) Double.parseDouble(Json.str(agreement, "status_id"));
        if (status != Businesses.DONE && status != Businesses.SIGNED) {
            throw new Call.Fail("1", "该买卖协议尚未网签完成");
        }
        for (JsonObject biz : call.store.businesses.values()) {
            if (Json.str(agreement, "b_uuid").equals(Json.str(biz, "from_b_uuid")) && Json.str(biz, "type_id").equals(String.valueOf(TYPE))) {
                if (!Businesses.isMember(call, biz)) {
                    throw new Call.Fail("1", "该协议的转移登记已由对方发起");
                }
                return view(call, biz);
            }
        }
        JsonObject biz = Businesses.create(call, TYPE, CHILD, false);
        biz.addProperty("from_b_uuid", Json.str(agreement, "b_uuid"));
        biz.addProperty("concordat_no", number);
        biz.addProperty("real_id", Json.str(agreement, "real_id"));
        biz.addProperty("address", Json.str(agreement, "address"));
        biz.addProperty("property_no", Json.str(agreement, "property_no"));
        biz.addProperty("acreage", Json.str(agreement, "jianzhumianji"));
        biz.addProperty("the_use", "住宅");
        biz.addProperty("chengjiaojine", Json.str(agreement, "house_price").isEmpty() ? "0" : Json.str(agreement, "house_price"));
        biz.addProperty("laiyuan", "买卖");
        biz.addProperty("yuanyin", "存量房买卖");
        biz.addProperty("is_ddhy", "0");
        biz.addProperty("dsqr", "11111");
        biz.addProperty("ccd_from", "1");
        biz.addProperty("czfs_id", -1);
        biz.addProperty("is_zjjg", 0);
        biz.addProperty("b_agree", 0);
        biz.addProperty("s_agree", 0);
        biz.addProperty("need_manual", "1");
        biz.add("ywr", holders(Json.arr(agreement, "jf_qlr")));
        biz.add("qlr", holders(Json.arr(agreement, "yf_qlr")));
        biz.add("jf_qlr", signers(Json.arr(agreement, "jf_qlr")));
        biz.add("yf_qlr", signers(Json.arr(agreement, "yf_qlr")));
        biz.add("buyer_sub", new JsonArray());
        JsonObject members = Json.obj(biz, "_members");
        for (java.util.Map.Entry<String, JsonElement> member : Json.obj(agreement, "_members").entrySet()) {
            members.addProperty(member.getKey(), member.getKey().equalsIgnoreCase(call.userCredNo()) ? Businesses.STARTER : "2");
        }
        return view(call, biz);
    }

    private static JsonArray holders(JsonArray parties) {
        JsonArray people = new JsonArray();
        for (JsonElement e : parties) {
            people.add(holder(e.getAsJsonObject()));
        }
        return people;
    }

    private static JsonObject holder(JsonObject p) {
        return Json.object("uuid", Store.uuid(), "name", Json.str(p, "client_name"), "client_name", Json.str(p, "client_name"),
                "cred_no", Json.str(p, "cred_no"), "cred_type_id", 1, "phone", Json.str(p, "phone"), "address", "", "post_code", "",
                "qlbl", "", "gyfs_id", 0, "is_czr", 0);
    }

    private static JsonArray signers(JsonArray parties) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : parties) {
            rows.add(signer(Json.str(e.getAsJsonObject(), "client_name"), Json.str(e.getAsJsonObject(), "cred_no")));
        }
        return rows;
    }

    private static JsonObject signer(String name, String credNo) {
        return Json.object("uuid", Store.uuid(), "client_name", name, "cred_no", credNo, "is_checkin", "0", "need_yushen", "0",
                "dlr", Json.object("client_name", "", "cred_no", "", "client_mark", "", "uuid", "", "is_checkin", "0", "gzs_no", "", "gzs_date", ""));
    }

    /** The user's signing row (own, or as its agent) and side: jf_qlr seller "1", yf_qlr buyer "2". */
    private static Object[] side(Call call, JsonObject biz) {
        for (String[] list : new String[][]{{"jf_qlr", "1"}, {"yf_qlr", "2"}}) {
            for (JsonElement e : Json.arr(biz, list[0])) {
                JsonObject row = e.getAsJsonObject();
                if (Json.str(row, "cred_no").equalsIgnoreCase(call.userCredNo())) {
                    return new Object[]{row, list[1], "1"};
                }
                if (Json.str(Json.obj(row, "dlr"), "cred_no").equalsIgnoreCase(call.userCredNo())) {
                    return new Object[]{row, list[1], "2"};
                }
            }
        }
        return null;
    }

    /** The transfer as ZYDJActivity1 reads it: biz and reg, the people lists, and the user's side and state. */
    static JsonObject view(Call call, JsonObject biz) {
        JsonObject view = Businesses.stepView(call, biz, "reg");
        Object[] side = side(call, biz);
        int status = (int) Double.parseDouble(Json.str(biz, "status_id"));
        boolean checkedIn = side != null && "1".equals(Json.str((JsonObject) side[0], "is_checkin"));
        String agreedKey = side != null && "1".equals(side[1]) ? "s_agree" : "b_agree";
        // the side that has handed its part in only signs; a co-buyer added later countersigns once both sides have (SIGNING)
        boolean signs = side != null && (status == Businesses.SIGNING || (!checkedIn && "1".equals(Json.str(biz, agreedKey))));
        view.addProperty("cur_user_type", side == null ? "" : (String) side[1]);
        view.addProperty("cur_user_role", side == null ? "1" : (String) side[2]);
        view.addProperty("is_workman", signs ? "0" : "1");
        view.addProperty("enable_checkin", signs && status == Businesses.SIGNING && !checkedIn ? "1" : "0");
        view.addProperty("is_checkin", checkedIn ? "1" : "0");
        view.addProperty("biz_status_id", Json.str(biz, "biz_status_id").isEmpty() ? String.valueOf(status) : Json.str(biz, "biz_status_id"));
        view.addProperty("need_manual", Json.str(biz, "need_manual"));
        view.addProperty("jzq_check", "1");
        view.add("family", family(call, biz));
        return view;
    }

    /** The buyer's family members of the registry's people records (relatives_of), offered as co-buyers. */
    private static JsonArray family(Call call, JsonObject biz) {
        JsonArray family = new JsonArray();
        for (JsonElement e : call.store.table("people")) {
            JsonObject p = e.getAsJsonObject();
            if (call.userCredNo().equalsIgnoreCase(Json.str(p, "relative_of"))) {
                family.add(Json.object("client_name", Json.str(p, "client_name"), "cred_no", Json.str(p, "cred_no")));
            }
        }
        return family;
    }

    // service/getTransReg.do {b_uuid}
    static JsonElement show(Call call) throws Call.Fail {
        return view(call, Businesses.find(call));
    }

    // service/editTransReg.do {b_uuid, need_yushen, DSQR, czfs_id, qlr[{uuid,gyfs_id,is_czr,qlbl}], yf_qlr|jf_qlr[{uuid,dlr}]}:
    // one side hands its part in
    static JsonElement edit(Call call) throws Call.Fail {
        JsonObject biz = Businesses.find(call);
        int status = (int) Double.parseDouble(Json.str(biz, "status_id"));
        if (status != Businesses.EDITING && status != Businesses.SENT_BACK) {
            throw new Call.Fail("1", "该业务" + Businesses.statusText(status) + "，不能修改");
        }
        Object[] side = side(call, biz);
        if (side == null) {
            throw new Call.Fail("1", "您不是该业务的当事人");
        }
        boolean seller = "1".equals(side[1]);
        if (seller) {
            biz.addProperty("dsqr", call.str("DSQR").isEmpty() ? Json.str(biz, "dsqr") : call.str("DSQR"));
        } else {
            biz.addProperty("czfs_id", call.num("czfs_id", -1));
            for (JsonElement e : call.array("qlr")) {
                JsonObject change = e.getAsJsonObject();
                for (JsonElement q : Json.arr(biz, "qlr")) {
                    if (Json.str(q.getAsJsonObject(), "uuid").equals(Json.str(change, "uuid"))) {
                        q.getAsJsonObject().addProperty("gyfs_id", (int) Double.parseDouble(Json.str(change, "gyfs_id")));
                        q.getAsJsonObject().addProperty("is_czr", Json.str(change, "is_czr").isEmpty() ? 0 : (int) Double.parseDouble(Json.str(change, "is_czr")));
                        q.getAsJsonObject().addProperty("qlbl", Json.str(change, "qlbl"));
                    }
                }
            }
        }
        String list = seller ? "jf_qlr" : "yf_qlr";
        for (JsonElement e : call.array(list)) {
            JsonObject change = e.getAsJsonObject();
            for (JsonElement row : Json.arr(biz, list)) {
                if (Json.str(row.getAsJsonObject(), "uuid").equals(Json.str(change, "uuid")) && change.has("dlr")) {
                    row.getAsJsonObject().add("dlr", change.get("dlr").deepCopy());
                }
            }
        }
        if (!call.str("need_yushen").isEmpty()) {
            ((JsonObject) side[0]).addProperty("need_yushen", call.str("need_yushen"));
        }
        ((JsonObject) side[0]).addProperty("is_checkin", "1");
        biz.addProperty(seller ? "s_agree" : "b_agree", 1);
        biz.addProperty(seller ? "s_agree_date" : "b_agree_date", Store.now());
        Businesses.step(biz, seller ? "卖方提交" : "买方提交", call);
        if ("1".equals(Json.str(biz, "s_agree")) && "1".equals(Json.str(biz, "b_agree"))) {
            submitted(call, biz);
        }
        call.msg = "提交成功";
        return view(call, biz);
    }

    // service/editTransQLR.do {b_uuid, yf_qlr[{uuid, action 1 add / 0 remove, client_name, cred_no}]}: co-buyers
    // added (from the family list or by hand) or removed by the buyer; each is a right holder who countersigns
    static JsonElement editParty(Call call) throws Call.Fail {
        JsonObject biz = Businesses.find(call);
        if (!Json.str(biz, "type_id").equals(String.valueOf(TYPE)) || !biz.has("ywr")) {
            return Families.editParty(call);
        }
        JsonArray family = family(call, biz);
        JsonArray added = new JsonArray();
        for (JsonElement e : call.array("yf_qlr")) {
            JsonObject change = e.getAsJsonObject();
            String credNo = Json.str(change, "cred_no").toUpperCase();
            for (String list : new String[]{"yf_qlr", "qlr", "buyer_sub"}) {
                JsonArray rows = Json.arr(biz, list);
                for (int i = rows.size() - 1; i >= 0; i--) {
                    JsonObject row = rows.get(i).getAsJsonObject();
                    if (Json.str(row, "cred_no").equalsIgnoreCase(credNo) || (!Json.str(change, "uuid").isEmpty() && Json.str(change, "uuid").equals(Json.str(row, "uuid")))) {
                        rows.remove(i);
                    }
                }
                biz.add(list, rows);
            }
            if ("1".equals(Json.str(change, "action"))) {
                if (credNo.equalsIgnoreCase(call.userCredNo())) {
                    throw new Call.Fail("1", "不能添加本人");
                }
                JsonObject row = signer(Json.str(change, "client_name"), credNo);
                Json.arr(biz, "yf_qlr").add(row);
                Json.arr(biz, "qlr").add(holder(Json.object("client_name", Json.str(change, "client_name"), "cred_no", credNo)));
                boolean relative = false;
                for (JsonElement f : family) {
                    relative |= Json.str(f.getAsJsonObject(), "cred_no").equalsIgnoreCase(credNo);
                }
                if (!relative) {
                    Json.arr(biz, "buyer_sub").add(Json.object("uuid", Json.str(row, "uuid"), "client_name", Json.str(change, "client_name"), "cred_no", credNo));
                }
                Json.obj(biz, "_members").addProperty(credNo, "2");
                added.add(Json.object("uuid", Json.str(row, "uuid"), "client_name", Json.str(change, "client_name"), "cred_no", credNo));
            } else {
                Json.obj(biz, "_members").remove(credNo);
            }
        }
        call.msg = "保存成功";
        return Json.object("yf_qlr", added.size() > 0 ? added : Json.arr(biz, "yf_qlr").deepCopy());
    }

    // service/transHuiqian.do {b_uuid, checkin 1 agree / 2 refuse}: a co-buyer countersigns
    static JsonElement countersign(Call call) throws Call.Fail {
        JsonObject biz = Businesses.find(call);
        Object[] side = side(call, biz);
        if (side == null || !"1".equals(Json.str(biz, "b_agree")) || !"1".equals(Json.str(biz, "s_agree"))) {
            throw new Call.Fail("1", "该业务当前不能会签");
        }
        JsonObject row = (JsonObject) side[0];
        if ("2".equals(call.str("checkin"))) {
            row.addProperty("is_checkin", "2");
            biz.addProperty("b_agree", 0);
            biz.addProperty("s_agree", 0);
            Businesses.setStatus(biz, Businesses.EDITING); // ZYDJActivity1 lets its parties edit statuses 1 and 4 only
            biz.addProperty("status_remark", Json.str(call.user, "client_name") + "拒绝会签");
            Businesses.step(biz, "拒绝会签", call);
            call.msg = "已拒绝会签，业务已退回";
            return new JsonObject();
        }
        row.addProperty("is_checkin", "1");
        Businesses.step(biz, "会签", call);
        submitted(call, biz);
        call.msg = Json.str(biz, "status_id").equals(String.valueOf(Businesses.SIGNING)) ? "会签成功，待其他人会签" : "会签成功，业务已提交审核";
        return new JsonObject();
    }

    /** Both sides have handed in: the unsigned rows countersign first, else it goes to review. */
    private static void submitted(Call call, JsonObject biz) {
        boolean others = false;
        for (String list : new String[]{"jf_qlr", "yf_qlr"}) {
            for (JsonElement e : Json.arr(biz, list)) {
                others |= !"1".equals(Json.str(e.getAsJsonObject(), "is_checkin"));
            }
        }
        biz.addProperty("submit_date", Store.now());
        if (Json.str(biz, "bdc_serial_no").isEmpty()) {
            biz.addProperty("bdc_serial_no", call.store.newId("SJ"));
        }
        if (others) {
            Businesses.setStatus(biz, Businesses.SIGNING);
        } else {
            Businesses.review(call, biz);
        }
    }
}
