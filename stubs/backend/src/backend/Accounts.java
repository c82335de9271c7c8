package backend;

import com.google.gson.JsonObject;

import java.util.UUID;

import static backend.Backend.*;

/** Account paths: session check, login, forgotten password, agreement, photo, logout, delete, password, QR. */
class Accounts {

    static void register() {
        route("LoggedInCheck.php", loggedIn((req, m) -> homeKeys(reply("1", "Session is active"), m)));
        route("Login.php", Accounts::login);
        route("ForgetPass.php", Accounts::forgetPass);
        route("Agreement.php", Accounts::agreement);
        route("Self_PhotoDisplay.php", loggedIn((req, m) -> {
            JsonObject o = new JsonObject();
            o.addProperty("ProfilePhoto", str(m, "SelfPhoto"));
            o.addProperty("ReasonCode", "1");
            return o;
        }));
        route("Logout.php", loggedIn((req, m) -> {
            data().getAsJsonObject("sessions").remove(str(req, "SesId"));
            return reply("1", "You have been logged out successfully");
        }));
        route("Del_IBD_Data.php", loggedIn(Accounts::delMyData));
        route("ChangePassword.php", loggedIn(Accounts::changePassword));
        route("QRCode.php", loggedIn((req, m) -> reply("1",
                "IBD Id: " + str(m, "LoginName") + ", Name: " + str(m, "MemName") + ", Code No: " + str(m, "CodeNo"))));
    }

    /** Adds what the app needs to open the home screen: agreement flag and welcome video. */
    private static JsonObject homeKeys(JsonObject o, JsonObject m) {
        JsonObject video = data().getAsJsonObject("WelcomeVideo");
        o.addProperty("Agreement", str(m, "Agreement"));
        o.addProperty("Video_TobeDisplayed", str(m, "Video_TobeDisplayed"));
        o.addProperty("Video_Id", str(video, "Video_Id"));
        o.addProperty("Video_Id_Title", str(video, "Video_Id_Title"));
        return o;
    }

    private static JsonObject login(JsonObject req) {
        JsonObject m = member(str(req, "LoginName"));
        if (m == null || !m.has("Pwd") || !str(m, "Pwd").equals(str(req, "Pwd"))) {
            return reply("0", "Invalid User Id or Password");
        }
        String sesId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        data().getAsJsonObject("sessions").addProperty(sesId, str(m, "LoginName"));
        JsonObject o = reply("1", "Welcome " + str(m, "MemName"));
        for (String key : new String[]{"LoginName", "MemName", "SelfPhoto", "CellNo", "EmailId", "CodeNo"}) {
            o.addProperty(key, str(m, key));
        }
        o.addProperty("SesId", sesId);
        return homeKeys(o, m);
    }

    private static JsonObject forgetPass(JsonObject req) {
        JsonObject m = member(str(req, "LoginName"));
        if (m == null || str(m, "EmailId").isEmpty() || !str(m, "EmailId").equalsIgnoreCase(str(req, "EmailId"))) {
            return reply("0", "User Id and Email Id do not match our records");
        }
        return reply("1", "Your password has been sent to " + str(m, "EmailId"));
    }

    /** The app keeps the user in only on "2"; "3" shows the Reason and signs out. */
    private static JsonObject agreement(JsonObject req) {
        JsonObject m = session(req);
        if (m == null) {
            return reply("3", SESSION_EXPIRED);
        }
        String flag = str(req, "Agreement");
        if (flag.equals("A")) {
            m.addProperty("Agreement", "A");
            return reply("2", "Thank you for accepting the agreement");
        }
        if (flag.equals("D")) {
            m.addProperty("Agreement", "D");
            data().getAsJsonObject("sessions").remove(str(req, "SesId"));
            return reply("3", "You have declined the agreement and have been logged out");
        }
        return reply("0", "Invalid agreement choice");
    }

    private static JsonObject delMyData(JsonObject req, JsonObject m) {
        String loginName = str(m, "LoginName");
        data().getAsJsonObject("sessions").entrySet().removeIf(e -> e.getValue().getAsString().equals(loginName));
        for (String key : new String[]{"MemName", "EmailId", "CellNo"}) {
            m.addProperty(key, "");
        }
        m.addProperty("SelfPhoto", "0");
        m.remove("Pwd");
        return reply("1", "Your personal data has been deleted");
    }

    private static JsonObject changePassword(JsonObject req, JsonObject m) {
        if (!str(m, "Pwd").equals(str(req, "OldPasswd"))) {
            return reply("0", "Old Password is incorrect");
        }
        if (!str(req, "NewPasswd").equals(str(req, "ReEnteredPasswd"))) {
            return reply("0", "New and Re-Entered Password do not match");
        }
        m.addProperty("Pwd", str(req, "NewPasswd"));
        return reply("1", "Password changed successfully");
    }
}
