package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

import static backend.Backend.*;

/**
 * Stand-in backend: new registration (JoinNowInsertSponId.php checks the reference member and
 * answers the states, JoinNowInsertForm.php creates the member and its profile in the chosen place) and gift cards
 * (Chk_GiftCard_No.php, Register_GiftCard.php, Dur_wise_Register_GiftCard_List.php). Records:
 * registrations.json.
 */
final class Registrations {


    /** Request key of Register_GiftCard.php and the report key it is kept under. */
    private static final String[][] CARD_KEYS = {{"Title", "Title"}, {"Full_Name_Txt", "Name"}, {"DOB_Text", "DOB"},
            {"Anni_Dt_Text", "Anniversary_Date"}, {"Mobile_No_Txt", "Mobile_No"}, {"Add_Txt", "Address"},
            {"City_Txt", "City"}, {"Dis_Txt", "District"}, {"State_Text", "State"}, {"Pin_Txt", "Pin_Code"},
            {"Country_Txt", "Country"}, {"Pur_Dt_Text", "Purchase_Date"}, {"Pur_Amt_Text", "Purchase_Amount"}};

    static void register() {
        route("JoinNowInsertSponId.php", loggedIn(Registrations::sponsor));
        route("JoinNowInsertForm.php", loggedIn(Registrations::join));
        route("Chk_GiftCard_No.php", loggedIn((req, m) -> {
            String refused = cardRefused(str(req, "Txt_CardNo"));
            if (refused != null) {
                return reply("0", refused);
            }
            JsonObject o = reply("1", "Gift Card No. " + str(req, "Txt_CardNo") + " is valid");
            o.add("State", states());
            return o;
        }));
        route("Register_GiftCard.php", loggedIn(Registrations::registerCard));
        route("Dur_wise_Register_GiftCard_List.php", loggedIn(Registrations::cardReport));
    }

