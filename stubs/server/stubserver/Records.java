// Stand-in for the app's back-end server (stubs/server): the registry's records of a person
// (properties, certificates, owners, contracts, confirmations, messages, …) from seed.json and the lists
// the users keep (enterprises, authorisations, ratings, …), filtered by the logged-in user's ID number
// and by the request's keys.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Records {
    private Records() {
    }

    /** The rows of a table whose owner column holds the user's ID number (no owner column: all rows). */
    static JsonArray rows(Call call, String table, String owner, String... filters) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : call.store.table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (owner != null && !Json.str(row, owner).equalsIgnoreCase(call.userCredNo())) {
                continue;
            }
            if (Reference.matches(call, row, filters)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** A list of rows (copies), as a bare list or as {wrap: list}. */
    static Routes.Handler list(String table, String wrap, String owner, String... filters) {
        return call -> {
            JsonArray rows = rows(call, table, owner, filters).deepCopy();
            return wrap == null ? rows : Json.object(wrap, rows);
        };
    }

    /** One row picked by the request's keys; error "1" when there is none. */
    static Routes.Handler one(String table, String owner, String... filters) {
        return call -> {
            for (String filter : filters) {
                String key = filter.split("=")[0];
                if (call.str(key).isEmpty()) {
                    throw new Call.Fail("1", "缺少参数 " + key);
                }
            }
            JsonArray rows = rows(call, table, owner, filters);
            if (rows.size() == 0) {
                throw new Call.Fail("1", "未查询到相关记录");
            }
            return rows.get(0).deepCopy();
        };
    }

    /** A page of a list: the request's page/current_page and rows/row (page size). */
    static Routes.Handler page(String table, String wrap, String owner, String... filters) {
        return call -> {
            JsonArray rows = rows(call, table, owner, filters);
            int size = Math.max(1, call.num("rows", call.num("row", 10)));
            int page = Math.max(1, call.num("page", call.num("current_page", 1)));
            JsonArray slice = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
                slice.add(rows.get(i).deepCopy());
            }
            if (wrap == null) {
                return slice;
            }
            return Json.object(wrap, slice, "total", rows.size(), "page", page);
        };
    }

    // service/confIrMed/query.do {credNo, doneType "106" not yet confirmed / "107" confirmed, doneList}:
    // the mortgage confirmations of the person
    static JsonElement confirmations(Call call) {
        String credNo = call.str("credNo").isEmpty() ? call.userCredNo() : call.str("credNo");
        JsonArray done = call.array("doneList");
        JsonArray rows = new JsonArray();
        for (JsonElement e : call.store.table("confirmations")) {
            JsonObject row = e.getAsJsonObject();
            boolean mine = credNo.equalsIgnoreCase(Json.str(row, "dyrZjh")) || credNo.equalsIgnoreCase(Json.str(row, "dyQrZjh"));
            boolean confirmed = "1".equals(Json.str(row, "isDone"));
            boolean state = "106".equals(call.str("doneType")) ? !confirmed : "107".equals(call.str("doneType")) ? confirmed
                    : done.size() == 0 || done.contains(row.get("isDone"));
            if (mine && state) {
                rows.add(row.deepCopy());
            }
        }
        return rows;
    }

    // service/confIrMed/sendTure.do {credNo, ywtBjh, version} (or {uuId}): the person confirms one of theirs
    static JsonElement confirm(Call call) throws Call.Fail {
        String id = call.first("uuId", "uuid");
        for (JsonElement e : call.store.table("confirmations")) {
            JsonObject row = e.getAsJsonObject();
            boolean named = id.isEmpty() ? !call.str("ywtBjh").isEmpty() && call.str("ywtBjh").equals(Json.str(row, "ywtBjh"))
                    : Json.str(row, "uuId").equals(id);
            boolean mine = call.userCredNo().equalsIgnoreCase(Json.str(row, "dyrZjh")) || call.userCredNo().equalsIgnoreCase(Json.str(row, "dyQrZjh"));
            if (named && mine) {
                if (!call.str("version").isEmpty() && !call.str("version").equals(Json.str(row, "version"))) {
                    throw new Call.Fail("1", "该确认事项已更新，请刷新后重试");
                }
                if ("1".equals(Json.str(row, "isDone"))) {
                    throw new Call.Fail("1", "该事项已确认");
                }
                row.addProperty("isDone", "1");
                row.addProperty("subDate", Store.now());
                call.msg = "确认成功";
                return row.deepCopy();
            }
        }
        throw new Call.Fail("1", "未找到该确认事项");
    }

    /** Removes the user's row named by the request's id. */
    static Routes.Handler delete(String table, String idKey, String requestIdKey) {
        return call -> {
            String id = call.str(requestIdKey);
            JsonArray all = call.store.table(table);
            for (int i = 0; i < all.size(); i++) {
                JsonObject row = all.get(i).getAsJsonObject();
                if (Json.str(row, "owner").equalsIgnoreCase(call.userCredNo()) && id.equals(Json.str(row, idKey))) {
                    all.remove(i);
                    call.msg = "删除成功";
                    return new JsonObject();
                }
            }
            throw new Call.Fail("1", "未找到要删除的记录");
        };
    }
}
