package shopstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The paramlist of one call as key → value. Lookup ignores case (the app sends both "CurrencyID"
 * and "currencyID"); null entries and a missing paramlist are skipped.
 */
public final class Params {
    private final Map<String, JsonElement> values = new LinkedHashMap<>();

    Params(JsonElement paramlist) {
        if (paramlist == null || !paramlist.isJsonArray()) {
            return;
        }
        for (JsonElement e : (JsonArray) paramlist) {
            if (e == null || !e.isJsonObject()) {
                continue;
            }
            JsonObject kv = e.getAsJsonObject();
            if (kv.has("key") && !kv.get("key").isJsonNull()) {
                values.put(kv.get("key").getAsString(), kv.get("value"));
            }
        }
    }

    /** The raw value (a nested object for e.g. Billing), or null. */
    public JsonElement get(String key) {
        for (Map.Entry<String, JsonElement> e : values.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key)) {
                return e.getValue();
            }
        }
        return null;
    }

    /** The value as a trimmed string, "" when absent or null. */
    public String str(String key) {
        JsonElement v = get(key);
        if (v == null || v.isJsonNull()) {
            return "";
        }
        return (v.isJsonPrimitive() ? v.getAsString() : v.toString()).trim();
    }

    /** The value as an int, or def when absent or not a number. */
    public int num(String key, int def) {
        try {
            return Integer.parseInt(str(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("{");
        for (Map.Entry<String, JsonElement> e : values.entrySet()) {
            if (b.length() > 1) {
                b.append(", ");
            }
            JsonElement v = e.getValue();
            b.append(e.getKey()).append('=')
                    .append(v == null || v.isJsonNull() ? "null" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        return b.append('}').toString();
    }
}
