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
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Orders: the order book by type and page, statuses, an order's details, its item check list, the
 * search of orders and of product keywords, and the pay / invoice / track pages (GET /orders/...).
 * Orders are seeded from "orders" and can be added by checkout through {@link #addOrder}.
 */
public final class OrdersApi {
    private static final Map<ShopServer, OrdersApi> BY_SERVER = new WeakHashMap<>();
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");
    private final ShopServer s;
    private final Catalog c;
    /** Every order (the seed's shape), oldest first. */
    private final List<JsonObject> orders = new ArrayList<>();
    /** Keyword → times searched, seeded from "mostSearched". */
    private final Map<String, Integer> searches = new LinkedHashMap<>();

    private OrdersApi(ShopServer s) {
        this.s = s;
        this.c = new Catalog(s);
        JsonArray seed = s.data.getAsJsonArray("orders");
        if (seed != null) {
            for (JsonElement e : seed) {
                orders.add(e.getAsJsonObject().deepCopy());
            }
        }
        JsonArray most = s.data.getAsJsonArray("mostSearched");
        if (most != null) {
            for (JsonElement e : most) {
                searches.put(str(e.getAsJsonObject(), "keyword"), (int) num(e.getAsJsonObject(), "count"));
            }
        }
    }

    static void register(ShopServer s) {
        OrdersApi h = new OrdersApi(s);
        BY_SERVER.put(s, h);
        s.on("GetOrderBook", h::orderBook);
        s.on("GetOrderStatus", h::orderStatus);
        s.on("GetOrderDetails", h::orderDetails);
        s.on("GetOrderItemsForChecklist", h::checklist);
        s.on("UpdateOrderItemChecklist", h::updateChecklist);
        s.on("SearchOrders", h::searchOrders);
        s.on("GetSearchedItems", h::searchedItems);
        s.on("GetMostViewedItems", h::mostViewed);
    }

    /** The orders of that server (for checkout, which adds to them). */
    public static OrdersApi of(ShopServer s) {
        return BY_SERVER.get(s);
    }

    /**
     * Adds an order in the seed's shape: userID, orderType (1 in stock, 2 make to order),
     * paymentType, billing {Name, ContactNo, Address, LandMark, Pincode, City, Country,
     * AddressCategory}, optional shipping (same keys), shippingAmount, discountPercentage (the
     * buyer's discount at checkout) and lines [{sku, color, orderedQuantity}]. It gets the next
     * orderID / orderNo / orderItemIDs, today's date and status 1; each line is approved in full
     * and not yet checked. Returns the stored order.
     */
    public synchronized JsonObject addOrder(JsonObject order) {
        JsonObject o = order.deepCopy();
        int id = 1000;
        int item = 0;
        for (JsonObject x : orders) {
            id = Math.max(id, (int) num(x, "orderID"));
            for (JsonElement l : x.getAsJsonArray("lines")) {
                item = Math.max(item, (int) num(l.getAsJsonObject(), "orderItemID"));
            }
        }
        o.addProperty("orderID", id + 1);
        o.addProperty("orderNo", "ORD" + (id + 1));
        o.addProperty("orderDate", LocalDateTime.now().format(STAMP));
        o.addProperty("shipmentDate", "");
        o.addProperty("orderStatusID", 1);
        if (!o.has("isPaid")) {
            o.addProperty("isPaid", false);
        }
        for (JsonElement l : o.getAsJsonArray("lines")) {
            JsonObject line = l.getAsJsonObject();
            line.addProperty("orderItemID", ++item);
            if (!line.has("approvedQuantity")) {
                line.addProperty("approvedQuantity", (int) num(line, "orderedQuantity"));
            }
            line.addProperty("isCheckListed", false);
        }
        orders.add(o);
        return o;
    }

    private List<JsonObject> ordersOf(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders) {
            if (str(o, "userID").equals(userId)) {
                out.add(o);
            }
        }
        return out;
    }

    /** How many make-to-order orders the user has (the profile's makeToOrderCount). */
    public synchronized int makeToOrderCount(String userId) {
        int n = 0;
        for (JsonObject o : ordersOf(userId)) {
            if (num(o, "orderType") == 2) {
                n++;
            }
        }
        return n;
    }

    private JsonObject order(String userId, String orderNo, String orderId) {
        for (JsonObject o : ordersOf(userId)) {
            if ((!orderNo.isEmpty() && str(o, "orderNo").equalsIgnoreCase(orderNo))
                    || (orderNo.isEmpty() && str(o, "orderID").equals(orderId))) {
                return o;
            }
        }
        return null;
    }

    private String statusText(int id) {
        JsonObject st = c.find("orderStatuses", "orderStatusID", String.valueOf(id));
        return st == null ? "" : str(st, "status");
    }

    private String link(String kind, JsonObject o) {
        return s.url() + "orders/" + kind + "/" + str(o, "orderNo");
    }

    /** The line's unit price in the base currency: the product's price less its discount. */
    private double unitPrice(JsonObject line) {
        JsonObject p = c.product(str(line, "sku"));
        return p == null ? 0 : num(p, "price") * (100 - num(p, "discount")) / 100.0;
    }

    private double linesTotal(JsonObject o) {
        double t = 0;
        for (JsonElement l : o.getAsJsonArray("lines")) {
            t += unitPrice(l.getAsJsonObject()) * num(l.getAsJsonObject(), "approvedQuantity");
        }
        return t;
    }

    /** The buyer's discount on the lines, at the rate kept with the order at checkout. */
    private double discount(JsonObject o) {
        return linesTotal(o) * num(o, "discountPercentage") / 100.0;
    }

    private double payable(JsonObject o) {
        double lines = linesTotal(o) - discount(o);
        return lines + lines * num(o, "taxPercentage") / 100.0 + num(o, "shippingAmount");
    }

    private JsonObject currency(Params p) {
        JsonObject cur = c.currency(p.str("CurrencyID").equals("0") ? "" : p.str("CurrencyID"));
        return cur == null ? c.currency("") : cur;
    }

    /** UserID, FromDate, ToDate (yyyy/MM/dd, "" = open), OrderStatusID ("" = all), PageNumber, PageSize. */
    private JsonObject orderBook(Params p) {
        JsonObject cur = currency(p);
        LocalDate from = day(p.str("FromDate"));
        LocalDate to = day(p.str("ToDate"));
        String status = p.str("OrderStatusID");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : ordersOf(p.str("UserID"))) {
            LocalDate d = LocalDate.parse(str(o, "orderDate").substring(0, 10));
            if ((from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to))
                    && (status.isEmpty() || str(o, "orderStatusID").equals(status))) {
                hits.add(o);
            }
        }
        hits.sort(Comparator.comparing((JsonObject o) -> str(o, "orderDate")).reversed());
        int size = Math.max(1, p.num("PageSize", 10));
        int first = (Math.max(1, p.num("PageNumber", 1)) - 1) * size;
        if (first >= hits.size()) {
            return fail("No more orders");
        }
        JsonArray out = new JsonArray();
        for (JsonObject o : hits.subList(first, Math.min(hits.size(), first + size))) {
            Set<String> skus = new LinkedHashSet<>();
            List<String> images = new ArrayList<>();
            int quantity = 0;
            for (JsonElement l : o.getAsJsonArray("lines")) {
                JsonObject line = l.getAsJsonObject();
                quantity += (int) num(line, "orderedQuantity");
                if (skus.add(str(line, "sku"))) {
                    JsonObject prod = c.product(str(line, "sku"));
                    images.add(prod == null ? "" : str(prod, "image").replaceAll(".*/", ""));
                }
            }
            int statusId = (int) num(o, "orderStatusID");
            JsonObject row = new JsonObject();
            row.addProperty("orderID", (int) num(o, "orderID"));
            row.addProperty("orderNo", str(o, "orderNo"));
            row.addProperty("orderDate", str(o, "orderDate"));
            row.addProperty("shipmentDate", str(o, "shipmentDate"));
            row.addProperty("orderType", (int) num(o, "orderType"));
            row.addProperty("orderTypeText", num(o, "orderType") == 2 ? "Make to Order" : "In Stock");
            row.addProperty("orderStatusID", statusId);
            row.addProperty("orderStatusText", statusText(statusId));
            row.addProperty("totalQuantity", quantity);
            row.addProperty("payableAmount", Catalog.price(payable(o), cur));
            row.addProperty("skucsv", String.join(",", skus));
            row.addProperty("skuImageNameCSV", String.join(",", images));
            row.addProperty("imageRootLink", s.url() + "img/");
            row.addProperty("payLink", flag(o, "isPaid") ? "" : link("pay", o));
            row.addProperty("invoiceLink", link("invoice", o));
            row.addProperty("trackOrderLink", link("track", o));
            row.addProperty("payID", "");
            row.addProperty("ticketID", "");
            out.add(row);
        }
        return ok("Orders", out);
    }

    private static LocalDate day(String text) {
        return text.isEmpty() ? null : LocalDate.parse(text.replace('/', '-'));
    }

    private JsonObject orderStatus(Params p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.list("orderStatuses")) {
            out.add(e.getAsJsonObject().deepCopy());
        }
        return out.isEmpty() ? fail("No order statuses") : ok("Order statuses", out);
    }

    /** UserID, OrderNo or OrderID, FilterFlag ("1" approved lines, "2" not approved, "" all), CurrencyID. */
    private JsonObject orderDetails(Params p) {
        JsonObject o = order(p.str("UserID"), p.str("OrderNo"), p.str("OrderID"));
        if (o == null) {
            return fail("No such order");
        }
        JsonObject cur = currency(p);
        String flag = p.str("FilterFlag");
        JsonObject bill = o.getAsJsonObject("billing");
        JsonObject ship = o.has("shipping") ? o.getAsJsonObject("shipping") : bill;
        double lines = linesTotal(o);
        double tax = (lines - discount(o)) * num(o, "taxPercentage") / 100.0;
        int ordered = 0;
        int approved = 0;
        Set<String> skus = new LinkedHashSet<>();
        for (JsonElement l : o.getAsJsonArray("lines")) {
            ordered += (int) num(l.getAsJsonObject(), "orderedQuantity");
            approved += (int) num(l.getAsJsonObject(), "approvedQuantity");
            skus.add(str(l.getAsJsonObject(), "sku"));
        }
        JsonArray out = new JsonArray();
        for (JsonElement l : o.getAsJsonArray("lines")) {
            JsonObject line = l.getAsJsonObject();
            int approvedQty = (int) num(line, "approvedQuantity");
            if (("1".equals(flag) && approvedQty == 0) || ("2".equals(flag) && approvedQty > 0)) {
                continue;
            }
            JsonObject prod = c.product(str(line, "sku"));
            JsonObject item = prod == null ? new JsonObject() : c.productItem(prod, p.str("UserID"), cur);
            JsonObject r = new JsonObject();
            r.addProperty("orderID", (int) num(o, "orderID"));
            r.addProperty("orderNo", str(o, "orderNo"));
            r.addProperty("orderDate", str(o, "orderDate"));
            r.addProperty("orderType", num(o, "orderType") == 2 ? "Make to Order" : "In Stock");
            r.addProperty("orderStatusID", (int) num(o, "orderStatusID"));
            r.addProperty("orderAmount", Catalog.price(lines, cur));
            r.addProperty("tax", Catalog.price(tax, cur));
            r.addProperty("taxPercentage", (int) num(o, "taxPercentage"));
            r.addProperty("shippingAmount", Catalog.price(num(o, "shippingAmount"), cur));
            r.addProperty("payableAmount", Catalog.price(payable(o), cur));
            r.addProperty("balanceAmount", flag(o, "isPaid") ? 0 : Catalog.price(payable(o), cur));
            r.addProperty("partiallyPaidAmount", 0);
            r.addProperty("discountAmount", Catalog.price(discount(o), cur));
            r.addProperty("isPaid", flag(o, "isPaid"));
            r.addProperty("paymentType", str(o, "paymentType"));
            r.addProperty("paymentDescription", str(o, "paymentType") + (flag(o, "isPaid") ? ", paid" : ", not paid yet"));
            r.addProperty("payLink", flag(o, "isPaid") ? "" : link("pay", o));
            r.addProperty("trackOrderLink", link("track", o));
            address(r, "billing", bill);
            address(r, "shipping", ship);
            r.addProperty("totalSKU", skus.size());
            r.addProperty("totalOrderedQuantity", String.valueOf(ordered));
            r.addProperty("totalApprovedQuantity", String.valueOf(approved));
            r.addProperty("sku", str(line, "sku"));
            r.addProperty("color", str(line, "color"));
            r.addProperty("orderedQuantity", (int) num(line, "orderedQuantity"));
            r.addProperty("approvedQuantity", approvedQty);
            r.addProperty("diffQuantity", (int) num(line, "orderedQuantity") - approvedQty);
            r.addProperty("mrp", Catalog.price(unitPrice(line), cur));
            r.addProperty("totalPrice", Catalog.price(unitPrice(line) * approvedQty, cur));
            r.addProperty("currentStock", String.valueOf(stock(prod)));
            r.addProperty("imageLink", item.has("imageLink") ? item.get("imageLink").getAsString() : "");
            r.addProperty("imageName", item.has("imageName") ? item.get("imageName").getAsString() : "");
            r.addProperty("itemName", item.has("itemName") ? item.get("itemName").getAsString() : "");
            r.addProperty("category", item.has("categoryName") ? item.get("categoryName").getAsString() : "");
            r.addProperty("isWishlistAdded", s.wishlist(p.str("UserID")).contains(str(line, "sku")));
            r.addProperty("wishlistID", item.has("wishlistID") ? item.get("wishlistID").getAsInt() : 0);
            r.addProperty("isStockNotificationApplied", WishlistApi.requested(s, p.str("UserID"), str(line, "sku"), str(line, "color")));
            out.add(r);
        }
        return ok("Order details", out);
    }

    private static void address(JsonObject r, String prefix, JsonObject a) {
        r.addProperty(prefix + "Name", str(a, "Name"));
        r.addProperty(prefix + "ContactNo", str(a, "ContactNo"));
        r.addProperty(prefix + "AltContactNo", str(a, "AltContactNo"));
        r.addProperty(prefix + "Address", str(a, "Address") + ", " + str(a, "City") + " " + str(a, "Pincode"));
        r.addProperty(prefix + "Landmark", str(a, "LandMark"));
        r.addProperty(prefix + "Pincode", str(a, "Pincode"));
        r.addProperty(prefix + "City", str(a, "City"));
        r.addProperty(prefix + "Country", str(a, "Country"));
        r.addProperty(prefix + "AddressCategory", str(a, "AddressCategory"));
    }

    private static int stock(JsonObject prod) {
        int n = 0;
        if (prod != null) {
            for (JsonElement e : prod.getAsJsonArray("colors")) {
                n += (int) num(e.getAsJsonObject(), "stock");
            }
        }
        return n;
    }

    /** UserID, OrderNo, SearchText (in the SKU), SortBy (price, sku, category, subcategory), AscDesc, CheckStatus ("0", "1", absent = all). */
    private JsonObject checklist(Params p) {
        JsonObject o = order(p.str("UserID"), p.str("OrderNo"), "");
        if (o == null) {
            return fail("No such order");
        }
        JsonObject cur = c.currency("");
        String check = p.str("CheckStatus");
        String text = p.str("SearchText").toLowerCase(Locale.ROOT);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement l : o.getAsJsonArray("lines")) {
            JsonObject line = l.getAsJsonObject();
            boolean checked = flag(line, "isCheckListed");
            if ((!check.isEmpty() && checked != check.equals("1"))
                    || !str(line, "sku").toLowerCase(Locale.ROOT).contains(text)) {
                continue;
            }
            JsonObject prod = c.product(str(line, "sku"));
            JsonObject cat = prod == null ? null : c.category(str(prod, "categoryID"));
            JsonObject sub = prod == null ? null : c.category(str(prod, "subCategoryID"));
            JsonObject r = new JsonObject();
            r.addProperty("orderItemID", (int) num(line, "orderItemID"));
            r.addProperty("orderID", (int) num(o, "orderID"));
            r.addProperty("orderNo", str(o, "orderNo"));
            r.addProperty("orderType", (int) num(o, "orderType"));
            r.addProperty("sku", str(line, "sku"));
            r.addProperty("color", str(line, "color"));
            r.addProperty("orderedQuantity", (int) num(line, "orderedQuantity"));
            r.addProperty("approvedQuantity", (int) num(line, "approvedQuantity"));
            r.addProperty("mrp", Catalog.price(unitPrice(line), cur));
            r.addProperty("totalPrice", Catalog.price(unitPrice(line) * num(line, "approvedQuantity"), cur));
            r.addProperty("imageLink", prod == null ? "" : s.link(str(prod, "image")));
            r.addProperty("imageName", prod == null ? "" : str(prod, "image").replaceAll(".*/", ""));
            r.addProperty("categoryName", cat == null ? "" : str(cat, "categoryName"));
            r.addProperty("subCategoryName", sub == null ? "" : str(sub, "categoryName"));
            r.addProperty("isCheckListed", checked);
            rows.add(r);
        }
        Comparator<JsonObject> by;
        switch (p.str("SortBy")) {
            case "price": by = Comparator.comparingDouble(r -> num(r, "totalPrice")); break;
            case "sku": by = Comparator.comparing(r -> str(r, "sku")); break;
            case "category": by = Comparator.comparing(r -> str(r, "categoryName")); break;
            case "subcategory": by = Comparator.comparing(r -> str(r, "subCategoryName")); break;
            default: by = Comparator.comparingInt(r -> (int) num(r, "orderItemID"));
        }
        rows.sort("desc".equalsIgnoreCase(p.str("AscDesc")) ? by.reversed() : by);
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return ok("Order items", out);
    }

    /** UserID, OrderItemCSV (ids of the user's order lines), CheckStatus ("1" checked, "0" pending). */
    private JsonObject updateChecklist(Params p) {
        Set<String> ids = new LinkedHashSet<>(List.of(p.str("OrderItemCSV").split(",")));
        boolean checked = p.str("CheckStatus").equals("1");
        int n = 0;
        for (JsonObject o : ordersOf(p.str("UserID"))) {
            for (JsonElement l : o.getAsJsonArray("lines")) {
                if (ids.contains(str(l.getAsJsonObject(), "orderItemID"))) {
                    l.getAsJsonObject().addProperty("isCheckListed", checked);
                    n++;
                }
            }
        }
        return n == 0 ? fail("No such order items") : action(0, n + " item(s) moved to the " + (checked ? "checked" : "pending") + " list");
    }

    /** UserID, SearchText: the user's order numbers containing the text. */
    private JsonObject searchOrders(Params p) {
        String text = p.str("SearchText").toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonObject o : ordersOf(p.str("UserID"))) {
            if (!text.isEmpty() && str(o, "orderNo").toLowerCase(Locale.ROOT).contains(text)) {
                JsonObject r = new JsonObject();
                r.addProperty("orderNo", str(o, "orderNo"));
                out.add(r);
            }
        }
        return ok(out.size() + " order(s)", out);
    }

    /** Keyword: product names, SKUs and category names containing it; the keyword is counted as searched. */
    private JsonObject searchedItems(Params p) {
        String k = p.str("Keyword").toLowerCase(Locale.ROOT);
        if (k.isEmpty()) {
            return fail("Keyword is required");
        }
        searches.merge(k, 1, Integer::sum);
        Set<String> hits = new LinkedHashSet<>();
        for (JsonElement e : c.list("products")) {
            JsonObject prod = e.getAsJsonObject();
            JsonObject cat = c.category(str(prod, "subCategoryID"));
            for (String w : new String[] {str(prod, "name"), str(prod, "sku"), cat == null ? "" : str(cat, "categoryName")}) {
                if (w.toLowerCase(Locale.ROOT).contains(k)) {
                    hits.add(w);
                }
            }
        }
        JsonArray out = new JsonArray();
        hits.stream().limit(10).forEach(w -> {
            JsonObject r = new JsonObject();
            r.addProperty("searchKeyword", w);
            out.add(r);
        });
        return ok(out.size() + " keyword(s)", out);
    }

    /** The five keywords searched most. */
    private JsonObject mostViewed(Params p) {
        JsonArray out = new JsonArray();
        searches.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).limit(5)
                .forEach(e -> {
                    JsonObject r = new JsonObject();
                    r.addProperty("searchKeyword", e.getKey());
                    out.add(r);
                });
        return ok("Most searched", out);
    }

    /** GET /orders/{pay|invoice|track}/{orderNo}: a small page about the order. */
    synchronized String page(String rest) {
        String[] parts = rest.split("/");
        JsonObject o = null;
        for (JsonObject x : orders) {
            if (parts.length == 2 && str(x, "orderNo").equals(parts[1])) {
                o = x;
            }
        }
        if (o == null) {
            return null;
        }
        String title;
        String body;
        switch (parts[0]) {
            case "pay":
                title = "Payment";
                body = flag(o, "isPaid") ? "This order is paid." : "Amount to pay: INR " + Catalog.price(payable(o), c.currency(""));
                break;
            case "invoice":
                title = "Invoice";
                StringBuilder b = new StringBuilder();
                for (JsonElement l : o.getAsJsonArray("lines")) {
                    JsonObject line = l.getAsJsonObject();
                    b.append("<li>").append(str(line, "sku")).append(' ').append(str(line, "color")).append(" x ")
                            .append((int) num(line, "approvedQuantity")).append("</li>");
                }
                body = "<ul>" + b + "</ul>Total: INR " + Catalog.price(payable(o), c.currency(""));
                break;
            case "track":
                title = "Track your order";
                body = "Status: " + statusText((int) num(o, "orderStatusID"));
                break;
            default:
                return null;
        }
        return "<html><head><title>" + title + " " + str(o, "orderNo") + "</title></head><body><h1>" + title + " "
                + str(o, "orderNo") + "</h1><p>" + body + "</p></body></html>";
    }
}
