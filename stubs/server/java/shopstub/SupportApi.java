package shopstub;

import static shopstub.ShopServer.action;
import static shopstub.ShopServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/** Ways to reach the shop: feedback and contact leads, kept in the order they come in. */
public final class SupportApi {
    private static final java.util.Map<ShopServer, SupportApi> BY_SERVER = new java.util.WeakHashMap<>();
    /** The feedback received: UserID, Rating, Comments, Images (uploaded names, comma-joined). */
    public final List<JsonObject> feedback = new ArrayList<>();
    /** The contact requests received: Name, MobileNo, EmailID, ContactReason, Comments, Images, ticketID. */
    public final List<JsonObject> contacts = new ArrayList<>();
    private ShopServer s;

    static void register(ShopServer s) {
        SupportApi h = new SupportApi();
        h.s = s;
        BY_SERVER.put(s, h);
        s.on("InsertFeedbackLead", h::insertFeedback);
        s.on("GetContactReasons", p -> ok("Success", s.data.has("contactReasons") ? s.data.getAsJsonArray("contactReasons") : new JsonArray()));
        s.on("InsertContactUsLead", h::insertContact);
    }

    /**
     * Name, MobileNo ("isd-mobile"), EmailID, ContactReason, Comments, Images, Source. Each request
     * becomes a ticket, of the account whose e-mail it gives (none for a stranger's).
     */
    private JsonObject insertContact(Params p) {
        for (String key : new String[] {"Name", "MobileNo", "EmailID", "ContactReason", "Comments"}) {
            if (p.str(key).isEmpty()) {
                return action(-1, key + " is needed");
            }
        }
        String userId = "";
        synchronized (s.data) {
            for (JsonElement e : s.data.getAsJsonArray("users")) {
                if (Catalog.str(e.getAsJsonObject(), "emailID").equalsIgnoreCase(p.str("EmailID"))) {
                    userId = Catalog.str(e.getAsJsonObject(), "userID");
                }
            }
        }
        JsonObject ticket = ProfileApi.addTicket(s, userId, "", p.str("ContactReason"), p.str("Comments"), p.str("Images"));
        JsonObject c = new JsonObject();
        for (String key : new String[] {"Name", "MobileNo", "EmailID", "ContactReason", "Comments", "Images"}) {
            c.addProperty(key, p.str(key));
        }
        c.add("ticketID", ticket.get("ticketID"));
        contacts.add(c);
        ShopServer.log("contact " + c);
        return action(0, "Thank you, we will get back to you soon");
    }

    /** The support state of that server, for tests. */
    public static SupportApi of(ShopServer s) {
        return BY_SERVER.get(s);
    }

    /** UserID, Rating (1-5), Comments, Images, IsFirstOrderFeedback, Source. */
    private JsonObject insertFeedback(Params p) {
        int rating = p.num("Rating", 0);
        if (rating < 1 || rating > 5 || p.str("Comments").isEmpty()) {
            return action(-1, "A rating and a comment are needed");
        }
        JsonObject f = new JsonObject();
        f.addProperty("UserID", p.str("UserID"));
        f.addProperty("Rating", rating);
        f.addProperty("Comments", p.str("Comments"));
        f.addProperty("Images", p.str("Images"));
        feedback.add(f);
        ShopServer.log("feedback " + f);
        return action(0, "Thank you for your feedback");
    }
}
