/*
 * Command that sends a uid list as request number 19.
 */
package cn.jpush.im.android.protocol.command;

import com.google.gson.annotations.Expose;

import cn.jpush.im.android.protocol.LongListRequest;

import java.util.List;

public class LongListCommand extends BaseCommand {
    @Expose
    List<Long> uids;

    @Override
    ImProtocol createCommand(long uid, String appKey) {
        // No count is sent here, unlike the sync and long-and-list commands; the request holds
        // only the uids.
        LongListRequest ll = LongListRequest.newBuilder().addAllUids(uids).build();
        return new ImProtocol(19, uid, appKey, ll);
    }

    public List<Long> getUids() {
        return uids;
    }
}
