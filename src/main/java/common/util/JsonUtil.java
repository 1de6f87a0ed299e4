/*
 * Wraps one shared Gson instance for converting objects and lists to and from JSON.
 */
package common.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class JsonUtil {
    public static Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public static <T> T fromJson(JsonElement json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public static <T> List<T> jsonToList(String json, Class<T> type) {
        return jsonToList(JsonParser.parseString(json), type);
    }

    /**
     * getAsJsonArray throws if the element is not an array. Each entry is converted on its own
     * with the given class, so the element type is known even though List<T> loses it at runtime.
     * An empty array gives an empty list.
     */
    public static <T> List<T> jsonToList(JsonElement json, Class<T> type) {
        ArrayList<T> list = new ArrayList<>();
        JsonArray array = json.getAsJsonArray();
        for (JsonElement element : array) {
            list.add(gson.fromJson(element, type));
        }
        return list;
    }
}
