package shopstub;

import static shopstub.Catalog.num;
import static shopstub.Catalog.str;
import static shopstub.ShopServer.action;
import static shopstub.ShopServer.fail;
import static shopstub.ShopServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The wishlist (kept in ShopServer.wishlists, filled by InsDelWishlist) and the back-in-stock
 * requests. A request is "requested" while its colour's stock in data.products is 0; the first
 * time it is read with that stock above zero it becomes "back in stock" (and the mail date is set).
 */
final class WishlistApi {
    /** Each server's instance, so that other areas can ask about stock requests. */
    private static final Map<ShopServer, WishlistApi> BY_SERVER = new WeakHashMap<>();
    private static final DateTimeFormatter WHEN = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private final ShopServer s;
    private final Catalog c;
    /** UserID → that user's stock requests: {id, sku, color, whenEntered, backInStock, emailSentOn}. */
    private final Map<String, List<JsonObject>> requests = new HashMap<>();
    private int lastId;

    private WishlistApi(ShopServer s) {
        this.s = s;
        this.c = new Catalog(s);
    }

    static void register(ShopServer s) {
        WishlistApi w = new WishlistApi(s);
        BY_SERVER.put(s, w);
        s.on("GetUserWishlist", w::wishlist);
        s.on("ClearWishlist", w::clearWishlist);
        s.on("InsertStockNotificationLead", w::request);
        s.on("GetStockNotificationCount", w::count);
        s.on("GetStockNotificationList", w::requestList);
        s.on("DeleteStockNotificationItems", w::deleteRequests);
    }

    /**
     * UserID, OrderType ("1" in stock), CurrencyID, PageNumber (from 1), PageSize: one page of the
     * wishlist, newest last; status -1 once the page is past the end. totalColor counts the colours
     * that can be ordered ("0" = none in stock for an in-stock order).
     */
    private JsonObject wishlist(Params p) {
        String user = p.str("UserID");
        if (user.isEmpty()) {
            return fail("Please log in to see your wishlist");
        }
        JsonObject currency = c.currency(p.str("CurrencyID"));
        if (currency == null) {
            return fail("Unknown currency: " + p.str("CurrencyID"));
        }
        List<String> skus = new ArrayList<>(s.wishlist(user));
        int size = Math.max(1, p.num("PageSize", 10));
        int from = (Math.max(1, p.num("PageNumber", 1)) - 1) * size;
        if (from >= skus.size()) {
            return fail("No more items in your wishlist");
        }
        boolean inStock = p.str("OrderType").isEmpty() || p.str("OrderType").equals("1");
        JsonArray out = new JsonArray();
        for (String sku : skus.subList(from, Math.min(skus.size(), from + size))) {
            JsonObject prod = c.product(sku);
            if (prod == null) {
                continue;
            }
            JsonObject o = c.productItem(prod, user, currency);
            int colors = 0;
            for (JsonElement e : prod.getAsJsonArray("colors")) {
                colors += !inStock || num(e.getAsJsonObject(), "stock") > 0 ? 1 : 0;
            }
            o.addProperty("totalColor", String.valueOf(colors));
            o.addProperty("quantity", o.get("stock").getAsInt());
            o.addProperty("isStockNotificationApplied", pending(user, sku, null) != null);
            out.add(o);
        }
        return ok("Success", out);
    }

    /** UserID: empties the wishlist. */
    private JsonObject clearWishlist(Params p) {
        String user = p.str("UserID");
        if (user.isEmpty()) {
            return fail("Please log in to use the wishlist");
        }
        s.wishlist(user).clear();
        return action(0, "Your wishlist is cleared");
    }

