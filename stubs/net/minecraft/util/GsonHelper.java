// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
    public static String m_13906_(JsonObject json, String key) {
        if (!json.has(key) || !json.get(key).isJsonPrimitive()) throw new JsonSyntaxException("Missing " + key + ", expected to find a string");
        return json.get(key).getAsString();
    }

    public static String m_13851_(JsonObject json, String key, String fallback) { return json.has(key) ? m_13906_(json, key) : fallback; }

    /**
     * There is no number check here, so a string such as "5" is parsed, where the game throws
     * JsonSyntaxException for any value that is not a number.
     */
    public static int m_13824_(JsonObject json, String key, int fallback) { return json.has(key) ? json.get(key).getAsInt() : fallback; }

    public static JsonArray m_13933_(JsonObject json, String key) {
        if (!json.has(key) || !json.get(key).isJsonArray()) throw new JsonSyntaxException("Missing " + key + ", expected to find a JsonArray");
        return json.getAsJsonArray(key);
    }

    public static JsonObject m_13930_(JsonObject json, String key) {
        if (!json.has(key) || !json.get(key).isJsonObject()) throw new JsonSyntaxException("Missing " + key + ", expected to find a JsonObject");
        return json.getAsJsonObject(key);
    }
}
