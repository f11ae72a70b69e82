/*
 * Command that sends a uid list, without a count, as request number 18.
 */
package cn.jpush.im.android.protocol.command;

import com.google.gson.annotations.Expose;

import cn.jpush.im.android.protocol.UidListRequest;

import java.util.List;

public class UidListCommand extends BaseCommand {
    @Expose
    List<Long> uids;

    @Override
    ImProtocol createCommand(long uid, String appKey) {
        // The uids list is the request's only content; the uid parameter reaches only the header.
        UidListRequest c = UidListRequest.newBuilder().addAllUids(uids).build();
        return new ImProtocol(18, uid, appKey, c);
    }

    public List<Long> getUids() {
        return uids;

    }
}
