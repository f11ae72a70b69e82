/*
 * Kinds of content a message can carry; BaseMessage and Message default to text.
 */
package cn.jpush.im.android.model.content;

public enum ContentType {
    text, image, voice, location, video, eventNotification, custom, unknown
}
