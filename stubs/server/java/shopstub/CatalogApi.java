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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Browsing the catalogue: sub-categories, the product listing (filters, price range, keywords,
 * sort, paging), the filter screen's lists, product details (CartApi's answer with the texts the
 * details screen shows; the colours are CartApi's), similar and restocked products, and
 * back-in-stock requests.
 *
 * A sub-category is a filter of its top category: its row carries the top category as
 * categoryID/categoryName and itself as filterID/filterName. A listing's CategoryID and FilterIDs
 * are comma lists of category or sub-category ids that a product must each meet when given.
 * FilterValueIDs is "id,id:id": values of one filter are alternatives (comma), the filters all
 * apply (colon).
 */
final class CatalogApi {
    private final ShopServer s;
    private final Catalog c;

    private CatalogApi(ShopServer s) {
        this.s = s;
        this.c = new Catalog(s);
    }

    static void register(ShopServer s) {
        CatalogApi h = new CatalogApi(s);
        s.on("GetMenuSubCategories", h::subCategories);
        s.on("GetListingHeading", h::heading);
        s.on("GetMinMaxPrice", h::minMaxPrice);
        s.on("GetProductListings", h::listings);
        s.on("GetListingFilters", h::listingFilters);
        s.on("GetCategoriesByFilterID", h::categoriesByFilter);
        s.on("GetProductDetail", h::productDetail);
        s.on("GetSimilarProducts", h::similarProducts);
        s.on("GetRestockProduct", h::restockProducts);
    }

    /** CategoryID: the top category's sub-categories, each as a filter of that category. */
    private JsonObject subCategories(Params p) {
        JsonObject top = c.find("categories", "categoryID", p.str("CategoryID"));
        if (top == null) {
            return fail("No such category: " + p.str("CategoryID"));
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : top.getAsJsonArray("subCategories")) {
            out.add(subCategory(e.getAsJsonObject(), top));
        }
        return ok("Success", out);
    }

    private JsonObject subCategory(JsonObject sub, JsonObject top) {
        JsonObject o = new JsonObject();
        o.addProperty("categoryID", (int) num(top, "categoryID"));
        o.addProperty("categoryName", str(top, "categoryName"));
        o.addProperty("filterID", (int) num(sub, "categoryID"));
        o.addProperty("filterName", str(sub, "categoryName"));
        o.addProperty("imageName", str(sub, "image").replaceAll(".*/", ""));
        o.addProperty("imageLink", s.link(str(sub, "image")));
        o.addProperty("isSelected", false);
        return o;
    }

    /** CategoryID, FilterID, BucketID, IsSalesCorner: the listing's title. */
    private JsonObject heading(Params p) {
        String heading = "All products";
        String firstCategory = p.str("CategoryID").split(",")[0].trim();
        JsonObject bucket = c.bucket(p.str("BucketID"));
        JsonObject filter = c.category(p.str("FilterID"));
        if (p.str("IsSalesCorner").equals("1") && bucket != null) {
            heading = str(bucket, "bucketName");
        } else if (filter != null) {
            heading = str(filter, "categoryName");
        } else if (!firstCategory.isEmpty() && c.category(firstCategory) != null) {
            heading = str(c.category(firstCategory), "categoryName");
        } else if (bucket != null) {
            heading = str(bucket, "bucketName");
        }
        JsonObject d = new JsonObject();
        d.addProperty("heading", heading);
        return ok("Success", d);
    }

