/*
 * Represents one protocol-buffer message with six optional fields, numbered 1 to 6, each paired
 * with a bit in bitField0 that decides whether it counts as present. ChatMessageInfoBuilder
 * assigns the package-visible fields directly when it builds an instance. The static default
 * instance has no bits set and stands for an empty message. getSerializedSize sums the encoded
 * length of the present fields and caches it, and writeTo emits the same fields in field-number
 * order, so both methods must test the same bits. Field 5 is a nested IntList message, field 4 is
 * a byte string, and the rest are varint integers.
 */
package cn.jpush.im.android.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import a.a.b.a.h;
import java.io.IOException;

public final class ChatMessageInfo
  extends h
{
  /**
   * Created through the byte constructor, so it is made without a builder. The static block then
   * gives every field its zero or empty value while bitField0 stays 0, so every has method on it
   * returns false.
   */
  private static final ChatMessageInfo defaultInstance = new ChatMessageInfo((byte) 0);
  // bit flags telling which fields have been set
  int bitField0;
  IntList extra;
  int flags;
  private int memoizedSerializedSize = -1;
  private byte memoizedIsInitialized = -1;
  ByteString payload;
  int sequence;
  long timestamp;
  int type;

  static
  {
    defaultInstance.sequence = 0;
    defaultInstance.type = 0;
    defaultInstance.timestamp = 0L;
    defaultInstance.payload = ByteString.EMPTY;
    defaultInstance.extra = IntList.getDefaultInstance();
    defaultInstance.flags = 0;
  }

  private ChatMessageInfo()
  {
    super((byte) 0);
  }

  private ChatMessageInfo(byte marker)
  {
  }

  /**
   * Package-visible entry that ChatMessageInfoBuilder uses to get a blank instance through the
   * private no-argument constructor.
   */
  ChatMessageInfo(char marker)
  {
    this();
  }

  public static ChatMessageInfoBuilder toBuilder(ChatMessageInfo message)
  {
    return new ChatMessageInfoBuilder().mergeFrom(message);
  }

  public static ChatMessageInfo getDefaultInstance()
  {
    return defaultInstance;
  }

  /**
   * The answer is cached in memoizedIsInitialized, where -1 means not yet checked. The first call
   * stores 1, and later calls return false only if a value other than 1 has been stored.
   */
  public final boolean isInitialized()
  {
    boolean initialized = true;
    byte state = this.memoizedIsInitialized;
    if (state != -1)
    {
      if (state != 1)
        initialized = false;
    }
    else
      this.memoizedIsInitialized = 1;
    return initialized;
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException
  {
    // Computes and caches the size first. The cache is never reset, so the fields must not change
    // once this has run.
    getSerializedSize();
    if ((0x1 & this.bitField0) == 1)
      output.writeInt32(1, this.sequence);
    if ((0x2 & this.bitField0) == 2)
      output.writeInt32(2, this.type);
    if ((0x4 & this.bitField0) == 4)
      output.writeInt64(3, this.timestamp);
    if ((0x8 & this.bitField0) == 8)
      output.writeBytes(4, this.payload);
    // Field 5 is written as a length-prefixed nested IntList message.
    if ((0x10 & this.bitField0) == 16)
      output.writeMessage(5, this.extra);
    if ((0x20 & this.bitField0) == 32)
      output.writeInt32(6, this.flags);
  }

  @Override
  public final int getSerializedSize()
  {
    // Example: with only sequence=5 and type=7 set, each field costs one tag byte plus one varint
    // byte, so the size is 2 + 2 = 4. A negative int32 takes 10 varint bytes.
    int size = this.memoizedSerializedSize;
    if (size == -1)
    {
      size = 0;
      if ((0x1 & this.bitField0) == 1)
        size += CodedOutputStream.computeInt32Size(1, this.sequence);
      if ((0x2 & this.bitField0) == 2)
        size += CodedOutputStream.computeInt32Size(2, this.type);
      if ((0x4 & this.bitField0) == 4)
        size += CodedOutputStream.computeInt64Size(3, this.timestamp);
      if ((0x8 & this.bitField0) == 8)
        size += CodedOutputStream.computeBytesSize(4, this.payload);
      // The cost of field 5 covers its tag, its length varint and the nested message's own
      // serialized size.
      if ((0x10 & this.bitField0) == 16)
        size += CodedOutputStream.computeMessageSize(5, this.extra);
      if ((0x20 & this.bitField0) == 32)
        size += CodedOutputStream.computeInt32Size(6, this.flags);
      this.memoizedSerializedSize = size;
    }
    return size;
  }

  public final boolean hasSequence()
  {
    return (0x1 & this.bitField0) == 1;
  }

  public final int getSequence()
  {
    return this.sequence;
  }

  public final boolean hasType()
  {
    return (0x2 & this.bitField0) == 2;
  }

  public final int getType()
  {
    return this.type;
  }

  public final boolean hasTimestamp()
  {
    return (0x4 & this.bitField0) == 4;
  }

  public final long getTimestamp()
  {
    return this.timestamp;
  }

  public final boolean hasPayload()
  {
    return (0x8 & this.bitField0) == 8;
  }

  public final ByteString getPayload()
  {
    return this.payload;
  }

  public final boolean hasExtra()
  {
    return (0x10 & this.bitField0) == 16;
  }

  public final IntList getExtra()
  {
    return this.extra;
  }

  public final boolean hasFlags()
  {
    return (0x20 & this.bitField0) == 32;
  }

  public final int getFlags()
  {
    return this.flags;
  }

  public static ChatMessageInfoBuilder newBuilder()
  {
    return ChatMessageInfoBuilder.create();
  }
}
