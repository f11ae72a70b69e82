/*
 * Turns one received message's JSON into an InternalMessage. It parses with Gson keeping nulls,
 * rejects incomplete input, resolves the content type, parses the content from the body, and lets
 * received() fill the local fields. It then looks up or creates the target's conversation in
 * HolderRegistry. Returns null for malformed or incomplete JSON, so callers must handle null.
 */
package cn.jpush.im.android.download;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import cn.jpush.im.android.internal.InternalMessage;
import cn.jpush.im.android.manager.HolderRegistry;
import cn.jpush.im.android.model.ContentModel;
import cn.jpush.im.android.model.CustomContent;
import cn.jpush.im.android.model.DefaultContent;
import cn.jpush.im.android.model.ImageContent;
import cn.jpush.im.android.model.TextContent;
import cn.jpush.im.android.model.content.ContentType;

/**
 * Builds a received message from its JSON (the keys of model.entity.Message, msg_body holding the
 * content) and makes sure its conversation exists.
 */
public final class MessageParser {

    public static Object parse(String json, long createTime, long serverMessageId) {
        InternalMessage message;
        try {
            message = JsonUtil.fromJsonSerializeNulls(json, new TypeToken<InternalMessage>() {
            });
        } catch (JsonParseException e) {
            // Malformed JSON yields null rather than an exception.
            return null;
        }
        // A message with no message type or no target type is rejected, since both are needed to
        // pick the content class and the conversation.
        if (message == null || message.getMsgType() == null || message.getTargetType() == null) {
            return null;
        }
        ContentType type;
        try {
            // A type string that is no ContentType constant maps to unknown rather than failing,
            // and its content is then parsed as DefaultContent.
            type = ContentType.valueOf(message.getMsgType());
        } catch (IllegalArgumentException e) {
            type = ContentType.unknown;
        }
        // Must run before obtain: for a single-target message received() replaces the target with
        // the sender, so the conversation is keyed by the sender's id and app key.
        message.received(createTime, serverMessageId, type, parseContent(type, message.getMsgBody()));
        // Creating a conversation here starts the fetch of the target's user or group info.
        HolderRegistry.getInstance().obtain(message.getTargetType(), message.getTargetId(), message.getTargetAppKey());
        return message;
    }

    private static ContentModel parseContent(ContentType type, JsonElement body) {
        // A missing body is parsed as an empty object, so a content object is still built.
        JsonElement json = body == null ? new JsonObject() : body;
        switch (type) {
            case text:
                return JsonUtil.fromJsonTreeSerializeNulls(json, new TypeToken<TextContent>() {
                });
            case image:
                return JsonUtil.fromJsonTreeSerializeNulls(json, new TypeToken<ImageContent>() {
                });
            case custom:
                return JsonUtil.fromJsonTreeSerializeNulls(json, new TypeToken<CustomContent>() {
                });
            default:
                return JsonUtil.fromJsonTreeSerializeNulls(json, new TypeToken<DefaultContent>() {
                });
        }
    }
}
