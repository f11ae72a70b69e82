/*
 * Represents a protocol-buffer message with an int32 index as field 1 and an int64 offset as field
 * 2. Each is present only when its bit, 0x1 or 0x2, is set in bitField0. ProgressInfoBuilder
 * assigns the fields directly. writeTo emits the present fields after getSerializedSize has
 * computed and cached their encoded length.
 */
package cn.jpush.im.android.protocol;

import com.google.protobuf.CodedOutputStream;
import a.a.b.a.h;
import java.io.IOException;

public final class ProgressInfo
  extends h
{
  private static final ProgressInfo defaultInstance = new ProgressInfo((byte) 0);
  // bit flags telling which fields have been set
  int bitField0;
  int index;
  private int memoizedSerializedSize = -1;
  private byte memoizedIsInitialized = -1;
  long offset;

  static
  {
    defaultInstance.index = 0;
    defaultInstance.offset = 0L;
  }

  private ProgressInfo()
  {
    super((byte) 0);
  }

  private ProgressInfo(byte marker)
  {
  }

  ProgressInfo(char marker)
  {
    this();
  }

  public static ProgressInfoBuilder toBuilder(ProgressInfo message)
  {
    return new ProgressInfoBuilder().mergeFrom(message);
  }

  public static ProgressInfo getDefaultInstance()
  {
    return defaultInstance;
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException
  {
    getSerializedSize();
    if ((0x1 & this.bitField0) == 1)
      output.writeInt32(1, this.index);
    if ((0x2 & this.bitField0) == 2)
      output.writeInt64(2, this.offset);
  }

  @Override
  public final int getSerializedSize()
  {
    // Example: index=2 costs 1 + 1 bytes, and offset=300 costs 1 + 2 bytes because 300 needs two
    // 7-bit varint groups, for 5 in total. The cached value is never recomputed.
    int size = this.memoizedSerializedSize;
    if (size == -1)
    {
      size = 0;
      if ((0x1 & this.bitField0) == 1)
        size += CodedOutputStream.computeInt32Size(1, this.index);
      if ((0x2 & this.bitField0) == 2)
        size += CodedOutputStream.computeInt64Size(2, this.offset);
      this.memoizedSerializedSize = size;
    }
    return size;
  }

  public final boolean hasIndex()
  {
    return (0x1 & this.bitField0) == 1;
  }

  public final int getIndex()
  {
    return this.index;
  }

  public final boolean hasOffset()
  {
    return (0x2 & this.bitField0) == 2;
  }

  public final long getOffset()
  {
    return this.offset;
  }

  public static ProgressInfoBuilder newBuilder()
  {
    return ProgressInfoBuilder.create();
  }
}
