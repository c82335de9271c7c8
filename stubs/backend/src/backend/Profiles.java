package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Backend.*;

/**
 * Stand-in for the profile and KYC services: EditPro.php and GetKYCImages.php (the member's profile),
 * Edited.php (profile update), UploadKYCImages.php (bank, identity and pictures) and AllBankDetails1.php
 * (bank and branch by IFSC). Name, password, e-mail, mobile, city, PIN, state and self photo are kept in the
 * member record; the rest in profiles.json under "profiles", with the spinner lists and the IFSC table.
 */
final class Profiles {

    /** App key and member record key of the profile fields kept in members.json. */
    private static final String[][] MEMBER_KEYS = {{"FullName", "MemName"}, {"Passwd", "Pwd"}, {"Email", "EmailId"},
            {"MobNo", "CellNo"}, {"City", "City"}, {"Pin1", "Pin"}};
    private static final String[] PROFILE_KEYS = {"Title", "Address", "Dist", "Country", "PhRes", "NomName", "NomRel", "BloodGp"};
    private static final String[] KYC_KEYS = {"PAN", "AcNo", "AcType", "AcBank", "AcBr", "IFSC", "AadharCard"};
    private static final String[] PHOTOS = {"Aadhar", "Pancard", "Address", "Cheque"};

    static void register() {
        route("EditPro.php", loggedIn(Profiles::profile));
        route("GetKYCImages.php", loggedIn(Profiles::profile));
        route("Edited.php", loggedIn(Profiles::edit));
        route("UploadKYCImages.php", loggedIn(Profiles::uploadKyc));
        route("AllBankDetails1.php", loggedIn(Profiles::bank));
    }

    /** Keeps a new member's profile from the registration form: title, date of birth and address, the rest empty. */
    static void create(String login, JsonObject form) {
        JsonObject p = new JsonObject();
        for (String k : PROFILE_KEYS) {
            p.addProperty(k, "");
        }
        for (String k : KYC_KEYS) {
            p.addProperty(k, "");
        }
        for (String k : PHOTOS) {
            p.addProperty(k + "Photo", "0");
        }
        p.addProperty("KYCDone", "N");
        p.addProperty("Title", str(form, "Title"));
        p.addProperty("Dob", str(form, "DOB"));
        p.addProperty("Address", str(form, "Address"));
        p.addProperty("Dist", str(form, "District"));
        p.addProperty("Country", str(form, "Country"));
        data().getAsJsonObject("profiles").add(login, p);
    }

    /** The member's record in "profiles", or null. */
    private static JsonObject extras(JsonObject m) {
        JsonObject all = data().getAsJsonObject("profiles");
        return all.has(str(m, "LoginName")) ? all.getAsJsonObject(str(m, "LoginName")) : null;
    }

    private static JsonObject noProfile(JsonObject m) {
        return reply("0", "No profile found for " + str(m, "LoginName"));
    }

    private static JsonObject profile(JsonObject req, JsonObject m) {
        JsonObject p = extras(m);
        if (p == null) {
            return noProfile(m);
        }
        JsonObject o = reply("1", "Profile of " + str(m, "MemName"));
        for (String[] k : MEMBER_KEYS) {
            o.addProperty(k[0], str(m, k[1]));
        }
        for (String k : PROFILE_KEYS) {
            o.addProperty(k, str(p, k));
        }
        for (String k : KYC_KEYS) {
            o.addProperty(k, str(p, k));
        }
        o.addProperty("Dob", str(p, "Dob"));
        o.addProperty("KYCDone", str(p, "KYCDone"));
        o.addProperty("Existing_SelfPhoto", str(m, "SelfPhoto"));
        for (String k : PHOTOS) {
            o.addProperty("Existing_" + k + "Photo", str(p, k + "Photo"));
        }
        o.add("Title", list("Title", "Title", str(p, "Title")));
        o.add("NomRel", list("NomRel", "Nom_Relation", str(p, "NomRel")));
        o.add("BloodGp", list("BloodGp", "BloodGp", str(p, "BloodGp")));
        o.add("State1", list("State1", "State_Name", str(m, "State")));
        o.add("AcType", list("AcType", "Ac_Type", str(p, "AcType")));
        return o;
    }

