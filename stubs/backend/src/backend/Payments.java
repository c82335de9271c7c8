/*
 * Answers five logged-in payment requests from the Payments object of the shared data, which is
 * reread on every call, and returns Gson replies with status "1" and data or "0" and a message.
 * The range handlers first turn FDate and TDate into an inclusive LocalDate range, rejecting the
 * request when either date does not parse or the start is later, and then filter the member's
 * payouts, closings or invoices by that range. The statement reuses the summary's per-incentive
 * row builder. After each incentive it adds a detail row holding binary closings or team
 * repurchases, followed by that incentive's cheques, and the cheques' serials continue the
 * detail's count. Binary closings are walked from the member's first one, so carry-forward points
 * include closings dated before the range. Every amount is formatted with two decimals in the root
 * locale.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static backend.Backend.*;

/**
 * Stand-in backend for the payment paths: Summary.php and SummaryDetails.php (payment summary and
 * one incentive's cheques), PlanDtls.php (payment statement for a date range), RepSaleDtls.php (the
 * member's invoices in a range) and MemVatInv.php (one invoice with its lines and GST). Every amount
 * is worked out from the "Payments" records of payments.json: payouts per member and incentive,
 * binary closings and sales invoices. Dates are MM/dd/yyyy.
 */
final class Payments {

    private static final String BAD_RANGE = "Please choose a From Date on or before the To Date";

    static void register() {
        route("Summary.php", loggedIn(Payments::summary));
        route("SummaryDetails.php", loggedIn(Payments::summaryDetails));
        route("PlanDtls.php", loggedIn(Payments::statement));
        route("RepSaleDtls.php", loggedIn(Payments::purchases));
        route("MemVatInv.php", loggedIn(Payments::invoice));
    }

    /** Totals per incentive over all the member's payouts; FDate is the first payout's date (else the join date). */
    private static JsonObject summary(JsonObject req, JsonObject m) {
        JsonArray rows = new JsonArray();
        for (JsonObject inc : list(pay(), "Incentives")) {
            double due = 0, paid = 0;
            for (JsonObject p : payouts(m, str(inc, "IncSrNo"))) {
                due += num(p, "Due");
                paid += num(p, "Paid");
            }
            JsonObject row = incentiveRow(inc, due, paid);
            row.addProperty("Summary_Inc_Flag", paid > 0 ? str(inc, "IncSrNo") : "");
            rows.add(row);
        }
        LocalDate first = null;
        for (JsonObject p : payouts(m, null)) {
            LocalDate d = date(str(p, "Date"));
            first = first == null || d.isBefore(first) ? d : first;
        }
        JsonObject o = reply("1", "Payment summary");
        o.addProperty("FDate", (first == null ? date(str(m, "JoinDate")) : first).format(MDY));
        o.addProperty("TDate", LocalDate.now().format(MDY));
        o.add("Summary_Arr", rows);
        return o;
    }

    /** The cheques of one incentive (IncSrNo) dated within FDate..TDate. */
    private static JsonObject summaryDetails(JsonObject req, JsonObject m) {
        LocalDate[] r = range(req);
        JsonObject inc = null;
        for (JsonObject i : list(pay(), "Incentives")) {
            inc = str(i, "IncSrNo").equals(str(req, "IncSrNo")) ? i : inc;
        }
        if (r == null || inc == null) {
            return reply("0", r == null ? BAD_RANGE : "No such incentive");
        }
        JsonArray rows = new JsonArray();
        for (JsonObject p : payments(m, str(inc, "IncSrNo"), r)) {
            rows.add(cheque(p, rows.size() + 1));
        }
        if (rows.size() == 0) {
            return reply("0", "No payments of " + str(inc, "Name") + " from " + str(req, "FDate") + " to " + str(req, "TDate"));
        }
        JsonObject o = reply("1", "Payment details");
        o.add("PdDtls", rows);
        return o;
    }

