/*
 * Command that sends msgId6 as request number 9.
 */
package cn.jpush.im.android.protocol.command;

import com.google.gson.annotations.Expose;

import cn.jpush.im.android.protocol.ResultRequest;

public class ResultCommand extends BaseCommand {
    @Expose
    long msgId6;

    /**
     * Returns msgId6, not the inherited msgId used by buildEnvelope.
     */
    public long getMsgId() {
        return msgId6;
    }
    @Override
    ImProtocol createCommand(long uid, String appKey) {
        ResultRequest request = ResultRequest.newBuilder().setId(msgId6).build();
        return new ImProtocol(9, uid, appKey, request);
    }
}
