/*
 * Command that sends its own uid field as the start of a SeqRange under command number 31.
 */
package cn.jpush.im.android.protocol.command;

import com.google.gson.annotations.Expose;

import cn.jpush.im.android.protocol.SeqRange;

public class LongIdCommand extends BaseCommand {
    @Expose
    long uid;

    public long getUid() {
        return uid;
    }

    @Override
    ImProtocol createCommand(long uid, String appKey) {
        // this.uid is the command's field; the uid parameter is the envelope timestamp and goes to
        // the header instead.
        SeqRange s = SeqRange.newBuilder().setStart(this.uid).build();
        return new ImProtocol(31, uid, appKey, s);
    }
}