    /** The member with this code number, or null. */
    private static JsonObject byCode(String codeNo) {
        for (JsonElement e : data().getAsJsonObject("members").asMap().values()) {
            if (str(e.getAsJsonObject(), "CodeNo").equals(codeNo)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The form's state list, its first item the "Please Select a State" placeholder. */
    private static JsonArray states() {
        JsonArray list = new JsonArray();
        for (JsonElement name : data().getAsJsonArray("RegistrationStates")) {
            JsonObject o = new JsonObject();
            o.add("State_Name", name);
            list.add(o);
        }
        return list;
    }

    /** ASponId is the typed reference login id; SponId the upline's code number, or "N.A." to join under the reference. */
    private static JsonObject sponsor(JsonObject req, JsonObject m) {
        JsonObject ref = member(str(req, "ASponId"));
        if (ref == null) {
            return reply("0", "Reference Id " + str(req, "ASponId") + " is not a member");
        }
        JsonObject spon = str(req, "SponId").equals("N.A.") ? ref : byCode(str(req, "SponId"));
        if (spon == null) {
            return reply("0", "Upline Code No. " + str(req, "SponId") + " is not a member");
        }
        JsonObject o = reply("1", "Reference Id verified");
        o.addProperty("SponId", str(spon, "LoginName"));
        o.addProperty("SponName", str(spon, "MemName"));
        o.addProperty("SponcodeNo", str(spon, "CodeNo"));
        o.addProperty("RefId", str(ref, "LoginName"));
        o.addProperty("RefName", str(ref, "MemName"));
        o.addProperty("RefcodeNo", str(ref, "CodeNo"));
        o.add("State1", states());
        return o;
    }

    /** ASponId is the reference's code number, SponId the parent's; LRPos the side under the parent. */
    private static JsonObject join(JsonObject req, JsonObject m) {
        JsonObject ref = byCode(str(req, "ASponId")), parent = byCode(str(req, "SponId"));
        if (ref == null || parent == null) {
            return reply("0", "Invalid Reference or Sponsor Code No.");
        }
        String side = str(req, "LRPos").equals("L") ? "Left" : "Right";
        if (!str(parent, side).isEmpty()) {
            return reply("0", "The " + side.toLowerCase() + " place under " + str(parent, "LoginName") + " is already taken");
        }
        JsonObject members = data().getAsJsonObject("members");
        int code = 0;
        for (JsonElement e : members.asMap().values()) {
            code = Math.max(code, Integer.parseInt(str(e.getAsJsonObject(), "CodeNo")));
        }
        code++;
        int n = members.size() + 1;
        while (members.has("WN" + (10000000 + n))) {
            n++;
        }
        String login = "WN" + (10000000 + n), name = str(req, "FullName");
        // Six letters of the name (filled up when it has fewer) and the code's last digits: 7 to 10 letters and
        // digits, as the login screen asks.
        String pwd = (name.toLowerCase().replaceAll("[^a-z]", "") + "member").substring(0, 6) + code % 10000;
        JsonObject o = new JsonObject();
        o.addProperty("LoginName", login);
        o.addProperty("Pwd", pwd);
        o.addProperty("MemName", name);
        o.addProperty("EmailId", str(req, "EmailId"));
        o.addProperty("CellNo", str(req, "CellNo"));
        o.addProperty("SelfPhoto", "0");
        o.addProperty("CodeNo", String.valueOf(code));
        o.addProperty("Sponsor", str(ref, "LoginName"));
        o.addProperty("Left", "");
        o.addProperty("Right", "");
        o.addProperty("Agreement", "N");
        o.addProperty("Video_TobeDisplayed", "Y");
        o.addProperty("State", str(req, "State"));
        o.addProperty("City", str(req, "City"));
        o.addProperty("Pin", "");
        o.addProperty("JoinDate", LocalDate.now().format(MDY));
        members.add(login, o);
        Profiles.create(login, req);
        parent.addProperty(side, login);
        JsonObject r = reply("1", "Registered on the " + side.toLowerCase() + " of " + str(parent, "LoginName")
                + ". Please note your Login Id and Password");
        r.addProperty("NewName", name);
        r.addProperty("NewLoginId", login);
        r.addProperty("NewPassword", pwd);
        return r;
    }

    /** Why this card cannot be registered, or null when it can. */
    private static String cardRefused(String cardNo) {
        JsonObject cards = data().getAsJsonObject("GiftCards");
        if (!cards.has(cardNo)) {
            return "Gift Card No. " + cardNo + " does not exist";
        }
        return str(cards.getAsJsonObject(cardNo), "Used").equals("Y") ? "Gift Card No. " + cardNo + " is already registered" : null;
    }

    private static JsonObject registerCard(JsonObject req, JsonObject m) {
        String cardNo = str(req, "Txt_CardNo"), refused = cardRefused(cardNo);
        if (refused != null) {
            return reply("0", refused);
        }
        JsonObject card = data().getAsJsonObject("GiftCards").getAsJsonObject(cardNo);
        card.addProperty("Used", "Y");
        JsonObject reg = new JsonObject();
        reg.addProperty("LoginName", str(m, "LoginName"));
        reg.addProperty("CardNo", cardNo);
        reg.addProperty("Registration_Date", LocalDate.now().format(MDY));
        for (String[] k : CARD_KEYS) {
            reg.addProperty(k[1], str(req, k[0]));
        }
        data().getAsJsonArray("GiftCardRegistrations").add(reg);
        JsonObject o = reply("1", "Gift card of Rs. " + str(card, "Amount") + " registered successfully");
        for (String key : new String[]{"Txt_CardNo", "Full_Name_Txt", "Mobile_No_Txt"}) {
            o.addProperty(key, str(req, key));
        }
        return o;
    }

    /** The cards this member registered from FDate to TDate (MM/dd/yyyy, both included). */
    private static JsonObject cardReport(JsonObject req, JsonObject m) {
        JsonArray list = new JsonArray();
        LocalDate from, to;
        try {
            from = LocalDate.parse(str(req, "FDate"), MDY);
            to = LocalDate.parse(str(req, "TDate"), MDY);
        } catch (DateTimeParseException e) {
            JsonObject o = reply("0", "Invalid date range");
            o.add("GiftCard_Arr", list);
            return o;
        }
        for (JsonElement e : data().getAsJsonArray("GiftCardRegistrations")) {
            JsonObject reg = e.getAsJsonObject().deepCopy();
            LocalDate date = LocalDate.parse(str(reg, "Registration_Date"), MDY);
            if (str(reg, "LoginName").equals(str(m, "LoginName")) && !date.isBefore(from) && !date.isAfter(to)) {
                reg.remove("LoginName");
                list.add(reg);
            }
        }
        JsonObject o = list.isEmpty() ? reply("0", "No gift card registered from " + str(req, "FDate") + " to " + str(req, "TDate"))
                : reply("1", list.size() + " gift card(s) registered");
        o.addProperty("FDate", str(req, "FDate"));
        o.addProperty("TDate", str(req, "TDate"));
        o.add("GiftCard_Arr", list);
        return o;
    }
}
