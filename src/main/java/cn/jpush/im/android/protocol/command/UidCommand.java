/*
 * Command that sends its uid field as the start of a RangeInfo under request number 33.
 */
package cn.jpush.im.android.protocol.command;

import com.google.gson.annotations.Expose;

import cn.jpush.im.android.protocol.RangeInfo;

public class UidCommand extends BaseCommand {
    @Expose
    long uid;

    public long getUid() {
        return uid;
    }
    @Override
    ImProtocol createCommand(long uid, String appKey) {
        // Uses the field this.uid; the uid parameter is the envelope timestamp, which ImProtocol
        // puts in the header.
        RangeInfo rangeInfo = RangeInfo.newBuilder().setStart(this.uid).build();
        return new ImProtocol(33, uid, appKey, rangeInfo);
    }
}
