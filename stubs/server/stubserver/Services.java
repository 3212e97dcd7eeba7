// Stand-in for the app's back-end server (stubs/server): the user services around the businesses —
// reservations at a service hall (work days from the calendar and seed.json's time slots), ratings,
// authorisations (yhsq), enterprises, news and messages.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

final class Services {
    private Services() {
    }

    // ---- reservations (预约) ----

    // service/getBizForYuyue.do: the user's businesses under way that a hall visit can be booked for
    static JsonElement bizForReservation(Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject biz : call.store.businesses.values()) {
            int status = (int) Double.parseDouble(Json.str(biz, "status_id"));
            if (Businesses.isMember(call, biz) && status != Businesses.DONE && status != Businesses.CANCELLED) {
                list.add(Json.object(
                        "b_uuid", Json.str(biz, "b_uuid"),
                        "title", Json.str(biz, "title"),
                        "type_name", Json.str(biz, "type_name"),
                        "status", Json.str(biz, "status"),
                        "in_date", Json.str(biz, "in_date")));
            }
        }
        return Json.object("list", list);
    }

    // service/getNextEightWorkDays.do {b_uuid}: the next eight work days (no weekends, no seed holidays)
    // with the seed's time slots and the places still free in each
    static JsonElement workDays(Call call) {
        Set<String> holidays = new HashSet<>();
        for (JsonElement day : call.store.dictionary("holidays")) {
            holidays.add(day.getAsString());
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        JsonArray days = new JsonArray();
        while (days.size() < 8) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            int weekday = calendar.get(Calendar.DAY_OF_WEEK);
            String date = format.format(calendar.getTime());
            if (weekday == Calendar.SATURDAY || weekday == Calendar.SUNDAY || holidays.contains(date)) {
                continue;
            }
            JsonArray times = new JsonArray();
            for (JsonElement e : call.store.dictionary("yuyue_times")) {
                JsonObject slot = e.getAsJsonObject();
                int left = capacity(slot) - booked(call.store, date, Json.str(slot, "id"));
                JsonObject time = slot.deepCopy();
                time.addProperty("count", Math.max(0, left));
                time.addProperty("is_full", left <= 0 ? 1 : 0);
                times.add(time);
            }
            days.add(Json.object("workday", date, "week", "星期" + "日一二三四五六".charAt(weekday - 1), "times", times));
        }
        return Json.object("work_days", days);
    }

    private static int capacity(JsonObject slot) {
        String value = Json.str(slot, "capacity");
        return value.isEmpty() ? 10 : Integer.parseInt(value);
    }

    private static int booked(Store store, String date, String timeId) {
        int n = 0;
        for (JsonElement e : store.table("reservations")) {
            JsonObject r = e.getAsJsonObject();
            if (date.equals(Json.str(r, "yuyue_date")) && timeId.equals(Json.str(r, "yuyue_time_id"))) {
                n++;
            }
        }
        return n;
    }

    // service/initYuyue.do {b_uuid}
    static JsonElement initReservation(Call call) throws Call.Fail {
        JsonObject biz = Businesses.find(call);
        JsonObject existing = reservationOf(call, Json.str(biz, "b_uuid"));
        return Json.object(
                "hourseAddress", address(biz),
                "transactTypeName", Json.str(biz, "type_name"),
                "warning", existing == null ? "0" : "1",
                "warning_str", existing == null ? "" : "该业务已预约 " + Json.str(existing, "yuyue_date") + " " + Json.str(existing, "yuyue_time") + "，重新预约将取消原预约");
    }

    // service/doYuyue.do {b_uuid, yuyue_date, yuyue_time, yuyue_time_id}
    static JsonElement reserve(Call call) throws Call.Fail {
        JsonObject biz = Businesses.find(call);
        String date = call.require("yuyue_date", "预约日期");
        String timeId = call.str("yuyue_time_id");
        JsonObject slot = null;
        for (JsonElement e : call.store.dictionary("yuyue_times")) {
            if (Json.str(e.getAsJsonObject(), "id").equals(timeId)) {
                slot = e.getAsJsonObject();
            }
        }
        if (slot == null) {
            throw new Call.Fail("1", "请选择预约时段");
        }
        JsonObject old = reservationOf(call, Json.str(biz, "b_uuid"));
        if (old != null) {
            call.store.table("reservations").remove(old);
        }
        if (booked(call.store, date, timeId) >= capacity(slot)) {
            throw new Call.Fail("1", "该时段已约满，请选择其他时段");
        }
        JsonObject area = Json.obj(call.store.seed, "service_hall");
        JsonObject row = Json.object(
                "uuid", Store.uuid(),
                "b_uuid", Json.str(biz, "b_uuid"),
                "client_uuid", Json.str(call.user, "uuid"),
                "owner", call.userCredNo(),
                "title", Json.str(biz, "title"),
                "type_name", Json.str(biz, "type_name"),
                "area_code", Json.str(area, "area_code"),
                "area_namae", Json.str(area, "area_name"),
                "yuyue_date", date,
                "yuyue_time", call.str("yuyue_time").isEmpty() ? Json.str(slot, "time") : call.str("yuyue_time"),
                "yuyue_time_id", timeId,
                "in_date", Store.now(),
                "in_stamp", Store.seconds());
        call.store.table("reservations").add(row);
        call.msg = "预约成功";
        return row.deepCopy();
    }

    // service/clientYuyue.do
    static JsonElement reservations(Call call) {
        return Json.object("list", Records.rows(call, "reservations", "owner").deepCopy());
    }

    // service/clientYuyueDetail.do {b_uuid}: the list passes the reservation's uuid as b_uuid
    static JsonElement reservation(Call call) throws Call.Fail {
        String id = call.first("b_uuid", "uuid");
        for (JsonElement e : Records.rows(call, "reservations", "owner")) {
            JsonObject r = e.getAsJsonObject();
            if (id.equals(Json.str(r, "uuid")) || id.equals(Json.str(r, "b_uuid"))) {
                JsonObject biz = call.store.businesses.get(Json.str(r, "b_uuid"));
                return Json.object(
                        "mobile", Json.str(call.user, "phone"),
                        "name", Json.str(call.user, "client_name"),
                        "idcard", call.userCredNo(),
                        "hourseNumber", biz == null ? "" : Json.str(biz, "PAPERNO"),
                        "hourseAddress", biz == null ? "" : address(biz),
                        "transactTime", Json.str(r, "yuyue_time"),
                        "transactTypeName", Json.str(r, "type_name"),
                        "b_uuid", Json.str(r, "b_uuid"),
                        "area_name", Json.str(r, "area_namae"),
                        "transactDate", Json.str(r, "yuyue_date"));
            }
        }
        throw new Call.Fail("1", "未找到该预约");
    }

    private static JsonObject reservationOf(Call call, String bUuid) {
        for (JsonElement e : call.store.table("reservations")) {
            if (bUuid.equals(Json.str(e.getAsJsonObject(), "b_uuid"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String address(JsonObject biz) {
        for (String key : new String[]{"HOUSEADDR", "house_address", "hourseAddress", "zl", "address"}) {
            if (!Json.str(biz, key).isEmpty()) {
                return Json.str(biz, key);
            }
        }
        return "";
    }

    // ---- ratings (评价) ----

    // service/doAssess.do {log_uuid, pingfen, normcode}
    static JsonElement rate(Call call) throws Call.Fail {
        String id = call.require("log_uuid", "评价对象");
        int score = call.num("pingfen", 0);
        if (score < 1 || score > 5) {
            throw new Call.Fail("1", "请选择评分");
        }
        for (JsonElement e : Records.rows(call, "assessments", "owner")) {
            JsonObject row = e.getAsJsonObject();
            if (id.equals(Json.str(row, "uuid"))) {
                if (!Json.str(row, "pf_fenzhi").equals("0") && !Json.str(row, "pf_fenzhi").isEmpty()) {
                    throw new Call.Fail("1", "该业务已评价");
                }
                row.addProperty("pf_fenzhi", score);
                // eval_detail: the reason codes, comma-separated (the detail screen ticks them by normcode)
                row.addProperty("pf_content", reasonNames(call, call.str("normcode")));
                row.addProperty("eval_detail", call.str("normcode"));
                row.addProperty("pf_date", Store.now());
                row.addProperty("pf_stamp", Store.seconds());
                call.msg = "评价成功";
                return row.deepCopy();
            }
        }
        throw new Call.Fail("1", "未找到该评价事项");
    }

    private static String reasonNames(Call call, String codes) {
        StringBuilder names = new StringBuilder();
        JsonObject reasons = Json.obj(Json.obj(call.store.seed, "dictionaries"), "assess_reasons");
        for (String code : codes.split(",")) {
            for (String level : reasons.keySet()) {
                for (JsonElement e : Json.arr(reasons, level)) {
                    if (code.trim().equals(Json.str(e.getAsJsonObject(), "normcode"))) {
                        names.append(names.length() > 0 ? "，" : "").append(Json.str(e.getAsJsonObject(), "normname"));
                    }
                }
            }
        }
        return names.toString();
    }

    // service/doBdcAssess.do {SATISFACTION, EVALDETAIL, WRITINGEVALUATION, REALID, NAME, TEL}: on-site rating
    static JsonElement rateOnSite(Call call) throws Call.Fail {
        call.require("REALID", "办件号");
        int score = call.num("SATISFACTION", 0);
        if (score < 1 || score > 5) {
            throw new Call.Fail("1", "请选择满意度");
        }
        JsonObject row = call.data.deepCopy();
        row.addProperty("uuid", Store.uuid());
        row.addProperty("owner", call.userCredNo());
        row.addProperty("in_date", Store.now());
        call.store.table("onsite_assessments").add(row);
        call.msg = "评价成功";
        return row.deepCopy();
    }

    // ---- authorisations (授权委托, yhsq) ----

    // service/getYhsqList.do {page, rows}
    static JsonElement authorisations(Call call) throws Exception {
        JsonElement page = Records.page("authorisations", "yhsq_list", "wtr_credno").handle(call);
        for (JsonElement e : Json.arr(page.getAsJsonObject(), "yhsq_list")) {
            refreshAuthorisation(e.getAsJsonObject());
        }
        return page;
    }

    // service/getYhsqInfo.do {id}: the authorisation and, under its parent type, the chosen types
    static JsonElement authorisation(Call call) throws Call.Fail {
        JsonObject row = authorisationRow(call);
        JsonObject info = row.deepCopy();
        refreshAuthorisation(info);
        JsonArray chosen = Json.arr(row, "type_arr");
        JsonArray children = new JsonArray();
        for (JsonElement type : authorisationTypes(call, Json.str(row, "parent_type_id"))) {
            JsonObject t = type.getAsJsonObject();
            if (chosen.contains(t.get("id"))) {
                children.add(Json.object("type_id", t.get("id"), "type_name", Json.str(t, "type_name")));
            }
        }
        JsonArray types = new JsonArray();
        types.add(Json.object("type_id", row.get("parent_type_id"), "type_name", "", "child_types", children));
        return Json.object("yhsq_info", info, "yhsq_types", types);
    }

    // service/saveYhsq.do {id?, sqr_name, sqr_credno, start_date, end_date, parent_type_id, type_arr}
    static JsonElement saveAuthorisation(Call call) throws Call.Fail {
        String name = call.require("sqr_name", "被授权人姓名");
        String credNo = call.require("sqr_credno", "被授权人证件号码").toUpperCase();
        if (credNo.equalsIgnoreCase(call.userCredNo())) {
            throw new Call.Fail("1", "不能授权给本人");
        }
        String start = call.require("start_date", "开始日期");
        String end = call.require("end_date", "结束日期");
        if (end.compareTo(start) < 0) {
            throw new Call.Fail("1", "结束日期不能早于开始日期");
        }
        if (call.array("type_arr").size() == 0) {
            throw new Call.Fail("1", "请选择授权事项");
        }
        JsonObject row = null;
        if (!call.str("id").isEmpty()) {
            row = authorisationRow(call);
        }
        if (row == null) {
            row = Json.object("id", Store.uuid(), "in_date", Store.now(), "in_stamp", Store.seconds());
            call.store.table("authorisations").add(row);
        }
        Json.merge(row, call.data);
        row.addProperty("sqr_credno", credNo);
        row.addProperty("sqr_name", name);
        row.addProperty("wtr_uuid", Json.str(call.user, "uuid"));
        row.addProperty("wtr_name", Json.str(call.user, "client_name"));
        row.addProperty("wtr_credno", call.userCredNo());
        row.addProperty("last_date", Store.now());
        refreshAuthorisation(row);
        call.msg = "保存成功";
        return row.deepCopy();
    }

    // service/delYhsq.do {id}
    static JsonElement deleteAuthorisation(Call call) throws Call.Fail {
        JsonObject row = authorisationRow(call);
        call.store.table("authorisations").remove(row);
        call.msg = "删除成功";
        return new JsonObject();
    }

    // action/getYhsqTypes.do {parent_type_id}
    static JsonElement authorisationTypes(Call call) {
        return Json.object("type_list", authorisationTypes(call, call.str("parent_type_id")));
    }

    private static JsonArray authorisationTypes(Call call, String parent) {
        JsonArray types = new JsonArray();
        for (JsonElement e : call.store.dictionary("yhsq_types")) {
            JsonObject type = e.getAsJsonObject();
            if (parent.isEmpty() || parent.equals(Json.str(type, "parent_type_id"))) {
                types.add(type.deepCopy());
            }
        }
        return types;
    }

    private static JsonObject authorisationRow(Call call) throws Call.Fail {
        String id = call.str("id");
        for (JsonElement e : Records.rows(call, "authorisations", "wtr_credno")) {
            if (id.equals(Json.str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        throw new Call.Fail("1", "未找到该授权");
    }

    /** status_id: 1 not yet in force, 2 in force, 3 expired (from today and the row's dates). */
    private static void refreshAuthorisation(JsonObject row) {
        String today = Store.today();
        String start = Json.str(row, "start_date");
        String end = Json.str(row, "end_date");
        int status = today.compareTo(start) < 0 ? 1 : (!end.isEmpty() && today.compareTo(end) > 0 ? 3 : 2);
        row.addProperty("status_id", status);
        row.addProperty("start_stamp", stamp(start));
        row.addProperty("end_stamp", stamp(end));
    }

    private static long stamp(String date) {
        try {
            Date parsed = new SimpleDateFormat("yyyy-MM-dd").parse(date);
            return parsed.getTime() / 1000;
        } catch (Exception e) {
            return 0;
        }
    }

    // ---- enterprises (企业绑定) ----

    // service/saveEnt.do {ent_uuid?, ent_name, ent_uniscid}
    static JsonElement saveEnterprise(Call call) throws Call.Fail {
        String name = call.require("ent_name", "企业名称");
        String code = call.require("ent_uniscid", "统一社会信用代码").toUpperCase();
        if (!code.matches("[0-9A-Z]{18}")) {
            throw new Call.Fail("1", "统一社会信用代码应为18位");
        }
        JsonObject row = null;
        for (JsonElement e : Records.rows(call, "enterprises", "owner")) {
            JsonObject r = e.getAsJsonObject();
            if (call.str("ent_uuid").equals(Json.str(r, "uuid"))) {
                row = r;
            } else if (code.equals(Json.str(r, "ent_uniscid"))) {
                throw new Call.Fail("1", "该企业已绑定");
            }
        }
        if (row == null) {
            row = Json.object("uuid", Store.uuid(), "owner", call.userCredNo(), "client_uuid", Json.str(call.user, "uuid"),
                    "in_date", Store.now(), "in_timestamp", Store.seconds());
            call.store.table("enterprises").add(row);
        }
        row.addProperty("ent_name", name);
        row.addProperty("ent_uniscid", code);
        call.msg = "保存成功";
        return row.deepCopy();
    }

    // service/checkHasEnt.do: "1" when the user has bound an enterprise, else an error (the app reads only the error)
    static JsonElement hasEnterprise(Call call) throws Call.Fail {
        if (Records.rows(call, "enterprises", "owner").size() == 0) {
            throw new Call.Fail("1", "您名下未找到任何企业信息");
        }
        return Json.value("1");
    }

    // ---- news (咨询) ----

    // service/getNewsAtHead.do / getNewsAtTop.do {category_id}: the flagged news of a category
    static Routes.Handler flaggedNews(String flag) {
        return call -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : Records.rows(call, "news", null, "category_id")) {
                if ("1".equals(Json.str(e.getAsJsonObject(), flag))) {
                    list.add(e.deepCopy());
                }
            }
            return list;
        };
    }

    // service/getNewsDetail.do {news_id}
    static JsonElement newsDetail(Call call) throws Call.Fail {
        String id = call.require("news_id", "news_id");
        for (JsonElement e : call.store.table("news")) {
            if (id.equals(Json.str(e.getAsJsonObject(), "uuid"))) {
                return e.deepCopy();
            }
        }
        throw new Call.Fail("1", "未找到该资讯");
    }

    // ---- messages (消息) ----

    // service/readMsg.do, service/getSiteMessageDetail.do {uuid}: the message, marked read
    static Routes.Handler readMessage(String table) {
        return call -> {
            String id = call.first("uuid", "id", "msg_uuid");
            for (JsonElement e : Records.rows(call, table, "owner")) {
                JsonObject row = e.getAsJsonObject();
                if (id.equals(Json.str(row, "uuid"))) {
                    row.addProperty("is_readed", 1);
                    row.addProperty("read_date", Store.now());
                    row.addProperty("read_stamp", Store.seconds());
                    return row.deepCopy();
                }
            }
            throw new Call.Fail("1", "未找到该消息");
        };
    }
}