    /** The named list of profileLists as [{item: value}], the member's current value first (the app preselects none). */
    private static JsonArray list(String name, String item, String current) {
        List<String> values = new ArrayList<>();
        data().getAsJsonObject("profileLists").getAsJsonArray(name).forEach(e -> values.add(e.getAsString()));
        values.remove(current);
        if (!current.isEmpty()) {
            values.add(0, current);
        }
        JsonArray out = new JsonArray();
        for (String v : values) {
            JsonObject o = new JsonObject();
            o.addProperty(item, v);
            out.add(o);
        }
        return out;
    }

    /** Stores a request value that the app sent (it leaves out nulls). */
    private static void keep(JsonObject req, String key, JsonObject to, String toKey) {
        if (req.has(key)) {
            to.addProperty(toKey, str(req, key));
        }
    }

    /** Stores the pictures picked in this visit: the self photo in the member record, the others in the profile. */
    private static void keepPhotos(JsonObject req, JsonObject m, JsonObject p) {
        if (req.has("Self_Photo")) {
            m.addProperty("SelfPhoto", str(req, "Self_Photo").replaceAll("\\s", ""));
        }
        for (String k : PHOTOS) {
            if (req.has(k + "_Photo")) {
                p.addProperty(k + "Photo", str(req, k + "_Photo").replaceAll("\\s", ""));
            }
        }
    }

    private static JsonObject edit(JsonObject req, JsonObject m) {
        JsonObject p = extras(m);
        if (p == null) {
            return noProfile(m);
        }
        String mobile = str(req, "MobNo");
        for (Map.Entry<String, JsonElement> e : data().getAsJsonObject("members").entrySet()) {
            if (!mobile.isEmpty() && !e.getKey().equals(str(m, "LoginName")) && str(e.getValue().getAsJsonObject(), "CellNo").equals(mobile)) {
                return reply("0", "Mobile No. " + mobile + " is already registered with another member");
            }
        }
        if (req.has("DOB") && !str(req, "DOB").matches("(0[1-9]|1[0-2])/(0[1-9]|[12][0-9]|3[01])/(19|20)[0-9]{2}")) {
            return reply("0", "Invalid Date of Birth " + str(req, "DOB"));
        }
        for (String[] k : MEMBER_KEYS) {
            keep(req, k[0], m, k[1]);
        }
        keep(req, "State1", m, "State");
        for (String k : PROFILE_KEYS) {
            keep(req, k, p, k);
        }
        keep(req, "DOB", p, "Dob");
        keepPhotos(req, m, p);
        return reply("1", "Your profile has been updated successfully");
    }

    private static JsonObject uploadKyc(JsonObject req, JsonObject m) {
        JsonObject p = extras(m);
        if (p == null) {
            return noProfile(m);
        }
        if (str(p, "KYCDone").equals("Y")) {
            return reply("0", "Your KYC is already verified and can no longer be changed");
        }
        String pan = str(req, "PAN").toUpperCase();
        if (!pan.matches("[A-Z]{5}[0-9]{4}[A-Z]")) {
            return reply("0", "Invalid P.A.N. " + pan + ": it must be 5 letters, 4 digits and a letter");
        }
        for (String k : KYC_KEYS) {
            keep(req, k, p, k);
        }
        p.addProperty("PAN", pan);
        keepPhotos(req, m, p);
        return reply("1", "Your KYC details have been uploaded successfully");
    }

    private static JsonObject bank(JsonObject req, JsonObject m) {
        String code = str(req, "IFSC_Code").toUpperCase();
        JsonObject banks = data().getAsJsonObject("ifscBanks");
        if (!banks.has(code)) {
            return reply("0", "No bank branch found for IFSC " + code);
        }
        JsonObject o = reply("1", "Bank details of IFSC " + code);
        o.addProperty("Bank_IFSC", code);
        banks.getAsJsonObject(code).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }
}
