package shopstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Look-ups in the seed (products, categories, buckets, currencies) shared by the areas. */
final class Catalog {
    private final ShopServer s;

    Catalog(ShopServer s) {
        this.s = s;
    }

    JsonArray list(String name) {
        JsonElement e = s.data.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static boolean flag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** The element of list whose idKey equals id (compared as text), or null. */
    JsonObject find(String list, String idKey, String id) {
        for (JsonElement e : list(list)) {
            if (str(e.getAsJsonObject(), idKey).equalsIgnoreCase(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject product(String sku) {
        return find("products", "sku", sku);
    }

    /** A top-level category or a sub-category, by id. */
    JsonObject category(String id) {
        JsonObject top = find("categories", "categoryID", id);
        if (top != null) {
            return top;
        }
        for (JsonElement e : list("categories")) {
            for (JsonElement sub : e.getAsJsonObject().getAsJsonArray("subCategories")) {
                if (str(sub.getAsJsonObject(), "categoryID").equals(id)) {
                    return sub.getAsJsonObject();
                }
            }
        }
        return null;
    }

    JsonObject bucket(String id) {
        return find("buckets", "bucketID", id);
    }

    /** The currency with that id; the base currency when id is empty; null when unknown. */
    JsonObject currency(String id) {
        return find("currencies", "currencyID", id.isEmpty() ? str(s.data, "baseCurrencyID") : id);
    }

    /** A base-currency amount in the given currency, to two decimals. */
    static double price(double base, JsonObject currency) {
        return Math.round(base * num(currency, "rate") * 100) / 100.0;
    }

    /**
     * One product as the app's list rows read it (GetCTASectionItemsRes.CTASectionDatum):
     * basePrice is the undiscounted price and mrp/sellingPrice the price to pay, in the currency.
     */
    JsonObject productItem(JsonObject p, String userId, JsonObject currency) {
        JsonObject o = new JsonObject();
        int stock = 0;
        String color = "";
        JsonArray colors = p.getAsJsonArray("colors");
        for (JsonElement e : colors) {
            int n = (int) num(e.getAsJsonObject(), "stock");
            if (color.isEmpty() && n > 0) {
                color = str(e.getAsJsonObject(), "color");
            }
            stock += n;
        }
        if (color.isEmpty() && !colors.isEmpty()) {
            color = str(colors.get(0).getAsJsonObject(), "color");
        }
        JsonObject cat = category(str(p, "categoryID"));
        double base = num(p, "price");
        int discount = (int) num(p, "discount");
        o.addProperty("productID", (int) num(p, "productID"));
        o.addProperty("iDs", (int) num(p, "productID"));
        o.addProperty("sku", str(p, "sku"));
        o.addProperty("itemName", str(p, "name"));
        o.addProperty("imageLink", s.link(str(p, "image")));
        o.addProperty("imageName", str(p, "image").replaceAll(".*/", ""));
        o.addProperty("color", color);
        o.addProperty("totalColor", colors.size());
        o.addProperty("stock", stock);
        o.addProperty("isNew", flag(p, "isNew"));
        o.addProperty("isRestock", flag(p, "isRestock"));
        o.addProperty("restockDate", str(p, "restockDate"));
        o.addProperty("categoryID", (int) num(p, "categoryID"));
        o.addProperty("categoryName", cat == null ? "" : str(cat, "categoryName"));
        o.addProperty("fName", cat == null ? "" : str(cat, "categoryName"));
        o.addProperty("basePrice", price(base, currency));
        o.addProperty("mrp", price(base * (100 - discount) / 100.0, currency));
        o.addProperty("sellingPrice", price(base * (100 - discount) / 100.0, currency));
        o.addProperty("originalBasePrice_INR", base);
        o.addProperty("skuDiscount", discount);
        o.addProperty("isDiscounted", discount > 0 ? 1 : 0);
        o.addProperty("wishlistID", !userId.isEmpty() && s.wishlist(userId).contains(str(p, "sku")) ? 1 : 0);
        o.addProperty("isStockNotificationApplied", WishlistApi.requested(s, userId, str(p, "sku"), color));
        return o;
    }
}
