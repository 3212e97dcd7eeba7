// Stand-in for the app's back-end server (stubs/server): the remaining registry queries — business
// status by receipt number, the person's sale/mortgage contracts (seed records "contracts"), certificate
// checks, print records, tax figures (seed "tax_*"), electronic-licence proofs — each answered from the
// store for the logged-in user.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;

final class Queries {
    private Queries() {
    }

    // service/check/getFileStatus.do {cred_no, file_id = receipt number}: the business's state as text
    static JsonElement fileStatus(Call call) throws Call.Fail {
        String serial = call.require("file_id", "收件号");
        String credNo = call.str("cred_no").isEmpty() ? call.userCredNo() : call.str("cred_no");
        for (JsonObject biz : call.store.businesses.values()) {
            if (serial.equals(Json.str(biz, "bdc_serial_no")) && Json.obj(biz, "_members").has(credNo.toUpperCase())) {
                String remark = Json.str(biz, "status_remark");
                return Json.value(Json.str(biz, "type_name") + "：" + Json.str(biz, "status") + (remark.isEmpty() || remark.equals(Json.str(biz, "status")) ? "" : "（" + remark + "）"));
            }
        }
        for (JsonElement e : call.store.table("receipts")) {
            JsonObject row = e.getAsJsonObject();
            if (serial.equals(Json.str(row, "file_id")) && credNo.equalsIgnoreCase(Json.str(row, "cred_no"))) {
                return Json.value(Json.str(row, "status"));
            }
        }
        throw new Call.Fail("1", "未查询到该收件号的办理信息");
    }

