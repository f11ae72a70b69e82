/*
 * Notice command with an optional text, built as request number 23.
 */
package cn.jpush.im.android.protocol.command;

import com.google.protobuf.ByteString;
import com.google.gson.annotations.Expose;

import cn.jpush.im.android.protocol.NoticeRequest;
import cn.jpush.im.android.protocol.NoticeRequestBuilder;

public class NoticeCommand extends BaseCommand {

    @Expose
    String text;

    /**
     * Sets commandCode to 23 to match the number createCommand uses. Also fills the inherited
     * msgId and timestamp that buildEnvelope sends.
     */
    public NoticeCommand(String text, long msgId, long timestamp) {
        this.commandCode = 23;
        this.msgId = msgId;
        this.timestamp = timestamp;
        this.text = text;
    }

    @Override
    ImProtocol createCommand(long uid, String appKey) {
        NoticeRequestBuilder builder = NoticeRequest.newBuilder();
        // A null text leaves the field absent rather than empty.
        if (null != text) {
            builder.setText(ByteString.copyFromUtf8(text));
        }
        return new ImProtocol(23, uid, appKey, builder.build());
    }
}
