// Stand-in for the app's back-end server (stubs/server): the floor-plan library (图库) the app reads by the
// TK_ code printed on a plan (FtpdfActivity, GET <PDF server>/tuku/dowloadHxtPdf.do?tkCode=…). The plans are
// seed.json records "floor_plans"; a known code gets a PDF made from its fields, any other the library's
// JSON error {statusCode, message}.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class FloorPlans {
    /** The path under the PDF server's base (the app's setting ywt.pdf.url points at this stand-in). */
    static final String PATH = "JxdForJxb/tuku/dowloadHxtPdf.do";

    private FloorPlans() {
    }

    /** The plan with this code as a PDF, or null when the library has none. */
    static Store.StoredFile plan(Store store, String tkCode) {
        for (JsonElement e : store.table("floor_plans")) {
            JsonObject plan = e.getAsJsonObject();
            if (Json.str(plan, "tk_code").equals(tkCode)) {
                Map<String, String> fields = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> field : plan.entrySet()) {
                    fields.put(field.getKey(), field.getValue().getAsString());
                }
                return Uploads.pdf(store, "户型图 " + tkCode, fields);
            }
        }
        return null;
    }

    static String notFound(String tkCode) {
        return Json.object("statusCode", "404", "message", "未找到户型图：" + tkCode).toString();
    }
}
