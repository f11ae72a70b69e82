/*
 * Command with a kind, a level and optional title and content, built as request number 8.
 */
package cn.jpush.im.android.protocol.command;

import com.google.protobuf.ByteString;
import com.google.gson.annotations.Expose;

import cn.jpush.im.android.protocol.TextRequest;
import cn.jpush.im.android.protocol.TextRequestBuilder;

public class TextCommand extends BaseCommand {

    @Expose
    String title;
    @Expose
    String content;
    @Expose
    int kind;
    @Expose
    int level;

    @Override
    protected ImProtocol createCommand(long uid, String appKey) {
        // Kind and level are always set, at 0 if never assigned. Title and content are UTF-8
        // encoded and set only when non-null.
        TextRequestBuilder b = TextRequest.newBuilder().setKind(kind).setLevel(level);
        if (null != title) {
            b.setTitle(ByteString.copyFromUtf8(title));
        }
        if (null != content) {
            b.setContent(ByteString.copyFromUtf8(content));
        }
        return new ImProtocol(8, uid, appKey, b.build());
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getKind() {
        return kind;
    }

    public int getLevel() {
        return level;
    }
}
