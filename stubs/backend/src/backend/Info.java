package backend;

import static backend.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;
import java.util.function.Predicate;

/**
 * Stand-in backend: Information and notice-board paths (company profile, contact offices, FAQs, grievances,
 * news, notifications, trainings, franchisee shops, learning videos), all from info.json.
 */
final class Info {

    static void register() {
        route("Profile.php", loggedIn((req, m) -> with(reply("1", "Company profile"), "ProfileData",
                data().get("CompanyProfile"))));
        route("Contact_Us.php", loggedIn((req, m) -> with(reply("1", "Contact details"), "Contact_Arr",
                data().get("Offices"))));
        route("FAQs.php", loggedIn(Info::faqs));
        route("NewQueryInsert.php", loggedIn(Info::newQuery));
        route("NewsEvents.php", loggedIn((req, m) -> posts("News", o -> true)));
        route("Notifications.php", loggedIn((req, m) -> posts("Notices",
                o -> str(o, "To").isEmpty() || str(o, "To").equals(str(m, "LoginName")))));
        route("TrainingState.php", loggedIn(Info::trainingStates));
        route("Training.php", loggedIn((req, m) -> numbered("Trainings", "JData", o -> str(o, "VenueState")
                .equals(str(req, "States")) && str(o, "VenueCountry").equals(str(req, "Country")),
                "No training or seminar is scheduled in " + (str(req, "States").isEmpty() ? "this state" : str(req, "States")))));
        route("Shops.php", loggedIn((req, m) -> numbered("FranchiseeShops", "ShopData", o -> str(o, "State")
                .equals(str(req, "States")) && str(o, "Country").equals(str(req, "Country")),
                "No franchisee shop found in " + str(req, "States"), "State", "Country")));
        route("Rank_VideoId.php", loggedIn(Info::videos));
    }

    private static JsonObject with(JsonObject o, String key, JsonElement value) {
        o.add(key, value.deepCopy());
        return o;
    }

    private static List<JsonObject> records(String key) {
        List<JsonObject> out = new ArrayList<>();
        data().getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject().deepCopy()));
        return out;
    }

    /** The records that match, numbered from 1 in SrNo, without the keys to drop; "0" and the reason when none does. */
    private static JsonObject numbered(String key, String as, Predicate<JsonObject> match, String none, String... drop) {
        JsonArray list = new JsonArray();
        for (JsonObject o : records(key)) {
            if (match.test(o)) {
                for (String d : drop) {
                    o.remove(d);
                }
                o.addProperty("SrNo", list.size() + 1);
                list.add(o);
            }
        }
        return with(list.isEmpty() ? reply("0", none) : reply("1", list.size() + " found"), as, list);
    }

    /** News or notices for this member, newest first. */
    private static JsonObject posts(String key, Predicate<JsonObject> match) {
        SimpleDateFormat f = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        JsonArray list = new JsonArray();
        records(key).stream().filter(match).sorted(Comparator.comparing((JsonObject o) -> {
            try {
                return f.parse(str(o, "PostDate"));
            } catch (Exception e) {
                return new Date(0);
            }
        }).reversed()).forEach(o -> {
            o.remove("To");
            o.addProperty("SrNo", list.size() + 1);
            list.add(o);
        });
        return with(list.isEmpty() ? reply("0", "Nothing has been posted yet") : reply("1", "Posts"), "JData", list);
    }

    /** All FAQs on an empty FQuery, else those whose question or answer holds it; SrNo is the FAQ's number. */
    private static JsonObject faqs(JsonObject req, JsonObject m) {
        String q = str(req, "FQuery").trim().toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        List<JsonObject> all = records("FAQs");
        for (int i = 0; i < all.size(); i++) {
            JsonObject o = all.get(i);
            if ((str(o, "QData") + " " + str(o, "AData")).toLowerCase(Locale.ROOT).contains(q)) {
                o.addProperty("SrNo", String.valueOf(i + 1));
                list.add(o);
            }
        }
        return with(list.isEmpty() ? reply("0", "No FAQ matches \"" + str(req, "FQuery") + "\"")
                : reply("1", list.size() + " FAQs"), "FQueryData", list);
    }

    /** Stores the member's grievance under its category and answers its query number. */
    private static JsonObject newQuery(JsonObject req, JsonObject m) {
        String category = str(req, "Catagory"), text = str(req, "NewQuery").trim();
        boolean known = false;
        for (JsonElement c : data().getAsJsonArray("GrievanceCategories")) {
            known |= c.getAsString().equals(category);
        }
        if (!known) {
            return reply("0", "Please choose a valid grievance category");
        }
        if (text.isEmpty() || text.length() > 1000) {
            return reply("0", "Please describe your grievance in up to 1000 characters");
        }
        JsonObject all = data().getAsJsonObject("Grievances");
        String login = str(m, "LoginName");
        if (!all.has(login)) {
            all.add(login, new JsonArray());
        }
        JsonArray mine = all.getAsJsonArray(login);
        JsonObject q = new JsonObject();
        q.addProperty("QueryNo", mine.size() + 1);
        q.addProperty("Catagory", category);
        q.addProperty("Query", text);
        q.addProperty("PostDate", new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date()));
        q.addProperty("Status", "Open");
        mine.add(q);
        return reply("1", "Your " + category + " grievance no. " + login + "-" + mine.size()
                + " has been registered. We will respond within 48 hours.");
    }

    /** The states, in alphabetical order, that have a training or seminar. */
    private static JsonObject trainingStates(JsonObject req, JsonObject m) {
        TreeSet<String> states = new TreeSet<>();
        records("Trainings").forEach(o -> states.add(str(o, "VenueState")));
        JsonArray list = new JsonArray();
        for (String s : states) {
            JsonObject o = new JsonObject();
            o.addProperty("State_Name", s);
            list.add(o);
        }
        return with(list.isEmpty() ? reply("0", "No training is scheduled") : reply("1", "States"), "State1", list);
    }

    /** The learning videos; an entry without a video id is not yet published. */
    private static JsonObject videos(JsonObject req, JsonObject m) {
        JsonArray list = new JsonArray();
        for (JsonObject o : records("LearningVideos")) {
            boolean published = !str(o, "Video_Id").isEmpty();
            o.addProperty("ReasonCode", published ? "1" : "0");
            o.addProperty("Reason", published ? "Ready to play" : "Not yet published");
            list.add(o);
        }
        JsonObject o = with(reply("1", list.size() + " videos"), "VideoArr", list);
        o.addProperty("VideoTobeDisplayed", str(m, "Video_TobeDisplayed"));
        return o;
    }
}
