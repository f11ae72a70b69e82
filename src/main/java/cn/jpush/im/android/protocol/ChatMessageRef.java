/*
 * Represents a protocol-buffer message with two optional fields, an int32 sequence as field 1 and
 * a byte-string payload as field 2. Their presence is tracked by bits 0x1 and 0x2 of bitField0.
 * ChatMessageRefBuilder fills the package-visible fields, and the static default instance has no
 * bits set. getSerializedSize computes and caches the encoded length, and writeTo calls it before
 * emitting the present fields.
 */
package cn.jpush.im.android.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import a.a.b.a.h;
import java.io.IOException;

public final class ChatMessageRef
  extends h
{
  /**
   * Holds both fields at their zero or empty values with no presence bits, so the builder's
   * mergeFrom recognizes it by identity and skips it.
   */
  private static final ChatMessageRef defaultInstance = new ChatMessageRef((byte) 0);
  // bit flags telling which fields have been set
  int bitField0;
  private int memoizedSerializedSize = -1;
  private byte memoizedIsInitialized = -1;
  ByteString payload;
  int sequence;

  static
  {
    defaultInstance.sequence = 0;
    defaultInstance.payload = ByteString.EMPTY;
  }

  private ChatMessageRef()
  {
    super((byte) 0);
  }

  private ChatMessageRef(byte marker)
  {
  }

  ChatMessageRef(char marker)
  {
    this();
  }

  public static ChatMessageRefBuilder toBuilder(ChatMessageRef message)
  {
    return new ChatMessageRefBuilder().mergeFrom(message);
  }

  public static ChatMessageRef getDefaultInstance()
  {
    return defaultInstance;
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException
  {
    getSerializedSize();
    if ((0x1 & this.bitField0) == 1)
      output.writeInt32(1, this.sequence);
    if ((0x2 & this.bitField0) == 2)
      output.writeBytes(2, this.payload);
  }

  @Override
  public final int getSerializedSize()
  {
    // Example: sequence=1 plus a 3-byte payload gives 2 bytes for field 1, and 1 + 1 + 3 = 5 for
    // the tag, length and data of field 2, so 7 in total. The value is cached and never
    // recomputed.
    int size = this.memoizedSerializedSize;
    if (size == -1)
    {
      size = 0;
      if ((0x1 & this.bitField0) == 1)
        size += CodedOutputStream.computeInt32Size(1, this.sequence);
      if ((0x2 & this.bitField0) == 2)
        size += CodedOutputStream.computeBytesSize(2, this.payload);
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

  public final boolean hasPayload()
  {
    return (0x2 & this.bitField0) == 2;
  }

  public final ByteString getPayload()
  {
    return this.payload;
  }

  public static ChatMessageRefBuilder newBuilder()
  {
    return ChatMessageRefBuilder.create();
  }
}
