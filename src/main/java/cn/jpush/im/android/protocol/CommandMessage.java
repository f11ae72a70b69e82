/*
 * Protocol-buffer message with two optional embedded messages: a header as field 1 and a body as
 * field 2. Bits 1 and 2 of bitField0 record which of them are present. Writing first computes and
 * caches the size, then emits only the fields whose bit is set. Parsing goes through
 * CommandMessageBuilder, and newBuilder is how new instances are made.
 */
package cn.jpush.im.android.protocol;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public final class CommandMessage extends a.a.b.a.h {

    /**
     * Shared default instance; the static block gives it the default header and body, so its
     * getters return those defaults rather than null.
     */
    private static final CommandMessage DEFAULT_INSTANCE = new CommandMessage((byte) 0);
    static {
        DEFAULT_INSTANCE.header = ChatMessageInfo.getDefaultInstance();
        DEFAULT_INSTANCE.body = CommandBody.getDefaultInstance();
    }

    /**
     * Presence bits: 1 means header was set and 2 means body was set. A field without its bit is
     * neither counted in the size nor written.
     */
    int bitField0;
    ChatMessageInfo header;
    CommandBody body;
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. The first getSerializedSize call caches the result here, so the
     * fields must not change afterwards or the cached size goes stale.
     */
    private int memoizedSerializedSize = -1;

    private CommandMessage() {
        super((byte) 0);
    }

    private CommandMessage(byte unused) {
    }

    CommandMessage(char unused) {
        this();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before writing; the returned value itself is not used here.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeMessage(1, this.header);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeMessage(2, this.body);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                // Plain assignment is enough because size is still 0 at this point. For example, a
                // header costing 10 bytes plus a body costing 20 gives 30.
                size = CodedOutputStream.computeMessageSize(1, this.header);
            }
            if ((this.bitField0 & 2) == 2) {
                size += CodedOutputStream.computeMessageSize(2, this.body);
            }
            this.memoizedSerializedSize = size;
        }
        return size;
    }

    public boolean hasHeader() {
        return (this.bitField0 & 1) == 1;
    }

    public ChatMessageInfo getHeader() {
        return this.header;
    }

    public boolean hasBody() {
        return (this.bitField0 & 2) == 2;
    }

    public CommandBody getBody() {
        return this.body;
    }

    /**
     * There are no required fields to check, so the first call caches 1 and every call reports
     * true.
     */
    public boolean isValid() {
        byte isValid = this.memoizedIsInitialized;
        if (isValid != -1) {
            return isValid == 1;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public static CommandMessage parseFrom(byte[] byteArray) throws a.a.b.a.j {
        // A null array throws NullPointerException when its length is read.
        return CommandMessageBuilder.buildParsed((CommandMessageBuilder) CommandMessageBuilder.create().a(byteArray, byteArray.length));
    }

    public static CommandMessageBuilder newBuilder() {
        return CommandMessageBuilder.create();
    }

    public static CommandMessage getDefaultInstance() { return DEFAULT_INSTANCE; }


}
