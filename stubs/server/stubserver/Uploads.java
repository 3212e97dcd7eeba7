// Stand-in for the app's back-end server (stubs/server): uploaded files and generated PDFs.
// Uploads keep their content and are served back at <base url>files/<id>; the PDF calls get a small PDF
// written from the business's fields.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

final class Uploads {
    private Uploads() {
    }

    /** Keeps the request's Base64 content (filebase64 / img_base64 / file_base64). */
    static Store.StoredFile keep(Call call, String label) throws Call.Fail {
        String base64 = call.first("filebase64", "img_base64", "file_base64", "fileBase64", "base64");
        if (base64.isEmpty()) {
            throw new Call.Fail("1", "文件内容不能为空");
        }
        int comma = base64.indexOf(',');
        if (base64.startsWith("data:") && comma > 0) {
            base64 = base64.substring(comma + 1);
        }
        byte[] content;
        try {
            content = Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            throw new Call.Fail("1", "文件内容格式错误");
        }
        String extension = call.first("last_name", "file_ext");
        if (extension.isEmpty()) {
            extension = ".jpg";
        }
        if (!extension.startsWith(".")) {
            extension = "." + extension;
        }
        String type = extension.equalsIgnoreCase(".pdf") ? "application/pdf"
                : extension.equalsIgnoreCase(".png") ? "image/png" : "image/jpeg";
        Store.StoredFile file = call.store.putFile(label + extension, type, content);
        call.store.log("kept file " + file.id + " " + file.name + " (" + content.length + " bytes)");
        return file;
    }

    static String url(Call call, Store.StoredFile file) {
        return call.baseUrl + Routes.FILES + file.id;
    }

    // service/uploadFile.do, action/uploadFileSub.do {filebase64, last_name, file_type_id, remark, client_uuid, client_cred}
    static JsonElement upload(Call call) throws Call.Fail {
        Store.StoredFile file = keep(call, "file_" + call.str("file_type_id"));
        JsonObject row = Json.object(
                "uuid", file.id,
                "file_id", file.id,
                "file_type_id", call.str("file_type_id"),
                "file_url", url(call, file),
                "url", url(call, file),
                "remark", call.str("remark"),
                "client_uuid", call.str("client_uuid"),
                "owner", call.user == null ? call.str("client_cred") : call.userCredNo(),
                "in_date", Store.now());
        call.store.table("uploads").add(row);
        return row;
    }

    // service/getUploadFile.do {file_type_id}: the user's uploads of that kind
    static JsonElement listUploads(Call call) {
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (JsonElement e : call.store.table("uploads")) {
            JsonObject row = e.getAsJsonObject();
            if (Json.str(row, "owner").equalsIgnoreCase(call.userCredNo())
                    && (call.str("file_type_id").isEmpty() || call.str("file_type_id").equals(Json.str(row, "file_type_id")))) {
                list.add(row.deepCopy());
            }
        }
        return list;
    }

    /** A one-page PDF listing a title and the given fields, kept as a file; returns it. */
    static Store.StoredFile pdf(Store store, String title, Map<String, String> fields) {
        List<String> lines = new ArrayList<>();
        lines.add(title);
        lines.add("");
        for (Map.Entry<String, String> field : fields.entrySet()) {
            lines.add(field.getKey() + ": " + field.getValue());
        }
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 800 Td 14 TL\n");
        for (String line : lines) {
            text.append('<').append(hex(line)).append("> Tj T*\n");
        }
        text.append("ET\n");
        byte[] content = text.toString().getBytes(StandardCharsets.ISO_8859_1);
        // The Type0 font STSong-Light with the UniGB-UCS2-H encoding shows Chinese text written as UCS-2 hex.
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [3 0 R] /Count 1 >>");
        objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>");
        objects.add("<< /Length " + content.length + " >>\nstream\n" + new String(content, StandardCharsets.ISO_8859_1) + "endstream");
        objects.add("<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H"
                + " /DescendantFonts [<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light"
                + " /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> >>] >>");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, "%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            table.append(String.format("%010d 00000 n \n", offset));
        }
        table.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        write(out, table.toString());
        return store.putFile(title + ".pdf", "application/pdf", out.toByteArray());
    }

    private static String hex(String line) {
        StringBuilder hex = new StringBuilder();
        for (char c : line.toCharArray()) {
            hex.append(String.format("%04X", (int) c));
        }
        return hex.toString();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }
}
