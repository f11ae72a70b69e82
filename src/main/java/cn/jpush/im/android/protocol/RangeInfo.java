/*
 * Represents a protocol-buffer message with two optional int64 fields, start as field 1 and end as
 * field 2, tracked by bits 0x1 and 0x2 of bitField0. RangeInfoBuilder fills the fields through
 * buildPartial. getSerializedSize computes and caches the encoded length, and writeTo primes that
 * cache before emitting the present fields in field order.
 */
package cn.jpush.im.android.protocol;

import com.google.protobuf.CodedOutputStream;
import a.a.b.a.h;
import java.io.IOException;

public final class RangeInfo
  extends h
{
  /**
   * Holds zero values and no presence bits, so merging it into a builder changes nothing.
   */
  private static final RangeInfo defaultInstance = new RangeInfo((byte) 0);
  // bit flags telling which fields have been set
  int bitField0;
  long end;
  private int memoizedSerializedSize = -1;
  private byte memoizedIsInitialized = -1;
  long start;

  static
  {
    defaultInstance.start = 0L;
    defaultInstance.end = 0L;
  }

  private RangeInfo()
  {
    super((byte) 0);
  }

  private RangeInfo(byte marker)
  {
  }

  RangeInfo(char marker)
  {
    this();
  }

  public static RangeInfoBuilder toBuilder(RangeInfo message)
  {
    return new RangeInfoBuilder().mergeFrom(message);
  }

  public static RangeInfo getDefaultInstance()
  {
    return defaultInstance;
  }

  /**
   * -1 marks an unchecked state, and the first call stores 1. No code here stores any other value,
   * so it returns true for every instance.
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
    getSerializedSize();
    if ((0x1 & this.bitField0) == 1)
      output.writeInt64(1, this.start);
    if ((0x2 & this.bitField0) == 2)
      output.writeInt64(2, this.end);
  }

  @Override
  public final int getSerializedSize()
  {
    // Example: start=0 and end=1, both marked present, cost 1 + 1 bytes each, so 4 in total. A
    // value of 0 is still written when its bit is set.
    int size = this.memoizedSerializedSize;
    if (size == -1)
    {
      size = 0;
      if ((0x1 & this.bitField0) == 1)
        size += CodedOutputStream.computeInt64Size(1, this.start);
      if ((0x2 & this.bitField0) == 2)
        size += CodedOutputStream.computeInt64Size(2, this.end);
      this.memoizedSerializedSize = size;
    }
    return size;
  }

  public final boolean hasStart()
  {
    return (0x1 & this.bitField0) == 1;
  }

  public final long getStart()
  {
    return this.start;
  }

  public final boolean hasEnd()
  {
    return (0x2 & this.bitField0) == 2;
  }

  public final long getEnd()
  {
    return this.end;
  }

  public static RangeInfoBuilder newBuilder()
  {
    return RangeInfoBuilder.create();
  }
}
