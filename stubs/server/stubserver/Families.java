// Stand-in for the app's back-end server (stubs/server): the business families whose start or save needs
// more than the generic operations — a registration that starts from the registry's property record, a
// transfer or cancellation that starts from a finished sale agreement, and saves whose answer adds fields.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Families {
    private Families() {
    }

    // service/initRealEstateReg.do {bdc_serial_no = FILE_ID}: the property as the registry holds it — its
    // owners, buildings and mortgages — for one of its owners
    static JsonElement realEstate(Call call) throws Call.Fail {
        String fileId = call.require("bdc_serial_no", "不动产单元");
        JsonObject equity = null;
        for (JsonElement e : call.store.table("equities")) {
            if (fileId.equals(Json.str(e.getAsJsonObject(), "FILE_ID"))) {
                equity = e.getAsJsonObject();
            }
        }
        JsonArray owners = new JsonArray();
        boolean mine = false;
        int id = 1;
        for (JsonElement e : call.store.table("owners")) {
            JsonObject owner = e.getAsJsonObject();
            if (fileId.equals(Json.str(owner, "FILE_ID"))) {
                JsonObject row = owner.deepCopy();
                row.addProperty("ID", id++);
                row.addProperty("ZJLX", "1");
                owners.add(row);
                mine |= Json.str(owner, "ZJHM").equalsIgnoreCase(call.userCredNo());
            }
        }
        if (equity == null || !mine) {
            throw new Call.Fail("1", "未查询到您名下的该不动产");
        }
        JsonArray morts = new JsonArray();
        for (JsonElement e : call.store.table("mortgages")) {
            if (fileId.equals(Json.str(e.getAsJsonObject(), "FILE_ID"))) {
                morts.add(e.deepCopy());
            }
        }
        return Json.object(
                "CZFS", equity.get("CZFS"),
                "BUILDAREA", Json.str(equity, "BUILDAREA"),
                "PAPERNO", Json.str(equity, "PAPERNO"),
                "FILE_ID", fileId,
                "HOUSEADDR", Json.str(equity, "HOUSEADDR"),
                "owner", owners,
                "house", Json.arr(equity, "house").deepCopy(),
                "mort", morts);
    }

    // service/saveModify.do {gyfs, czfs, address, property_no, b_uuid, real_id, status_id "1" save / "4" apply, qlr}
    static JsonElement saveModify(Call call) throws Exception {
        JsonObject view = Businesses.saveAndApply(16, 26).handle(call).getAsJsonObject();
        JsonObject biz = call.store.businesses.get(Json.str(view, "b_uuid"));
        biz.addProperty("gyfs_id", call.num("gyfs", 0));
        biz.addProperty("czfs_id", call.num("czfs", 0));
        // the owners come from the registry's record, where they are people with ID cards (ZJLX 1)
        for (JsonElement e : Json.arr(biz, "qlr")) {
            if (Json.str(e.getAsJsonObject(), "credtype_id").isEmpty()) {
                e.getAsJsonObject().addProperty("credtype_id", 1);
            }
        }
        return Businesses.view(call, biz);
    }

    // service/checkChangePapers.do {file_id}: the property is the user's and no certificate change is under way;
    // a jointly held one whose way of co-owning the registry lacks (GYFS_NULL) is "3": its record is to be amended first
    static JsonElement checkPapers(Call call) throws Call.Fail {
        String fileId = call.require("file_id", "不动产单元");
        JsonObject equity = Registry.equity(call);
        if (equity.has("GYFS_NULL") && equity.get("GYFS_NULL").getAsInt() == 1 && equity.get("OWNER_CNT").getAsInt() > 1) {
            throw new Call.Fail("3", "该不动产共有方式信息不完善，请先申请修改不动产信息");
        }
        for (JsonObject biz : call.store.businesses.values()) {
            int status = (int) Double.parseDouble(Json.str(biz, "status_id"));
            if (fileId.equals(Json.str(biz, "real_id")) && Json.str(biz, "type_id").equals("4")
                    && status != Businesses.DONE && status != Businesses.CANCELLED) {
                throw new Call.Fail("1", "该不动产已有正在办理的换证业务");
            }
        }
        return new JsonObject();
    }

    /** The user's finished-or-running sale agreement named by concordat_no / from_b_uuid. */
    private static JsonObject agreement(Call call) throws Call.Fail {
        for (JsonObject biz : call.store.businesses.values()) {
            boolean named = (!call.str("from_b_uuid").isEmpty() && call.str("from_b_uuid").equals(Json.str(biz, "b_uuid")))
                    || (!call.str("concordat_no").isEmpty() && call.str("concordat_no").equals(Json.str(biz, "concordat_no")));
            if (named && Json.str(biz, "type_id").equals(String.valueOf(Concordats.TYPE)) && Businesses.isMember(call, biz)) {
                return biz;
            }
        }
        throw new Call.Fail("1", "未找到该买卖协议");
    }

    /** A business started from an agreement: the agreement's parties join it, its property fields copy over. */
    private static JsonObject fromAgreement(Call call, JsonObject agreement, int typeId) {
        for (JsonObject biz : call.store.businesses.values()) {
            if (Json.str(agreement, "b_uuid").equals(Json.str(biz, "from_b_uuid")) && Json.str(biz, "type_id").equals(String.valueOf(typeId))
                    && Businesses.isMember(call, biz)) {
                return biz;
            }
        }
        JsonObject biz = Businesses.create(call, typeId, 0, false);
        biz.addProperty("from_b_uuid", Json.str(agreement, "b_uuid"));
        for (String key : new String[]{"concordat_no", "real_id", "address", "property_no", "jianzhumianji", "house_price"}) {
            if (agreement.has(key)) {
                biz.add(key, agreement.get(key).deepCopy());
            }
        }
        biz.addProperty("acreage", Json.str(agreement, "jianzhumianji"));
        JsonObject members = Json.obj(biz, "_members");
        for (java.util.Map.Entry<String, JsonElement> member : Json.obj(agreement, "_members").entrySet()) {
            if (!members.has(member.getKey())) {
                members.add(member.getKey(), member.getValue().deepCopy());
            }
        }
        return biz;
    }

    // service/setTransReg.do {concordat_no}: the transfer registration that follows a sale agreement —
    // the sellers become its obligors (ywr), the buyers its right holders (qlr)
    static JsonElement setTransReg(Call call) throws Call.Fail {
        JsonObject agreement = agreement(call);
        JsonObject biz = fromAgreement(call, agreement, 11);
        if (Json.arr(biz, "qlr").size() == 0) {
            biz.add("ywr", people(Json.arr(agreement, "jf_qlr")));
            biz.add("qlr", people(Json.arr(agreement, "yf_qlr")));
            biz.add("jf_qlr", Json.arr(agreement, "jf_qlr").deepCopy());
            biz.add("yf_qlr", Json.arr(agreement, "yf_qlr").deepCopy());
        }
        return Businesses.stepView(call, biz, "reg");
    }

    private static JsonArray people(JsonArray parties) {
        JsonArray people = new JsonArray();
        for (JsonElement e : parties) {
            JsonObject p = e.getAsJsonObject();
            people.add(Json.object("uuid", Json.str(p, "uuid").isEmpty() ? Store.uuid() : Json.str(p, "uuid"),
                    "client_name", Json.str(p, "client_name"), "cred_no", Json.str(p, "cred_no"), "credtype_id", 1,
                    "qlbl", Json.str(p, "qlbl"), "is_checkin", 0, "is_workman", 1));
        }
        return people;
    }

    // service/initCcdRemove.do {concordat_no, from_b_uuid}: cancelling a sale agreement; its other parties countersign
    static JsonElement initCcdRemove(Call call) throws Call.Fail {
        JsonObject agreement = agreement(call);
        JsonObject biz = fromAgreement(call, agreement, 15);
        if (Json.arr(biz, "hui_qian_client").size() == 0) {
            JsonArray signers = new JsonArray();
            for (String list : new String[]{"jf_qlr", "yf_qlr"}) {
                for (JsonElement e : Json.arr(agreement, list)) {
                    JsonObject p = e.getAsJsonObject();
                    signers.add(Json.object("uuid", Store.uuid(), "client_name", Json.str(p, "client_name"),
                            "cred_no", Json.str(p, "cred_no"), "is_checkin", 0));
                }
            }
            biz.add("hui_qian_client", signers);
        }
        return Businesses.stepView(call, biz, "ccd_remove");
    }

    // service/saveRealEstateReg.do, service/saveTransReg.do: save (status_id "4": apply); qlr_del removes people;
    // answered as {b_uuid, serial_no, post_to_bdc, post_to_bdc_result, post_to_bdc_msg}
    static Routes.Handler saveRegistration(int typeId) {
        return call -> {
            int child = call.num("business_child_type_id", 0);
            JsonObject view = Businesses.saveAndApply(typeId, child).handle(call).getAsJsonObject();
            JsonObject biz = call.store.businesses.get(Json.str(view, "b_uuid"));
            JsonArray gone = call.array("qlr_del");
            JsonArray qlr = Json.arr(biz, "qlr");
            for (int i = qlr.size() - 1; i >= 0; i--) {
                if (gone.contains(qlr.get(i).getAsJsonObject().get("uuid"))) {
                    qlr.remove(i);
                }
            }
            for (String list : Businesses.PEOPLE) {
                for (JsonElement e : Json.arr(biz, list)) {
                    if (Json.str(e.getAsJsonObject(), "uuid").isEmpty()) {
                        e.getAsJsonObject().addProperty("uuid", Store.uuid());
                    }
                }
            }
            boolean posted = Json.str(biz, "status_id").equals(String.valueOf(Businesses.REVIEWING));
            return Json.object("b_uuid", Json.str(biz, "b_uuid"), "serial_no", Json.str(biz, "bdc_serial_no"),
                    "post_to_bdc", posted ? 1 : 0, "post_to_bdc_result", posted ? 1 : 0,
                    "post_to_bdc_msg", posted ? "已推送至不动产登记系统" : "");
        };
    }

    // service/saveMortgage.do {real_id, status_id "1" save / "4" apply, property_no, address, acreage, loan_price,
    // agree_zx, dk_bank_card_no, b_uuid, bank_id, sub_bank_id, bank_am_uuid, qlr}: a mortgage of one's own
    // property (抵押, 1/22); the mortgagors (qlr) countersign; the bank's names come from the dictionaries
    static JsonElement saveMortgage(Call call) throws Exception {
        JsonObject view = Businesses.saveAndApply(1, 22).handle(call).getAsJsonObject();
        JsonObject biz = call.store.businesses.get(Json.str(view, "b_uuid"));
        biz.add("jf_qlr", Json.arr(biz, "qlr").deepCopy());
        for (JsonElement e : call.store.dictionary("sub_banks")) {
            if (Json.str(e.getAsJsonObject(), "id").equals(call.str("sub_bank_id"))) {
                biz.addProperty("sub_bank_name", Json.str(e.getAsJsonObject(), "sub_bank_name"));
            }
        }
        for (JsonElement e : call.store.dictionary("bank_managers")) {
            if (Json.str(e.getAsJsonObject(), "uuid").equals(call.str("bank_am_uuid"))) {
                biz.addProperty("am_name", Json.str(e.getAsJsonObject(), "am_name"));
            }
        }
        return Businesses.view(call, biz);
    }

    // service/sendMsgForMort.do, service/sendMsgForLoan.do {b_uuid}: tells the other people of the business
    // (a message in their list) that it waits for them
    static JsonElement notifyPeople(Call call) throws Call.Fail {
        JsonObject biz = Businesses.find(call);
        int sent = 0;
        for (String list : Businesses.PEOPLE) {
            for (JsonElement e : Json.arr(biz, list)) {
                String credNo = Json.str(e.getAsJsonObject(), "cred_no");
                JsonObject user = call.store.userBy("cred_no", credNo);
                if (user != null && !credNo.equalsIgnoreCase(call.userCredNo())) {
                    call.store.table("messages").add(Json.object(
                            "uuid", Store.uuid(), "owner", Json.str(user, "cred_no"), "client_uuid", Json.str(user, "uuid"),
                            "b_uuid", Json.str(biz, "b_uuid"), "title", Json.str(biz, "title") + "待您确认",
                            "content", Json.str(call.user, "client_name") + "发起的" + Json.str(biz, "title") + "需要您登录后确认。",
                            "in_date", Store.now(), "in_stamp", Store.seconds(), "is_readed", 0,
                            "sms_result", 1, "phone", Json.str(user, "phone"), "read_date", "", "read_stamp", 0));
                    call.store.log("SMS to " + Json.str(user, "phone") + ": " + Json.str(biz, "title") + "待您确认");
                    sent++;
                }
            }
        }
        biz.addProperty("msg_send", "1");
        call.msg = sent == 0 ? "无需通知" : "已通知" + sent + "人";
        return new JsonObject();
    }

    // service/getClientConcordats.do: the numbers of the user's signed or finished sale agreements
    static JsonElement agreementNumbers(Call call) {
        JsonArray numbers = new JsonArray();
        for (JsonObject biz : call.store.businesses.values()) {
            if (Businesses.isMember(call, biz) && Json.str(biz, "type_id").equals(String.valueOf(Concordats.TYPE))
                    && (Json.str(biz, "status_id").equals(String.valueOf(Businesses.DONE))
                    || Json.str(biz, "status_id").equals(String.valueOf(Businesses.SIGNED)))) {
                numbers.add(Json.str(biz, "concordat_no"));
            }
        }
        return Json.object("concordats", numbers);
    }

    // service/clientSign.do {b_uuid, filebase64}: the user's handwritten signature for the business
    static JsonElement sign(Call call) throws Call.Fail {
        JsonObject biz = Businesses.find(call);
        Store.StoredFile file = Uploads.keep(call, "sign");
        JsonObject signs = Json.obj(biz, "_signs");
        signs.addProperty(call.userCredNo(), Uploads.url(call, file));
        biz.add("_signs", signs);
        call.msg = "签名成功";
        return Json.object("file_url", Uploads.url(call, file));
    }

    // service/cacheFaceInfo.do {b_uuid, face_img}: the face picture taken for the business
    static JsonElement keepFace(Call call) throws Call.Fail {
        JsonObject biz = Businesses.find(call);
        Store.StoredFile file = Uploads.keep(call.withData(Json.object("filebase64", call.str("face_img"))), "face");
        JsonObject faces = Json.obj(biz, "_faces");
        faces.addProperty(call.userCredNo(), file.id);
        biz.add("_faces", faces);
        return new JsonObject();
    }

    // service/doVerify.do {verify}: the user's verification flag (returned at log-in as verify)
    static JsonElement verify(Call call) {
        call.user.addProperty("verify", call.str("verify"));
        call.msg = "确认成功";
        return new JsonObject();
    }

    // service/doCheckReport.do {b_uuid}: the pre-check of the business's documents
    static JsonElement checkReport(Call call) throws Call.Fail {
        JsonObject biz = Businesses.find(call);
        String result;
        try {
            Materials.check(call.withData(Json.object("b_uuid", Json.str(biz, "b_uuid"),
                    "biz_type_id", Json.str(biz, "type_id"), "biz_child_type_id", Json.str(biz, "child_type_id"),
                    "client_type", Json.str(Businesses.view(call, biz), "client_type"))));
            result = "资料齐全";
        } catch (Call.Fail fail) {
            result = fail.getMessage();
        }
        return Json.object("uuid", Store.uuid(), "client_uuid", Json.str(call.user, "uuid"), "result", result,
                "b_uuid", Json.str(biz, "b_uuid"), "in_date", Store.now(), "in_stamp", Store.seconds());
    }

    // service/checkZiliaoZjjg.do {b_uuid}: 1 when the user chose fund supervision (a bank card document with a file)
    static JsonElement fundSupervision(Call call) throws Call.Fail {
        JsonObject biz = Businesses.find(call);
        int result = 0;
        for (JsonObject entry : Materials.entries(call, Json.str(biz, "b_uuid"))) {
            if (Json.str(entry, "file_type_id").equals("17") && "1".equals(Json.str(entry, "has_file"))) {
                result = 1;
            }
        }
        return Json.object("check_result", result);
    }

    // service/checkSFK.do {pact_no}: the agreement's down payment. The app goes on at code 1 (recorded) and
    // 3 (none agreed) and shows the message of any other code (2: no such agreement of the user's).
    static JsonElement checkDownPayment(Call call) throws Call.Fail {
        String pact = call.require("pact_no", "协议号");
        for (JsonObject biz : call.store.businesses.values()) {
            if (pact.equals(Json.str(biz, "concordat_no")) && Businesses.isMember(call, biz)) {
                if (Json.str(biz, "sfk_jine").isEmpty()) {
                    throw new Call.Fail("3", "该协议未约定首付款");
                }
                throw new Call.Fail("1", "首付款" + Json.str(biz, "sfk_jine") + "元已登记");
            }
        }
        throw new Call.Fail("2", "未找到该协议");
    }

    // service/getFCDYlist.do {property_no}: the mortgage registered on the user's property
    static JsonElement mortgageOf(Call call) throws Call.Fail {
        String fileId = Json.str(Registry.equity(call), "FILE_ID");
        for (JsonElement e : call.store.table("mortgages")) {
            if (fileId.equals(Json.str(e.getAsJsonObject(), "FILE_ID"))) {
                return e.deepCopy();
            }
        }
        throw new Call.Fail("1", "该不动产无抵押登记");
    }

    // service/getZiZhiFileAll.do {b_uuid}: every document file of the business
    static JsonElement allFiles(Call call) throws Call.Fail {
        JsonObject biz = Businesses.find(call);
        JsonArray files = new JsonArray();
        for (JsonObject entry : Materials.entries(call, Json.str(biz, "b_uuid"))) {
            for (JsonElement f : Json.arr(entry, "files")) {
                files.add(Json.object("uuid", Json.str(f.getAsJsonObject(), "file_uuid"), "file_url", Json.str(f.getAsJsonObject(), "url"),
                        "remark", Json.str(Materials.fileType(call, Json.str(entry, "file_type_id")), "name")));
            }
        }
        return files;
    }

    // service/getPersonInfoHTML.do {b_uuid}: the people of the business as HTML
    static JsonElement peopleHtml(Call call) throws Call.Fail {
        JsonObject biz = Businesses.find(call);
        StringBuilder html = new StringBuilder("<html><body><h3>").append(Json.str(biz, "title")).append(" 当事人信息</h3><table>");
        for (String list : Businesses.PEOPLE) {
            for (JsonElement e : Json.arr(biz, list)) {
                JsonObject p = e.getAsJsonObject();
                html.append("<tr><td>").append(Json.str(p, "client_name")).append("</td><td>").append(Json.str(p, "cred_no"))
                        .append("</td><td>").append(Json.str(p, "qlbl")).append("</td></tr>");
            }
        }
        return Json.value(html.append("</table></body></html>").toString());
    }

    // service/getNewDiya.do {b_uuid}: a mortgage of an existing home drafted by the bank (现房抵押, type 36) —
    // its mortgagors (dyr_list) with their signatures, and its documents as PDFs
    static JsonElement bankMortgage(Call call) throws Exception {
        JsonObject biz = Businesses.find(call);
        JsonObject answer = Businesses.stepView(call, biz, "diya");
        JsonObject signs = Json.obj(biz, "_signs");
        JsonArray dyr = Json.arr(answer, "dyr_list");
        for (JsonElement e : dyr) {
            JsonObject p = e.getAsJsonObject();
            p.addProperty("sign_url", Json.str(signs, Json.str(p, "cred_no").toUpperCase()));
            p.addProperty("is_checkin", Json.str(p, "is_checkin").isEmpty() ? "0" : Json.str(p, "is_checkin"));
        }
        answer.add("files", documents(call, biz, "不动产抵押登记申请书", "抵押合同"));
        answer.addProperty("sign_img", Json.str(signs, call.userCredNo()));
        answer.addProperty("app_need_sign", 1);
        answer.addProperty("zizhi_uploaded", "1".equals(Json.str(answer, "zizhi_uploaded")) ? 1 : 0);
        answer.add("workman_sign", Json.object("sign_url", Json.str(signs, call.userCredNo()), "sign_date", Json.str(biz, "submit_date")));
        for (String flag : new String[]{"enable_checkin", "is_workman", "is_checkin"}) {
            answer.addProperty(flag, Json.str(answer, flag));
        }
        return answer;
    }

    // service/newDiyaAgree.do {b_uuid, agree}: the mortgagor agrees and hands it in (signature needed)
    static JsonElement bankMortgageAgree(Call call) throws Call.Fail {
        JsonObject biz = Businesses.find(call);
        if (!"1".equals(call.str("agree"))) {
            throw new Call.Fail("1", "请阅读并同意抵押协议");
        }
        if (Json.str(Json.obj(biz, "_signs"), call.userCredNo()).isEmpty()) {
            throw new Call.Fail("1", "请先签名");
        }
        Businesses.apply(call, biz);
        call.msg = "提交成功";
        return Businesses.view(call, biz);
    }

    // service/getNewDiyaXieyi.do: the mortgage agreement text (seed clauses "diya")
    static JsonElement bankMortgageText(Call call) throws Call.Fail {
        JsonObject clause = Json.obj(Json.obj(call.store.seed, "clauses"), "diya");
        if (clause.size() == 0) {
            throw new Call.Fail("1", "未配置抵押协议");
        }
        return Json.object("xieyi", Json.str(clause, "content"));
    }

    // service/getGjbConcordat.do {b_uuid, step_id}: an agreement drafted by the bank's personal-finance
    // department (个金部, type 27/105): the agreement's step view plus the user's role in it and whether the
    // user has countersigned it (is_check_in: their row's is_checkin, set by gjbCcdHuiqian)
    static JsonElement financeAgreement(Call call) throws Call.Fail {
        JsonObject answer = Concordats.step(call).getAsJsonObject();
        JsonObject mine = Businesses.signer(call, Businesses.find(call));
        answer.addProperty("is_check_in", mine != null && "1".equals(Json.str(mine, "is_checkin")) ? 1 : 0);
        answer.addProperty("client_type", answer.get("cur_user_role").getAsInt());
        answer.addProperty("client_mark", 1);
        return answer;
    }

    /** The business's documents to read and sign, as PDFs made once from its fields: [{file_name / name, file_url}]. */
    static JsonArray documents(Call call, JsonObject biz, String... titles) throws Exception {
        if (Json.arr(biz, "_files").size() == 0) {
            JsonArray files = new JsonArray();
            for (String title : titles) {
                JsonObject pdf = Businesses.pdf(title).handle(call).getAsJsonObject();
                files.add(Json.object("file_name", title, "name", title, "file_url", Json.str(pdf, "url")));
            }
            biz.add("_files", files);
        }
        return Json.arr(biz, "_files").deepCopy();
    }

    /** A business pushed to the user to read, sign and agree (特批转移 11/34 "trans", 预告登记 35 "yugao"). */
    static Routes.Handler signingView(String part, String... titles) {
        return call -> {
            JsonObject biz = Businesses.find(call);
            JsonObject answer = Businesses.stepView(call, biz, part);
            answer.add("files", documents(call, biz, titles));
            answer.addProperty("app_need_sign", 1);
            answer.addProperty("zizhi_uploaded", "1".equals(Json.str(answer, "zizhi_uploaded")) ? 1 : 0);
            for (String flag : new String[]{"enable_checkin", "is_workman", "is_checkin", "cur_user_role"}) {
                answer.addProperty(flag, Json.str(answer, flag));
            }
            return answer;
        };
    }

    /** saveSpfTrans.do / saveSpfYugao.do: the user's part saved; answered with the documents to sign. */
    static Routes.Handler signingSave(String... titles) {
        return call -> {
            JsonObject biz = Businesses.find(call);
            Businesses.mergeRequest(biz, call);
            biz.remove("_files");
            call.msg = "保存成功";
            return Json.object("files", documents(call, biz, titles));
        };
    }

    /** getSpfTransSignFiles.do / getSpfYgSignFiles.do {b_uuid}: the documents to sign. */
    static Routes.Handler signingFiles(String... titles) {
        return call -> Json.object("files", documents(call, Businesses.find(call), titles));
    }

    /** spfTransAgree.do / spfYugaoAgree.do {b_uuid, agree}: the user agrees (signature needed) and hands it in. */
    static JsonElement signingAgree(Call call) throws Call.Fail {
        return bankMortgageAgree(call);
    }

    // service/setSpfTrans.do {concordat_no = new-home contract}: a specially approved transfer (特批, 11/34)
    static JsonElement approvedTransfer(Call call) throws Exception {
        String number = call.require("concordat_no", "合同号");
        for (JsonObject biz : call.store.businesses.values()) {
            if (number.equals(Json.str(biz, "spf_ccd_no")) && Businesses.isMember(call, biz)) {
                return signingView("trans", TRANSFER_DOCUMENTS).handle(call.withData(Json.object("b_uuid", Json.str(biz, "b_uuid"))));
            }
        }
        JsonObject contract = null;
        for (JsonElement e : Queries.contractsOf(call, call.userCredNo())) {
            if (number.equals(Json.str(e.getAsJsonObject(), "CONTRACTNO"))) {
                contract = e.getAsJsonObject();
            }
        }
        if (contract == null) {
            throw new Call.Fail("1", "未查询到您名下的该商品房合同");
        }
        JsonObject biz = Businesses.create(call, 11, 34, false);
        biz.addProperty("spf_ccd_no", number);
        biz.addProperty("concordat_no", number);
        biz.addProperty("address", Json.str(contract, "HOUSEADDR"));
        biz.addProperty("acreage", Json.str(contract, "SCMJ"));
        biz.addProperty("the_use", Json.str(contract, "USE"));
        biz.addProperty("chengjiaojine", Json.str(contract, "PRICE"));
        biz.addProperty("real_id", Json.str(contract, "FILE_ID"));
        biz.addProperty("gyfs_id", 3);
        biz.addProperty("czfs_id", 0);
        JsonArray buyers = new JsonArray();
        buyers.add(Json.object("uuid", Store.uuid(), "client_uuid", Json.str(call.user, "uuid"), "client_name", Json.str(call.user, "client_name"),
                "cred_no", call.userCredNo(), "phone", Json.str(call.user, "phone"), "qlbl", "100", "is_czr", 1, "is_workman", 1,
                "is_checkin", "0", "need_yushen", 0, "dlr", new JsonObject(), "address", "", "zip_code", "", "cred_type_id", 1));
        biz.add("yf_qlr", buyers);
        return signingView("trans", TRANSFER_DOCUMENTS).handle(call.withData(Json.object("b_uuid", Json.str(biz, "b_uuid"))));
    }

    static final String[] TRANSFER_DOCUMENTS = {"不动产登记申请书", "商品房买卖合同"};
    static final String[] NOTICE_DOCUMENTS = {"预告登记申请书", "商品房买卖合同"};

    // service/editTransQLR.do {b_uuid, yf_qlr / jf_qlr [{uuid, action 1 add / 0 remove, client_name, cred_no}]}:
    // family members added to or removed from a party; answered with the buyers
    static JsonElement editParty(Call call) throws Call.Fail {
        JsonObject biz = Businesses.find(call);
        for (String side : new String[]{"yf_qlr", "jf_qlr"}) {
            JsonArray people = Json.arr(biz, side);
            for (JsonElement e : call.array(side)) {
                JsonObject change = e.getAsJsonObject();
                String uuid = Json.str(change, "uuid");
                for (int i = people.size() - 1; i >= 0; i--) {
                    JsonObject p = people.get(i).getAsJsonObject();
                    if (uuid.equals(Json.str(p, "uuid")) || Json.str(change, "cred_no").equalsIgnoreCase(Json.str(p, "cred_no"))) {
                        people.remove(i);
                    }
                }
                if ("1".equals(Json.str(change, "action"))) {
                    people.add(Json.object("uuid", uuid.isEmpty() ? Store.uuid() : uuid, "client_name", Json.str(change, "client_name"),
                            "cred_no", Json.str(change, "cred_no").toUpperCase(), "is_checkin", 0, "dlr", new JsonObject()));
                }
            }
            biz.add(side, people);
        }
        call.msg = "保存成功";
        return Json.object("yf_qlr", Json.arr(biz, "yf_qlr").deepCopy());
    }

    // service/selectLoanForConcordat.do {b_uuid, file_id}: the user's mortgages under way on the property
    static JsonElement loansOfProperty(Call call) {
        String fileId = call.first("file_id", "FILE_ID");
        JsonArray loans = new JsonArray();
        for (JsonObject biz : call.store.businesses.values()) {
            int status = (int) Double.parseDouble(Json.str(biz, "status_id"));
            if (Businesses.isMember(call, biz) && Json.str(biz, "type_id").equals(String.valueOf(Loans.TYPE))
                    && (fileId.isEmpty() || fileId.equals(Json.str(biz, "real_id"))) && status != Businesses.DONE && status != Businesses.CANCELLED) {
                loans.add(Json.object("b_uuid", Json.str(biz, "b_uuid"), "title", Json.str(biz, "title"), "file_id", Json.str(biz, "real_id")));
            }
        }
        return Json.object("loan", loans);
    }

    // service/setLoanForConcordat.do {b_uuid = the mortgage}: what a sale agreement takes over from it
    static JsonElement loanForAgreement(Call call) throws Call.Fail {
        JsonObject loan = Businesses.find(call);
        return Json.object("loan_b_uuid", Json.str(loan, "b_uuid"), "sub_client_uuid", Json.str(loan, "sub_client_uuid"),
                "file_id", Json.str(loan, "real_id"), "house_price", number(loan, "house_price"), "dk_jine", number(loan, "loan_price"));
    }

    private static double number(JsonObject object, String key) {
        try {
            return Json.str(object, key).isEmpty() ? 0 : Double.parseDouble(Json.str(object, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // service/getClientEquityDetail.do {b_uuid}: an application to add a property to one's records (加件, type 14)
    static JsonElement equityApplication(Call call) throws Call.Fail {
        JsonObject biz = Businesses.find(call);
        JsonObject view = Businesses.view(call, biz);
        return Json.object("apply", Json.object("b_uuid", Json.str(biz, "b_uuid"), "client_name", Json.str(call.user, "client_name"),
                "client_cred", call.userCredNo(), "area", Json.str(biz, "area"), "address", Json.str(biz, "address"),
                "property_no", Json.str(biz, "property_no"), "remark", Json.str(biz, "remark")), "biz", view);
    }
}
