package shopstub;

import static shopstub.Catalog.flag;
import static shopstub.Catalog.num;
import static shopstub.Catalog.str;
import static shopstub.ShopServer.action;
import static shopstub.ShopServer.fail;
import static shopstub.ShopServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Set;
import java.util.regex.Pattern;

/** The start-up version check and the home page's calls. */
final class HomeApi {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    private final ShopServer s;
    private final Catalog c;

    private HomeApi(ShopServer s) {
        this.s = s;
        this.c = new Catalog(s);
    }

    static void register(ShopServer s) {
        HomeApi h = new HomeApi(s);
        s.on("IsVersionMatched", h::isVersionMatched);
        s.on("GetMenuCategories", h::menuCategories);
        s.on("GetCTASectionHeads", h::sectionHeads);
        s.on("GetCTASectionItems", h::sectionItems);
        s.on("GetTestimonials", h::testimonials);
        s.on("GetBucketItems", h::bucketItems);
        s.on("GetSalesBucketItems", h::salesBucketItems);
        s.on("InsertSubscriptionLead", h::subscribe);
        s.on("InsDelWishlist", h::toggleWishlist);
        s.on("GetDrawerMenuCategories", h::menuCategories);
        s.on("IsBulkCartEnabled", h::bulkCartEnabled);
    }

    /** Platform, Version: matched when Version is at least the platform's lowest working one. */
    private JsonObject isVersionMatched(Params p) {
        JsonObject mins = s.data.getAsJsonObject("minVersions");
        String platform = p.str("Platform");
        if (mins == null || !mins.has(platform)) {
            return fail("Unknown platform: " + platform);
        }
        String min = mins.get(platform).getAsString();
        boolean matched = compareVersions(p.str("Version"), min) >= 0;
        JsonObject d = new JsonObject();
        d.addProperty("isVersionMatched", matched);
        d.addProperty("isUnderMaintenance", flag(s.data, "underMaintenance"));
        d.addProperty("status", 0);
        d.addProperty("message", matched ? "The app is up to date" : "Please update the app to version " + min + " or later");
        return ok("Version checked", d);
    }