    /**
     * Due and paid per incentive for the payouts dated within the range; after each incentive with
     * detail in the range, a row whose Features_Data holds its binary closings ("B") or team
     * repurchases ("R") and its cheques ("I").
     */
    private static JsonObject statement(JsonObject req, JsonObject m) {
        LocalDate[] r = range(req);
        if (r == null) {
            return reply("0", BAD_RANGE);
        }
        JsonArray rows = new JsonArray();
        double totalDue = 0, totalPaid = 0;
        for (JsonObject inc : list(pay(), "Incentives")) {
            double due = 0, paid = 0;
            for (JsonObject p : payouts(m, str(inc, "IncSrNo"))) {
                if (in(str(p, "Date"), r)) {
                    due += num(p, "Due");
                    paid += num(p, "Paid");
                }
            }
            totalDue += due;
            totalPaid += paid;
            JsonObject row = incentiveRow(inc, due, paid);
            row.addProperty("View_Flag", "");
            rows.add(row);
            String kind = str(inc, "Kind");
            JsonArray detail = kind.equals("B") ? binary(m, r) : kind.equals("R") ? teamRepurchases(m, r) : new JsonArray();
            for (JsonObject p : payments(m, str(inc, "IncSrNo"), r)) {
                JsonObject c = cheque(p, detail.size() + 1);
                c.addProperty("View_Flag", "I");
                detail.add(c);
            }
            if (detail.size() > 0) {
                JsonObject f = new JsonObject();
                f.addProperty("View_Flag", kind);
                f.addProperty("Features_Name", str(inc, "Name") + " Details");
                f.add("Features_Data", detail);
                rows.add(f);
            }
        }
        if (totalDue == 0 && totalPaid == 0) {
            return reply("0", "No payouts from " + str(req, "FDate") + " to " + str(req, "TDate"));
        }
        JsonObject o = reply("1", "Payment statement");
        o.addProperty("Head1", "Statement of " + str(m, "MemName") + " (" + str(m, "LoginName") + ") from "
                + str(req, "FDate") + " to " + str(req, "TDate"));
        o.addProperty("Head2", "Incentive");
        o.addProperty("Head3", "Due");
        o.addProperty("Head4", "Paid");
        o.addProperty("Head5", "Total Due: " + amt(totalDue) + "   Total Paid: " + amt(totalPaid));
        o.add("Statement_Arr", rows);
        return o;
    }

    /** The member's invoices dated within the range: processed ones in Invoices, the rest in Invoices2 (keys ending in 2). */
    private static JsonObject purchases(JsonObject req, JsonObject m) {
        LocalDate[] r = range(req);
        if (r == null) {
            return reply("0", BAD_RANGE);
        }
        JsonArray done = new JsonArray(), pending = new JsonArray();
        for (JsonObject inv : list(pay(), "Invoices")) {
            if (!str(inv, "LoginName").equals(str(m, "LoginName")) || !in(str(inv, "SaleDt"), r)) {
                continue;
            }
            boolean processed = inv.get("Processed").getAsBoolean();
            String s = processed ? "" : "2";
            JsonObject o = new JsonObject();
            if (!processed) {
                o.addProperty("FranId2", str(inv, "FranId"));
            }
            o.addProperty("SaleDt" + s, str(inv, "SaleDt"));
            o.addProperty("InvNo" + s, inv.get("InvNo").getAsInt());
            o.addProperty("TotSale" + s, Math.round(total(inv)));
            (processed ? done : pending).add(o);
        }
        if (done.size() + pending.size() == 0) {
            return reply("0", "No purchases from " + str(req, "FDate") + " to " + str(req, "TDate"));
        }
        JsonObject o = reply("1", "Purchase history");
        o.add("Invoices", done);
        o.add("Invoices2", pending);
        return o;
    }