    /** The person's contracts (seed records "contracts", owner column CARDNO). */
    static JsonArray contractsOf(Call call, String credNo) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : call.store.table("contracts")) {
            if (Json.str(e.getAsJsonObject(), "CARDNO").equalsIgnoreCase(credNo)) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    // service/check/GetSpfContractList.do {cred_no}
    static JsonElement contracts(Call call) throws Call.Fail {
        return contractsOf(call, Registry.subject(call)).deepCopy();
    }

    // service/check/GetSpfContractInfo.do {strCardno, strContractno}: the new-home contract as HTML
    static JsonElement newHomeContract(Call call) throws Call.Fail {
        String number = call.require("strContractno", "合同号");
        for (JsonElement e : contractsOf(call, Registry.subject(call))) {
            JsonObject row = e.getAsJsonObject();
            if (number.equals(Json.str(row, "CONTRACTNO"))) {
                return Json.value(html("商品房买卖合同", row));
            }
        }
        throw new Call.Fail("1", "未查询到该合同");
    }

    // service/check/GetCunLiangInfo.do {strPactno, strCardno, strPerson 买方证件号 / 卖方证件号}: the resale agreement
    // (type 9) under which the person is the buyer (yf_qlr) or the seller (jf_qlr), as HTML
    static JsonElement resaleContract(Call call) throws Call.Fail {
        String number = call.require("strPactno", "协议号");
        String credNo = Registry.subject(call);
        String side = "买方证件号".equals(call.str("strPerson")) ? "yf_qlr" : "jf_qlr";
        for (JsonObject biz : call.store.businesses.values()) {
            if (number.equals(Json.str(biz, "concordat_no")) && Json.str(biz, "type_id").equals(String.valueOf(Concordats.TYPE))) {
                for (JsonElement p : Json.arr(biz, side)) {
                    if (credNo.equalsIgnoreCase(Json.str(p.getAsJsonObject(), "cred_no"))) {
                        return Json.value(html("存量房买卖协议", Businesses.view(call, biz)));
                    }
                }
            }
        }
        throw new Call.Fail("1", "未查询到该协议");
    }

    private static String html(String title, JsonObject row) {
        StringBuilder html = new StringBuilder("<html><body><h3>").append(title).append("</h3><table>");
        for (Map.Entry<String, JsonElement> field : row.entrySet()) {
            if (field.getValue().isJsonPrimitive()) {
                html.append("<tr><td>").append(field.getKey()).append("</td><td>").append(field.getValue().getAsString()).append("</td></tr>");
            }
        }
        return html.append("</table></body></html>").toString();
    }

    // service/check/bdcPaperNoCheck.do, service/check/fdcPaperNoCheck.do {strCardno, strPaperno}: whether a
    // certificate is the person's and its state (the registry's own {error, msg, data} inside data)
    static JsonElement paperCheck(Call call) {
        String paper = call.str("strPaperno");
        String credNo = call.str("strCardno").isEmpty() ? call.userCredNo() : call.str("strCardno");
        JsonArray baseinfo = new JsonArray();
        for (JsonElement e : Registry.equitiesOf(call, credNo)) {
            JsonObject row = e.getAsJsonObject();
            if (paper.equals(Json.str(row, "PAPERNO"))) {
                baseinfo.add(Json.object(
                        "FILE_ID", Json.str(row, "FILE_ID"),
                        "OWNER", Json.str(row, "QLRMC"),
                        "CARDNO", Json.str(row, "ZJHM"),
                        "BUILDAREA", row.get("BUILDAREA"),
                        "HOUSEALLADDR", Json.str(row, "HOUSEADDR"),
                        "PAPERNO", paper,
                        "GETCERTIFYTIME", Json.str(row, "GETCERTIFYTIME"),
                        "STATE", Json.str(row, "STATE").isEmpty() ? "现势" : Json.str(row, "STATE"),
                        "DYSJ", Json.str(row, "DYSJ"),
                        "CFSJ", Json.str(row, "CFSJ"),
                        "QSRQ", Json.str(row, "QSRQ"),
                        "ZZRQ", Json.str(row, "ZZRQ"),
                        "TDLY", Json.str(row, "TDLY"),
                        "DZSJ", Json.str(row, "DZSJ"),
                        "CONTROL_TYPE", Json.str(row, "CONTROL_TYPE")));
            }
        }
        if (baseinfo.size() == 0) {
            return Json.object("error", 1, "msg", "证书号与证件号码不匹配", "data", null);
        }
        return Json.object("error", 0, "msg", "", "data", Json.object("baseinfo", baseinfo, "mortlogoutinfo", new JsonArray()));
    }

    // service/check/GetBDCDJJLInfo.do {strCardno, strFileSeq}: the print records of the user's queries
    static JsonElement printRecords(Call call) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : Records.rows(call, "query_logs", "owner")) {
            JsonObject log = e.getAsJsonObject();
            if (call.str("strFileSeq").isEmpty() || call.str("strFileSeq").equals(Json.str(log, "log_uuid"))) {
                rows.add(Json.object("FILE_SEQ", Json.str(log, "log_uuid"), "PRINTDATE", Json.str(log, "in_date"),
                        "CHECKCOUNT", 1, "FILEURL", Json.str(log, "url")));
            }
        }
        return Json.object("error", 0, "msg", "", "data", rows);
    }

    // service/SendFileToFjb.do {bank_id, file_url, cred_no, bank_name, client_name}: sends a proof to a bank
    static JsonElement sendToBank(Call call) throws Call.Fail {
        call.require("file_url", "文件");
        call.require("bank_id", "银行");
        JsonObject row = call.data.deepCopy();
        row.addProperty("owner", call.userCredNo());
        row.addProperty("in_date", Store.now());
        call.store.table("bank_sends").add(row);
        call.store.log("sent " + call.str("file_url") + " to bank " + call.str("bank_name"));
        call.msg = "发送成功";
        return new JsonObject();
    }

    // service/getBankTplFile.do {bank_id}: the bank's form templates (seed dictionary bank_templates)
    static JsonElement bankTemplates(Call call) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : call.store.dictionary("bank_templates")) {
            JsonObject row = e.getAsJsonObject();
            if (Json.str(row, "bank_id").equals(call.str("bank_id"))) {
                rows.add(Json.object("name", Json.str(row, "name"), "url", Json.str(row, "url")));
            }
        }
        return rows;
    }

    // ---- tax (税费) ----

    // service/sw/dic.do {type}: a tax dictionary (seed tax_dic) as a list of names
    static JsonElement taxDictionary(Call call) {
        return Json.arr(Json.obj(Json.obj(call.store.seed, "dictionaries"), "tax_dic"), call.str("type")).deepCopy();
    }

    // service/sw/xqmc.do {xqmc}: residential compounds whose name contains the text
    static JsonElement compounds(Call call) {
        JsonArray names = new JsonArray();
        for (JsonElement e : call.store.dictionary("tax_compounds")) {
            if (Json.str(e.getAsJsonObject(), "name").contains(call.str("xqmc"))) {
                names.add(Json.str(e.getAsJsonObject(), "name"));
            }
        }
        return names;
    }

    // service/sw/taxInfo.do {pact_no}: the house of an agreement, for the tax calculation
    static JsonElement taxInfo(Call call) throws Call.Fail {
        String pact = call.require("pact_no", "协议号");
        for (JsonElement e : call.store.table("tax_houses")) {
            if (pact.equals(Json.str(e.getAsJsonObject(), "pact_no"))) {
                return e.deepCopy();
            }
        }
        for (JsonObject biz : call.store.businesses.values()) {
            if (pact.equals(Json.str(biz, "concordat_no"))) {
                return Json.object("djbjh", Json.str(biz, "real_id"), "fwdz", Json.str(biz, "address"),
                        "jzmj", Json.str(biz, "jianzhumianji"), "szc", Json.str(biz, "house_at_floor"),
                        "zcs", Json.str(biz, "building_floor_amount"), "jzjg", Json.str(biz, "jiegou"), "jhzl", "",
                        "jznd", "", "dyh", "", "cx", "", "szqbm", "");
            }
        }
        throw new Call.Fail("1", "未查询到该协议的房屋信息");
    }

    // service/sw/calculate.do {djbjh, szqbm, dyh, xqmc, jzmj, jznd, cx, szc, zcs, jzjg, jhzl, csfl, buyerts, sellerts, full_year}:
    // the assessed value = area × the compound's unit price (seed tax_compounds; else its district's, tax_unit_prices)
    // × the rate csfl %; deed tax 1 % up to 90 m² (1.5 % above, 2 % above for a buyer's second home); income tax
    // 1 % unless the seller's only home (sellerts "1") held five years (full_year "1" / 满五唯一); VAT 5.3 % when
    // held under two years (不满二, or built within two years)
    static JsonElement calculate(Call call) throws Call.Fail {
        BigDecimal area;
        try {
            area = new BigDecimal(call.require("jzmj", "建筑面积"));
        } catch (NumberFormatException e) {
            throw new Call.Fail("1", "建筑面积格式错误");
        }
        String district = call.str("szqbm");
        String price = "";
        for (JsonElement e : call.store.dictionary("tax_compounds")) {
            JsonObject row = e.getAsJsonObject();
            if (Json.str(row, "name").equals(call.str("xqmc"))) {
                district = Json.str(row, "szqbm");
                price = Json.str(row, "price");
            }
        }
        BigDecimal unit = new BigDecimal("20000");
        for (JsonElement e : call.store.dictionary("tax_unit_prices")) {
            JsonObject row = e.getAsJsonObject();
            if (Json.str(row, "szqbm").equals(district)) {
                unit = new BigDecimal(Json.str(row, "price"));
            }
        }
        if (!price.isEmpty()) {
            unit = new BigDecimal(price);
        }
        BigDecimal value = area.multiply(unit).multiply(new BigDecimal(call.num("csfl", 100))).divide(new BigDecimal(100));
        boolean small = area.compareTo(new BigDecimal("90")) <= 0;
        // buyerts and full_year come as the dictionary texts (ts: 首套/二套/…, mwy: 满五唯一/满二不满五/不满二) or as numbers
        String buyer = call.str("buyerts");
        boolean secondHome = buyer.isEmpty() ? false : Character.isDigit(buyer.charAt(0)) ? call.num("buyerts", 1) > 1 : !buyer.startsWith("首");
        String held = call.str("full_year");
        String deedRate = small ? "0.01" : secondHome ? "0.02" : "0.015";
        BigDecimal qs = value.multiply(new BigDecimal(deedRate));
        boolean onlyHome = "1".equals(call.str("sellerts"));
        BigDecimal sds = onlyHome && ("1".equals(held) || "满五唯一".equals(held)) ? BigDecimal.ZERO : value.multiply(new BigDecimal("0.01"));
        int built = call.num("jznd", 0);
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        boolean underTwo = "不满二".equals(held) || (built > 0 && year - built < 2);
        BigDecimal zzs = underTwo ? value.multiply(new BigDecimal("0.053")) : BigDecimal.ZERO;
        return Json.object("qs", money(qs), "sds", money(sds), "zzs", money(zzs));
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    // service/check/getTax.do {pact_no, zjhm}: the taxes paid for an agreement's house
    static JsonElement taxPaid(Call call) throws Call.Fail {
        String pact = call.require("pact_no", "协议号");
        for (JsonElement e : call.store.table("tax_paid")) {
            JsonObject row = e.getAsJsonObject();
            if (pact.equals(Json.str(row, "pact_no")) && (call.str("zjhm").isEmpty() || call.str("zjhm").equalsIgnoreCase(Json.str(row, "zjhm")))) {
                return Json.object("tax", Json.arr(row, "tax").deepCopy(), "house", Json.arr(row, "house").deepCopy());
            }
        }
        throw new Call.Fail("1", "未查询到完税信息");
    }

    // ---- electronic licence proofs (电子证照证明) ----

    // service/dzzzbzApply.do {zzhm}: apply for a proof of an electronic licence of the user
    static JsonElement applyProof(Call call) throws Call.Fail {
        String number = call.require("zzhm", "证照号码");
        JsonObject licence = null;
        for (JsonElement e : Records.rows(call, "certificates", "owner")) {
            if (number.equals(Json.str(e.getAsJsonObject(), "ZSBH"))) {
                licence = e.getAsJsonObject();
            }
        }
        if (licence == null) {
            throw new Call.Fail("1", "未查询到该电子证照");
        }
        JsonObject biz = Businesses.create(call, 43, 0, false);
        biz.addProperty("zzhm", number);
        biz.addProperty("title", "电子证照证明 " + number);
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("证照号码", number);
        fields.put("持证人", Json.str(licence, "CZR"));
        fields.put("持证人证件号码", Json.str(licence, "CZRNO"));
        fields.put("出具日期", Store.today());
        Store.StoredFile file = Uploads.pdf(call.store, "电子证照证明", fields);
        biz.addProperty("file_url", Uploads.url(call, file));
        // issued at once; the business stays among the pending ones, where its screen shows the proof
        Businesses.review(call, biz);
        biz.addProperty("status_remark", "已出具");
        call.msg = "申请成功";
        return Json.value("0");
    }

    // service/dzzzbzDetail.do {b_uuid}
    static JsonElement proofDetail(Call call) throws Call.Fail {
        JsonObject biz = Businesses.find(call);
        return Json.object("zzhm", Json.str(biz, "zzhm"), "status_remark", Json.str(biz, "status_remark"),
                "in_date", Json.str(biz, "in_date"), "file_url", Json.str(biz, "file_url"));
    }
}
