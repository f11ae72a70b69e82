/*
 * Collects a sequence number and a payload for a ChatMessageRef from mergeFrom or from wire data,
 * setting bit 0x1 or 0x2 with each value. build copies both values and the set bits into a fresh
 * message without an initialization check. The clone and no-argument overrides use build to
 * snapshot the builder into a new one.
 */
package cn.jpush.im.android.protocol;

import a.a.b.a.b_2;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import a.a.b.a.i;
import a.a.b.a.l;
import java.io.IOException;

public final class ChatMessageRefBuilder extends i
{
  private int bitField0;
  private ByteString payload = ByteString.EMPTY;
  private int sequence;

  ChatMessageRefBuilder()
  {
  }

  static ChatMessageRefBuilder create()
  {
    return new ChatMessageRefBuilder();
  }

  /**
   * Tag 8 is field 1 as a varint, and tag 18 is field 2 length-delimited (2 << 3 | 2). A repeated
   * field keeps its last value, and unknown fields are skipped until tag 0 or a tag skipField
   * refuses.
   */
  private ChatMessageRefBuilder parsePartialFrom(CodedInputStream input) throws IOException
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
      case 18:
        this.bitField0 = (0x2 | this.bitField0);
        this.payload = input.readBytes();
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

  private ChatMessageRefBuilder cloneBuilder()
  {
    return new ChatMessageRefBuilder().mergeFrom(build());
  }

  @Override
  public Object clone()
  {
    return cloneBuilder();
  }

  /**
   * Copies only the fields marked present in the message, replacing current values. A null payload
   * is rejected with NullPointerException before its bit is set.
   */
  public final ChatMessageRefBuilder mergeFrom(ChatMessageRef message)
  {
    if (message != ChatMessageRef.getDefaultInstance())
    {
      if (message.hasSequence())
      {
        int value = message.getSequence();
        this.bitField0 = (0x1 | this.bitField0);
        this.sequence = value;
      }
      if (message.hasPayload())
      {
        ByteString value = message.getPayload();
        if (value == null)
          throw new NullPointerException();
        this.bitField0 = (0x2 | this.bitField0);
        this.payload = value;
      }
    }
    return this;
  }

  @Override
  public final b_2 a()
  {
    return cloneBuilder();
  }

  @Override
  public final b_2 a(CodedInputStream input, ExtensionRegistryLite registry) throws IOException
  {
    return parsePartialFrom(input);
  }

  /**
   * Values are copied whether or not their bit is set; only the bits decide what the has methods
   * report and what writeTo emits.
   */
  public final ChatMessageRef build()
  {
    ChatMessageRef localChatMessageRef = new ChatMessageRef('\0');
    int from = this.bitField0;
    int to = 0;
    if ((from & 0x1) == 1)
      to = 0x0 | 0x1;
    localChatMessageRef.sequence = this.sequence;
    if ((from & 0x2) == 2)
      to |= 2;
    localChatMessageRef.payload = this.payload;
    localChatMessageRef.bitField0 = to;
    return localChatMessageRef;
  }

  @Override
  public final l b(CodedInputStream input, ExtensionRegistryLite registry) throws IOException
  {
    return parsePartialFrom(input);
  }

  @Override
  public final i b()
  {
    return cloneBuilder();
  }
}
