/*
 * Command carrying one optional text, built as request number 2.
 */
package cn.jpush.im.android.protocol.command;

import com.google.protobuf.ByteString;
import com.google.gson.annotations.Expose;

import cn.jpush.im.android.protocol.PasswordRequest;
import cn.jpush.im.android.protocol.PasswordRequestBuilder;

public final class PasswordCommand extends BaseCommand {

    @Expose
    String text;

    /**
     * commandCode 2 matches the number createCommand passes to ImProtocol. msgId and timestamp
     * feed buildEnvelope, with timestamp landing in the header.
     */
    public PasswordCommand(String text, long msgId, long timestamp) {
        this.commandCode = 2;
        this.msgId = msgId;
        this.timestamp = timestamp;
        this.text = text;
    }

    @Override
    ImProtocol createCommand(long uid, String appKey) {
        PasswordRequestBuilder builder = PasswordRequest.newBuilder();
        // The text is UTF-8 encoded and set only when non-null.
        if (null != text) {
            builder.setText(ByteString.copyFromUtf8(text));
        }
        return new ImProtocol(2, uid, appKey, builder.build());
    }
}