    /** One of the member's invoices; GST is inside the sale price, split CGST/SGST within the member's state. */
    private static JsonObject invoice(JsonObject req, JsonObject m) {
        JsonObject inv = null;
        for (JsonObject i : list(pay(), "Invoices")) {
            inv = str(i, "InvNo").equals(str(req, "InvNo")) && str(i, "LoginName").equals(str(m, "LoginName")) ? i : inv;
        }
        if (inv == null) {
            return reply("0", "Invoice " + str(req, "InvNo") + " not found");
        }
        JsonObject o = reply("1", "Invoice");
        o.addProperty("CodeNo", str(m, "CodeNo"));
        o.addProperty("FullName", str(m, "MemName"));
        o.addProperty("MemId", str(m, "LoginName"));
        for (String key : new String[]{"InvNo", "SaleDt", "FranId", "ShopName", "ShopCity", "PayDtls"}) {
            o.addProperty(key, str(inv, key));
        }
        o.addProperty("TotSale", amt(total(inv)));
        boolean local = str(inv, "ShopState").equals(str(m, "State"));
        JsonArray lines = new JsonArray();
        for (JsonObject l : list(inv, "Lines")) {
            double value = num(l, "SalePrice") * num(l, "Qty"), per = num(l, "GstPer"), tax = value * per / (100 + per);
            JsonObject d = new JsonObject();
            d.addProperty("SrNo", String.valueOf(lines.size() + 1));
            for (String key : new String[]{"ProductId", "ProdName", "HSN_Code", "Qty"}) {
                d.addProperty(key, str(l, key));
            }
            d.addProperty("MRP", amt(num(l, "MRP")));
            d.addProperty("SalePrice", amt(num(l, "SalePrice")));
            d.addProperty("DiscValue", amt((num(l, "MRP") - num(l, "SalePrice")) * num(l, "Qty")));
            d.addProperty("VatAddedValue", amt(value));
            d.addProperty("VatPer", amt(per));
            d.addProperty("VatValue", amt(tax));
            for (String gst : new String[]{"CGST", "SGST"}) {
                d.addProperty(gst + "Value", amt(local ? tax / 2 : 0));
                d.addProperty(gst + "Per", amt(local ? per / 2 : 0));
            }
            d.addProperty("IGSTValue", amt(local ? 0 : tax));
            d.addProperty("IGSTPer", amt(local ? 0 : per));
            d.addProperty("UTGSTValue", amt(0));
            d.addProperty("UTGSTPer", amt(0));
            lines.add(d);
        }
        o.add("InvDtls", lines);
        return o;
    }

