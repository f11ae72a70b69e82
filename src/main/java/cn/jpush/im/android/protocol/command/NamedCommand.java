/*
 * Command that sends msgId7 and optional content, wrapped as a NameInfo name, as request number 4.
 */
package cn.jpush.im.android.protocol.command;

import com.google.protobuf.ByteString;
import com.google.gson.annotations.Expose;

import cn.jpush.im.android.protocol.NameInfo;
import cn.jpush.im.android.protocol.NamedRequest;
import cn.jpush.im.android.protocol.NamedRequestBuilder;

public class NamedCommand extends BaseCommand {
    @Expose
    long msgId7;
    @Expose
    String content;

    @Override
    ImProtocol createCommand(long uid, String appKey) {
        // Same shape as the client info request: the id is always set, and the UTF-8 NameInfo is
        // added only when content is non-null.
        NamedRequestBuilder builder = NamedRequest.newBuilder().setId(msgId7);
        if (null != content) {
            builder.setNameInfo(NameInfo.newBuilder().setName(ByteString.copyFromUtf8(content)).build());
        }
        return new ImProtocol(4, uid, appKey, builder.build());
    }
}
