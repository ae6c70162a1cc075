package shopstub;

import static shopstub.Catalog.str;
import static shopstub.ShopServer.fail;
import static shopstub.ShopServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The shop's content: FAQs, content pages, legal policies, blogs and tutorial videos. */
final class ContentApi {
    private final ShopServer s;

    private ContentApi(ShopServer s) {
        this.s = s;
    }

    static void register(ShopServer s) {
        ContentApi h = new ContentApi(s);
        s.on("GetFAQs", p -> ok("Success", page(h.list("faqs"), p)));
        s.on("GetContentPages", h::contentPage);
        s.on("GetLegalPolicyList", p -> ok("Success", h.policies(false)));
        s.on("GetLegalPolicyDetails", h::policyDetails);
        s.on("GetBlogListings", h::blogs);
        s.on("GetBlogDetail", h::blogDetail);
        s.on("GetTutorialVideos", p -> ok("Success", h.list("tutorialVideos")));
    }

    private JsonArray list(String key) {
        return s.data.has(key) ? s.data.getAsJsonArray(key) : new JsonArray();
    }

    /** PageNumber (from 1), PageSize: that page of the list. */
    static JsonArray page(JsonArray all, Params p) {
        int page = Math.max(1, p.num("PageNumber", 1));
        int size = Math.max(1, p.num("PageSize", 10));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** PageName: the content page of that name. */
    private JsonObject contentPage(Params p) {
        for (JsonElement e : list("contentPages")) {
            if (str(e.getAsJsonObject(), "pageName").equals(p.str("PageName"))) {
                return ok("Success", e);
            }
        }
        return fail("No such page: " + p.str("PageName"));
    }

    /** The policies' headings and page names, or with their sections. */
    private JsonArray policies(boolean withSections) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("legalPolicies")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (!withSections) o.remove("sections");
            out.add(o);
        }
        return out;
    }

    /** PageName: that policy's sections (heading, content). */
    private JsonObject policyDetails(Params p) {
        for (JsonElement e : policies(true)) {
            if (str(e.getAsJsonObject(), "pageName").equals(p.str("PageName"))) {
                return ok("Success", e.getAsJsonObject().getAsJsonArray("sections"));
            }
        }
        return fail("No such policy: " + p.str("PageName"));
    }

    /** FromDate, ToDate (yyyy/MM/dd, either may be empty), PageNumber, PageSize: newest first. */
    private JsonObject blogs(Params p) {
        String from = p.str("FromDate").replace('/', '-');
        String to = p.str("ToDate").replace('/', '-');
        JsonArray hits = new JsonArray();
        for (JsonElement e : list("blogs")) {
            String day = str(e.getAsJsonObject(), "blogDate").substring(0, 10);
            if ((from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.remove("description");
                o.addProperty("imageLink", s.link(str(o, "imageLink")));
                hits.add(o);
            }
        }
        return ok("Success", page(hits, p));
    }

    /** BlogArticlesID: that article, with its text. */
    private JsonObject blogDetail(Params p) {
        for (JsonElement e : list("blogs")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "blogArticlesID").equals(p.str("BlogArticlesID"))) {
                JsonObject d = o.deepCopy();
                d.addProperty("imageLink", s.link(str(o, "imageLink")));
                return ok("Success", d);
            }
        }
        return fail("No such article: " + p.str("BlogArticlesID"));
    }
}