    /** Compares dotted numbers ("1.10" > "1.9"); missing or non-numeric parts count as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Long.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static long part(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].trim().replaceAll("\\D.*", "") : "";
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /** All top-level categories, in the data's order (the app itself leaves some out). */
    private JsonObject menuCategories(Params p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.list("categories")) {
            JsonObject cat = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("categoryID", (int) num(cat, "categoryID"));
            o.addProperty("categoryName", str(cat, "categoryName"));
            o.addProperty("imageLink", s.link(str(cat, "image")));
            out.add(o);
        }
        return ok("Success", out);
    }

    /**
     * The home sections in display order: the CTA sections (top chart, designer choice, top
     * picks), then the buckets shown on the home page (wedding collection, new collection). The
     * app tells them apart by position.
     */
    private JsonObject sectionHeads(Params p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.list("ctaSections")) {
            JsonObject sec = e.getAsJsonObject();
            out.add(head((int) num(sec, "ctaSectionID"), str(sec, "heading1"), str(sec, "heading2")));
        }
        for (JsonElement e : c.list("buckets")) {
            JsonObject b = e.getAsJsonObject();
            if (flag(b, "onHome")) {
                out.add(head((int) num(b, "bucketID"), str(b, "bucketName"), str(b, "heading2")));
            }
        }
        return ok("Success", out);
    }

    private static JsonObject head(int id, String heading1, String heading2) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("heading1", heading1);
        o.addProperty("heading2", heading2);
        return o;
    }

    /**
     * CTASectionID: the section's items. Each names what it links to (linkType "product",
     * "category/subcategory", "bucket", "Sales Corner", "search" or "collection"); an item whose
     * product, category or bucket is gone from the data is left out.
     */
    private JsonObject sectionItems(Params p) {
        JsonObject sec = c.find("ctaSections", "ctaSectionID", p.str("CTASectionID"));
        if (sec == null) {
            return fail("No such section: " + p.str("CTASectionID"));
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : sec.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            String type = str(item, "linkType");
            JsonObject o = new JsonObject();
            String image = str(item, "image");
            if (type.equals("product")) {
                JsonObject prod = c.product(str(item, "sku"));
                if (prod == null) {
                    continue;
                }
                o = c.productItem(prod, "", c.currency(""));
                image = image.isEmpty() ? str(prod, "image") : image;
                o.addProperty("linkName", str(prod, "name"));
            } else if (type.equals("category/subcategory")) {
                JsonObject cat = c.category(str(item, "categoryID"));
                if (cat == null) {
                    continue;
                }
                o.addProperty("categoryID", (int) num(cat, "categoryID"));
                o.addProperty("categoryName", str(cat, "categoryName"));
                o.addProperty("linkName", str(cat, "categoryName"));
                image = image.isEmpty() ? str(cat, "image") : image;
            } else if (type.equals("bucket") || type.equals("Sales Corner")) {
                JsonObject b = c.bucket(str(item, "bucketID"));
                if (b == null) {
                    continue;
                }
                o.addProperty("bucketID", (int) num(b, "bucketID"));
                o.addProperty("bucketName", str(b, "bucketName"));
                o.addProperty("linkName", str(b, "bucketName"));
            } else {
                o.addProperty("linkName", str(item, "searchKeywords"));
            }
            // The listing screen reads these with !! whatever the link type, so none is left null.
            for (String k : new String[] {"categoryID", "bucketID", "filterID", "filterValueID"}) {
                if (!o.has(k)) {
                    o.addProperty(k, (int) num(item, k));
                }
            }
            o.addProperty("searchKeywords", str(item, "searchKeywords"));
            o.addProperty("ctaLinkID", (int) num(item, "ctaItemID"));
            o.addProperty("linkType", type);
            o.addProperty("ctaSectionHead1", str(sec, "heading1"));
            o.addProperty("ctaSectionHead2", str(sec, "heading2"));
            o.addProperty("ctaItemHead1", str(item, "head1"));
            o.addProperty("ctaItemHead2", str(item, "head2"));
            o.addProperty("imageLink", s.link(image));
            out.add(o);
        }
        return ok("Success", out);
    }

    /** PageNumber (from 1), PageSize: one page of testimonials. */
    private JsonObject testimonials(Params p) {
        int page = Math.max(1, p.num("PageNumber", 1));
        int size = Math.max(1, p.num("PageSize", 10));
        JsonArray all = c.list("testimonials");
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            out.add(all.get(i));
        }
        return ok("Success", out);
    }

    /** UserID: whether the user may order make to order (the bulk cart). */
    private JsonObject bulkCartEnabled(Params p) {
        JsonObject user = c.find("users", "userID", p.str("UserID"));
        if (user == null) {
            return fail("No such user: " + p.str("UserID"));
        }
        JsonObject d = new JsonObject();
        d.addProperty("isBulkCartEnabled", flag(user, "isBulkOrderEnabled"));
        return ok("Success", d);
    }

    /**
     * BucketID, UserID, CurrencyID, OrderType: the bucket's products, priced in that currency; for
     * in-stock orders (OrderType 1) only those in stock, for make to order (2) all.
     */
    private JsonObject bucketItems(Params p) {
        JsonObject b = c.bucket(p.str("BucketID"));
        return b == null ? fail("No such bucket: " + p.str("BucketID")) : items(b, p, false);
    }

    /** UserID, CurrencyID, OrderType: the sales corner bucket's products. */
    private JsonObject salesBucketItems(Params p) {
        for (JsonElement e : c.list("buckets")) {
            if (flag(e.getAsJsonObject(), "sales")) {
                return items(e.getAsJsonObject(), p, true);
            }
        }
        return ok("No sales items", new JsonArray());
    }

    private JsonObject items(JsonObject bucket, Params p, boolean sales) {
        JsonObject currency = c.currency(p.str("CurrencyID"));
        if (currency == null) {
            return fail("Unknown currency: " + p.str("CurrencyID"));
        }
        JsonArray out = new JsonArray();
        for (JsonElement sku : bucket.getAsJsonArray("skus")) {
            JsonObject prod = c.product(sku.getAsString());
            if (prod != null) {
                JsonObject o = c.productItem(prod, p.str("UserID"), currency);
                if (!p.str("OrderType").equals("2") && num(o, "stock") <= 0) {
                    continue;
                }
                o.addProperty("bucketID", (int) num(bucket, "bucketID"));
                o.addProperty("bucketName", str(bucket, "bucketName"));
                o.addProperty("isSalesCorner", sales ? 1 : 0);
                out.add(o);
            }
        }
        return ok("Success", out);
    }

    /** UserID, EmailID: subscribes the address once; a malformed or known address is refused. */
    private JsonObject subscribe(Params p) {
        String email = p.str("EmailID");
        if (!EMAIL.matcher(email).matches()) {
            return action(-1, "Please enter a valid e-mail address");
        }
        String key = email.toLowerCase();
        if (s.subscriptions.containsKey(key)) {
            return action(-2, "This e-mail address is already subscribed");
        }
        s.subscriptions.put(key, p.str("UserID"));
        return action(0, "Thank you for subscribing, we will keep you up to date");
    }

    /** UserID, SKU: adds the SKU to the user's wishlist (data.status 1) or removes it (0). */
    private JsonObject toggleWishlist(Params p) {
        String user = p.str("UserID");
        String sku = p.str("SKU");
        if (user.isEmpty()) {
            return fail("Please log in to use the wishlist");
        }
        JsonObject prod = c.product(sku);
        if (prod == null) {
            return fail("No such product: " + sku);
        }
        Set<String> list = s.wishlist(user);
        String canonical = str(prod, "sku");
        if (list.remove(canonical)) {
            return action(0, "Removed from your wishlist");
        }
        list.add(canonical);
        return action(1, "Added to your wishlist");
    }
}