    /**
     * Binary closings within the range. Each closing adds its new left/right points to the carry
     * forward of the closings before it; every SetPoints matched on both sides is a set worth
     * SetAmount; RatioPaid*Pt are the points paid up to that closing.
     */
    private static JsonArray binary(JsonObject m, LocalDate[] r) {
        JsonArray out = new JsonArray();
        int setPoints = (int) num(pay(), "SetPoints"), cfL = 0, cfR = 0, paidSoFar = 0;
        for (JsonObject c : list(pay().getAsJsonObject("BinaryClosings"), str(m, "LoginName"))) {
            int left = cfL + (int) num(c, "LPt"), right = cfR + (int) num(c, "RPt"), sets = Math.min(left, right) / setPoints;
            cfL = left - sets * setPoints;
            cfR = right - sets * setPoints;
            paidSoFar += sets * setPoints;
            if (!in(str(c, "CalDate"), r)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("View_Flag", "B");
            o.addProperty("SrNo2", String.valueOf(out.size() + 1));
            o.addProperty("CalDate", str(c, "CalDate"));
            o.addProperty("codeno", str(m, "CodeNo"));
            o.addProperty("PaidLPt", String.valueOf(sets * setPoints));
            o.addProperty("PaidRPt", String.valueOf(sets * setPoints));
            o.addProperty("RatioPaidLPt", String.valueOf(paidSoFar));
            o.addProperty("RatioPaidRPt", String.valueOf(paidSoFar));
            o.addProperty("BLCf", String.valueOf(cfL));
            o.addProperty("BRCf", String.valueOf(cfR));
            o.addProperty("Sets", String.valueOf(sets));
            o.addProperty("Amt", amt(sets * num(pay(), "SetAmount")));
            out.add(o);
        }
        return out;
    }

    /** RepComPer percent of each processed invoice of the member's left and right teams within the range. */
    private static JsonArray teamRepurchases(JsonObject m, LocalDate[] r) {
        JsonArray out = new JsonArray();
        for (String side : new String[]{"Left", "Right"}) {
            List<String> team = new ArrayList<>();
            team(str(m, side), team);
            for (JsonObject inv : list(pay(), "Invoices")) {
                if (!team.contains(str(inv, "LoginName")) || !inv.get("Processed").getAsBoolean() || !in(str(inv, "SaleDt"), r)) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("View_Flag", "R");
                o.addProperty("SrNo3", String.valueOf(out.size() + 1));
                o.addProperty("CalDate", str(inv, "SaleDt"));
                o.addProperty("codeno", str(m, "CodeNo"));
                o.addProperty("Per_Pos", side);
                o.addProperty("InvNo", str(inv, "InvNo"));
                o.addProperty("RepCodeNo", str(member(str(inv, "LoginName")), "CodeNo"));
                o.addProperty("DiffCom", amt(num(pay(), "RepComPer")));
                o.addProperty("RepAmt", amt(total(inv)));
                o.addProperty("ComAmt", amt(total(inv) * num(pay(), "RepComPer") / 100));
                out.add(o);
            }
        }
        return out;
    }

    /** A paid payout as a cheque row: TDS and service charge are TdsPer and ScPer percent of the amount. */
    private static JsonObject cheque(JsonObject p, int srNo) {
        double paid = num(p, "Paid"), tds = paid * num(pay(), "TdsPer") / 100, sc = paid * num(pay(), "ScPer") / 100;
        JsonObject o = new JsonObject();
        o.addProperty("SrNo1", String.valueOf(srNo));
        o.addProperty("chkno", str(p, "chkno"));
        o.addProperty("bank", str(p, "bank"));
        o.addProperty("chkDate", str(p, "chkDate"));
        o.addProperty("Amount", amt(paid));
        o.addProperty("TDS", amt(tds));
        o.addProperty("Sc", amt(sc));
        o.addProperty("ProdDed", amt(num(p, "ProdDed")));
        o.addProperty("chkamt", amt(paid - tds - sc - num(p, "ProdDed")));
        return o;
    }

    private static JsonObject incentiveRow(JsonObject inc, double due, double paid) {
        JsonObject row = new JsonObject();
        row.addProperty("Summary_Inc_Name", str(inc, "Name"));
        row.addProperty("Summary_Inc_Due", amt(due));
        row.addProperty("Summary_Inc_Paid", amt(paid));
        return row;
    }

    /** The member's payouts of one incentive, or of all when incSrNo is null. */
    private static List<JsonObject> payouts(JsonObject m, String incSrNo) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : list(pay().getAsJsonObject("Payouts"), str(m, "LoginName"))) {
            if (incSrNo == null || str(p, "IncSrNo").equals(incSrNo)) {
                out.add(p);
            }
        }
        return out;
    }

    /** The paid payouts of one incentive whose cheque date is within the range. */
    private static List<JsonObject> payments(JsonObject m, String incSrNo, LocalDate[] r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : payouts(m, incSrNo)) {
            if (num(p, "Paid") > 0 && in(str(p, "chkDate"), r)) {
                out.add(p);
            }
        }
        return out;
    }

    private static void team(String login, List<String> out) {
        JsonObject t = member(login);
        if (t != null) {
            out.add(login);
            team(str(t, "Left"), out);
            team(str(t, "Right"), out);
        }
    }

    private static double total(JsonObject inv) {
        double sum = 0;
        for (JsonObject l : list(inv, "Lines")) {
            sum += num(l, "SalePrice") * num(l, "Qty");
        }
        return sum;
    }

    /** FDate..TDate of the request, or null when either is no date or FDate is after TDate. */
    private static LocalDate[] range(JsonObject req) {
        try {
            LocalDate from = date(str(req, "FDate")), to = date(str(req, "TDate"));
            return from.isAfter(to) ? null : new LocalDate[]{from, to};
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static boolean in(String day, LocalDate[] r) {
        LocalDate d = date(day);
        return !d.isBefore(r[0]) && !d.isAfter(r[1]);
    }

    private static LocalDate date(String s) {
        return LocalDate.parse(s, MDY);
    }

    private static String amt(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static double num(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsDouble() : 0;
    }

    private static JsonObject pay() {
        return data().getAsJsonObject("Payments");
    }

    private static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.has(key)) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }
}
