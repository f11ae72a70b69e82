/*
 * Command that sends msgId2 and a uid list, with its size as count, as request number 10.
 */
package cn.jpush.im.android.protocol.command;

import com.google.gson.annotations.Expose;

import cn.jpush.im.android.protocol.SyncRequest;

import java.util.List;

public class SyncCommand extends BaseCommand {
    @Expose
    long msgId2;
    @Expose
    List<Long> uids;

    public long getMsgId() {
        return msgId2;
    }

    @Override
    protected ImProtocol createCommand(long uid, String appKey) {
        // Here the uids are added before count is set. A null list throws NullPointerException by
        // the time uids.size() is called. Two uids give count 2.
        SyncRequest request = SyncRequest.newBuilder().setId(msgId2).addAllUids(uids).setCount(uids.size()).build();
        return new ImProtocol(10, uid, appKey, request);
    }
    public List<Long> getUids() {
        return uids;
    }
}