    /**
     * UserID, SKU, Color (none: the first sold-out colour), Source: asks to be told when that colour
     * is back in stock (once while it waits).
     */
    private JsonObject request(Params p) {
        String user = p.str("UserID");
        JsonObject prod = c.product(p.str("SKU"));
        if (user.isEmpty()) {
            return fail("Please log in to be notified");
        }
        if (prod == null) {
            return fail("No such product: " + p.str("SKU"));
        }
        String sku = str(prod, "sku");
        String color = p.str("Color");
        for (JsonElement e : prod.getAsJsonArray("colors")) {
            if (color.isEmpty() && num(e.getAsJsonObject(), "stock") == 0) {
                color = str(e.getAsJsonObject(), "color");
            }
        }
        if (stock(prod, color) < 0) {
            return fail("No such colour: " + color);
        }
        if (pending(user, sku, color) != null) {
            return action(1, "You will already be told when " + str(prod, "name") + " is back in stock");
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", ++lastId);
        r.addProperty("sku", sku);
        r.addProperty("color", color);
        r.addProperty("whenEntered", LocalDateTime.now().format(WHEN));
        r.addProperty("backInStock", false);
        requests.computeIfAbsent(user, k -> new ArrayList<>()).add(r);
        return action(0, "We will tell you when " + str(prod, "name") + " is back in stock");
    }

    /** UserID: how many requests are back in stock and how many still wait. */
    private JsonObject count(Params p) {
        int back = 0;
        int waiting = 0;
        for (JsonObject r : refresh(p.str("UserID"))) {
            if (r.get("backInStock").getAsBoolean()) {
                back++;
            } else {
                waiting++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("backInStockCount", back);
        o.addProperty("requestedCount", waiting);
        JsonArray out = new JsonArray();
        out.add(o);
        return ok("Success", out);
    }

    /** UserID, NotificationStatus ("1" back in stock, "0" requested): those requests, newest first. */
    private JsonObject requestList(Params p) {
        String user = p.str("UserID");
        boolean back = p.str("NotificationStatus").equals("1");
        JsonObject currency = c.currency("");
        JsonArray out = new JsonArray();
        List<JsonObject> all = refresh(user);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject r = all.get(i);
            JsonObject prod = c.product(str(r, "sku"));
            if (r.get("backInStock").getAsBoolean() != back || prod == null) {
                continue;
            }
            JsonObject o = c.productItem(prod, user, currency);
            o.addProperty("stockNotificationID", r.get("id").getAsInt());
            o.addProperty("color", str(r, "color"));
            o.addProperty("stock", stock(prod, str(r, "color")));
            o.addProperty("quantity", stock(prod, str(r, "color")));
            o.addProperty("sellingPrice", Math.round(o.get("sellingPrice").getAsDouble()));
            o.addProperty("whenEntered", str(r, "whenEntered"));
            o.addProperty("isEmailSent", back);
            if (back) {
                o.addProperty("emailSentOn", str(r, "emailSentOn"));
            }
            out.add(o);
        }
        return out.isEmpty() ? fail("No stock notifications") : ok("Success", out);
    }

    /**
     * UserID, StockNotificationID, RemoveAll ("1" = every request of the kind), RecordType ("2"
     * back in stock, "1" requested): removes those requests.
     */
    private JsonObject deleteRequests(Params p) {
        String user = p.str("UserID");
        if (user.isEmpty()) {
            return fail("Please log in");
        }
        boolean back = p.str("RecordType").equals("2");
        boolean all = p.str("RemoveAll").equals("1");
        String id = p.str("StockNotificationID");
        int removed = 0;
        for (JsonObject r : new ArrayList<>(refresh(user))) {
            boolean match = all ? r.get("backInStock").getAsBoolean() == back : str(r, "id").equals(id);
            if (match && requests.get(user).remove(r)) {
                removed++;
            }
        }
        return removed == 0 ? action(1, "Nothing to remove") : action(0, all ? "All notifications removed" : "Notification removed");
    }

    /**
     * Whether the user waits to be told that this colour of sku is back (any colour when color is
     * null): what product rows show as isStockNotificationApplied.
     */
    static boolean requested(ShopServer s, String user, String sku, String color) {
        WishlistApi w = BY_SERVER.get(s);
        return w != null && w.pending(user, sku, color) != null;
    }

    /** The user's requests, each one whose colour has stock again turned "back in stock". */
    private List<JsonObject> refresh(String user) {
        List<JsonObject> list = requests.computeIfAbsent(user, k -> new ArrayList<>());
        for (JsonObject r : list) {
            JsonObject prod = c.product(str(r, "sku"));
            if (!r.get("backInStock").getAsBoolean() && prod != null && stock(prod, str(r, "color")) > 0) {
                r.addProperty("backInStock", true);
                r.addProperty("emailSentOn", LocalDateTime.now().format(WHEN));
            }
        }
        return list;
    }

    /** The user's request for sku (and colour, when given) that still waits, or null. */
    private JsonObject pending(String user, String sku, String color) {
        for (JsonObject r : refresh(user)) {
            if (!r.get("backInStock").getAsBoolean() && str(r, "sku").equals(sku)
                    && (color == null || str(r, "color").equalsIgnoreCase(color))) {
                return r;
            }
        }
        return null;
    }

    /** The stock of one colour of a product, or -1 when it has no such colour. */
    private static int stock(JsonObject prod, String color) {
        for (JsonElement e : prod.getAsJsonArray("colors")) {
            if (str(e.getAsJsonObject(), "color").equalsIgnoreCase(color)) {
                return (int) num(e.getAsJsonObject(), "stock");
            }
        }
        return -1;
    }
}
