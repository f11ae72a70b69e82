/*
 * Encodes a sync request with an optional 64-bit id, a repeated list of 64-bit uids and an
 * optional 32-bit count. Presence bits are 0x1 for id and 0x4 for count. uids has no presence bit
 * and is written element by element whenever it is non-empty. SyncRequestBuilder.buildPartial
 * fills these package-private fields.
 */
package cn.jpush.im.android.protocol;

import com.google.protobuf.CodedOutputStream;
import a.a.b.a.h;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Request message with id (field 1), uids (field 2), count (field 3); a field is written only when its bit in bitField0 is set.
 */
public final class SyncRequest
  extends h
{
  private static final SyncRequest defaultInstance = new SyncRequest((byte) 0);
  int bitField0;
  private int memoizedSerializedSize = -1;
  long id;
  /**
   * This is never null on the default instance or on a built one. Each element is sent as its own
   * field-2 entry, not packed.
   */
  List<Long> uids;
  int count;

  static
  {
    defaultInstance.id = 0L;
    // An empty list lets writeTo and getSerializedSize iterate without a null check.
    defaultInstance.uids = Collections.<Long>emptyList();
    defaultInstance.count = 0;
  }

  private SyncRequest()
  {
    super((byte) 0);
  }

  private SyncRequest(byte marker)
  {
  }

  SyncRequest(char marker)
  {
    this();
  }

  public static SyncRequestBuilder toBuilder(SyncRequest message)
  {
    return new SyncRequestBuilder().mergeFrom(message);
  }

  public static SyncRequest getDefaultInstance()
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
      output.writeInt64(1, this.id);
    // Each element gets its own tag, so uids [1, 2] adds two bytes per element, four bytes in all.
    for (Long value : this.uids)
      output.writeInt64(2, value.longValue());
    // Bit 0x2 is not checked here because uids needs no presence bit.
    if ((0x4 & this.bitField0) == 4)
      output.writeInt32(3, this.count);
  }

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size == -1)
    {
      size = 0;
      if ((0x1 & this.bitField0) == 1)
        size += CodedOutputStream.computeInt64Size(1, this.id);
      // List order is kept, which matches the order writeTo uses.
      for (Long value : this.uids)
        size += CodedOutputStream.computeInt64Size(2, value.longValue());
      if ((0x4 & this.bitField0) == 4)
        size += CodedOutputStream.computeInt32Size(3, this.count);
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

  public final List<Long> getUidsList()
  {
    return this.uids;
  }

  public final boolean hasCount()
  {
    return (0x4 & this.bitField0) == 4;
  }

  public final int getCount()
  {
    return this.count;
  }

  public static SyncRequestBuilder newBuilder()
  {
    return SyncRequestBuilder.create();
  }
}
