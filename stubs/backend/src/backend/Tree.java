package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

import static backend.Backend.*;

/**
 * Stand-in backend: genealogy (AllCode, ChainA), direct genealogy (RepChainA), my directs (MyDirects),
 * all club IDs (AllCodeRank, AllCodeRank2) and the A:B sales team (DurCodeRatio, GetDurRatio). Every figure
 * is computed from the member tree of members.json (Left/Right placement, Sponsor) and tree.json's
 * TreeSales (points and amounts per code and date, Paid "Y" or awaiting "N") and TreeRanks.
 */
final class Tree {

    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/uuuu");
    private static final String PAID = "#2E7D32", UNPAID = "#C62828", VACANT = "#9E9E9E";

    static void register() {
        // Genealogy, direct genealogy and product purchase all send {LoginName, SesId}: the member's codes.
        route("AllCode.php", loggedIn((req, m) -> withCodes(reply("1", "Codes of " + str(m, "LoginName")), m)));
        route("ChainA.php", loggedIn(Tree::chainA));
        route("RepChainA.php", loggedIn(Tree::repChainA));
        route("MyDirects.php", loggedIn(Tree::myDirects));
        route("AllCodeRank.php", loggedIn(Tree::allCodeRank));
        route("AllCodeRank2.php", loggedIn(Tree::allCodeRank2));
        // The member's codes and the default date range: from the first of this month to today.
        route("DurCodeRatio.php", loggedIn((req, m) -> {
            JsonObject o = withCodes(reply("1", "A:B sales team of " + str(m, "LoginName")), m);
            o.addProperty("FDate", LocalDate.now().withDayOfMonth(1).format(MDY));
            o.addProperty("TDate", LocalDate.now().format(MDY));
            return o;
        }));
        route("GetDurRatio.php", loggedIn(Tree::getDurRatio));
    }

    /** AllCodes: the member's codes, CodeNo as a number. */
    private static JsonObject withCodes(JsonObject o, JsonObject m) {
        JsonObject code = new JsonObject();
        code.addProperty("CodeNo", Integer.parseInt(str(m, "CodeNo")));
        code.addProperty("MemId", str(m, "LoginName"));
        JsonArray codes = new JsonArray();
        codes.add(code);
        o.add("AllCodes", codes);
        return o;
    }

    private static JsonObject byCode(String code) {
        for (String login : data().getAsJsonObject("members").keySet()) {
            if (!code.isEmpty() && str(member(login), "CodeNo").equals(code)) {
                return member(login);
            }
        }
        return null;
    }

    /** The member and everyone placed below it in the binary tree, depth first, left before right. */
    private static List<JsonObject> below(JsonObject m) {
        List<JsonObject> out = new ArrayList<>();
        if (m != null) {
            out.add(m);
            out.addAll(below(member(str(m, "Left"))));
            out.addAll(below(member(str(m, "Right"))));
        }
        return out;
    }

    /** The members whom m sponsored, in code order. */
    private static List<JsonObject> directs(JsonObject m) {
        List<JsonObject> out = new ArrayList<>();
        for (String login : data().getAsJsonObject("members").keySet()) {
            if (str(member(login), "Sponsor").equals(str(m, "LoginName"))) {
                out.add(member(login));
            }
        }
        out.sort((a, b) -> str(a, "CodeNo").compareTo(str(b, "CodeNo")));
        return out;
    }

    /** The member and everyone in its sponsor line below it. */
    private static List<JsonObject> team(JsonObject m) {
        List<JsonObject> out = new ArrayList<>(List.of(m));
        for (JsonObject d : directs(m)) {
            out.addAll(team(d));
        }
        return out;
    }

    /** Sum of field ("Points" or "Amount") of the sales of these members' codes, paid "Y"/"N" (null: both), within from..to (null: open). */
    private static int sum(List<JsonObject> ms, String field, String paid, LocalDate from, LocalDate to) {
        int total = 0;
        for (JsonElement e : data().getAsJsonArray("TreeSales")) {
            JsonObject s = e.getAsJsonObject();
            LocalDate date = LocalDate.parse(str(s, "Date"), MDY);
            if (ms.stream().anyMatch(x -> str(x, "CodeNo").equals(str(s, "CodeNo"))) && (paid == null || paid.equals(str(s, "Paid")))
                    && (from == null || !date.isBefore(from)) && (to == null || !date.isAfter(to))) {
                total += s.get(field).getAsInt();
            }
        }
        return total;
    }

    private static List<JsonObject> leg(JsonObject m, String side) {
        return below(member(str(m, side.equals("L") ? "Left" : "Right")));
    }

