/*
 * Runs a product purchase flow whose steps share a cart saved in the data under a key made of
 * login, code number, franchisee and uppercased IBD id. Checkout validates the posted lines
 * against the products and the franchisee's stock. Unless the flag is WR, it also rejects a total
 * above the member's R or GV balance, and then it stores the cart. The payment step prices the
 * cart and splits the amount into the part the balance covers and the rest. For R or GV it also
 * puts a six-digit OTP on the cart. The final step checks that OTP and the mode of payment and
 * rechecks stock. It then lowers stock and the balance and records the order and the payment. It
 * also adds an unprocessed invoice, numbered one above the highest existing invoice, to the
 * Payments invoices, and deletes the cart. The location lookups match franchisee states, districts
 * and names without regard to case.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Random;
import java.util.Set;

import static backend.Backend.*;

/**
 * Stand-in backend: Product purchase paths (franchisee state/district/name, redemption balances, the
 * franchisee's products and stock, the pending cart, what is due on it, and the payment made). Data in
 * purchase.json: franchisees with their stock and bank, products (kits with their items), members'
 * balances per type (R redemption, GV gift voucher; WR uses none), pending carts, orders and payments. A paid
 * order is also kept as the buyer's unprocessed invoice in payments.json, where the purchase history reads it.
 */
final class Purchase {

    private static final Random RANDOM = new Random();

    static void register() {
        route("FranStateShow.php", loggedIn((req, m) -> {
            JsonArray states = names("State_Name", "Country", str(req, "country"), "State");
            return states.size() == 0 ? reply("0", "No franchisee found in " + str(req, "country"))
                    : with(reply("1", "States found"), "State1", states);
        }));
        route("FranDistrictShow.php", loggedIn((req, m) ->
                with(reply("1", "Districts found"), "District1", names("Dist_Name", "State", str(req, "state"), "District"))));
        route("FranNameShow.php", loggedIn((req, m) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : data().getAsJsonArray("purchaseFranchisees")) {
                JsonObject f = e.getAsJsonObject();
                if (str(f, "State").equalsIgnoreCase(str(req, "state")) && str(f, "District").equalsIgnoreCase(str(req, "district"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("FranchiseeId", str(f, "FranchiseeId"));
                    row.addProperty("FranchiseeName", str(f, "FranchiseeName"));
                    list.add(row);
                }
            }
            return with(reply("1", "Franchisees found"), "Fran_Id", list);
        }));
        route("Prod_Purchase_RedemptionBalance.php", loggedIn((req, m) -> {
            if (member(str(req, "ReqFor_IbdId").toUpperCase()) == null) {
                return reply("0", "No IBD found with Id " + str(req, "ReqFor_IbdId"));
            }
            JsonObject o = reply("1", "Balances found");
            o.addProperty("RedemptionAmt", String.valueOf((long) balance(m, "R")));
            o.addProperty("Gift_RedemptionAmt", String.valueOf((long) balance(m, "GV")));
            return o;
        }));
        route("ProductShow.php", loggedIn(Purchase::productShow));
        route("ProductCheckout.php", loggedIn(Purchase::checkout));
        route("PaymentPurchase.php", loggedIn(Purchase::payment));
        route("PaymentPurchaseMade.php", loggedIn(Purchase::paymentMade));
    }

    /** Distinct values of field among franchisees whose key matches value, as rows {name: value}. */
    private static JsonArray names(String name, String key, String value, String field) {
        Set<String> seen = new LinkedHashSet<>();
        for (JsonElement e : data().getAsJsonArray("purchaseFranchisees")) {
            JsonObject f = e.getAsJsonObject();
            if (str(f, key).equalsIgnoreCase(value)) {
                seen.add(str(f, field));
            }
        }
        JsonArray out = new JsonArray();
        for (String s : seen) {
            JsonObject row = new JsonObject();
            row.addProperty(name, s);
            out.add(row);
        }
        return out;
    }

    private static JsonObject with(JsonObject o, String key, JsonElement value) {
        o.add(key, value);
        return o;
    }

