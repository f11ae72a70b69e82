/*
 * Accumulates a command message from a header sub-message and a body sub-message, through setters,
 * by merging another CommandMessage, or by parsing protobuf wire data. bitField0 records which
 * parts were set and is copied unchanged into the built message. buildPartial does no checks,
 * while build and buildParsed reject a result whose isValid is false.
 */
package cn.jpush.im.android.protocol;

import a.a.b.a.b_2;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import a.a.b.a.i;
import a.a.b.a.l;
import java.io.IOException;

/**
 * Builder for CommandMessage: header in field 1, body in field 2.
 */
public final class CommandMessageBuilder extends i {

    /**
     * Presence bits: 1 for header, 2 for body; the setters and parsing set them and nothing here
     * clears them.
     */
    private int bitField0;
    private ChatMessageInfo header = ChatMessageInfo.getDefaultInstance();
    private CommandBody body = CommandBody.getDefaultInstance();

    CommandMessageBuilder() {
    }

    public static CommandMessageBuilder create() {
        return new CommandMessageBuilder();
    }

    public CommandMessageBuilder setHeader(ChatMessageInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.header = value;
        this.bitField0 |= 1;
        return this;
    }

    public CommandMessageBuilder setBody(CommandBody value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.body = value;
        this.bitField0 |= 2;
        return this;
    }

    /**
     * Reads tags until end of input (tag 0) or a field that cannot be skipped; 10 and 18 are
     * fields 1 and 2 as length-delimited data (field number shifted left by 3, plus wire type 2).
     */
    private CommandMessageBuilder parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    ChatMessageInfoBuilder subBuilder = ChatMessageInfo.newBuilder();
                    // When a header is already present, the incoming bytes are merged into it
                    // instead of replacing it, so a header sent in two pieces combines into one.
                    if ((this.bitField0 & 1) == 1) {
                        subBuilder.mergeFrom(this.header);
                    }
                    readMessage(input, subBuilder, registry);
                    setHeader(subBuilder.buildPartial());
                    break;
                }
                case 18: {
                    CommandBodyBuilder subBuilder = CommandBody.newBuilder();
                    if ((this.bitField0 & 2) == 2) {
                        subBuilder.mergeFrom(this.body);
                    }
                    readMessage(input, subBuilder, registry);
                    setBody(subBuilder.buildPartial());
                    break;
                }
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public CommandMessageBuilder mergeFrom(CommandMessage message) {
        // The shared default instance is recognized by identity and adds nothing; otherwise only
        // parts the message reports as present overwrite this builder.
        if (message != CommandMessage.getDefaultInstance()) {
            if (message.hasHeader()) {
                setHeader(message.getHeader());
            }
            if (message.hasBody()) {
                setBody(message.getBody());
            }
        }
        return this;
    }

    /** Builds a parsed message; an invalid one is reported as unparseable. */
    static CommandMessage buildParsed(CommandMessageBuilder builder) throws a.a.b.a.j {
        CommandMessage result = builder.buildPartial();
        if (!result.isValid()) {
            throw new a.a.b.a.j(new com.google.protobuf.InvalidProtocolBufferException("Message missing required fields"));
        }
        return result;
    }

    /**
     * Unlike buildParsed, a failed check here throws UninitializedMessageException carrying the
     * incomplete message.
     */
    public CommandMessage build() {
        CommandMessage result = buildPartial();
        if (!result.isValid()) {
            throw new com.google.protobuf.UninitializedMessageException(result);
        }
        return result;
    }

    public CommandMessage buildPartial() {
        // Values and presence bits are copied as they are, so the result may lack parts that
        // isValid requires.
        CommandMessage result = new CommandMessage('\0');
        result.header = this.header;
        result.body = this.body;
        result.bitField0 = this.bitField0;
        return result;
    }

    /**
     * Copies through a built snapshot, so the new builder starts with the same values and presence
     * bits.
     */
    private CommandMessageBuilder cloneBuilder() {
        return new CommandMessageBuilder().mergeFrom(buildPartial());
    }

    @Override
    public b_2 a() {
        return cloneBuilder();
    }

    /**
     * Both parse overrides return this same builder, not a copy.
     */
    @Override
    public b_2 a(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        return parsePartialFrom(input, registry);
    }

    @Override
    public l b(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        return parsePartialFrom(input, registry);
    }

    @Override
    public i b() {
        return cloneBuilder();
    }

    @Override
    public Object clone() {
        return cloneBuilder();
    }
}
