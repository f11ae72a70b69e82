/*
 * Command carrying a kind number and optional title, content and extra strings, built as an
 * account request under command number 1.
 */
package cn.jpush.im.android.protocol.command;

import com.google.protobuf.ByteString;
import com.google.gson.annotations.Expose;

import cn.jpush.im.android.protocol.AccountRequest;
import cn.jpush.im.android.protocol.AccountRequestBuilder;

public final class AccountCommand extends BaseCommand {
    @Expose
    String title;
    @Expose
    String content;
    @Expose
    int kind;
    @Expose
    String extra;

    @Override
    ImProtocol createCommand(long uid, String appKey) {
        // Kind is always set, even at its default 0. Each string is UTF-8 encoded and set only
        // when non-null, so a null field is left absent rather than sent empty.
        AccountRequestBuilder b = AccountRequest.newBuilder().setKind(kind);
        if (null != title) {
            b.setTitle(ByteString.copyFromUtf8(title));
        }
        if (null != content) {
            b.setContent(ByteString.copyFromUtf8(content));
        }
        if (null != extra) {
            b.setExtra(ByteString.copyFromUtf8(extra));
        }
        return new ImProtocol(1, uid, appKey, b.build());
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
