// Stand-in for the app's back-end server (stubs/server): transfer registration of a new home bought from a
// developer (商品房转移登记, type 11 child 44), started from the buyer's new-home contract (seed records
// "contracts", CONTRACTNO). Its buyers (clients) with their agents, the house with the holders' shares,
// the registration fee code (never paid here) and each buyer's signature agreement.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class NewHomes {
    static final int TYPE = 11;
    static final int CHILD = 44;

    private NewHomes() {
    }

    // service/spfTrans/init.do {spfCcdNo}: the transfer of the user's new-home contract (one per contract)
    static JsonElement init(Call call) throws Call.Fail {
        String number = call.require("spfCcdNo", "合同号");
        JsonObject contract = null;
        for (JsonElement e : Queries.contractsOf(call, call.userCredNo())) {
            if (number.equals(Json.str(e.getAsJsonObject(), "CONTRACTNO"))) {
                contract = e.getAsJsonObject();
            }
        }
        if (contract == null) {
            throw new Call.Fail("1", "未查询到您名下的该商品房合同");
        }
        for (JsonObject biz : call.store.businesses.values()) {
            if (number.equals(Json.str(biz, "spfCcdNo")) && Businesses.isMember(call, biz)) {
                return Json.object("b_uuid", Json.str(biz, "b_uuid"));
            }
        }
        JsonObject biz = Businesses.create(call, TYPE, CHILD, false);
        biz.addProperty("spfCcdNo", number);
        biz.addProperty("address", Json.str(contract, "HOUSEADDR"));
        biz.addProperty("chengjiaojine", Json.str(contract, "PRICE"));
        biz.addProperty("real_id", Json.str(contract, "FILE_ID"));
        biz.addProperty("louhao", "");
        biz.addProperty("buildingNo", "");
        biz.addProperty("buildNo", "");
        biz.addProperty("gyfsId", "3");
        biz.addProperty("czfsId", "0");
        biz.addProperty("dsqr", "11111");
        String uuid = Store.uuid();
        JsonObject me = Json.object("uuid", uuid, "client_uuid", Json.str(call.user, "uuid"),
                "client_name", Json.str(call.user, "client_name"), "cred_no", call.userCredNo(), "credtype_id", 1,
                "phone", Json.str(call.user, "phone"), "address", "", "zip_code", "", "checkin", "0", "dlr", new JsonObject());
        JsonArray clients = new JsonArray();
        clients.add(me);
        biz.add("qlr", clients);
        JsonArray shares = new JsonArray();
        shares.add(Json.object("uuid", uuid, "client_name", Json.str(call.user, "client_name"), "qlbl", "100", "is_czr", "1"));
        biz.add("czxx", shares);
        // the contract's other buyers (rows of the same contract number) are holders too, owning it jointly
        for (JsonElement e : call.store.table("contracts")) {
            JsonObject row = e.getAsJsonObject();
            if (number.equals(Json.str(row, "CONTRACTNO")) && !Json.str(row, "CARDNO").equalsIgnoreCase(call.userCredNo())) {
                String other = Store.uuid();
                JsonObject account = call.store.userBy("cred_no", Json.str(row, "CARDNO"));
                clients.add(Json.object("uuid", other, "client_uuid", account == null ? "" : Json.str(account, "uuid"),
                        "client_name", Json.str(row, "COSTOMER"), "cred_no", Json.str(row, "CARDNO").toUpperCase(), "credtype_id", 1,
                        "phone", account == null ? "" : Json.str(account, "phone"), "address", "", "zip_code", "", "checkin", "0", "dlr", new JsonObject()));
                shares.add(Json.object("uuid", other, "client_name", Json.str(row, "COSTOMER"), "qlbl", "", "is_czr", "0"));
                biz.addProperty("gyfsId", "1");
                if (account != null) {
                    Json.obj(biz, "_members").addProperty(Json.str(account, "cred_no"), "3");
                }
            }
        }
        return Json.object("b_uuid", Json.str(biz, "b_uuid"));
    }

    private static JsonObject client(Call call, JsonObject biz) {
        for (JsonElement e : Json.arr(biz, "qlr")) {
            JsonObject c = e.getAsJsonObject();
            if (Json.str(c, "cred_no").equalsIgnoreCase(call.userCredNo())
                    || Json.str(Json.obj(c, "dlr"), "cred_no").equalsIgnoreCase(call.userCredNo())) {
                return c;
            }
        }
        return null;
    }

    // service/spfTrans/busInfo.do {b_uuid}
    static JsonElement busInfo(Call call) throws Exception {
        JsonObject biz = Businesses.find(call);
        JsonObject me = client(call, biz);
        boolean agent = me != null && !Json.str(me, "cred_no").equalsIgnoreCase(call.userCredNo());
        return Json.object(
                "step_id", Json.str(biz, "step_id"),
                "step_name", Json.str(biz, "status"),
                "status_id", Json.str(biz, "status_id"),
                "status_remark", Json.str(biz, "status_remark"),
                "is_jsr", Businesses.STARTER.equals(Json.str(Businesses.view(call, biz), "client_type")) ? "1" : "0",
                "checkin", me == null ? "0" : Json.str(me, "checkin"),
                "exist_file", !Materials.entries(call, Json.str(biz, "b_uuid")).isEmpty(),
                "sqs_url", Json.str(Businesses.pdf("不动产登记申请书").handle(call).getAsJsonObject(), "url"),
                "gyxy_url", Json.arr(biz, "qlr").size() > 1 ? Json.str(Businesses.pdf("共有协议").handle(call).getAsJsonObject(), "url") : "",
                "lqpz_url", Json.str(biz, "status_id").equals(String.valueOf(Businesses.DONE))
                        ? Json.str(Businesses.pdf("领证凭证").handle(call).getAsJsonObject(), "url") : "",
                "title", Json.str(biz, "title"),
                "client_mark", agent ? Json.str(Json.obj(me, "dlr"), "client_mark") : "1");
    }

    // service/spfTrans/clintInfo.do {b_uuid}
    static JsonElement clients(Call call) throws Call.Fail {
        return Json.arr(Businesses.find(call), "qlr").deepCopy();
    }

    // service/spfTrans/houseInfo.do {b_uuid}
    static JsonElement houseInfo(Call call) throws Call.Fail {
        JsonObject biz = Businesses.find(call);
        JsonObject answer = Json.object("b_uuid", Json.str(biz, "b_uuid"));
        for (String key : new String[]{"spfCcdNo", "address", "louhao", "buildingNo", "buildNo", "chengjiaojine", "gyfsId", "czfsId", "dsqr"}) {
            answer.addProperty(key, Json.str(biz, key));
        }
        answer.add("czxx", Json.arr(biz, "czxx").deepCopy());
        boolean separate = "0".equals(Json.str(biz, "czfsId")) && Json.arr(biz, "qlr").size() > 1;
        answer.addProperty("need_pay", separate ? "1" : "0");
        return answer;
    }

    // service/spfTrans/houseSave.do {b_uuid, spfCcdNo, address, louhao, buildingNo, buildNo, chengjiaojine, gyfsId, czfsId, dsqr, czxx}
    static JsonElement houseSave(Call call) throws Call.Fail {
        JsonObject biz = Businesses.find(call);
        if (payment(biz) != null && !Json.str(biz, "czfsId").equals(call.str("czfsId")) && !call.str("czfsId").isEmpty()) {
            throw new Call.Fail("1", "已生成缴费码，持证方式不能修改");
        }
        Businesses.mergeRequest(biz, call);
        call.msg = "保存成功";
        return Json.object("b_uuid", Json.str(biz, "b_uuid"));
    }

    // service/spfTrans/agentSave.do {uuid, relation_uuid = the buyer's row, client_name, cred_no, client_mark, gzs_no, gzs_date, …}
    static JsonElement agentSave(Call call) throws Call.Fail {
        String row = call.first("relation_uuid", "uuid");
        for (JsonObject biz : call.store.businesses.values()) {
            if (!Businesses.isMember(call, biz)) {
                continue;
            }
            for (JsonElement e : Json.arr(biz, "qlr")) {
                JsonObject c = e.getAsJsonObject();
                if (row.equals(Json.str(c, "uuid"))) {
                    JsonObject agent = Json.object("uuid", Json.str(Json.obj(c, "dlr"), "uuid").isEmpty() ? Store.uuid() : Json.str(Json.obj(c, "dlr"), "uuid"),
                            "client_uuid", call.str("client_uuid"), "client_name", call.require("client_name", "代理人姓名"),
                            "cred_no", call.require("cred_no", "代理人证件号码").toUpperCase(), "client_mark", call.num("client_mark", 1),
                            "gzs_no", call.str("gzs_no"), "gzs_date", call.str("gzs_date"), "checkin", "0");
                    c.add("dlr", agent);
                    JsonObject user = call.store.userBy("cred_no", Json.str(agent, "cred_no"));
                    if (user != null) {
                        Json.obj(biz, "_members").addProperty(Json.str(user, "cred_no"), "3");
                    }
                    call.msg = "保存成功";
                    return new JsonObject();
                }
            }
        }
        throw new Call.Fail("1", "未找到该权利人");
    }

    // service/spfTrans/signSave.do {b_uuid, uuid = own row or agent row, agree "1" / "2"}: the buyer's (or agent's)
    // signature agreement; when all buyers agreed it goes to review, a refusal sends it back
    static JsonElement signSave(Call call) throws Call.Fail {
        JsonObject biz = Businesses.find(call);
        JsonObject me = client(call, biz);
        if (me == null) {
            throw new Call.Fail("1", "您不是该业务的权利人或代理人");
        }
        if (Json.str(Json.obj(biz, "_signs"), call.userCredNo()).isEmpty() && "1".equals(call.str("agree"))) {
            throw new Call.Fail("1", "请先签名");
        }
        me.addProperty("checkin", "1".equals(call.str("agree")) ? "1" : "2");
        if (!"1".equals(call.str("agree"))) {
            Businesses.setStatus(biz, Businesses.SENT_BACK);
            biz.addProperty("status_remark", Json.str(call.user, "client_name") + "不同意");
            call.msg = "已提交不同意意见";
            return new JsonObject();
        }
        boolean all = true;
        for (JsonElement e : Json.arr(biz, "qlr")) {
            all &= "1".equals(Json.str(e.getAsJsonObject(), "checkin"));
        }
        JsonObject members = Json.obj(biz, "_members");
        for (JsonElement e : Json.arr(biz, "qlr")) {
            String credNo = Json.str(e.getAsJsonObject(), "cred_no").toUpperCase();
            if (!members.has(credNo) && call.store.userBy("cred_no", credNo) != null) {
                members.addProperty(credNo, "3");
            }
        }
        if (all) {
            Businesses.review(call, biz);
        } else {
            Businesses.setStatus(biz, Businesses.SIGNING);
        }
        Businesses.step(biz, "签署", call);
        call.msg = all ? "提交成功，等待登记机构审核" : "签署成功，等待其他权利人签署";
        return new JsonObject();
    }

    private static JsonObject payment(JsonObject biz) {
        JsonObject pay = Json.obj(biz, "_payment");
        return pay.size() == 0 ? null : pay;
    }

    // service/spfTrans/payCodeInfo.do {b_uuid}: the fee payment code (made once); registration fee per
    // holder's certificate, certificate cost for each extra certificate
    static JsonElement payCode(Call call) throws Call.Fail {
        JsonObject biz = Businesses.find(call);
        JsonObject pay = payment(biz);
        if (pay == null) {
            JsonObject fees = Json.obj(call.store.seed, "fees");
            int holders = Math.max(1, Json.arr(biz, "qlr").size());
            boolean separate = "0".equals(Json.str(biz, "czfsId"));
            int certificates = separate ? holders : 1;
            int djf = Integer.parseInt(Json.str(fees, "djf").isEmpty() ? "80" : Json.str(fees, "djf"));
            int gbf = Integer.parseInt(Json.str(fees, "gbf").isEmpty() ? "10" : Json.str(fees, "gbf")) * (certificates - 1);
            pay = Json.object("pay_code", call.store.newId("PC"), "par_status", "0", "djf_amt", String.valueOf(djf), "gbf_amt", String.valueOf(gbf));
            biz.add("_payment", pay);
        }
        return pay.deepCopy();
    }

    // service/spfTrans/payExits.do {b_uuid}: whether a payment code exists
    static JsonElement payExists(Call call) throws Call.Fail {
        return Json.value(payment(Businesses.find(call)) != null);
    }

    // service/spfTrans/checkPay.do {b_uuid}: the payment's state ("0" unpaid: nothing can pay here)
    static JsonElement checkPay(Call call) throws Call.Fail {
        JsonObject pay = payment(Businesses.find(call));
        return Json.value(pay == null ? "0" : Json.str(pay, "par_status"));
    }

    // service/spfTrans/delCheck.do {b_uuid}: whether the fee was paid (then it can't be deleted)
    static JsonElement deleteCheck(Call call) throws Call.Fail {
        JsonObject pay = payment(Businesses.find(call));
        return Json.object("is_pay", pay != null && "1".equals(Json.str(pay, "par_status")));
    }
}
