package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Function;

import static backend.Backend.*;

/**
 * Stand-in for the product gallery and showcase paths (ProdCat, Product, ProductDisplay, ProductShowCase), from
 * products.json. Signed-out callers (no LoginName and no SesId) may browse too; a stated but dead session gets "2".
 */
final class Products {

    static void register() {
        route("ProdCat.php", open(req -> {
            JsonObject o = reply("1", "");
            o.add("ProdCatData", data().getAsJsonArray("productCategories").deepCopy());
            return o;
        }));
        route("Product.php", open(req -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : data().getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                if (str(p, "CatSrNo").equals(str(req, "CatSrNo"))) {
                    list.add(item(p));
                }
            }
            if (list.isEmpty()) {
                return reply("0", "No products in this category yet");
            }
            JsonObject o = reply("1", "");
            o.add("ProductData", list);
            return o;
        }));
        route("ProductDisplay.php", open(Products::display));
        route("ProductShowCase.php", open(req -> {
            JsonArray list = new JsonArray();
            for (JsonElement no : data().getAsJsonArray("productShowcase")) {
                JsonObject p = product(no.getAsString());
                if (p != null) {
                    JsonObject item = item(p);
                    item.addProperty("ProdSrNo", str(p, "ProdSrNo"));
                    list.add(item);
                }
            }
            if (list.isEmpty()) {
                return reply("0", "No products in the showcase yet");
            }
            JsonObject o = reply("1", "");
            o.add("ProductData", list);
            return o;
        }));
    }

    /** Serves signed-out callers as well; a LoginName or SesId that is not a live session gets "2". */
    private static Function<JsonObject, JsonObject> open(Function<JsonObject, JsonObject> handler) {
        return req -> session(req) == null && !(str(req, "LoginName") + str(req, "SesId")).isEmpty()
                ? reply("2", SESSION_EXPIRED) : handler.apply(req);
    }

    private static JsonObject product(String prodSrNo) {
        for (JsonElement e : data().getAsJsonArray("products")) {
            if (str(e.getAsJsonObject(), "ProdSrNo").equals(prodSrNo)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A product's list entry: serial, name, image ("0" or base64), amount, points and size. */
    private static JsonObject item(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"ProdSrNo", "ProdName", "ProdImgPath", "ProdAmt", "ProdPts", "ProdSize"}) {
            o.add(key, p.get(key));
        }
        return o;
    }

    /**
     * One product with its texts in the asked Language (its first language when none or an unknown one is asked):
     * Introduction is the description and instructions, MoreInfo the contents and restrictions; its languages listed.
     */
    private static JsonObject display(JsonObject req) {
        JsonObject p = product(str(req, "ProdSrNo"));
        if (p == null) {
            return reply("0", "This product is no longer available");
        }
        JsonObject texts = p.getAsJsonObject("Texts");
        JsonArray languages = new JsonArray();
        for (Map.Entry<String, JsonElement> e : texts.entrySet()) {
            JsonObject l = new JsonObject();
            l.addProperty("Language", e.getKey());
            languages.add(l);
        }
        String language = texts.has(str(req, "Language")) ? str(req, "Language") : texts.keySet().iterator().next();
        JsonObject t = texts.getAsJsonObject(language);
        JsonObject d = item(p);
        d.addProperty("ProdSrNo", str(p, "ProdSrNo"));
        d.addProperty("Introduction", str(t, "Description") + "\n" + str(t, "Instructions"));
        d.addProperty("MoreInfo", str(t, "MoreInfo") + "\n" + str(t, "Restrictions"));
        JsonArray display = new JsonArray();
        display.add(d);
        JsonObject o = reply("1", "");
        o.add("productDisplay", display);
        o.add("ProductLanguages", languages);
        return o;
    }
}
