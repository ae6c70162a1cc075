package shopstub;

import static shopstub.Catalog.flag;
import static shopstub.Catalog.num;
import static shopstub.Catalog.price;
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
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The cart and checkout: each user's cart per order type ("1" in stock, "2" make to order), its
 * amounts from the catalogue prices, the checkout rules held in the data ("checkout"), payment
 * types, and the orders that PlaceOrder makes from a cart. Also the product colours that the
 * colour screen reads.
 */
public final class CartApi {
    private static final Map<ShopServer, CartApi> BY_SERVER = new WeakHashMap<>();

    private final ShopServer s;
    private final Catalog c;
    /** UserID → order type → "SKU|Color" → quantity, in the order added. */
    public final Map<String, Map<String, Map<String, Integer>>> carts = new HashMap<>();
    /** UserID → that user's addresses: the address book that AddressApi keeps. */
    public final Map<String, List<JsonObject>> addressBook;
    /** Placed orders, oldest first. */
    public final List<JsonObject> orders = new ArrayList<>();

    private CartApi(ShopServer s) {
        this.s = s;
        this.c = new Catalog(s);
        this.addressBook = AddressApi.books(s);
    }

    static void register(ShopServer s) {
        CartApi h = new CartApi(s);
        synchronized (BY_SERVER) {
            BY_SERVER.put(s, h);
        }
        s.on("GetProductColors", h::productColors);
        s.on("GetCartItems", h::cartItems);
        s.on("GetCartAmountSummary", h::amountSummary);
        s.on("GetPaymentTypesByCountry", h::paymentTypes);
        s.on("InsUpdCartItem", h::setQuantity);
        s.on("DeleteCartItem", h::deleteItem);
        s.on("DeleteCart", h::deleteCart);
        s.on("DeleteOutStockCartItems", h::deleteOutOfStock);
        s.on("ValidateCheckout", h::validate);
        s.on("PlaceOrder", h::placeOrder);
    }

    /** The cart and orders kept for this server. */
    public static CartApi of(ShopServer s) {
        synchronized (BY_SERVER) {
            return BY_SERVER.get(s);
        }
    }

