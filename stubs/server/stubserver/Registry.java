// Stand-in for the app's back-end server (stubs/server): queries of the registry's records of a person
// (seed.json records: equities = properties with their certificate numbers, owners, certificates =
// electronic licences), for the logged-in user or for a person who authorised the user (yhsq). Printable
// results are small PDFs made from the record, served as files, with page pictures.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

final class Registry {
    private Registry() {
    }

    /** The equities (properties) of a person by ID number. */
    static JsonArray equitiesOf(Call call, String credNo) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : call.store.table("equities")) {
            if (Json.str(e.getAsJsonObject(), "ZJHM").equalsIgnoreCase(credNo)) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    /** The person whose records are asked for: a delegating person (wtr_credno, authorised) or the user. */
    static String subject(Call call) throws Call.Fail {
        String wtr = call.first("wtr_credno", "wtrCredNo", "strCardno");
        if (wtr.isEmpty() || wtr.equalsIgnoreCase(call.userCredNo())) {
            return call.userCredNo();
        }
        for (JsonElement e : call.store.table("authorisations")) {
            JsonObject a = e.getAsJsonObject();
            if (Json.str(a, "wtr_credno").equalsIgnoreCase(wtr) && Json.str(a, "sqr_credno").equalsIgnoreCase(call.userCredNo())
                    && inForce(a)) {
                return wtr;
            }
        }
        throw new Call.Fail("1", "未获得该委托人的授权");
    }

    private static boolean inForce(JsonObject authorisation) {
        String today = Store.today();
        return today.compareTo(Json.str(authorisation, "start_date")) >= 0
                && (Json.str(authorisation, "end_date").isEmpty() || today.compareTo(Json.str(authorisation, "end_date")) <= 0);
    }

    // service/getEquities.do, service/getWtrEquities.do {wtr_credno}, service/getEquitiesForJgw.do
    static JsonElement equities(Call call) throws Call.Fail {
        JsonArray rows = new JsonArray();
        for (JsonElement e : equitiesOf(call, subject(call))) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.remove("house");
            rows.add(row);
        }
        return rows;
    }

    /** The user's (or delegating person's) equity named by FILE_ID / file_id / property_no. */
    static JsonObject equity(Call call) throws Call.Fail {
        String fileId = call.first("FILE_ID", "file_id");
        String paper = call.first("property_no", "strCredentialsno", "PAPERNO");
        if (fileId.isEmpty() && paper.isEmpty()) {
            throw new Call.Fail("1", "缺少不动产权证号");
        }
        for (JsonElement e : equitiesOf(call, subject(call))) {
            JsonObject row = e.getAsJsonObject();
            if ((!fileId.isEmpty() && fileId.equals(Json.str(row, "FILE_ID")))
                    || (fileId.isEmpty() && paper.equals(Json.str(row, "PAPERNO")))) {
                return row;
            }
        }
        throw new Call.Fail("1", "未查询到该不动产");
    }

    // service/getEquity.do {FILE_ID | file_id, property_no}
    static JsonElement equityDetail(Call call) throws Call.Fail {
        return equity(call).deepCopy();
    }

    // service/getOwner.do, service/getOwner18.do {FILE_ID, property_no}: the owners of the user's property
    static JsonElement owners(Call call) throws Call.Fail {
        String fileId = Json.str(equity(call), "FILE_ID");
        JsonArray rows = new JsonArray();
        for (JsonElement e : call.store.table("owners")) {
            if (fileId.equals(Json.str(e.getAsJsonObject(), "FILE_ID"))) {
                rows.add(e.deepCopy());
            }
        }
        return rows;
    }

    // service/initMyBdc.do {pact_no | concordat_no, child_type_id, file_id, address}: what a change or deletion
    // request of one's records (types 18–21) starts from: the user's property (file_id) or contract (concordat_no)
    static JsonElement myRecord(Call call) throws Call.Fail {
        String realId;
        JsonObject record;
        if (!call.str("concordat_no").isEmpty()) {
            JsonObject contract = null;
            for (JsonElement e : Queries.contractsOf(call, call.userCredNo())) {
                if (call.str("concordat_no").equals(Json.str(e.getAsJsonObject(), "CONTRACTNO"))) {
                    contract = e.getAsJsonObject();
                }
            }
            if (contract == null) {
                throw new Call.Fail("1", "未查询到该合同");
            }
            realId = Json.str(contract, "FILE_ID");
            record = Json.object("address", Json.str(contract, "HOUSEADDR"), "concordat_no", Json.str(contract, "CONTRACTNO"), "property_no", "");
        } else {
            JsonObject equity = equity(call);
            realId = Json.str(equity, "FILE_ID");
            record = Json.object("address", Json.str(equity, "HOUSEADDR"), "property_no", Json.str(equity, "PAPERNO"), "concordat_no", "");
        }
        record.addProperty("reason", "");
        record.addProperty("type", "1");
        return Json.object("biz", Json.object("real_id", realId, "child_type_id", call.num("child_type_id", 0)), "my_bdc", record);
    }

    // service/saveMyBdc.do {b_uuid, child_type_id 17–21, type, area, address, pact_no, reason, concordat_no, file_id}: a
    // change of one's records handed in for review; the property's number comes as pact_no and getMyBdc answers it as
    // my_bdc's property_no
    static JsonElement saveMyRecord(Call call) throws Exception {
        JsonObject view = Businesses.saveForReview(16, 0).handle(call).getAsJsonObject();
        JsonObject biz = call.store.businesses.get(Json.str(view, "b_uuid"));
        if (!call.str("pact_no").isEmpty()) {
            biz.addProperty("property_no", call.str("pact_no"));
        }
        return Businesses.view(call, biz);
    }

    // service/getHouseCheckCode.do {file_id, property_no}: a new check code for the property, valid 30 days
    static JsonElement houseCheckCode(Call call) throws Call.Fail {
        JsonObject row = equity(call);
        String code = String.format("%04d", new java.security.SecureRandom().nextInt(10_000));
        java.util.Calendar until = java.util.Calendar.getInstance();
        until.add(java.util.Calendar.DAY_OF_MONTH, 30);
        String expired = new java.text.SimpleDateFormat("yyyy-MM-dd").format(until.getTime());
        row.addProperty("check_code", code);
        row.addProperty("expired_time", expired);
        return Json.object("check_code", code, "expired_time", expired);
    }

    // service/check/GetHousePaper.do {file_id}: the URL of the property's certificate as a PDF
    static JsonElement housePaper(Call call) throws Call.Fail {
        JsonObject row = equity(call);
        return Json.value(Uploads.url(call, certificatePdf(call, "不动产权证书", row)));
    }

    // service/check/GetBdcRegBookInfo.do {file_id, strCredentialsno, strCardno, strName}: the register book page
    static JsonElement registerBook(Call call) throws Call.Fail {
        return printed(call, "不动产登记簿", equity(call));
    }

    // service/check/GetRegisterBQPrint.do {strCardno, strCredentialsno}: the registration proof
    static JsonElement registrationProof(Call call) throws Call.Fail {
        return printed(call, "不动产登记证明", equity(call));
    }

    // service/check/GetRegisteInfo.do {property_no, address, cred_no, client_name}: the property's status
    static JsonElement registrationInfo(Call call) throws Call.Fail {
        String paper = call.str("property_no");
        for (JsonElement e : call.store.table("equities")) {
            JsonObject row = e.getAsJsonObject();
            if (paper.equals(Json.str(row, "PAPERNO")) || (!call.str("address").isEmpty() && call.str("address").equals(Json.str(row, "HOUSEADDR")))) {
                return printed(call, "不动产登记信息", row);
            }
        }
        throw new Call.Fail("1", "未查询到该不动产的登记信息");
    }

    // service/check/GetBDCCertificate.do {strCardno, strName, strAreaCode}: the person's holdings in the area (the
    // properties she owns first or is named on in the owners table, whose units' numbers, BDCDYH, start with the
    // area code) as a certificate
    static JsonElement holdings(Call call) throws Call.Fail {
        String credNo = subject(call);
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("姓名", call.str("strName"));
        fields.put("证件号码", credNo);
        int i = 1;
        for (JsonElement e : call.store.table("equities")) {
            JsonObject row = e.getAsJsonObject();
            boolean inArea = false;
            for (JsonElement house : Json.arr(row, "house")) {
                inArea |= Json.str(house.getAsJsonObject(), "BDCDYH").startsWith(call.str("strAreaCode"));
            }
            boolean held = Json.str(row, "ZJHM").equalsIgnoreCase(credNo);
            for (JsonElement owner : call.store.table("owners")) {
                held |= Json.str(owner.getAsJsonObject(), "FILE_ID").equals(Json.str(row, "FILE_ID"))
                        && Json.str(owner.getAsJsonObject(), "ZJHM").equalsIgnoreCase(credNo);
            }
            if (!inArea || !held) {
                continue;
            }
            fields.put("不动产" + i++, Json.str(row, "PAPERNO") + " " + Json.str(row, "HOUSEADDR"));
        }
        if (i == 1) {
            fields.put("结果", "未查询到登记在该权利人名下的不动产");
        }
        Store.StoredFile file = Uploads.pdf(call.store, "不动产权属证明", fields);
        JsonObject answer = printedAnswer(call, file);
        answer.addProperty("source_url", Uploads.url(call, file));
        return answer;
    }

    // service/check/GetRegisterBQPrintBDCALL.do, service/check/GetWtrRegisterBQPrintBDCALL.do {wtr_credno}
    static JsonElement proofNumbers(Call call) throws Call.Fail {
        JsonArray baseinfo = new JsonArray();
        for (JsonElement e : equitiesOf(call, subject(call))) {
            JsonObject row = e.getAsJsonObject();
            baseinfo.add(Json.object("CREDENTIALSNO", Json.str(row, "PAPERNO"), "HOUSEALLADDR", Json.str(row, "HOUSEADDR")));
        }
        return Json.object("baseinfo", baseinfo);
    }

    // service/getWtrEntList.do {wtr_credno}: the enterprises bound by the person who authorised the user
    static JsonElement enterprises(Call call) throws Call.Fail {
        String credNo = subject(call);
        JsonArray rows = new JsonArray();
        for (JsonElement e : call.store.table("enterprises")) {
            if (Json.str(e.getAsJsonObject(), "owner").equalsIgnoreCase(credNo)) {
                rows.add(e.deepCopy());
            }
        }
        return rows;
    }

    // service/getWtrList.do {type_id}: the user, then the people who authorised the user for that query (type_id
    // among the authorisation's type_arr, seed yhsq_types), with their authorisation in force (the screens
    // preselect the first and offer the others)
    static JsonElement delegators(Call call) {
        JsonArray list = new JsonArray();
        list.add(Json.object("wtrName", Json.str(call.user, "client_name"), "wtrCredNo", call.userCredNo()));
        for (JsonElement e : call.store.table("authorisations")) {
            JsonObject a = e.getAsJsonObject();
            boolean granted = false;
            for (JsonElement type : Json.arr(a, "type_arr")) {
                granted |= type.getAsString().equals(call.str("type_id"));
            }
            if (Json.str(a, "sqr_credno").equalsIgnoreCase(call.userCredNo()) && inForce(a) && granted) {
                list.add(Json.object("wtrName", Json.str(a, "wtr_name"), "wtrCredNo", Json.str(a, "wtr_credno")));
            }
        }
        return Json.object("wtr_list", list);
    }

    // service/check/certificateSource.do: the user's electronic licences by kind
    static JsonElement licenceKinds(Call call) {
        JsonObject answer = new JsonObject();
        for (String kind : new String[]{"gr_djzm", "gr_cqz", "qy_djzm", "qy_cqz"}) {
            JsonArray items = new JsonArray();
            for (JsonElement e : Records.rows(call, "certificates", "owner")) {
                JsonObject row = e.getAsJsonObject();
                if (kind.equals(Json.str(row, "rytype") + "_" + Json.str(row, "zstype"))) {
                    items.add(row.deepCopy());
                }
            }
            answer.add("item_" + kind, items);
        }
        return answer;
    }

    // service/check/certificateSourceByType.do {zjhm, rytype 1 personal / 2 enterprise, zstype 1 certificate / 2 proof, zshm}
    static JsonElement licences(Call call) {
        JsonArray items = new JsonArray();
        String credNo = call.str("zjhm").isEmpty() ? call.userCredNo() : call.str("zjhm");
        String kind = ("2".equals(call.str("rytype")) ? "qy" : "gr") + "_" + ("2".equals(call.str("zstype")) ? "djzm" : "cqz");
        for (JsonElement e : call.store.table("certificates")) {
            JsonObject row = e.getAsJsonObject();
            if (Json.str(row, "owner").equalsIgnoreCase(credNo) && kind.equals(Json.str(row, "rytype") + "_" + Json.str(row, "zstype"))
                    && Reference.matches(call, row, "zshm=ZSBH")) {
                items.add(row.deepCopy());
            }
        }
        return Json.object("items", items);
    }

    // service/check/GetCertificate.do {certificateTypeCode, certificateIdentifier, name, lsh, SIGNDATA}: the licence picture
    static JsonElement licence(Call call) throws Call.Fail {
        String id = call.first("certificateIdentifier", "ZSID");
        for (JsonElement e : call.store.table("certificates")) {
            JsonObject row = e.getAsJsonObject();
            if (id.equals(Json.str(row, "ZSID")) || call.str("lsh").equals(Json.str(row, "LSH"))) {
                String log = Store.uuid();
                call.store.table("query_logs").add(Json.object("log_uuid", log, "owner", call.userCredNo(), "what", Json.str(row, "ZSBH"), "in_date", Store.now()));
                return Json.object("content", page(Json.str(row, "ZSBH")), "log_uuid", log);
            }
        }
        throw new Call.Fail("1", "未查询到该电子证照");
    }

    // ---- printed results ----

    private static JsonObject printed(Call call, String title, JsonObject equity) {
        return printedAnswer(call, certificatePdf(call, title, equity));
    }

    private static JsonObject printedAnswer(Call call, Store.StoredFile file) {
        String log = Store.uuid();
        call.store.table("query_logs").add(Json.object("log_uuid", log, "owner", call.userCredNo(), "what", file.name,
                "url", Uploads.url(call, file), "in_date", Store.now()));
        JsonArray imgs = new JsonArray();
        imgs.add(page(file.name));
        return Json.object("url", Uploads.url(call, file), "log_uuid", log, "imgs", imgs);
    }

    private static Store.StoredFile certificatePdf(Call call, String title, JsonObject equity) {
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("不动产权证号", Json.str(equity, "PAPERNO"));
        fields.put("权利人", Json.str(equity, "QLRMC"));
        fields.put("证件号码", Json.str(equity, "ZJHM"));
        fields.put("坐落", Json.str(equity, "HOUSEADDR"));
        fields.put("共有情况", Json.str(equity, "CZFS"));
        fields.put("建筑面积", Json.str(equity, "BUILDAREA"));
        fields.put("查询时间", Store.now());
        return Uploads.pdf(call.store, title, fields);
    }

    /** A page picture (PNG, Base64): a bordered sheet whose tint comes from what it shows. */
    static String page(String what) {
        BufferedImage image = new BufferedImage(210, 297, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 210, 297);
        g.setColor(new Color(0xC0_00_00 | (what.hashCode() & 0x3F3F)));
        g.drawRect(8, 8, 193, 280);
        g.fillRect(20, 20, 170, 18);
        for (int y = 60; y < 260; y += 16) {
            g.fillRect(20, y, 120 + (Math.abs((what + y).hashCode()) % 50), 4);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
