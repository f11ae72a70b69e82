/*
 * Holds a list of int32 values for protobuf field 1 and writes each element under its own tag, so
 * an empty list encodes to zero bytes. The encoded size is computed once and cached in
 * memoizedSerializedSize, and writeTo calls getSerializedSize first to fill that cache. Builders
 * come from IntListBuilder through newBuilder or toBuilder.
 */
package cn.jpush.im.android.protocol;

import com.google.protobuf.CodedOutputStream;
import a.a.b.a.h;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Message holding a repeated int32 in field 1, written one element per tag.
 */
public final class IntList
  extends h
{
  private static final IntList defaultInstance = new IntList((byte) 0);
  /**
   * -1 means not yet computed; ids must not change after the first size computation, or the cached
   * value goes stale.
   */
  private int memoizedSerializedSize = -1;
  List<Integer> ids = Collections.emptyList();

  private IntList()
  {
    super((byte) 0);
  }

  private IntList(byte marker)
  {
  }

  IntList(char marker)
  {
    this();
  }

  public static IntListBuilder toBuilder(IntList message)
  {
    return IntListBuilder.create().mergeFromMessage(message);
  }

  public static IntList getDefaultInstance()
  {
    return defaultInstance;
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException
  {
    getSerializedSize();
    for (Integer value : this.ids)
      output.writeInt32(1, value.intValue());
  }

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size == -1)
    {
      size = 0;
      // Example: ids [1, 300] give 2 + 3 = 5 bytes, one tag byte each plus one and two varint
      // bytes; a negative value costs 11 bytes.
      for (Integer value : this.ids)
        size += CodedOutputStream.computeInt32Size(1, value.intValue());
      this.memoizedSerializedSize = size;
    }
    return size;
  }

  public final List<Integer> getIdsList()
  {
    return this.ids;
  }

  public static IntListBuilder newBuilder()
  {
    return IntListBuilder.create();
  }
}
