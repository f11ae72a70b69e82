package cn.jpush.im.android.download;

import a.a.a.a.f;
import a.a.a.a.h;
import a.a.a.a.m;
import a.a.a.a.o;
import a.a.a.a.b.a.g;
import a.a.a.a.c.a_2;

import java.util.Map;

public final class JsonUtil {
    private static f gson = new h().b();
    private static f gsonSerializeNulls = new h().a().b();

    /**
     * Uses the instance built with the extra a() setting. A null source gives the constant o.a
     * rather than a serialized null.
     */
    public static m toJsonTree(Object src) {
        f targetGson = gsonSerializeNulls;
        m tree;
        if (src == null) {
            tree = o.a;
        } else {
            Class<?> srcClass = src.getClass();
            g writer = new g();
            targetGson.a(src, srcClass, writer);
            tree = writer.a();
        }
        return tree;
    }

    public static <T> T fromJsonTree(m element, a_2<T> typeToken) {
        return gson.a(element, typeToken.b());
    }

    public static <T> T fromJson(String json, a_2<T> typeToken) {
        return gson.a(json, typeToken.b());
    }

    /**
     * Parsed with a type token for Map<String, String>, so the cast only restates that type.
     */
    public static Map<String, String> fromJsonToStringMap(String json) {
        Object result = gson.a(json, new a_2<Map<String, String>>() {
        }.b());
        return (Map<String, String>) result;
    }

    /**
     * These two variants parse with the a()-configured instance. The other readers use the plain
     * one.
     */
    public static <T> T fromJsonTreeSerializeNulls(m element, a_2<T> typeToken) {
        return gsonSerializeNulls.a(element, typeToken.b());
    }

    public static <T> T fromJsonSerializeNulls(String json, a_2<T> typeToken) {
        return gsonSerializeNulls.a(json, typeToken.b());
    }

    /**
     * The plain instance is used here, unlike toJsonTree, so the two can differ for the same
     * object.
     */
    public static String toJson(Object src) {
        return gson.a(src);
    }

    public static Map<String, Object> fromJsonToObjectMap(String json) {
        Map<String, Object> map = (Map) gson.a(json, new a_2<Map<String, Object>>() {
        }.b());
        return map;
    }
}
