package shopstub;

import static shopstub.Catalog.num;
import static shopstub.Catalog.str;
import static shopstub.ShopServer.action;
import static shopstub.ShopServer.fail;
import static shopstub.ShopServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** Each user's address book (ids assigned here, one default at most) and the country list. */
public final class AddressApi {
    private static final String[] CATEGORIES = {"Office", "Home", "Shop", "Other"};
    private static final Map<ShopServer, AddressApi> BY_SERVER = new WeakHashMap<>();
    private final ShopServer s;
    /** UserID → that user's addresses, in the order added. */
    private final Map<String, List<JsonObject>> books = new HashMap<>();
    private int nextId = 1;

    private AddressApi(ShopServer s) {
        this.s = s;
    }

    static void register(ShopServer s) {
        AddressApi h = new AddressApi(s);
        BY_SERVER.put(s, h);
        s.on("GetAddressBook", h::addressBook);
        s.on("InsUpdAddress", h::saveAddress);
        s.on("DeleteAddress", h::deleteAddress);
        s.on("GetCountries", h::countries);
    }

    /** The address books the server keeps (UserID → addresses), e.g. for a test to empty them. */
    public static Map<String, List<JsonObject>> books(ShopServer s) {
        return BY_SERVER.get(s).books;
    }

    /** UserID: the default address first, then the others in the order added. */
    private JsonObject addressBook(Params p) {
        String user = p.str("UserID");
        if (user.isEmpty()) {
            return fail("Please log in to see your addresses");
        }
        JsonArray out = new JsonArray();
        List<JsonObject> book = books.getOrDefault(user, List.of());
        book.stream().filter(a -> a.get("isDefault").getAsBoolean()).forEach(a -> out.add(a.deepCopy()));
        book.stream().filter(a -> !a.get("isDefault").getAsBoolean()).forEach(a -> out.add(a.deepCopy()));
        return ok("Success", out);
    }

    /**
     * UserID, UserAddressBookID ("" adds a new entry), Name, MobileNo, AlternateContactNo, Address,
     * Pincode, Landmark, City, Country, GSTNo, AddressCategoryID (1-4), IsDefault ("1"/"0"),
     * Source. A new default takes the flag from the user's other addresses.
     */
    private JsonObject saveAddress(Params p) {
        String user = p.str("UserID");
        if (user.isEmpty()) {
            return fail("Please log in to save an address");
        }
        for (String key : new String[] {"Name", "MobileNo", "Address", "City", "Country"}) {
            if (p.str(key).isEmpty()) {
                return action(-1, key + " is required");
            }
        }
        int category = p.num("AddressCategoryID", 0);
        if (category < 1 || category > CATEGORIES.length) {
            return action(-1, "Unknown address category");
        }
        List<JsonObject> book = books.computeIfAbsent(user, k -> new ArrayList<>());
        JsonObject a;
        String id = p.str("UserAddressBookID");
        boolean insert = id.isEmpty();
        if (insert) {
            a = new JsonObject();
            a.addProperty("userAddressBookID", nextId++);
            book.add(a);
        } else {
            a = find(book, id);
            if (a == null) {
                return action(-1, "Address not found");
            }
        }
        a.addProperty("name", p.str("Name"));
        a.addProperty("mobileNo", p.str("MobileNo"));
        a.addProperty("alternateContactNo", p.str("AlternateContactNo"));
        a.addProperty("address", p.str("Address"));
        a.addProperty("landmark", p.str("Landmark"));
        a.addProperty("pincode", p.str("Pincode"));
        a.addProperty("city", p.str("City"));
        a.addProperty("country", p.str("Country"));
        a.addProperty("gstNo", p.str("GSTNo"));
        a.addProperty("addressCategoryID", category);
        a.addProperty("addressCategory", CATEGORIES[category - 1]);
        boolean isDefault = "1".equals(p.str("IsDefault"));
        if (isDefault) {
            book.forEach(o -> o.addProperty("isDefault", false));
        }
        a.addProperty("isDefault", isDefault);
        return action(0, insert ? "Address added successfully" : "Address updated successfully");
    }

    /** UserID, UserAddressBookID. */
    private JsonObject deleteAddress(Params p) {
        String user = p.str("UserID");
        if (user.isEmpty()) {
            return fail("Please log in to delete an address");
        }
        List<JsonObject> book = books.getOrDefault(user, new ArrayList<>());
        JsonObject a = find(book, p.str("UserAddressBookID"));
        if (a == null) {
            return action(-1, "Address not found");
        }
        book.remove(a);
        return action(0, "Address deleted successfully");
    }

    private static JsonObject find(List<JsonObject> book, String id) {
        for (JsonObject a : book) {
            if (a.get("userAddressBookID").getAsString().equals(id)) {
                return a;
            }
        }
        return null;
    }

    /** The seeded countries with their dial codes (without "+"). */
    private JsonObject countries(Params p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("countries")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("countryID", (int) num(c, "countryID"));
            o.addProperty("countryName", str(c, "countryName"));
            o.addProperty("countryCode", str(c, "countryCode"));
            out.add(o);
        }
        return ok("Success", out);
    }
}
