/*
 * Single-user or group message target, each paired with a one-letter code.
 */
package cn.jpush.im.android.model.content;

public enum TargetType {
    single("S"),
    group("G");

    private String code;

    TargetType(String code) {
        this.code = code;
    }
}
