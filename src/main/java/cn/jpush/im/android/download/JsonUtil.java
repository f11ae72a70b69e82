/*
 * Converts between objects and JSON through two shared Gson instances. One uses default settings;
 * the other is built with excludeFieldsWithoutExposeAnnotation, so only @Expose fields are written
 * or read through it. toJsonTree and the two SerializeNulls readers use the second instance, while
 * toJson and the remaining readers use the default one.
 */
package cn.jpush.im.android.download;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class JsonUtil {
    private static Gson gson = new GsonBuilder().create();
    private static Gson gsonSerializeNulls = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    /**
     * Uses the instance built with the extra expose-only setting. A null source gives JsonNull.INSTANCE
     * rather than a serialized null.
     */
    public static JsonElement toJsonTree(Object src) {
        Gson targetGson = gsonSerializeNulls;
        JsonElement tree;
        if (src == null) {
            tree = JsonNull.INSTANCE;
        } else {
            Class<?> srcClass = src.getClass();
            // Serializing with the runtime class rather than a declared type includes fields
            // declared in subclasses.
            tree = targetGson.toJsonTree(src, srcClass);
        }
        return tree;
    }

    public static <T> T fromJsonTree(JsonElement element, TypeToken<T> typeToken) {
        return gson.fromJson(element, typeToken.getType());
    }

    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        return gson.fromJson(json, typeToken.getType());
    }

    /**
     * The unchecked cast relies on Gson building the map for the given Map<String, String> type.
     */
    public static Map<String, String> fromJsonToStringMap(String json) {
        Object result = gson.fromJson(json, new TypeToken<Map<String, String>>() {
        }.getType());
        return (Map<String, String>) result;
    }

    /**
     * These two variants parse with the expose-only instance. The other readers use the plain
     * one.
     */
    public static <T> T fromJsonTreeSerializeNulls(JsonElement element, TypeToken<T> typeToken) {
        return gsonSerializeNulls.fromJson(element, typeToken.getType());
    }

    public static <T> T fromJsonSerializeNulls(String json, TypeToken<T> typeToken) {
        return gsonSerializeNulls.fromJson(json, typeToken.getType());
    }

    public static String toJson(Object src) {
        return gson.toJson(src);
    }

    public static Map<String, Object> fromJsonToObjectMap(String json) {
        // With values typed as Object, Gson's default handling yields nested maps, lists, strings,
        // booleans and Double for JSON numbers.
        Map<String, Object> map = (Map) gson.fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
        return map;
    }
}