    private static JsonObject franchisee(String id) {
        for (JsonElement e : data().getAsJsonArray("purchaseFranchisees")) {
            if (str(e.getAsJsonObject(), "FranchiseeId").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject product(String id) {
        for (JsonElement e : data().getAsJsonArray("purchaseProducts")) {
            if (str(e.getAsJsonObject(), "Product_Id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static double balance(JsonObject m, String type) {
        JsonObject b = data().getAsJsonObject("purchaseBalances").getAsJsonObject(str(m, "LoginName"));
        return b == null || !b.has(type) ? 0 : b.get(type).getAsDouble();
    }

    /** The pending cart is kept per buyer, code, franchisee and the IBD it is bought for. */
    private static String cartKey(JsonObject req, JsonObject m) {
        String code = req.has("CodeNo") ? str(req, "CodeNo") : str(req, "codeNo");
        return str(m, "LoginName") + "|" + code + "|" + str(req, "FranId") + "|" + str(req, "ReqFor_IbdId").toUpperCase();
    }

    private static JsonObject cart(JsonObject req, JsonObject m) {
        return data().getAsJsonObject("purchaseCarts").getAsJsonObject(cartKey(req, m));
    }

    private static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    private static JsonObject productShow(JsonObject req, JsonObject m) {
        JsonObject fran = franchisee(str(req, "FranId"));
        if (fran == null) {
            return reply("0", "No franchisee found with Id " + str(req, "FranId"));
        }
        JsonObject cart = cart(req, m);
        JsonArray list = new JsonArray();
        for (String id : fran.getAsJsonObject("Stock").keySet()) {
            JsonObject p = product(id).deepCopy();
            p.addProperty("Prod_Stock", fran.getAsJsonObject("Stock").get(id).getAsInt());
            int qty = 0;
            if (cart != null) {
                for (JsonElement l : cart.getAsJsonArray("Lines")) {
                    if (str(l.getAsJsonObject(), "prodId").equals(id)) {
                        qty = l.getAsJsonObject().get("prodCount").getAsInt();
                    }
                }
            }
            p.addProperty("Prod_Ordered_Qty", qty);
            list.add(p);
        }
        return with(reply("1", "Products found"), "ProductDetails", list);
    }

    /** Reason why the franchisee cannot supply these lines, or null. */
    private static String stockProblem(JsonObject fran, JsonArray lines) {
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            JsonObject stock = fran.getAsJsonObject("Stock");
            int have = stock.has(str(l, "prodId")) ? stock.get(str(l, "prodId")).getAsInt() : 0;
            if (l.get("prodCount").getAsInt() > have) {
                JsonObject p = product(str(l, "prodId"));
                return "Only " + have + " of " + (p == null ? str(l, "prodId") : str(p, "Product_Name")) + " left at this franchisee";
            }
        }
        return null;
    }

    private static double total(JsonArray lines) {
        double sum = 0;
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            sum += product(str(l, "prodId")).get("Sales_Cost").getAsDouble() * l.get("prodCount").getAsInt();
        }
        return sum;
    }

    private static JsonObject checkout(JsonObject req, JsonObject m) {
        JsonObject fran = franchisee(str(req, "FranId"));
        if (fran == null) {
            return reply("0", "No franchisee found with Id " + str(req, "FranId"));
        }
        JsonArray lines = new JsonArray();
        for (JsonElement e : JsonParser.parseString(str(req, "jsonArray")).getAsJsonArray()) {
            JsonObject l = e.getAsJsonObject();
            if (product(str(l, "prodId")) == null || l.get("prodCount").getAsInt() < 1) {
                return reply("0", "Invalid product in cart: " + str(l, "prodId"));
            }
            JsonObject line = new JsonObject();
            line.addProperty("prodId", str(l, "prodId"));
            line.addProperty("prodCount", l.get("prodCount").getAsInt());
            lines.add(line);
        }
        if (lines.size() == 0) {
            return reply("0", "Your cart is empty");
        }
        String problem = stockProblem(fran, lines);
        if (problem != null) {
            return reply("0", problem);
        }
        String flag = str(req, "RedemptionFlag");
        if (!flag.equals("WR") && total(lines) > balance(m, flag)) {
            return reply("0", "Cart total " + money(total(lines)) + " is more than your balance of " + money(balance(m, flag)));
        }
        JsonObject cart = new JsonObject();
        cart.addProperty("RedemptionFlag", flag);
        cart.add("Lines", lines);
        data().getAsJsonObject("purchaseCarts").add(cartKey(req, m), cart);
        return reply("1", "Cart saved");
    }

    /** Amount of the pending cart, the part the balance covers (R/GV) and the rest to pay. */
    private static double[] due(JsonObject cart, JsonObject m, String flag) {
        double amount = total(cart.getAsJsonArray("Lines"));
        double redeemed = flag.equals("WR") ? 0 : Math.min(amount, balance(m, flag));
        return new double[]{amount, redeemed, amount - redeemed};
    }

    private static JsonObject payment(JsonObject req, JsonObject m) {
        JsonObject cart = cart(req, m);
        JsonObject fran = franchisee(str(req, "FranId"));
        if (cart == null || fran == null) {
            return reply("0", "No products in your cart, please check out first");
        }
        String flag = str(req, "RedemptionFlag");
        double[] due = due(cart, m, flag);
        JsonObject o = reply("1", "Payment details found");
        if (!flag.equals("WR")) {
            cart.addProperty("OTP", String.format(Locale.US, "%06d", RANDOM.nextInt(1000000)));
            o.addProperty("Reason", "OTP sent to your mobile ******" + str(m, "CellNo").substring(Math.max(0, str(m, "CellNo").length() - 4)));
        }
        o.addProperty("IBDName", str(member(str(req, "ReqFor_IbdId").toUpperCase()), "MemName"));
        o.addProperty("Amount", money(due[0]));
        o.addProperty("Tot_Redemption_Amt", money(due[1]));
        o.addProperty("Actual_Paid_Amt", money(due[2]));
        for (String key : new String[]{"FBankAcType", "FBankAcNo", "FBankName", "FBankBranch", "FBankIFSC"}) {
            o.addProperty(key, str(fran, key));
        }
        o.addProperty("FranName", str(fran, "FranchiseeName"));
        JsonArray states = new JsonArray();
        for (JsonElement s : data().getAsJsonArray("purchaseBillStates")) {
            JsonObject row = new JsonObject();
            row.addProperty("State_Name", s.getAsString());
            states.add(row);
        }
        return with(o, "States", states);
    }

    /** The paid order as the buyer's purchase of today, not processed yet (RepSaleDtls.php lists it in Invoices2). */
    private static JsonObject invoice(JsonObject m, JsonObject fran, JsonArray lines) {
        int invNo = 0;
        for (JsonElement e : data().getAsJsonObject("Payments").getAsJsonArray("Invoices")) {
            invNo = Math.max(invNo, e.getAsJsonObject().get("InvNo").getAsInt());
        }
        JsonObject inv = new JsonObject();
        inv.addProperty("InvNo", invNo + 1);
        inv.addProperty("LoginName", str(m, "LoginName"));
        inv.addProperty("SaleDt", LocalDate.now().format(MDY));
        inv.addProperty("Processed", false);
        inv.addProperty("FranId", str(fran, "FranchiseeId"));
        JsonArray sold = new JsonArray();
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject(), p = product(str(l, "prodId")), line = new JsonObject();
            line.addProperty("ProductId", str(l, "prodId"));
            line.addProperty("ProdName", str(p, "Product_Name"));
            line.add("SalePrice", p.get("Sales_Cost"));
            line.add("Qty", l.get("prodCount"));
            sold.add(line);
        }
        inv.add("Lines", sold);
        return inv;
    }

    private static JsonObject paymentMade(JsonObject req, JsonObject m) {
        JsonObject cart = cart(req, m);
        JsonObject fran = franchisee(str(req, "FranId"));
        String flag = str(req, "RedemptionFlag");
        if (cart == null || fran == null) {
            return reply("0", "No products in your cart, please check out first");
        }
        if (!flag.equals("WR") && !str(req, "OTP").equals(str(cart, "OTP"))) {
            return reply("0", "Invalid OTP");
        }
        if (!Set.of("Cash", "D.D. / Cheque", "Credit Card", "NEFT / RTGS").contains(str(req, "MOP"))) {
            return reply("0", "Invalid mode of payment");
        }
        JsonArray lines = cart.getAsJsonArray("Lines");
        String problem = stockProblem(fran, lines);
        if (problem != null) {
            return reply("0", problem);
        }
        double[] due = due(cart, m, flag);
        JsonObject stock = fran.getAsJsonObject("Stock");
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            stock.addProperty(str(l, "prodId"), stock.get(str(l, "prodId")).getAsInt() - l.get("prodCount").getAsInt());
        }
        if (due[1] > 0) {
            data().getAsJsonObject("purchaseBalances").getAsJsonObject(str(m, "LoginName")).addProperty(flag, balance(m, flag) - due[1]);
        }
        JsonArray orders = data().getAsJsonArray("purchaseOrders");
        String orderNo = "PO" + (1001 + orders.size());
        JsonObject order = new JsonObject();
        order.addProperty("OrderNo", orderNo);
        order.addProperty("LoginName", str(m, "LoginName"));
        for (String key : new String[]{"CodeNo", "FranId", "ReqFor_IbdId", "RedemptionFlag", "BillName", "StateName", "Delivery_address"}) {
            order.addProperty(key, str(req, key));
        }
        order.add("Lines", lines);
        order.addProperty("Amount", money(due[0]));
        order.addProperty("Tot_Redemption_Amt", money(due[1]));
        order.addProperty("Actual_Paid_Amt", money(due[2]));
        orders.add(order);
        JsonObject pay = new JsonObject();
        pay.addProperty("OrderNo", orderNo);
        for (String key : new String[]{"MOP", "DD_Cheque", "Bank_Name", "DOP"}) {
            pay.addProperty(key, str(req, key));
        }
        pay.addProperty("Amount", money(due[2]));
        data().getAsJsonArray("purchasePayments").add(pay);
        data().getAsJsonObject("Payments").getAsJsonArray("Invoices").add(invoice(m, fran, lines));
        data().getAsJsonObject("purchaseCarts").remove(cartKey(req, m));
        return reply("1", "Order " + orderNo + " placed: " + money(due[0]) + " (redeemed " + money(due[1]) + ", to pay " + money(due[2]) + ")");
    }
}
