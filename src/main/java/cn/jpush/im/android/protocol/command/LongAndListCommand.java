/*
 * Command that sends msgId3 and a uid list, with the list size as count, as request number 11.
 */
package cn.jpush.im.android.protocol.command;

import com.google.gson.annotations.Expose;

import cn.jpush.im.android.protocol.LongAndListRequest;

import java.util.List;

public class LongAndListCommand extends BaseCommand {
    @Expose
    long msgId3;
    @Expose
    List<Long> uids;

    public long getMsgId() {
        return msgId3;
    }
    @Override
    ImProtocol createCommand(long uid, String appKey) {
        // uids must not be null, since uids.size() is called before the list is added. count is
        // the list length, for example 3 for three uids.
        LongAndListRequest request = LongAndListRequest.newBuilder().setId(msgId3).setCount(uids.size()).addAllUids(uids).build();
        return new ImProtocol(11, uid, appKey, request);
    }

    public List<Long> getUids() {
        return uids;
    }
}
