// Stand-in for the app's back-end server (stubs/server): one request as the handlers see it
// (its path, the head the app sent, the decrypted data, the user its token names).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Call {
    final String path;
    final JsonObject head;
    final JsonObject data;
    final Store store;
    final String baseUrl;
    JsonObject user;
    /** The message to go with a successful answer (returnData.msg). */
    String msg = "";

    Call(String path, JsonObject head, JsonObject data, Store store, String baseUrl) {
        this.path = path;
        this.head = head;
        this.data = data;
        this.store = store;
        this.baseUrl = baseUrl;
    }

    /** The same request (head, user) with other data, for a handler that asks another one. */
    Call withData(JsonObject other) {
        Call call = new Call(path, head, other, store, baseUrl);
        call.user = user;
        return call;
    }

    String token() {
        return Json.str(head, "token");
    }

    /** A request value as text ("" when absent or null). */
    String str(String key) {
        return Json.str(data, key);
    }

    int num(String key, int fallback) {
        String value = str(key);
        try {
            return value.isEmpty() ? fallback : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    JsonArray array(String key) {
        JsonElement value = data.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    /** The first of the keys that the request carries with a value. */
    String first(String... keys) {
        for (String key : keys) {
            String value = str(key);
            if (!value.isEmpty()) {
                return value;
            }
        }
        return "";
    }

    String userCredNo() {
        return user == null ? "" : Json.str(user, "cred_no");
    }

    String require(String key, String label) throws Fail {
        String value = str(key);
        if (value.isEmpty()) {
            throw new Fail("1", label + "不能为空");
        }
        return value;
    }

    /** A user-facing refusal: error code and message of returnData. */
    static final class Fail extends Exception {
        private static final long serialVersionUID = 1L;
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
