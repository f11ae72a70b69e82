/*
 * Command that sends msgId4 as an id request under command number 34.
 */
package cn.jpush.im.android.protocol.command;

import com.google.gson.annotations.Expose;

import cn.jpush.im.android.protocol.IdRequest;

public class IdCommand extends BaseCommand {
    @Expose
    long msgId4;

    /**
     * Returns msgId4 rather than the inherited msgId used by buildEnvelope.
     */
    public long getMsgId() {
        return msgId4;
    }
    @Override
    ImProtocol createCommand(long uid, String appKey) {
        IdRequest request = IdRequest.newBuilder().setId(msgId4).build();
        return new ImProtocol(34, uid, appKey, request);
    }
}
