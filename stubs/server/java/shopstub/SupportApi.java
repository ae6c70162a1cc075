package shopstub;

import static shopstub.ShopServer.action;
import static shopstub.ShopServer.ok;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/** Ways to reach the shop: feedback leads, kept in the order they come in. */
public final class SupportApi {
    private static final java.util.Map<ShopServer, SupportApi> BY_SERVER = new java.util.WeakHashMap<>();
    /** The feedback received: UserID, Rating, Comments, Images (uploaded names, comma-joined). */
    public final List<JsonObject> feedback = new ArrayList<>();

    static void register(ShopServer s) {
        SupportApi h = new SupportApi();
        BY_SERVER.put(s, h);
        s.on("InsertFeedbackLead", h::insertFeedback);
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
