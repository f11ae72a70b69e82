/*
 * Base of message content: holds the content type and extras and turns itself into JSON through
 * JsonUtil.toJsonTree.
 */
package cn.jpush.im.android.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;

import cn.jpush.im.android.download.JsonUtil;
import cn.jpush.im.android.model.content.ContentType;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of message content: its type, its extras and its JSON form (the exposed fields).
 */
public abstract class ContentModel {

    protected ContentType contentType;
    @Expose
    protected JsonObject extras;
    /**
     * The typed extras maps start empty rather than null.
     */
    protected Map<String, String> stringExtras = new HashMap<String, String>();
    protected Map<String, Number> numberExtras = new HashMap<String, Number>();
    protected Map<String, Boolean> booleanExtras = new HashMap<String, Boolean>();

    public ContentType getContentType() {
        return contentType;
    }

    /**
     * Builds the JSON tree, then renders it as a string.
     */
    public String toJson() {
        return toJsonObject().toString();
    }

    public JsonElement toJsonObject() {
        return JsonUtil.toJsonTree(this);
    }
}