    /**
     * The listing's constraints: the products they select, in the data's order. withPrice and
     * withDiscount say whether MinAmount/MaxAmount and DiscountValue apply.
     */
    private List<JsonObject> select(Params p, JsonObject currency, boolean withPrice, boolean withDiscount) {
        Set<String> categories = ids(p.str("CategoryID"));
        Set<String> topFilter = ids(p.str("FilterIDs"));
        JsonObject bucket = c.bucket(p.str("BucketID"));
        Set<String> bucketSkus = new LinkedHashSet<>();
        if (bucket != null) {
            bucket.getAsJsonArray("skus").forEach(e -> bucketSkus.add(e.getAsString()));
        }
        String[] words = p.str("Keywords").toLowerCase(Locale.ROOT).trim().split("\\s+");
        boolean withOutOfStock = p.str("IncludeOutStock").equals("1") || p.str("IncludeOutStock").equals("2");
        double min = withPrice ? amount(p.str("MinAmount"), -1) : -1;
        double max = withPrice ? amount(p.str("MaxAmount"), -1) : -1;
        int discount = withDiscount ? (int) amount(p.str("DiscountValue").replaceAll("[^0-9.]", ""), 0) : 0;
        int minStock = (int) amount(p.str("MinStock"), -1);
        int maxStock = (int) amount(p.str("MaxStock"), -1);
        List<String[]> valueGroups = new ArrayList<>();
        for (String group : p.str("FilterValueIDs").split(":")) {
            if (!ids(group).isEmpty()) {
                valueGroups.add(ids(group).toArray(new String[0]));
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : c.list("products")) {
            JsonObject prod = e.getAsJsonObject();
            String cat = str(prod, "categoryID");
            String sub = str(prod, "subCategoryID");
            if (!categories.isEmpty() && !categories.contains(cat) && !categories.contains(sub)) {
                continue;
            }
            if (!topFilter.isEmpty() && !topFilter.contains(cat) && !topFilter.contains(sub)) {
                continue;
            }
            if (bucket != null && !bucketSkus.contains(str(prod, "sku"))) {
                continue;
            }
            if (!words[0].isEmpty() && !matches(prod, words)) {
                continue;
            }
            int stock = stock(prod);
            if (stock == 0 && !withOutOfStock) {
                continue;
            }
            if ((minStock >= 0 && stock < minStock) || (maxStock >= 0 && stock > maxStock)) {
                continue;
            }
            double price = Catalog.price(num(prod, "price") * (100 - num(prod, "discount")) / 100.0, currency);
            if ((min >= 0 && price < min) || (max >= 0 && price > max)) {
                continue;
            }
            if (discount > 0 && num(prod, "discount") < discount) {
                continue;
            }
            Set<String> values = values(prod);
            boolean all = true;
            for (String[] group : valueGroups) {
                all &= Arrays.stream(group).anyMatch(values::contains);
            }
            if (all) {
                out.add(prod);
            }
        }
        return out;
    }

    private static Set<String> ids(String csv) {
        Set<String> out = new LinkedHashSet<>();
        for (String id : csv.split(",")) {
            if (!id.trim().isEmpty() && !id.trim().equals("0") && !id.trim().equals("null")) {
                out.add(id.trim());
            }
        }
        return out;
    }

    private static double amount(String text, double def) {
        try {
            return text.isEmpty() || text.equals("null") ? def : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static int stock(JsonObject prod) {
        int n = 0;
        for (JsonElement e : prod.getAsJsonArray("colors")) {
            n += (int) num(e.getAsJsonObject(), "stock");
        }
        return n;
    }

    /** The product's filter value ids, as text. */
    private Set<String> values(JsonObject prod) {
        Set<String> out = new LinkedHashSet<>();
        JsonObject all = s.data.getAsJsonObject("productFilterValues");
        if (all != null && all.has(str(prod, "sku"))) {
            all.getAsJsonArray(str(prod, "sku")).forEach(v -> out.add(v.getAsString()));
        }
        return out;
    }

    /** Every keyword is found in the name, SKU, category names, colours or filter values. */
    private boolean matches(JsonObject prod, String[] words) {
        StringBuilder text = new StringBuilder(str(prod, "name") + " " + str(prod, "sku"));
        for (String id : new String[] {str(prod, "categoryID"), str(prod, "subCategoryID")}) {
            JsonObject cat = c.category(id);
            text.append(' ').append(cat == null ? "" : str(cat, "categoryName"));
        }
        prod.getAsJsonArray("colors").forEach(e -> text.append(' ').append(str(e.getAsJsonObject(), "color")));
        Set<String> values = values(prod);
        for (JsonElement f : c.list("filters")) {
            for (JsonElement v : f.getAsJsonObject().getAsJsonArray("values")) {
                if (values.contains(str(v.getAsJsonObject(), "filterValueID"))) {
                    text.append(' ').append(str(v.getAsJsonObject(), "filterValue"));
                }
            }
        }
        String all = text.toString().toLowerCase(Locale.ROOT);
        return Arrays.stream(words).allMatch(all::contains);
    }

    /**
     * The count of products the listing's constraints select, and the price range and the
     * discounts found among them before the price and discount choices narrow them.
     */
    private JsonObject minMaxPrice(Params p) {
        JsonObject currency = c.currency(p.str("CurrencyID"));
        if (currency == null) {
            return fail("Unknown currency: " + p.str("CurrencyID"));
        }
        List<JsonObject> wide = select(p, currency, false, false);
        double min = Double.MAX_VALUE;
        double max = 0;
        Set<Integer> discounts = new TreeSet<>();
        for (JsonObject prod : wide) {
            double price = Catalog.price(num(prod, "price") * (100 - num(prod, "discount")) / 100.0, currency);
            min = Math.min(min, price);
            max = Math.max(max, price);
            if (num(prod, "discount") > 0) {
                discounts.add((int) num(prod, "discount"));
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("minPrice", wide.isEmpty() ? 0 : Math.floor(min));
        d.addProperty("maxPrice", wide.isEmpty() ? 0 : Math.ceil(max));
        d.addProperty("originalMinPrice_INR", wide.isEmpty() ? 0 : Math.floor(min / num(currency, "rate")));
        d.addProperty("originalMaxPrice_INR", wide.isEmpty() ? 0 : (int) Math.ceil(max / num(currency, "rate")));
        d.addProperty("discountList", String.join(",", discounts.stream().map(String::valueOf).toArray(String[]::new)));
        d.addProperty("totalProductCount", select(p, currency, true, true).size());
        return ok("Success", d);
    }

    /** One page (PageNumber from 1, PageSize) of the selected products, sorted by SortBy. */
    private JsonObject listings(Params p) {
        JsonObject currency = c.currency(p.str("CurrencyID"));
        if (currency == null) {
            return fail("Unknown currency: " + p.str("CurrencyID"));
        }
        List<JsonObject> all = select(p, currency, true, true);
        JsonObject sold = s.data.getAsJsonObject("unitsSold");
        Comparator<JsonObject> order = null;
        switch (p.str("SortBy")) {
            case "1": // new arrivals first, the newest (highest id) first among them
                order = Comparator.comparing((JsonObject o) -> !flag(o, "isNew")).thenComparing(o -> -num(o, "productID"));
                break;
            case "2": // best selling
                order = Comparator.comparing(o -> sold == null || !sold.has(str(o, "sku")) ? 0 : -sold.get(str(o, "sku")).getAsInt());
                break;
            case "3": // price, low to high
                order = Comparator.comparing(o -> num(o, "price") * (100 - num(o, "discount")));
                break;
            case "4": // price, high to low
                order = Comparator.comparing(o -> -num(o, "price") * (100 - num(o, "discount")));
                break;
            default:
                break;
        }
        if (order != null) {
            all.sort(order);
        }
        int page = Math.max(1, p.num("PageNumber", 1));
        int size = Math.max(1, p.num("PageSize", 12));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            JsonObject o = c.productItem(all.get(i), p.str("UserID"), currency);
            o.addProperty("rowID", i + 1);
            out.add(o);
        }
        // The app reads status -1 as "no (more) products".
        return out.isEmpty() ? fail("No more products") : ok("Success", out);
    }

    /**
     * CategoryID, FilterID, BucketID, Keywords: the filters with the values found among the
     * listing's products (nothing is selected; the app keeps its own choices).
     */
    private JsonObject listingFilters(Params p) {
        Params scope = new Params(paramlist("CategoryID", p.str("CategoryID"), "FilterIDs", p.str("FilterID"),
                "BucketID", p.str("BucketID"), "Keywords", p.str("Keywords"), "IncludeOutStock", "1"));
        Set<String> present = new LinkedHashSet<>();
        for (JsonObject prod : select(scope, c.currency(""), false, false)) {
            present.addAll(values(prod));
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : c.list("filters")) {
            JsonObject f = e.getAsJsonObject();
            JsonArray values = new JsonArray();
            int sort = 0;
            for (JsonElement v : f.getAsJsonArray("values")) {
                JsonObject value = v.getAsJsonObject();
                if (present.contains(str(value, "filterValueID"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("filterValueID", (int) num(value, "filterValueID"));
                    o.addProperty("filterValue", str(value, "filterValue"));
                    o.addProperty("sortID", ++sort);
                    o.addProperty("isSelected", false);
                    values.add(o);
                }
            }
            if (!values.isEmpty()) {
                JsonObject o = new JsonObject();
                o.addProperty("filterID", (int) num(f, "filterID"));
                o.addProperty("filterName", str(f, "filterName"));
                o.add("filterValues", values);
                o.addProperty("isHeaderSelected", false);
                o.addProperty("totolSelectedCount", 0);
                out.add(o);
            }
        }
        return out.isEmpty() ? fail("No filters") : ok("Success", out);
    }

    private static JsonArray paramlist(String... kv) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < kv.length; i += 2) {
            JsonObject o = new JsonObject();
            o.addProperty("key", kv[i]);
            o.addProperty("value", kv[i + 1]);
            a.add(o);
        }
        return a;
    }

    /** FilterID (a sub-category or a category): the top categories it is found in. */
    private JsonObject categoriesByFilter(Params p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.list("categories")) {
            JsonObject top = e.getAsJsonObject();
            for (JsonElement sub : top.getAsJsonArray("subCategories")) {
                if (str(top, "categoryID").equals(p.str("FilterID")) || str(sub.getAsJsonObject(), "categoryID").equals(p.str("FilterID"))) {
                    JsonObject o = subCategory(sub.getAsJsonObject(), top);
                    o.addProperty("sortID", out.size() + 1);
                    out.add(o);
                    break;
                }
            }
        }
        return out.isEmpty() ? fail("No categories for filter " + p.str("FilterID")) : ok("Success", out);
    }

    /** SKU, CurrencyID, UserID: the product's details, priced in the currency. */
    private JsonObject productDetail(Params p) {
        JsonObject prod = c.product(p.str("SKU"));
        JsonObject currency = c.currency(p.str("CurrencyID"));
        if (prod == null || currency == null) {
            return fail(prod == null ? "No such product: " + p.str("SKU") : "Unknown currency: " + p.str("CurrencyID"));
        }
        JsonObject d = c.productItem(prod, p.str("UserID"), currency);
        JsonObject top = c.category(str(prod, "categoryID"));
        JsonObject sub = c.category(str(prod, "subCategoryID"));
        JsonArray colors = prod.getAsJsonArray("colors");
        List<String> names = new ArrayList<>();
        colors.forEach(e -> names.add(str(e.getAsJsonObject(), "color")));
        List<String> valueNames = new ArrayList<>();
        Set<String> values = values(prod);
        for (JsonElement f : c.list("filters")) {
            for (JsonElement v : f.getAsJsonObject().getAsJsonArray("values")) {
                if (values.contains(str(v.getAsJsonObject(), "filterValueID"))) {
                    valueNames.add(str(v.getAsJsonObject(), "filterValue"));
                }
            }
        }
        // as CartApi's answer: the sub-category is the product's filter
        d.addProperty("filterID", (int) num(prod, "subCategoryID"));
        d.addProperty("filterName", sub == null ? "" : str(sub, "categoryName"));
        d.addProperty("categoryName", top == null ? "" : str(top, "categoryName"));
        d.addProperty("filterValueNameCSV", String.join(",", valueNames));
        d.addProperty("totalQty", stock(prod));
        d.addProperty("quantity", String.valueOf(stock(prod)));
        d.addProperty("defaultColor", str(d, "color"));
        d.addProperty("defaultImage", str(d, "imageLink"));
        d.addProperty("description", str(prod, "name") + " in " + String.join(", ", names) + ". " + String.join(", ", valueNames) + ".");
        d.addProperty("keyFeatures", "Colours: " + String.join(", ", names) + "|Category: " + (sub == null ? "" : str(sub, "categoryName"))
                + "|" + String.join("|", valueNames));
        JsonObject policies = s.data.getAsJsonObject("productPolicies");
        for (String k : new String[] {"disclaimer", "replacementPolicy", "jewelleryCare"}) {
            d.addProperty(k, policies == null ? "" : str(policies, k));
        }
        d.addProperty("webProductLink", "https://www.shop.example/product/" + str(prod, "sku"));
        return ok("Success", d);
    }

    /** SKU: up to ten other products of its sub-category, then of its category. */
    private JsonObject similarProducts(Params p) {
        JsonObject prod = c.product(p.str("SKU"));
        if (prod == null) {
            return fail("No such product: " + p.str("SKU"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (String key : new String[] {"subCategoryID", "categoryID"}) {
            for (JsonElement e : c.list("products")) {
                JsonObject o = e.getAsJsonObject();
                if (o != prod && !out.contains(o) && str(o, key).equals(str(prod, key)) && out.size() < 10) {
                    out.add(o);
                }
            }
        }
        return productRow(out, p);
    }

    /** SKU: the restocked products of its category, itself left out. */
    private JsonObject restockProducts(Params p) {
        JsonObject prod = c.product(p.str("SKU"));
        if (prod == null) {
            return fail("No such product: " + p.str("SKU"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : c.list("products")) {
            JsonObject o = e.getAsJsonObject();
            if (o != prod && flag(o, "isRestock") && str(o, "categoryID").equals(str(prod, "categoryID"))) {
                out.add(o);
            }
        }
        return productRow(out, p);
    }

    private JsonObject productRow(List<JsonObject> products, Params p) {
        JsonObject currency = c.currency(p.str("CurrencyID"));
        if (currency == null) {
            return fail("Unknown currency: " + p.str("CurrencyID"));
        }
        if (products.isEmpty()) {
            return fail("No products");
        }
        JsonArray out = new JsonArray();
        for (JsonObject prod : products) {
            JsonObject o = c.productItem(prod, p.str("UserID"), currency);
            // The row's model holds the selling price as a whole number.
            o.addProperty("sellingPrice", (int) Math.round(o.get("sellingPrice").getAsDouble()));
            out.add(o);
        }
        return ok("Success", out);
    }
}