    /** Node c of the binary tree: its own and each leg's paid points, matched 1:1 (ratio) and the balance left. */
    private static JsonObject chainA(JsonObject req, JsonObject m) {
        JsonObject c = byCode(str(req, "SponId"));
        if (c == null || !below(m).contains(c)) {
            return reply("0", str(req, "SponId").isEmpty() ? "No member at this position" : "Code " + str(req, "SponId") + " is not in your genealogy");
        }
        int self = sum(List.of(c), "Points", "Y", null, null);
        JsonObject o = reply("1", "Genealogy of code " + str(c, "CodeNo"));
        o.addProperty("CodeNo", str(c, "CodeNo"));
        o.addProperty("MemId", str(c, "LoginName"));
        o.addProperty("Name1", str(c, "MemName"));
        o.addProperty("DOA", str(c, "JoinDate"));
        o.addProperty("SelfPoints", String.valueOf(self));
        o.addProperty("Points", String.valueOf(sum(List.of(c), "Points", null, null, null)));
        o.addProperty("PaidFlag", self > 0 ? "Y" : "N");
        o.addProperty("Color_CodeNo", self > 0 ? PAID : UNPAID);
        o.addProperty("IncentiveSpan", str(c, "JoinDate") + " - " + LocalDate.now().format(MDY));
        int[] paid = new int[2];
        for (int i = 0; i < 2; i++) {
            String side = i == 0 ? "L" : "R";
            List<JsonObject> leg = leg(c, side);
            JsonObject child = leg.isEmpty() ? null : leg.get(0);
            paid[i] = sum(leg, "Points", "Y", null, null);
            o.addProperty(side + "_CodeNo", child == null ? "" : str(child, "CodeNo"));
            o.addProperty(side + "_Memid", child == null ? "Vacant" : str(child, "LoginName"));
            o.addProperty(side + "_Name", child == null ? "" : str(child, "MemName"));
            o.addProperty("Color_" + side + "_CodeNo", child == null ? VACANT : sum(List.of(child), "Points", "Y", null, null) > 0 ? PAID : UNPAID);
            o.addProperty("Paid" + side, String.valueOf(leg.stream().filter(x -> sum(List.of(x), "Points", "Y", null, null) > 0).count()));
        }
        return ratio(o, paid[0], paid[1]);
    }

    /** PaidLPt/PaidRPt, the part matched 1:1 on both legs and the balance each leg carries. */
    private static JsonObject ratio(JsonObject o, int left, int right) {
        o.addProperty("PaidLPt", String.valueOf(left));
        o.addProperty("PaidRPt", String.valueOf(right));
        o.addProperty("RatioPaidLPt", String.valueOf(Math.min(left, right)));
        o.addProperty("RatioPaidRPt", String.valueOf(Math.min(left, right)));
        o.addProperty("BalPaidLPt", String.valueOf(left - Math.min(left, right)));
        o.addProperty("BalPaidRPt", String.valueOf(right - Math.min(left, right)));
        return o;
    }

    private static String att(JsonObject m) {
        return "Joined " + str(m, "JoinDate") + ", directs: " + directs(m).size();
    }

    private static JsonArray directData(JsonObject m, boolean withAtt) {
        JsonArray out = new JsonArray();
        for (JsonObject d : directs(m)) {
            JsonObject row = new JsonObject();
            row.addProperty("DirName", str(d, "MemName"));
            row.addProperty("SrNo", String.valueOf(out.size() + 1));
            row.addProperty("DirMemId", str(d, "LoginName"));
            row.addProperty("DirCodeNo", str(d, "CodeNo"));
            if (withAtt) {
                row.addProperty("AttString", att(d));
            }
            out.add(row);
        }
        return out;
    }

    /** Code SponId of the member's sponsor line and the members it sponsored (both callers send the same keys). */
    private static JsonObject repChainA(JsonObject req, JsonObject m) {
        JsonObject c = byCode(str(req, "SponId"));
        if (c == null || !team(m).contains(c)) {
            return reply("0", "Code " + str(req, "SponId") + " is not in your direct genealogy");
        }
        JsonObject o = reply("1", "Direct genealogy of code " + str(c, "CodeNo"));
        o.addProperty("CodeNo", str(c, "CodeNo"));
        o.addProperty("MemId", str(c, "LoginName"));
        o.addProperty("Name1", str(c, "MemName"));
        o.addProperty("SelfAttString", att(c));
        o.add("directData", directData(c, true));
        return o;
    }

    private static JsonObject myDirects(JsonObject req, JsonObject m) {
        JsonArray rows = directData(m, false);
        if (rows.isEmpty()) {
            return reply("0", str(m, "LoginName") + " has no direct members yet");
        }
        JsonObject o = reply("1", rows.size() + " direct members");
        o.add("directData", rows);
        return o;
    }

    private static JsonArray ranks() {
        return data().getAsJsonArray("TreeRanks");
    }

    private static String rankOf(JsonObject m) {
        for (JsonElement r : ranks()) {
            if (r.getAsJsonObject().getAsJsonArray("Members").contains(m.get("LoginName"))) {
                return str(r.getAsJsonObject(), "Rank");
            }
        }
        return "";
    }

