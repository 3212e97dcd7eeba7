// Stand-in for the app's back-end server (stubs/server): the identity and marriage checks the back-end
// makes against the population registry (action/csb/*), answered from seed.json's people and the
// accounts; and the fee payment order (tools/pay.do), which stays unpaid: nothing can pay it here.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class Identity {
    private Identity() {
    }

    /** The registry's person with that ID number (seed people, then accounts), or null. */
    static JsonObject person(Call call, String credNo) {
        for (JsonElement e : call.store.table("people")) {
            if (Json.str(e.getAsJsonObject(), "cred_no").equalsIgnoreCase(credNo)) {
                return e.getAsJsonObject();
            }
        }
        return call.store.userBy("cred_no", credNo);
    }

    private static JsonObject match(Call call) {
        String credNo = call.str("id_card");
        JsonObject person = person(call, credNo);
        boolean idKnown = person != null;
        boolean nameSame = idKnown && Json.str(person, "client_name").equals(call.str("name"));
        return Json.object(
                "id_card_ppd", idKnown ? "1" : "0",
                "name_ppd", nameSame ? "1" : "0",
                "dead_mark", person != null && "1".equals(Json.str(person, "dead_mark")) ? "1" : "0");
    }

    // action/csb/checkIdentity.do {app_id, id_card, name}: the registry service's own envelope
    static JsonElement checkIdentity(Call call) {
        return Json.object("returnData", Json.object("error", "0", "msg", "", "data", match(call)));
    }

    // action/csb/queryIdentity.do {app_id, id_card, name}
    static JsonElement queryIdentity(Call call) {
        JsonObject answer = match(call);
        JsonObject person = person(call, call.str("id_card"));
        answer.addProperty("result_code", "1".equals(Json.str(answer, "name_ppd")) ? "0" : "1");
        answer.addProperty("country", person == null ? "" : Json.str(person, "country"));
        answer.addProperty("city", person == null ? "" : Json.str(person, "city"));
        return answer;
    }

    // action/csb/getcheckoneMarriage.do {app_id, id_card, name}: the marriage record's code (IA married,
    // IB unmarried, …) as seed people give it
    static JsonElement marriage(Call call) throws Call.Fail {
        JsonObject person = person(call, call.str("id_card"));
        if (person == null || !Json.str(person, "client_name").equals(call.str("name"))) {
            throw new Call.Fail("1", "未查询到婚姻登记信息");
        }
        String code = Json.str(person, "marriage");
        return Json.object("result", Json.object("result", code));
    }

    // tools/pay.do {datetime, message {date, payer_name, memo, total_amt, item_details[]}}: a payment order,
    // shown to the payer as a page (its URL becomes the QR code); it stays unpaid
    static JsonElement pay(Call call) throws Call.Fail {
        JsonObject message = Json.obj(call.data, "message");
        if (Json.str(message, "total_amt").isEmpty() || Json.str(message, "payer_name").isEmpty()) {
            throw new Call.Fail("1", "缴费信息不完整");
        }
        String order = call.store.newId("JF");
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("缴费单号", order);
        fields.put("缴费人", Json.str(message, "payer_name"));
        fields.put("证件号码", Json.str(message, "memo"));
        fields.put("金额（分）", Json.str(message, "total_amt"));
        fields.put("状态", "未缴费");
        Store.StoredFile file = Uploads.pdf(call.store, "不动产登记缴费通知", fields);
        call.store.table("payments").add(Json.object("order", order, "owner", Json.str(message, "memo"),
                "total_amt", message.get("total_amt"), "paid", false, "in_date", Store.now()));
        return Json.object("error", "0", "url", Uploads.url(call, file));
    }
}
