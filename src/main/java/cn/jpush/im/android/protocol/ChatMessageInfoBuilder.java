/*
 * Accumulates field values for a ChatMessageInfo from setter calls, from mergeFrom on an existing
 * message, or by parsing protobuf wire data from a CodedInputStream. Every path that assigns a
 * field also sets the matching bit in bitField0, from 0x1 for sequence through 0x20 for flags.
 * buildPartial copies both the values and those bits into a fresh ChatMessageInfo, and build adds
 * the initialization check on top of it. The clone and no-argument overrides snapshot the builder
 * by building a message and merging it into a new builder. Parsing and merging overwrite the
 * scalar fields but combine the nested extra message.
 */
package cn.jpush.im.android.protocol;

import a.a.b.a.b_2;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import a.a.b.a.i;
import a.a.b.a.l;
import com.google.protobuf.UninitializedMessageException;
import java.io.IOException;

public final class ChatMessageInfoBuilder extends i
{
  private int bitField0;
  private IntList extra = IntList.getDefaultInstance();
  private int flags;
  private ByteString payload = ByteString.EMPTY;
  private int sequence;
  private long timestamp;
  private int type;

  public final ChatMessageInfoBuilder setSequence(int value)
  {
    this.bitField0 = (0x1 | this.bitField0);
    this.sequence = value;
    return this;
  }

  public final ChatMessageInfoBuilder setType(int value)
  {
    this.bitField0 = (0x2 | this.bitField0);
    this.type = value;
    return this;
  }

  public final ChatMessageInfoBuilder setTimestamp(long value)
  {
    this.bitField0 = (0x4 | this.bitField0);
    this.timestamp = value;
    return this;
  }

  /**
   * Rejects null with NullPointerException before touching the presence bit, so a failed call
   * leaves the builder unchanged.
   */
  public final ChatMessageInfoBuilder setPayload(ByteString value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField0 = (0x8 | this.bitField0);
    this.payload = value;
    return this;
  }

  ChatMessageInfoBuilder()
  {
  }

  static ChatMessageInfoBuilder create()
  {
    return new ChatMessageInfoBuilder();
  }

  /**
   * Reads tags until the end of input or a tag that cannot be skipped. Each tag is the field
   * number shifted left three bits plus the wire type. So 8, 16, 24 and 48 are varint fields 1, 2,
   * 3 and 6, and 34 and 42 are length-delimited fields 4 and 5 (4 << 3 | 2 = 34). A scalar field
   * seen twice keeps its last value.
   */
  private ChatMessageInfoBuilder parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException
  {
    while (true)
    {
      int tag = input.readTag();
      switch (tag)
      {
      case 0:
        // end of input
        break;
      case 8:
        this.bitField0 = (0x1 | this.bitField0);
        this.sequence = input.readInt32();
        continue;
      case 16:
        this.bitField0 = (0x2 | this.bitField0);
        this.type = input.readInt32();
        continue;
      case 24:
        this.bitField0 = (0x4 | this.bitField0);
        this.timestamp = input.readInt64();
        continue;
      case 34:
        this.bitField0 = (0x8 | this.bitField0);
        this.payload = input.readBytes();
        continue;
      case 42:
      {
        // When field 5 is already present, its old value is merged into the fresh builder before
        // the new bytes are read, so repeated occurrences combine rather than replace. The
        // presence bit is set only after the read returns.
        IntListBuilder extraBuilder = IntList.newBuilder();
        if ((0x10 & this.bitField0) == 16)
          extraBuilder.mergeFromMessage(this.extra);
        readMessage(input, extraBuilder, registry);
        this.extra = extraBuilder.buildMessage();
        this.bitField0 = (0x10 | this.bitField0);
        continue;
      }
      case 48:
        this.bitField0 = (0x20 | this.bitField0);
        this.flags = input.readInt32();
        continue;
      default:
        // stop when the unknown field cannot be skipped
        if (!input.skipField(tag))
          break;
        continue;
      }
      return this;
    }
  }

