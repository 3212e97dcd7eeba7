// Stand-in for the app's back-end server (stubs/server): accounts.
// Registering creates a user; asking for a code issues a 6-digit SMS code for the phone and prints it to
// the stand-in's log; log-in checks the chosen way (ID number + password, phone + code, face) and issues
// a token, which names the user for every service/* call.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Accounts {
    /** LoginRequest.login_type: 2 phone + SMS code, 3 ID number + password, 4 face. */
    private static final int LOGIN_PHONE = 2;
    private static final int LOGIN_PASSWORD = 3;
    private static final int LOGIN_FACE = 4;

    private Accounts() {
    }

    // action/getValidCode.do {phone}
    static JsonElement validCode(Call call) throws Call.Fail {
        String phone = phone(call, "phone");
        String code = call.store.issueCode(phone);
        call.store.log("SMS code for " + phone + ": " + code);
        call.msg = "验证码已下发";
        return new JsonObject();
    }

    // action/checkValidCode.do {phone, valid_code}: checks without using the code up
    static JsonElement checkValidCode(Call call) throws Call.Fail {
        String phone = phone(call, "phone");
        String issued = call.store.codes.get(phone);
        if (issued == null || !issued.equals(call.first("valid_code", "vali_code"))) {
            throw new Call.Fail("1", "验证码错误");
        }
        return new JsonObject();
    }

    // action/appReg.do {client_name, sex, phone, password, vali_code, cred_no}
    static JsonElement register(Call call) throws Call.Fail {
        String name = call.require("client_name", "姓名");
        String credNo = call.require("cred_no", "证件号码");
        String phone = phone(call, "phone");
        String password = call.require("password", "密码");
        if (!call.store.useCode(phone, call.first("vali_code", "valid_code"))) {
            throw new Call.Fail("1", "验证码错误");
        }
        if (call.store.userBy("cred_no", credNo) != null) {
            throw new Call.Fail("1", "该证件号码已注册");
        }
        if (call.store.userBy("phone", phone) != null) {
            throw new Call.Fail("1", "该手机号已注册");
        }
        JsonObject user = newUser(call, name, credNo, phone, password);
        user.addProperty("cred_type_id", 1);
        user.addProperty("need_upload_cred", "1");
        call.store.users.add(user);
        call.store.log("registered " + name + " " + credNo + " " + phone);
        call.msg = "注册成功";
        return loginAnswer(call, user);
    }

    // action/regClient.do {client_name, cred_no, client_type_id, cred_type_id, phone, password, client_uuid, sex}
    static JsonElement registerWithFace(Call call) throws Call.Fail {
        String name = call.require("client_name", "姓名");
        String credNo = call.require("cred_no", "证件号码");
        String phone = phone(call, "phone");
        String password = call.require("password", "密码");
        if (call.store.userBy("cred_no", credNo) != null) {
            throw new Call.Fail("1", "该证件号码已注册");
        }
        JsonObject user = newUser(call, name, credNo, phone, password);
        user.addProperty("client_uuid", call.str("client_uuid"));
        for (JsonElement e : call.store.table("uploads")) {
            if (!call.str("client_uuid").isEmpty() && call.str("client_uuid").equals(Json.str(e.getAsJsonObject(), "client_uuid"))) {
                user.addProperty("face_file", Json.str(e.getAsJsonObject(), "file_id"));
            }
        }
        user.addProperty("cred_type_id", call.num("cred_type_id", 1));
        user.addProperty("client_type_id", call.num("client_type_id", 1));
        user.addProperty("need_upload_cred", "0");
        call.store.users.add(user);
        call.store.log("registered " + name + " " + credNo + " " + phone);
        call.msg = "注册成功";
        return loginAnswer(call, user);
    }

    // action/checkRegTime.do: registration is open
    static JsonElement checkRegTime(Call call) {
        return new JsonObject();
    }

    // action/loginClient.do {login_type, client_name, cred_type_id, cred_no, phone, password, valid_code, img_base64}
    static JsonElement login(Call call) throws Call.Fail {
        int type = call.num("login_type", LOGIN_PASSWORD);
        JsonObject user;
        if (type == LOGIN_PHONE) {
            String phone = phone(call, "phone");
            user = call.store.userBy("phone", phone);
            if (user == null) {
                throw new Call.Fail("1", "该手机号未注册");
            }
            if (!call.store.useCode(phone, call.str("valid_code"))) {
                throw new Call.Fail("1", "验证码错误");
            }
        } else if (type == LOGIN_FACE) {
            user = call.store.userBy("cred_no", call.str("cred_no"));
            if (user == null || !Json.str(user, "client_name").equals(call.str("client_name"))) {
                throw new Call.Fail("1", "未找到该用户，请先使用账号密码登录");
            }
            if (call.str("img_base64").isEmpty()) {
                throw new Call.Fail("1", "人脸识别失败");
            }
            Store.StoredFile face = call.store.files.get(Json.str(user, "face_file"));
            if (face == null) {
                throw new Call.Fail("1", "该用户未留存人脸照片，请使用账号密码登录");
            }
            if (!sameFace(face.content, picture(call.str("img_base64")))) {
                throw new Call.Fail("1", "人脸比对不通过，请本人进行人脸识别");
            }
        } else {
            if (call.str("cred_no").isEmpty() || call.str("password").isEmpty()) {
                throw new Call.Fail("1", "帐号密码不能为空");
            }
            user = call.store.userBy("cred_no", call.str("cred_no"));
            if (user == null || !Json.str(user, "password").equals(call.str("password"))) {
                throw new Call.Fail("1", "账号或密码错误");
            }
        }
        call.msg = "登录成功";
        return loginAnswer(call, user);
    }

    // service/getClientInfo.do
    static JsonElement clientInfo(Call call) {
        JsonObject user = call.user;
        String phone = Json.str(user, "phone");
        return Json.object(
                "client_type_id", user.get("client_type_id"),
                "cred_type_id", user.get("cred_type_id"),
                "cred_no", Json.str(user, "cred_no"),
                "client_name", Json.str(user, "client_name"),
                "user_name", Json.str(user, "client_name"),
                "sex", Json.str(user, "sex"),
                "phone", phone.isEmpty() ? null : phone);
    }

    // service/changePhone.do {phone, valid_code}
    static JsonElement changePhone(Call call) throws Call.Fail {
        String phone = phone(call, "phone");
        if (!call.store.useCode(phone, call.str("valid_code"))) {
            throw new Call.Fail("1", "验证码错误");
        }
        JsonObject other = call.store.userBy("phone", phone);
        if (other != null && other != call.user) {
            throw new Call.Fail("1", "该手机号已被其他账号使用");
        }
        call.user.addProperty("phone", phone);
        call.msg = "手机号修改成功";
        return new JsonObject();
    }

    // service/changePwd.do {old_password, new_password}
    static JsonElement changePassword(Call call) throws Call.Fail {
        String old = call.first("old_password", "password", "old_pwd");
        if (!Json.str(call.user, "password").equals(old)) {
            throw new Call.Fail("1", "原密码错误");
        }
        String fresh = call.first("new_password", "new_pwd");
        if (fresh.length() < 6) {
            throw new Call.Fail("1", "新密码不能少于6位");
        }
        call.user.addProperty("password", fresh);
        call.msg = "密码修改成功";
        return new JsonObject();
    }

    // action/resetPassword.do {phone, valid_code}
    static JsonElement resetPassword(Call call) throws Call.Fail {
        String phone = phone(call, "phone");
        if (call.store.userBy("phone", phone) == null) {
            throw new Call.Fail("1", "该手机号未注册");
        }
        if (!call.store.useCode(phone, call.str("valid_code"))) {
            throw new Call.Fail("1", "验证码错误");
        }
        String token = Store.uuid();
        call.store.resetTokens.put(token, phone);
        return Json.object("reset_password_token", token);
    }

    // action/saveNewPassword.do {reset_password_token, new_password}
    static JsonElement saveNewPassword(Call call) throws Call.Fail {
        String phone = call.store.resetTokens.remove(call.str("reset_password_token"));
        JsonObject user = phone == null ? null : call.store.userBy("phone", phone);
        if (user == null) {
            throw new Call.Fail("1", "重置已失效，请重新获取验证码");
        }
        String fresh = call.require("new_password", "新密码");
        user.addProperty("password", fresh);
        call.store.dropTokens(user);
        call.msg = "重置成功";
        return new JsonObject();
    }

    // service/userLogout.do {reason_id, reason}: deregisters the account
    static JsonElement deregister(Call call) {
        call.store.dropTokens(call.user);
        call.store.users.remove(call.user);
        call.store.log("deregistered " + call.userCredNo() + " reason " + call.str("reason_id") + " " + call.str("reason"));
        call.msg = "注销成功";
        return new JsonObject();
    }

    // action/checkFace.do, action/getPortraitContrast.do, action/getPortraitContrastForReg.do
    // {client_name, cred_no, img_base64}: the person must be known (an account or the registry's people)
    // and a picture must come with the request.
    static JsonElement checkFace(Call call) throws Call.Fail {
        String name = call.str("client_name");
        String credNo = call.str("cred_no");
        if (call.first("img_base64", "filebase64").isEmpty()) {
            throw new Call.Fail("1", "未获取到人脸照片");
        }
        boolean known = false;
        JsonObject user = call.store.userBy("cred_no", credNo);
        if (user != null && Json.str(user, "client_name").equals(name)) {
            known = true;
        }
        for (JsonElement person : call.store.table("people")) {
            JsonObject p = person.getAsJsonObject();
            if (Json.str(p, "cred_no").equalsIgnoreCase(credNo) && Json.str(p, "client_name").equals(name)) {
                known = true;
            }
        }
        if (!known) {
            throw new Call.Fail("1", "人脸比对不通过：姓名与证件号码不匹配");
        }
        return Json.object("result", 1, "token", "");
    }

    // action/getPortraitContrastForReg.do {img_base64}: log-in by face picture alone; the picture must be
    // the face kept for an account (uploaded at registration), else result 0
    static JsonElement faceLogin(Call call) throws Call.Fail {
        String base64 = call.str("img_base64");
        if (base64.isEmpty()) {
            throw new Call.Fail("1", "未获取到人脸照片");
        }
        byte[] picture = picture(base64);
        for (JsonObject user : call.store.users) {
            Store.StoredFile face = call.store.files.get(Json.str(user, "face_file"));
            if (face != null && sameFace(face.content, picture)) {
                return Json.object("result", 1, "token", call.store.issueToken(user));
            }
        }
        call.msg = "人脸比对未通过";
        return Json.object("result", 0, "token", "");
    }

    // service/uploadCredSub.do {last_name, filebase64, cred_mark 1 front / 2 back, remark}
    static JsonElement uploadCred(Call call) throws Call.Fail {
        Store.StoredFile file = Uploads.keep(call, "cred_" + call.str("cred_mark"));
        call.user.addProperty("cred_file_" + call.str("cred_mark"), file.id);
        if (call.user.has("cred_file_1") && call.user.has("cred_file_2")) {
            call.user.addProperty("need_upload_cred", "0");
        }
        return Json.object("file_id", file.id, "file_url", Uploads.url(call, file));
    }

    // service/getClientConfig.do
    static JsonElement clientConfig(Call call) {
        String sdqld = Json.str(call.user, "sdqld");
        return Json.object("sdqld", sdqld.isEmpty() ? "1" : sdqld);
    }

    // service/saveClientConfig.do {sdqld}
    static JsonElement saveClientConfig(Call call) {
        call.user.addProperty("sdqld", call.str("sdqld"));
        return clientConfig(call);
    }

    // service/saveClientInfo.do: the fields of the request replace the user's (not the password)
    static JsonElement saveClientInfo(Call call) {
        for (String key : call.data.keySet()) {
            if (!key.equals("password") && !key.equals("cred_no")) {
                call.user.add(key, call.data.get(key).deepCopy());
            }
        }
        return clientInfo(call);
    }

    // ---- helpers ----

    /** The picture of a request's Base64 text (an empty one when the text is not Base64). */
    private static byte[] picture(String base64) {
        try {
            return java.util.Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }

    /**
     * Face comparison of the stand-in: both pictures are decoded and shrunk to a FACE_GRID x FACE_GRID grid
     * of grey levels; they show the same face when the grey levels differ by at most FACE_TOLERANCE on
     * average, so a re-encoded or rescaled copy of the registered picture matches and another picture
     * does not. A picture that can't be decoded matches nothing.
     */
    static boolean sameFace(byte[] registered, byte[] captured) {
        double[] a = greyGrid(registered);
        double[] b = greyGrid(captured);
        if (a == null || b == null) {
            return false;
        }
        double difference = 0;
        for (int i = 0; i < a.length; i++) {
            difference += Math.abs(a[i] - b[i]);
        }
        return difference / a.length <= FACE_TOLERANCE;
    }

    private static final int FACE_GRID = 16;
    private static final double FACE_TOLERANCE = 12;

    private static double[] greyGrid(byte[] picture) {
        java.awt.image.BufferedImage image;
        try {
            image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(picture));
        } catch (java.io.IOException e) {
            return null;
        }
        if (image == null || image.getWidth() < FACE_GRID || image.getHeight() < FACE_GRID) {
            return null;
        }
        double[] sums = new double[FACE_GRID * FACE_GRID];
        int[] counts = new int[FACE_GRID * FACE_GRID];
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                int cell = (y * FACE_GRID / image.getHeight()) * FACE_GRID + x * FACE_GRID / image.getWidth();
                sums[cell] += 0.299 * ((rgb >> 16) & 0xff) + 0.587 * ((rgb >> 8) & 0xff) + 0.114 * (rgb & 0xff);
                counts[cell]++;
            }
        }
        for (int i = 0; i < sums.length; i++) {
            sums[i] /= counts[i];
        }
        return sums;
    }

    private static JsonObject newUser(Call call, String name, String credNo, String phone, String password) {
        return Json.object(
                "uuid", Store.uuid(),
                "client_name", name,
                "cred_no", credNo.toUpperCase(),
                "phone", phone,
                "password", password,
                "sex", call.str("sex"),
                "client_type_id", 1,
                "qy_alert", "0",
                "in_date", Store.now());
    }

    private static JsonObject loginAnswer(Call call, JsonObject user) {
        String token = call.store.issueToken(user);
        String upload = Json.str(user, "need_upload_cred");
        String qyAlert = Json.str(user, "qy_alert");
        for (JsonElement e : call.store.table("enterprises")) { // the flag holds only while no enterprise is bound
            if (Json.str(e.getAsJsonObject(), "owner").equalsIgnoreCase(Json.str(user, "cred_no"))) {
                qyAlert = "0";
            }
        }
        return Json.object(
                "token", token,
                "verify", Json.str(user, "verify").isEmpty() ? "1" : Json.str(user, "verify"),
                "qy_alert", qyAlert.isEmpty() ? "0" : qyAlert,
                "qy_alert_msg", Json.str(user, "qy_alert_msg"),
                "need_upload_cred", upload.isEmpty() ? "0" : upload,
                "show_xy", "0");
    }

    private static String phone(Call call, String key) throws Call.Fail {
        String phone = call.str(key);
        if (!phone.matches("1\\d{10}")) {
            throw new Call.Fail("1", "请输入正确的手机号");
        }
        return phone;
    }
}
