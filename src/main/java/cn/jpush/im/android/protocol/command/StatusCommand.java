/*
 * Command that sends msgId5 as request number 32.
 */
package cn.jpush.im.android.protocol.command;

import com.google.gson.annotations.Expose;

import cn.jpush.im.android.protocol.StatusRequest;

public class StatusCommand extends BaseCommand {
    @Expose
    long msgId5;

    /**
     * Returns msgId5, not the inherited msgId used by buildEnvelope.
     */
    public long getMsgId() {
        return msgId5;
    }
    @Override
    ImProtocol createCommand(long uid, String appKey) {
        StatusRequest request = StatusRequest.newBuilder().setId(msgId5).build();
        return new ImProtocol(32, uid, appKey, request);
    }
}
