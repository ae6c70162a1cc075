/*
 * Handles the account calls: register makes one instance and binds each apiname to a method that
 * takes the call's Params and answers with an ok, fail or action reply. Profiles, notifications,
 * tickets and ticket statuses are read from and written into the shared seed object s.data, so a
 * test that edits the seed sees the same objects the calls change. Most methods hold the lock on
 * s.data while they touch it. Replies are deep copies with the password and device token, or the
 * comments and userID, taken out.
 */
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
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The account area: profile, password, notification switch, deactivation, currencies, the
 * notification inbox and support tickets. Profiles live in the seed's "users" objects (changed in
 * place, so other areas see them); notifications and tickets in the seed's "notifications" and
 * "tickets" lists, which {@link #pushNotification} and {@link #addTicket} add to.
 */
public final class ProfileApi {
    static final DateTimeFormatter WHEN = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");
    private final ShopServer s;
    private final Catalog c;

    private ProfileApi(ShopServer s) {
        this.s = s;
        this.c = new Catalog(s);
    }

    static void register(ShopServer s) {
        ProfileApi h = new ProfileApi(s);
        s.on("UpdateUserDetail", h::updateUserDetail);
        s.on("UpdateUserPassword", h::updatePassword);
        s.on("GetClientDetail", h::clientDetail);
        s.on("UpdateNotificationStatus", h::updateNotificationStatus);
        s.on("DeactivateAccount", h::deactivate);
        s.on("GetCurrencies", h::currencies);
        s.on("GetNotifications", h::notifications);
        s.on("GetAllTickets", h::allTickets);
        s.on("GetTicketDetail", h::ticketDetail);
        s.on("GetTicketCommentsHistory", h::comments);
        s.on("InsertTicketComment", h::insertComment);
        s.on("UpdateTicketImages", h::updateImages);
        s.on("ReopenTicket", h::reopen);
    }

    private JsonObject user(Params p) {
        return c.find("users", "userID", p.str("UserID"));
    }

    /** UserID, DeviceToken: the profile (no password); the device token is kept for pushes. */
    private JsonObject clientDetail(Params p) {
        synchronized (s.data) {
            JsonObject u = user(p);
            if (u == null || !Catalog.flag(u, "isActive")) {
                return fail("No such user");
            }
            if (!p.str("DeviceToken").isEmpty()) {
                u.addProperty("deviceToken", p.str("DeviceToken"));
            }
            JsonObject d = u.deepCopy();
            d.remove("password");
            d.remove("deviceToken");
            d.addProperty("makeToOrderCount", OrdersApi.of(s).makeToOrderCount(str(u, "userID")));
            return ok("Success", d);
        }
    }

    /** UserID, Name, MobileNo ("isd-number"), GSTINNo, CompanyShopName. */
    private JsonObject updateUserDetail(Params p) {
        synchronized (s.data) {
            JsonObject u = user(p);
            if (u == null) {
                return action(1, "No such user");
            }
            if (p.str("Name").isEmpty() || p.str("MobileNo").isEmpty()) {
                return action(1, "Name and mobile number are required");
            }
            u.addProperty("name", p.str("Name"));
            u.addProperty("mobileNo", p.str("MobileNo"));
            u.addProperty("gstinNo", p.str("GSTINNo"));
            u.addProperty("companyShopName", p.str("CompanyShopName"));
            return action(0, "Your profile is updated");
        }
    }

    /** UserID, OldPassword, NewPassword: refused unless the old one is right. */
    private JsonObject updatePassword(Params p) {
        synchronized (s.data) {
            JsonObject u = user(p);
            if (u == null) {
                return action(1, "No such user");
            }
            if (!str(u, "password").equals(p.str("OldPassword"))) {
                return action(1, "The old password is wrong");
            }
            if (p.str("NewPassword").length() < 6) {
                return action(1, "The new password is too short");
            }
            u.addProperty("password", p.str("NewPassword"));
            return action(0, "Your password is changed, please log in again");
        }
    }

    /** UserID, NotificationStatus "1" (on) or "0" (off). */
    private JsonObject updateNotificationStatus(Params p) {
        synchronized (s.data) {
            JsonObject u = user(p);
            String v = p.str("NotificationStatus");
            if (u == null || !(v.equals("1") || v.equals("0"))) {
                return action(1, "Unable to change notifications");
            }
            u.addProperty("notificationStatus", v.equals("1"));
            return action(0, v.equals("1") ? "Notifications are on" : "Notifications are off");
        }
    }

    /** UserID, Reason: the account is made inactive, so it can no longer log in. */
    private JsonObject deactivate(Params p) {
        synchronized (s.data) {
            JsonObject u = user(p);
            if (u == null || !Catalog.flag(u, "isActive")) {
                return action(1, "No such account");
            }
            if (p.str("Reason").isEmpty()) {
                return action(1, "A reason is required");
            }
            u.addProperty("isActive", false);
            u.addProperty("deactivateReason", p.str("Reason"));
            return action(0, "Your account is deactivated");
        }
    }

    private JsonObject currencies(Params p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.list("currencies")) {
            JsonObject cur = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("currencyID", (int) num(cur, "currencyID"));
            o.addProperty("currencyCode", str(cur, "currencyCode"));
            o.addProperty("currencyName", str(cur, "currencyName"));
            o.addProperty("currencySymbol", str(cur, "currencySymbol"));
            out.add(o);
        }
        return ok("Success", out);
    }

    /** UserID: the user's notifications, newest first; status -1 when there are none. */
    private JsonObject notifications(Params p) {
        JsonArray out = new JsonArray();
        synchronized (s.data) {
            for (JsonElement e : c.list("notifications")) {
                JsonObject n = e.getAsJsonObject();
                if (str(n, "userid").equals(p.str("UserID"))) {
                    out.add(n.deepCopy());
                }
            }
        }
        List<JsonElement> list = new ArrayList<>(out.asList());
        java.util.Collections.reverse(list);
        JsonArray rev = new JsonArray();
        list.forEach(rev::add);
        return rev.isEmpty() ? fail("No notifications") : ok("Success", rev);
    }

    /**
     * Sends a push to the user: kept in the user's notification list (as the app's jsonData:
     * {"data":{"notification":{title, body, style:{image}}}, click_action, udf1..7}) and returned
     * as the data map a push message carries (title, body, imageUrl, click_action, udf1..7).
     */
    public static JsonObject pushNotification(ShopServer s, String userId, Map<String, String> data) {
        // No push is sent from this code: the note is only added to the seed's notifications list,
        // and the message is written to the log and returned.
        JsonObject note = new JsonObject();
        note.addProperty("title", data.getOrDefault("title", ""));
        note.addProperty("body", data.getOrDefault("body", ""));
        JsonObject style = new JsonObject();
        style.addProperty("image", data.getOrDefault("imageUrl", ""));
        note.add("style", style);
        JsonObject inner = new JsonObject();
        inner.add("notification", note);
        JsonObject json = new JsonObject();
        json.add("data", inner);
        JsonObject message = new JsonObject();
        data.forEach(message::addProperty);
        for (Map.Entry<String, String> e : data.entrySet()) {
            if (e.getKey().equals("click_action") || e.getKey().startsWith("udf")) {
                json.addProperty(e.getKey(), e.getValue());
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("jsonData", ShopServer.GSON.toJson(json));
        row.addProperty("userid", userId);
        synchronized (s.data) {
            if (!s.data.has("notifications")) {
                s.data.add("notifications", new JsonArray());
            }
            s.data.getAsJsonArray("notifications").add(row);
        }
        ShopServer.log("push to " + userId + " " + message);
        return message;
    }

    // ---- tickets ----

    private static String statusName(ShopServer s, int id) {
        for (JsonElement e : new Catalog(s).list("ticketStatuses")) {
            if ((int) num(e.getAsJsonObject(), "ticketStatusID") == id) {
                return str(e.getAsJsonObject(), "ticketStatus");
            }
        }
        return "";
    }

    /**
     * Raises a ticket for the user (a contact request does): status Pending, no comments yet.
     * Returns the ticket as kept.
     */
    public static JsonObject addTicket(ShopServer s, String userId, String orderNo, String ticketType,
            String comment, String imageCsv) {
        synchronized (s.data) {
            if (!s.data.has("tickets")) {
                s.data.add("tickets", new JsonArray());
            }
            JsonArray all = s.data.getAsJsonArray("tickets");
            int id = 1;
            for (JsonElement e : all) {
                id = Math.max(id, (int) num(e.getAsJsonObject(), "ticketID") + 1);
            }
            JsonObject u = new Catalog(s).find("users", "userID", userId);
            JsonObject t = new JsonObject();
            t.addProperty("ticketID", id);
            t.addProperty("userID", userId);
            t.addProperty("name", u == null ? "" : str(u, "name"));
            t.addProperty("emailAddress", u == null ? "" : str(u, "emailID"));
            t.addProperty("orderNo", orderNo);
            t.addProperty("ticketType", ticketType);
            t.addProperty("ticketDate", LocalDateTime.now().format(WHEN));
            t.addProperty("ticketStatusID", 1);
            t.addProperty("userComment", comment);
            t.addProperty("images", imageCsv == null ? "" : imageCsv);
            t.add("comments", new JsonArray());
            all.add(t);
            return t;
        }
    }

    private JsonObject ticket(Params p) {
        for (JsonElement e : c.list("tickets")) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "ticketID").equals(p.str("TicketID")) && str(t, "userID").equals(p.str("UserID"))) {
                return t;
            }
        }
        return null;
    }

    private JsonObject view(JsonObject t) {
        JsonObject o = t.deepCopy();
        o.remove("comments");
        o.remove("userID");
        o.addProperty("ticketStatus", statusName(s, (int) num(t, "ticketStatusID")));
        return o;
    }

    /** UserID: the user's tickets, by status (in the order of the statuses), then by id. */
    private JsonObject allTickets(Params p) {
        List<JsonObject> mine = new ArrayList<>();
        synchronized (s.data) {
            for (JsonElement e : c.list("tickets")) {
                if (str(e.getAsJsonObject(), "userID").equals(p.str("UserID"))) {
                    mine.add(view(e.getAsJsonObject()));
                }
            }
        }
        mine.sort(Comparator.comparingDouble((JsonObject t) -> num(t, "ticketStatusID"))
                .thenComparingDouble(t -> num(t, "ticketID")));
        JsonArray out = new JsonArray();
        mine.forEach(out::add);
        return out.isEmpty() ? fail("No tickets") : ok("Success", out);
    }

    /** UserID, TicketID: the ticket with rootPath, the URL its image names are under. */
    private JsonObject ticketDetail(Params p) {
        synchronized (s.data) {
            JsonObject t = ticket(p);
            if (t == null) {
                return fail("No such ticket");
            }
            JsonObject o = view(t);
            o.addProperty("rootPath", s.url() + "uploads/");
            return ok("Success", o);
        }
    }

    /** UserID, TicketID: the comments, oldest first. */
    private JsonObject comments(Params p) {
        synchronized (s.data) {
            JsonObject t = ticket(p);
            if (t == null) {
                return fail("No such ticket");
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : t.getAsJsonArray("comments")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("ticketID", (int) num(t, "ticketID"));
                o.addProperty("ticketType", str(t, "ticketType"));
                out.add(o);
            }
            return out.isEmpty() ? fail("No comments") : ok("Success", out);
        }
    }

    /** UserID, TicketID, Comment, CommentedBy ("1" = the user). */
    private JsonObject insertComment(Params p) {
        synchronized (s.data) {
            JsonObject t = ticket(p);
            if (t == null || p.str("Comment").isEmpty()) {
                return fail(t == null ? "No such ticket" : "The comment is empty");
            }
            JsonObject cm = new JsonObject();
            cm.addProperty("remarks", p.str("Comment"));
            cm.addProperty("remarkDate", LocalDateTime.now().format(WHEN));
            cm.addProperty("commentedBy", p.str("CommentedBy").equals("1") ? "User" : "Support");
            t.getAsJsonArray("comments").add(cm);
            return action(0, "Comment added");
        }
    }

    /** UserID, TicketID, ImageCSV: the ticket's files become the listed names (each once). */
    private JsonObject updateImages(Params p) {
        synchronized (s.data) {
            JsonObject t = ticket(p);
            if (t == null) {
                return fail("No such ticket");
            }
            List<String> names = new ArrayList<>();
            for (String n : p.str("ImageCSV").split(",")) {
                if (!n.trim().isEmpty() && !names.contains(n.trim())) {
                    names.add(n.trim());
                }
            }
            t.addProperty("images", String.join(",", names));
            return action(0, "Files added to the ticket");
        }
    }

    /** UserID, TicketID: a resolved ticket goes to Reopened; any other is refused. */
    private JsonObject reopen(Params p) {
        synchronized (s.data) {
            JsonObject t = ticket(p);
            if (t == null || !statusName(s, (int) num(t, "ticketStatusID")).equals("Resolved")) {
                return fail("Only a resolved ticket can be reopened");
            }
            for (JsonElement e : c.list("ticketStatuses")) {
                if (str(e.getAsJsonObject(), "ticketStatus").equals("Reopened")) {
                    t.addProperty("ticketStatusID", (int) num(e.getAsJsonObject(), "ticketStatusID"));
                }
            }
            return action(0, "Ticket reopened");
        }
    }
}
