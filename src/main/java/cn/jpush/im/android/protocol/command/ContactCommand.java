/*
 * Command that sends msgId9 with an optional name and alias as a contact request under command
 * number 12.
 */
package cn.jpush.im.android.protocol.command;

import com.google.protobuf.ByteString;
import com.google.gson.annotations.Expose;

import cn.jpush.im.android.protocol.ContactRequest;
import cn.jpush.im.android.protocol.ContactRequestBuilder;

public class ContactCommand extends BaseCommand {
    @Expose
    long msgId9;
    @Expose
    String name;
    @Expose
    String alias;

    /**
     * Returns msgId9, not the inherited msgId that buildEnvelope puts on the packet.
     */
    public long getMsgId() {
        return msgId9;
    }
    @Override
    ImProtocol createCommand(long uid, String appKey) {
        // Name and alias are each UTF-8 encoded and set only when non-null.
        ContactRequestBuilder builder = ContactRequest.newBuilder().setId(msgId9);
        if (null != name) {
            builder.setName(ByteString.copyFromUtf8(name));
        }
        if (null != alias) {
            builder.setAlias(ByteString.copyFromUtf8(alias));
        }
        return new ImProtocol(12, uid, appKey, builder.build());
    }
	public String getName() {
		return name;
	}

	public String getAlias() {
		return alias;

	}
}