    /** The orders placed by one user, oldest first. */
    public List<JsonObject> orders(String userId) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (s) {
            for (JsonObject o : orders) {
                if (str(o, "userID").equals(userId)) {
                    out.add(o);
                }
            }
        }
        return out;
    }

    /** One user's cart of one order type ("SKU|Color" → quantity), made on first use. */
    public Map<String, Integer> cart(String userId, String orderType) {
        return carts.computeIfAbsent(userId, k -> new HashMap<>())
                .computeIfAbsent(orderType.isEmpty() ? "1" : orderType, k -> new LinkedHashMap<>());
    }

    private JsonObject rules() {
        JsonObject r = s.data.getAsJsonObject("checkout");
        return r == null ? new JsonObject() : r;
    }

    private JsonObject currency(Params p) {
        JsonObject cur = c.currency(p.str("CurrencyID").equals("0") ? "" : p.str("CurrencyID"));
        return cur != null ? cur : c.currency("");
    }

    private JsonObject color(JsonObject product, String color) {
        for (JsonElement e : product.getAsJsonArray("colors")) {
            if (str(e.getAsJsonObject(), "color").equalsIgnoreCase(color)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The price to pay for one piece, in the base currency (the catalogue discount taken off). */
    private static double unitPrice(JsonObject product) {
        return num(product, "price") * (100 - num(product, "discount")) / 100.0;
    }

    private String colorImage(String sku, String color) {
        return "/img/" + sku.toLowerCase() + "-" + color.toLowerCase().replaceAll("[^a-z0-9]", "") + ".png";
    }

    // ---- product colours ----

    /** SKU, UserID, OrderType, IncludeOutStock, CurrencyID: each colour with its stock and cart quantities. */
    private JsonObject productColors(Params p) {
        JsonObject product = c.product(p.str("SKU"));
        if (product == null) {
            return fail("No product with SKU " + p.str("SKU"));
        }
        JsonObject cur = currency(p);
        String user = p.str("UserID");
        double base = num(product, "price");
        int discount = (int) num(product, "discount");
        JsonArray out = new JsonArray();
        int variant = 0;
        for (JsonElement e : product.getAsJsonArray("colors")) {
            JsonObject col = e.getAsJsonObject();
            variant++;
            int stock = (int) num(col, "stock");
            if (stock <= 0 && "0".equals(p.str("IncludeOutStock"))) {
                continue;
            }
            String key = str(product, "sku") + "|" + str(col, "color");
            JsonObject o = new JsonObject();
            o.addProperty("variantID", (int) num(product, "productID") * 100 + variant);
            o.addProperty("sku", str(product, "sku"));
            o.addProperty("itemName", str(product, "name"));
            o.addProperty("color", str(col, "color"));
            o.addProperty("imageLink", s.link(colorImage(str(product, "sku"), str(col, "color"))));
            o.addProperty("imageName", colorImage(str(product, "sku"), str(col, "color")).substring(5));
            o.addProperty("quantity", stock);
            o.addProperty("cartInStockQuantity", user.isEmpty() ? 0 : cart(user, "1").getOrDefault(key, 0));
            o.addProperty("cartBulkQuantity", user.isEmpty() ? 0 : cart(user, "2").getOrDefault(key, 0));
            o.addProperty("minBulkQuantity", (int) num(rules(), "minBulkQuantity"));
            o.addProperty("basePrice", price(base, cur));
            o.addProperty("mrp", price(unitPrice(product), cur));
            o.addProperty("originalBasePrice_INR", base);
            o.addProperty("skuDiscount", discount);
            o.addProperty("isDiscounted", discount > 0 ? 1 : 0);
            o.addProperty("isNew", flag(product, "isNew"));
            o.addProperty("isRestock", flag(product, "isRestock"));
            o.addProperty("isPrimary", variant == 1);
            o.addProperty("isStockNotificationApplied", WishlistApi.requested(s, user, str(product, "sku"), str(col, "color")));
            out.add(o);
        }
        return ok("Product colours", out);
    }

    // ---- the cart ----

    /** UserID, OrderType, CurrencyID: one row per colour in the cart. */
    private JsonObject cartItems(Params p) {
        JsonObject cur = currency(p);
        String user = p.str("UserID");
        JsonArray out = new JsonArray();
        int id = 0;
        for (Map.Entry<String, Integer> line : cart(user, p.str("OrderType")).entrySet()) {
            String[] k = line.getKey().split("\\|", 2);
            JsonObject product = c.product(k[0]);
            JsonObject col = product == null ? null : color(product, k[1]);
            if (col == null) {
                continue;
            }
            JsonObject item = c.productItem(product, user, cur);
            double unit = price(unitPrice(product), cur);
            JsonObject o = new JsonObject();
            o.addProperty("cartID", ++id);
            o.addProperty("sku", k[0]);
            o.addProperty("color", k[1]);
            o.addProperty("cartQuantity", line.getValue());
            o.addProperty("productQuantity", (int) num(col, "stock"));
            o.addProperty("imageLink", s.link(colorImage(k[0], k[1])));
            o.addProperty("imageName", colorImage(k[0], k[1]).substring(5));
            o.addProperty("productID", (int) num(product, "productID"));
            o.addProperty("itemName", str(product, "name"));
            o.addProperty("categoryID", (int) num(product, "categoryID"));
            o.addProperty("categoryName", str(item, "categoryName"));
            o.addProperty("isPrimary", false);
            o.addProperty("mrp", unit);
            o.addProperty("totalPrice", Math.round(unit * line.getValue() * 100) / 100.0);
            o.addProperty("basePrice", num(item, "basePrice"));
            o.addProperty("skuDiscount", (int) num(item, "skuDiscount"));
            o.addProperty("isDiscounted", (int) num(item, "isDiscounted"));
            o.addProperty("minBulkQuantity", (int) num(rules(), "minBulkQuantity"));
            o.addProperty("wishlistID", (int) num(item, "wishlistID"));
            o.addProperty("isStockNotificationApplied", WishlistApi.requested(s, user, k[0], k[1]));
            o.addProperty("isNew", flag(product, "isNew"));
            o.addProperty("isRestock", flag(product, "isRestock"));
            out.add(o);
        }
        return ok(out.isEmpty() ? "Your cart is empty" : "Cart items", out);
    }

    /** The cart's total in the base currency. */
    private double total(Map<String, Integer> cart) {
        double sum = 0;
        for (Map.Entry<String, Integer> line : cart.entrySet()) {
            JsonObject product = c.product(line.getKey().split("\\|", 2)[0]);
            if (product != null) {
                sum += unitPrice(product) * line.getValue();
            }
        }
        return sum;
    }

    private JsonObject user(String id) {
        return c.find("users", "userID", id);
    }

    /** UserID, OrderType, CurrencyID: counts, amount, the buyer's discount and the grand total. */
    private JsonObject amountSummary(Params p) {
        String userId = p.str("UserID");
        Map<String, Integer> cart = cart(userId, p.str("OrderType"));
        JsonObject cur = currency(p);
        JsonObject user = user(userId);
        double discountPercent = user == null ? 0 : num(user, "discount");
        double amount = total(cart);
        double discount = amount * discountPercent / 100.0;
        Set<String> skus = new LinkedHashSet<>();
        int quantity = 0;
        for (Map.Entry<String, Integer> line : cart.entrySet()) {
            skus.add(line.getKey().split("\\|", 2)[0]);
            quantity += line.getValue();
        }
        JsonObject d = new JsonObject();
        d.addProperty("totalSKU", skus.size());
        d.addProperty("totalQuantity", quantity);
        d.addProperty("totalAmount", price(amount, cur));
        d.addProperty("taxPercentage", String.valueOf((int) num(rules(), "taxPercent")));
        d.addProperty("postOrderText", "Added on the invoice");
        d.addProperty("discountValue", String.valueOf((int) discountPercent));
        d.addProperty("discountAmount", price(discount, cur));
        d.addProperty("discountHintText", discountPercent > 0 ? "Your buyer discount of " + (int) discountPercent + "% is taken off" : "");
        d.addProperty("shippingHintText", "Shipping is charged on the invoice by weight");
        d.addProperty("taxHintText", "Tax of " + (int) num(rules(), "taxPercent") + "% is charged on the invoice");
        d.addProperty("grandTotal", price(amount - discount, cur));
        d.addProperty("addressCount", addressBook.getOrDefault(userId, List.of()).size());
        return ok("Cart summary", d);
    }

    /** Country: the payment types open to that country (those without a country list are open to all). */
    private JsonObject paymentTypes(Params p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.list("paymentTypes")) {
            JsonObject t = e.getAsJsonObject();
            JsonArray countries = t.getAsJsonArray("countries");
            boolean open = countries == null || countries.isEmpty();
            for (int i = 0; !open && i < countries.size(); i++) {
                open = countries.get(i).getAsString().equalsIgnoreCase(p.str("Country"));
            }
            if (open) {
                JsonObject o = new JsonObject();
                o.addProperty("paymentTypeID", (int) num(t, "paymentTypeID"));
                o.addProperty("paymentType", str(t, "paymentType"));
                o.addProperty("description", str(t, "description"));
                o.addProperty("imageLink", s.link(str(t, "image")));
                out.add(o);
            }
        }
        return ok("Payment types", out);
    }

    /** UserID, SKU, Color, OrderType, Quantity: sets a colour's quantity; 0 removes it. */
    private JsonObject setQuantity(Params p) {
        JsonObject product = c.product(p.str("SKU"));
        JsonObject col = product == null ? null : color(product, p.str("Color"));
        if (p.str("UserID").isEmpty()) {
            return action(-1, "Please log in to add items to your cart");
        }
        if (col == null) {
            return action(-1, "No such product colour: " + p.str("SKU") + " " + p.str("Color"));
        }
        int quantity = p.num("Quantity", -1);
        if (quantity < 0) {
            return action(-1, "Please enter a valid quantity");
        }
        String type = p.str("OrderType").isEmpty() ? "1" : p.str("OrderType");
        int stock = (int) num(col, "stock");
        if ("1".equals(type) && quantity > stock) {
            return action(-1, "Available quantity is " + stock);
        }
        if (!"1".equals(type) && quantity > (int) num(rules(), "maxMakeToOrderQuantity")) {
            return action(-1, "Maximum quantity is " + (int) num(rules(), "maxMakeToOrderQuantity"));
        }
        Map<String, Integer> cart = cart(p.str("UserID"), type);
        String key = str(product, "sku") + "|" + str(col, "color");
        if (quantity == 0) {
            cart.remove(key);
            return action(0, "Item removed from your cart");
        }
        boolean had = cart.containsKey(key);
        cart.put(key, quantity);
        return action(0, had ? "Cart updated" : "Item added to your cart");
    }

    /** UserID, SKU, Color ("" for every colour of the SKU): removes it from both carts. */
    private JsonObject deleteItem(Params p) {
        String sku = p.str("SKU");
        String color = p.str("Color");
        int removed = 0;
        for (String type : new String[] {"1", "2"}) {
            removed += cart(p.str("UserID"), type).keySet().removeIf(k -> {
                String[] part = k.split("\\|", 2);
                return part[0].equalsIgnoreCase(sku) && (color.isEmpty() || part[1].equalsIgnoreCase(color));
            }) ? 1 : 0;
        }
        return removed > 0 ? action(0, "Item removed from your cart") : action(-1, "The item is not in your cart");
    }

    /** UserID, OrderType: empties that cart. */
    private JsonObject deleteCart(Params p) {
        cart(p.str("UserID"), p.str("OrderType")).clear();
        return action(0, "Your cart is cleared");
    }

    /** UserID, OrderType: drops the colours now out of stock and lowers the others to the stock. */
    private JsonObject deleteOutOfStock(Params p) {
        Map<String, Integer> cart = cart(p.str("UserID"), p.str("OrderType"));
        for (String key : new ArrayList<>(cart.keySet())) {
            String[] k = key.split("\\|", 2);
            JsonObject product = c.product(k[0]);
            JsonObject col = product == null ? null : color(product, k[1]);
            int stock = col == null ? 0 : (int) num(col, "stock");
            if (stock <= 0) {
                cart.remove(key);
            } else if (cart.get(key) > stock) {
                cart.put(key, stock);
            }
        }
        return action(0, "Your cart is adjusted to the stock");
    }

    /**
     * The checkout rules, as CartActivity reads them: 0 ready; -1 empty cart; -4 a colour over its
     * stock (in stock); -5 a colour under the make-to-order minimum quantity; -2 under the in-stock
     * minimum order; -3 under the make-to-order minimum order. Messages start with a 5-letter word.
     */
    private int check(String userId, String type, StringBuilder message) {
        Map<String, Integer> cart = cart(userId, type);
        JsonObject rules = rules();
        if (cart.isEmpty()) {
            message.append("Sorry, your cart is empty");
            return -1;
        }
        for (Map.Entry<String, Integer> line : cart.entrySet()) {
            String[] k = line.getKey().split("\\|", 2);
            JsonObject product = c.product(k[0]);
            JsonObject col = product == null ? null : color(product, k[1]);
            int stock = col == null ? 0 : (int) num(col, "stock");
            if ("1".equals(type) && line.getValue() > stock) {
                message.append("Sorry, some items are no longer in stock in the quantity you chose. Please review your cart.");
                return -4;
            }
            int min = (int) num(rules, "minBulkQuantity");
            if (!"1".equals(type) && line.getValue() < min) {
                message.append("Oops! The minimum quantity for a made to order colour is " + min + " (" + k[0] + " " + k[1] + ")");
                return -5;
            }
        }
        JsonObject user = user(userId);
        if (user != null && flag(user, "isLowOrderAllowed")) {
            return 0;
        }
        double total = total(cart);
        double min = num(rules, "1".equals(type) ? "minOrderInStock" : "minOrderMakeToOrder");
        if (total < min) {
            message.append("Oops! The minimum order value is Rs. " + (long) min + "; your cart comes to Rs. " + Math.round(total) + ".");
            return "1".equals(type) ? -2 : -3;
        }
        return 0;
    }

    /** UserID, OrderType: whether the cart may be checked out. */
    private JsonObject validate(Params p) {
        StringBuilder message = new StringBuilder();
        int status = check(p.str("UserID"), p.str("OrderType").isEmpty() ? "1" : p.str("OrderType"), message);
        return action(status, status == 0 ? "Your cart is ready to check out" : message.toString());
    }

    private static JsonObject address(Params p, String prefix) {
        JsonObject a = new JsonObject();
        for (String f : new String[] {"Name", "ContactNo", "AltContactNo", "Address", "LandMark", "Pincode", "City", "Country", "AddressCategoryID"}) {
            a.addProperty(f.substring(0, 1).toLowerCase() + f.substring(1), p.str(prefix + f));
        }
        return a;
    }

    /** UserID, OrderType, UserComments, CurrencyID, PaymentType, Source, Billing*, Shipping*: the cart becomes an order. */
    private JsonObject placeOrder(Params p) {
        String userId = p.str("UserID");
        String type = p.str("OrderType").isEmpty() ? "1" : p.str("OrderType");
        StringBuilder message = new StringBuilder();
        if (check(userId, type, message) != 0) {
            return action(-1, message.toString());
        }
        boolean knownPayment = false;
        for (JsonElement e : c.list("paymentTypes")) {
            knownPayment |= String.valueOf((int) num(e.getAsJsonObject(), "paymentTypeID")).equals(p.str("PaymentType"));
        }
        if (!knownPayment) {
            return action(-1, "Please select a payment mode");
        }
        if (p.str("ShippingAddress").isEmpty() || p.str("BillingAddress").isEmpty()) {
            return action(-1, "Please add a delivery and a billing address");
        }
        Map<String, Integer> cart = cart(userId, type);
        JsonObject user = user(userId);
        double discountPercent = user == null ? 0 : num(user, "discount");
        double amount = total(cart);
        double discount = amount * discountPercent / 100.0;
        double tax = (amount - discount) * num(rules(), "taxPercent") / 100.0;
        JsonArray items = new JsonArray();
        for (Map.Entry<String, Integer> line : cart.entrySet()) {
            String[] k = line.getKey().split("\\|", 2);
            JsonObject product = c.product(k[0]);
            JsonObject item = new JsonObject();
            item.addProperty("sku", k[0]);
            item.addProperty("color", k[1]);
            item.addProperty("itemName", str(product, "name"));
            item.addProperty("quantity", line.getValue());
            item.addProperty("price", Math.round(unitPrice(product) * 100) / 100.0);
            items.add(item);
        }
        JsonObject order = new JsonObject();
        order.addProperty("userID", userId);
        order.addProperty("orderType", type);
        order.addProperty("orderStatus", "Placed");
        order.addProperty("orderDate", LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        order.addProperty("paymentType", p.num("PaymentType", 0));
        order.addProperty("userComments", p.str("UserComments"));
        order.addProperty("currencyID", p.str("CurrencyID"));
        order.addProperty("source", p.str("Source"));
        order.addProperty("totalAmount", Math.round(amount * 100) / 100.0);
        order.addProperty("discountAmount", Math.round(discount * 100) / 100.0);
        order.addProperty("taxAmount", Math.round(tax * 100) / 100.0);
        order.addProperty("grandTotal", Math.round((amount - discount + tax) * 100) / 100.0);
        order.add("items", items);
        order.add("billing", address(p, "Billing"));
        order.add("shipping", address(p, "Shipping"));
        JsonObject booked = OrdersApi.of(s).addOrder(forOrderBook(p, userId, type, items, discountPercent));
        int id = (int) num(booked, "orderID");
        order.addProperty("orderID", id);
        order.addProperty("orderNo", str(booked, "orderNo"));
        orders.add(order);
        cart.clear();
        JsonObject d = new JsonObject();
        d.addProperty("status", 0);
        d.addProperty("message", "Your order " + str(order, "orderNo") + " is placed");
        d.addProperty("orderid", id);
        d.addProperty("orderno", str(order, "orderNo"));
        return ok("Order placed", d);
    }

    /** The placed order in the shape of the order book that OrdersApi keeps (My orders). */
    private JsonObject forOrderBook(Params p, String userId, String type, JsonArray items, double discountPercent) {
        JsonObject o = new JsonObject();
        o.addProperty("userID", userId);
        o.addProperty("orderType", Integer.parseInt(type));
        String payment = p.str("PaymentType");
        for (JsonElement t : c.list("paymentTypes")) {
            if (str(t.getAsJsonObject(), "paymentTypeID").equals(payment)) payment = str(t.getAsJsonObject(), "paymentType");
        }
        o.addProperty("paymentType", payment);
        o.addProperty("shippingAmount", 0);
        o.addProperty("taxPercentage", num(rules(), "taxPercent"));
        o.addProperty("discountPercentage", discountPercent);
        for (String side : new String[] {"Billing", "Shipping"}) {
            JsonObject a = new JsonObject();
            for (String f : new String[] {"Name", "ContactNo", "AltContactNo", "Address", "LandMark", "Pincode", "City", "Country"}) {
                a.addProperty(f, p.str(side + f));
            }
            o.add(side.toLowerCase(), a);
        }
        JsonArray lines = new JsonArray();
        for (JsonElement e : items) {
            JsonObject line = new JsonObject();
            line.addProperty("sku", str(e.getAsJsonObject(), "sku"));
            line.addProperty("color", str(e.getAsJsonObject(), "color"));
            line.addProperty("orderedQuantity", (int) num(e.getAsJsonObject(), "quantity"));
            lines.add(line);
        }
        o.add("lines", lines);
        return o;
    }
}