    /** The member's codes that hold a rank (club IDs), with their total and this month's purchase amounts. */
    private static JsonObject allCodeRank(JsonObject req, JsonObject m) {
        if (rankOf(m).isEmpty()) {
            return reply("0", str(m, "LoginName") + " holds no rank yet, so has no club IDs");
        }
        JsonObject row = new JsonObject();
        row.addProperty("MemId", str(m, "LoginName"));
        row.addProperty("CodeNo", str(m, "CodeNo"));
        row.addProperty("TotRepBV1", String.valueOf(sum(List.of(m), "Amount", null, null, null)));
        row.addProperty("Rank1", rankOf(m));
        row.addProperty("MonRepBV1", String.valueOf(sum(List.of(m), "Amount", null, LocalDate.now().withDayOfMonth(1), null)));
        JsonArray rows = new JsonArray();
        rows.add(row);
        JsonObject o = reply("1", "Club IDs of " + str(m, "LoginName"));
        o.add("allCodeRank", rows);
        return o;
    }

    /**
     * The rank list and the IDs of rank RankReq placed below CodeNo in one reply: the list screen (always RankReq
     * "1") and the details screen send the same keys.
     */
    private static JsonObject allCodeRank2(JsonObject req, JsonObject m) {
        JsonObject c = byCode(str(req, "CodeNo"));
        int rank = str(req, "RankReq").matches("\\d+") ? Integer.parseInt(str(req, "RankReq")) : 0;
        if (c == null || !below(m).contains(c)) {
            return reply("0", "Code " + str(req, "CodeNo") + " is not in your genealogy");
        }
        if (rank < 1 || rank > ranks().size()) {
            return reply("0", "No rank " + str(req, "RankReq"));
        }
        JsonObject held = ranks().get(rank - 1).getAsJsonObject();
        JsonArray rows = new JsonArray();
        for (JsonObject x : below(c)) {
            if (!x.equals(c) && held.getAsJsonArray("Members").contains(x.get("LoginName"))) {
                JsonObject row = new JsonObject();
                row.addProperty("MemId1", str(x, "LoginName"));
                row.addProperty("DOA1", str(x, "JoinDate"));
                row.addProperty("CodeNo1", str(x, "CodeNo"));
                row.addProperty("FullName1", str(x, "MemName"));
                row.addProperty("FromDirectLeg1", leg(c, "L").contains(x) ? "Left" : "Right");
                rows.add(row);
            }
        }
        if (rows.isEmpty()) {
            return reply("0", "No " + str(held, "Rank") + " IDs under code " + str(c, "CodeNo"));
        }
        JsonObject o = reply("1", rows.size() + " " + str(held, "Rank") + " IDs under code " + str(c, "CodeNo"));
        o.addProperty("ReqRank", String.valueOf(rank));
        o.addProperty("SelfCodeNo", str(c, "CodeNo"));
        JsonArray titles = new JsonArray();
        for (int i = 0; i < 8; i++) {
            String title = i < ranks().size() ? str(ranks().get(i).getAsJsonObject(), "Rank") : "";
            o.addProperty("title" + (i + 1), title);
            if (i < ranks().size()) {
                JsonObject t = new JsonObject();
                t.addProperty("titleHeading", title);
                titles.add(t);
            }
        }
        o.add("titleName", titles);
        o.add("titleData1", rows);
        return o;
    }

    /** Left (A) and right (B) team points of code Id: paid and awaiting within FDate..TDate, and totals till TDate. */
    private static JsonObject getDurRatio(JsonObject req, JsonObject m) {
        JsonObject c = byCode(str(req, "Id"));
        if (c == null || !below(m).contains(c)) {
            return reply("0", "Code " + str(req, "Id") + " is not in your team");
        }
        LocalDate from, to;
        try {
            from = LocalDate.parse(str(req, "FDate"), MDY);
            to = LocalDate.parse(str(req, "TDate"), MDY);
        } catch (DateTimeParseException e) {
            return reply("0", "Enter the dates as dd/MM/yyyy");
        }
        if (from.isAfter(to)) {
            return reply("0", "The from date " + from.format(DMY) + " is after the to date " + to.format(DMY));
        }
        List<JsonObject> left = leg(c, "L"), right = leg(c, "R");
        JsonObject o = ratio(reply("1", "A:B sales of code " + str(c, "CodeNo")),
                sum(left, "Points", "Y", null, to), sum(right, "Points", "Y", null, to));
        o.addProperty("CodeNo", str(c, "CodeNo"));
        o.addProperty("IncentiveSpan", from.format(DMY) + " - " + to.format(DMY));
        o.addProperty("Head1", "Code " + str(c, "CodeNo") + " - " + str(c, "LoginName"));
        o.addProperty("Head2", str(c, "MemName"));
        o.addProperty("Head3", "From " + from.format(DMY) + " to " + to.format(DMY));
        o.addProperty("Head4", "Till " + to.format(DMY));
        o.addProperty("Dur_PaidLPt", String.valueOf(sum(left, "Points", "Y", from, to)));
        o.addProperty("Dur_PaidRPt", String.valueOf(sum(right, "Points", "Y", from, to)));
        o.addProperty("DurAwLPt", String.valueOf(sum(left, "Points", "N", from, to)));
        o.addProperty("DurAwRPt", String.valueOf(sum(right, "Points", "N", from, to)));
        o.addProperty("AwLPt", String.valueOf(sum(left, "Points", "N", null, to)));
        o.addProperty("AwRPt", String.valueOf(sum(right, "Points", "N", null, to)));
        return o;
    }
}
