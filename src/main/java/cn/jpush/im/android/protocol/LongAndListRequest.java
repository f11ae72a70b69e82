/*
 * Holds an int64 id, an int32 count and a list of int64 uids for protobuf fields 1, 2 and 3, and
 * writes them with CodedOutputStream. Presence of id and count is tracked in bitField0, while uids
 * are written one tag per element whenever the list is non-empty. The encoded size is computed
 * once and cached, and writeTo fills that cache before writing. LongAndListRequestBuilder's
 * buildPartial sets the package-private fields directly.
 */
package cn.jpush.im.android.protocol;

import com.google.protobuf.CodedOutputStream;
import a.a.b.a.h;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Request message with id (field 1), count (field 2), uids (field 3); a field is written only when its bit in bitField0 is set.
 */
public final class LongAndListRequest
  extends h
{
  private static final LongAndListRequest defaultInstance = new LongAndListRequest((byte) 0);
  /**
   * Bit 0x1 marks id as set and 0x2 marks count; uids has no presence bit.
   */
  int bitField0;
  private int memoizedSerializedSize = -1;
  long id;
  int count;
  List<Long> uids;

  /**
   * The default instance keeps bitField0 0, so it writes nothing and hasId and hasCount return
   * false.
   */
  static
  {
    defaultInstance.id = 0L;
    defaultInstance.count = 0;
    defaultInstance.uids = Collections.<Long>emptyList();
  }

  private LongAndListRequest()
  {
    super((byte) 0);
  }

  private LongAndListRequest(byte marker)
  {
  }

  LongAndListRequest(char marker)
  {
    this();
  }

  public static LongAndListRequestBuilder toBuilder(LongAndListRequest message)
  {
    return new LongAndListRequestBuilder().mergeFrom(message);
  }

  public static LongAndListRequest getDefaultInstance()
  {
    return defaultInstance;
  }

  /**
   * No field is required, so every instance counts as initialized.
   */
  public final boolean isInitialized()
  {
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException
  {
    getSerializedSize();
    // Example: bitField0 3 writes both id and count; bitField0 2 writes only count.
    if ((0x1 & this.bitField0) == 1)
      output.writeInt64(1, this.id);
    if ((0x2 & this.bitField0) == 2)
      output.writeInt32(2, this.count);
    for (Long value : this.uids)
      output.writeInt64(3, value.longValue());
  }

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size == -1)
    {
      size = 0;
      // Example: id 1, count 5 and uids [7] give 2 + 2 + 2 = 6 bytes.
      if ((0x1 & this.bitField0) == 1)
        size += CodedOutputStream.computeInt64Size(1, this.id);
      if ((0x2 & this.bitField0) == 2)
        size += CodedOutputStream.computeInt32Size(2, this.count);
      for (Long value : this.uids)
        size += CodedOutputStream.computeInt64Size(3, value.longValue());
      this.memoizedSerializedSize = size;
    }
    return size;
  }

  public final boolean hasId()
  {
    return (0x1 & this.bitField0) == 1;
  }

  public final long getId()
  {
    return this.id;
  }

  public final boolean hasCount()
  {
    return (0x2 & this.bitField0) == 2;
  }

  public final int getCount()
  {
    return this.count;
  }

  public final List<Long> getUidsList()
  {
    return this.uids;
  }

  public static LongAndListRequestBuilder newBuilder()
  {
    return LongAndListRequestBuilder.create();
  }
}