  /**
   * Snapshots the current state. buildPartial skips the initialization check, and mergeFrom copies
   * only the fields whose bit is set, so the copy carries the same presence bits. The payload and
   * extra references are shared with this builder.
   */
  private ChatMessageInfoBuilder cloneBuilder()
  {
    return new ChatMessageInfoBuilder().mergeFrom(buildPartial());
  }

  @Override
  public Object clone()
  {
    return cloneBuilder();
  }

  /**
   * Copies each field the message marks present, overwriting values already held here. Passing the
   * shared default instance does nothing, and a null message throws NullPointerException at the
   * first has call.
   */
  public final ChatMessageInfoBuilder mergeFrom(ChatMessageInfo message)
  {
    if (message != ChatMessageInfo.getDefaultInstance())
    {
      if (message.hasSequence())
        setSequence(message.getSequence());
      if (message.hasType())
        setType(message.getType());
      if (message.hasTimestamp())
        setTimestamp(message.getTimestamp());
      if (message.hasPayload())
        setPayload(message.getPayload());
      if (message.hasExtra())
      {
        IntList value = message.getExtra();
        // merge into an already set extra, otherwise take the incoming one
        if (((0x10 & this.bitField0) == 16) && (this.extra != IntList.getDefaultInstance()))
          this.extra = IntList.toBuilder(this.extra).mergeFromMessage(value).buildMessage();
        else
          this.extra = value;
        this.bitField0 = (0x10 | this.bitField0);
      }
      if (message.hasFlags())
      {
        int value = message.getFlags();
        this.bitField0 = (0x20 | this.bitField0);
        this.flags = value;
      }
    }
    return this;
  }

  @Override
  public final b_2 a()
  {
    return cloneBuilder();
  }

  /**
   * Parses wire data into this builder and returns this same builder, as the b overload with the
   * same parameters does.
   */
  @Override
  public final b_2 a(CodedInputStream input, ExtensionRegistryLite registry) throws IOException
  {
    return parsePartialFrom(input, registry);
  }

  public final ChatMessageInfo build()
  {
    ChatMessageInfo localChatMessageInfo = buildPartial();
    // Throws UninitializedMessageException when the result is not initialized; as shown,
    // isInitialized always returns true.
    if (!localChatMessageInfo.isInitialized())
      throw new UninitializedMessageException(localChatMessageInfo);
    return localChatMessageInfo;
  }

  @Override
  public final l b(CodedInputStream input, ExtensionRegistryLite registry) throws IOException
  {
    return parsePartialFrom(input, registry);
  }

  @Override
  public final i b()
  {
    return cloneBuilder();
  }

  /**
   * Copies every value regardless of its bit, then carries over only the set bits, so an unset
   * field still holds its builder value while its has method reports false. Example: after only
   * setType(7), from is 0x2 and to becomes 2. Sequence is copied as 0, and writeTo emits just
   * field 2.
   */
  public final ChatMessageInfo buildPartial()
  {
    ChatMessageInfo localChatMessageInfo = new ChatMessageInfo('\0');
    int from = this.bitField0;
    int to = 0;
    if ((from & 0x1) == 1)
      to = 0x0 | 0x1;
    localChatMessageInfo.sequence = this.sequence;
    if ((from & 0x2) == 2)
      to |= 2;
    localChatMessageInfo.type = this.type;
    if ((from & 0x4) == 4)
      to |= 4;
    localChatMessageInfo.timestamp = this.timestamp;
    if ((from & 0x8) == 8)
      to |= 8;
    localChatMessageInfo.payload = this.payload;
    if ((from & 0x10) == 16)
      to |= 16;
    localChatMessageInfo.extra = this.extra;
    if ((from & 0x20) == 32)
      to |= 32;
    localChatMessageInfo.flags = this.flags;
    localChatMessageInfo.bitField0 = to;
    return localChatMessageInfo;
  }
}
