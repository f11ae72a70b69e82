/*
 * Holds one bytes value, name, for protobuf field 1, written only when bit 0x1 of bitField0 is
 * set. A name set to an empty ByteString is still written as a tag and a zero length, while an
 * unset name writes nothing. NamedRequest embeds it as its field 2 and uses its default instance
 * as the default there. The encoded size is cached after the first computation.
 */
package cn.jpush.im.android.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import a.a.b.a.h;
import java.io.IOException;

/**
 * Request message with name (field 1); a field is written only when its bit in bitField0 is set.
 */
public final class NameInfo
  extends h
{
  private static final NameInfo defaultInstance = new NameInfo((byte) 0);
  int bitField0;
  private int memoizedSerializedSize = -1;
  ByteString name;

  static
  {
    defaultInstance.name = ByteString.EMPTY;
  }

  private NameInfo()
  {
    super((byte) 0);
  }

  private NameInfo(byte marker)
  {
  }

  NameInfo(char marker)
  {
    this();
  }

  public static NameInfoBuilder toBuilder(NameInfo message)
  {
    return new NameInfoBuilder().mergeFrom(message);
  }

  public static NameInfo getDefaultInstance()
  {
    return defaultInstance;
  }

  public final boolean isInitialized()
  {
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException
  {
    getSerializedSize();
    if ((0x1 & this.bitField0) == 1)
      output.writeBytes(1, this.name);
  }

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size == -1)
    {
      size = 0;
      // Example: a 3-byte name gives 1 tag byte + 1 length byte + 3 = 5 bytes.
      if ((0x1 & this.bitField0) == 1)
        size += CodedOutputStream.computeBytesSize(1, this.name);
      this.memoizedSerializedSize = size;
    }
    return size;
  }

  public final boolean hasName()
  {
    // Tells an unset name from one set to the empty ByteString, which getName alone cannot do.
    return (0x1 & this.bitField0) == 1;
  }

  public final ByteString getName()
  {
    return this.name;
  }

  public static NameInfoBuilder newBuilder()
  {
    return NameInfoBuilder.create();
  }
}
