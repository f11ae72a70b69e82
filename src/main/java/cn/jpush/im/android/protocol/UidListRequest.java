/*
 * Encodes one repeated list of 64-bit uids as field 1, with one tagged entry per element in list
 * order. No presence bit is used, and an empty list serializes to zero bytes.
 * UidListRequestBuilder fills the list through buildPartial.
 */
package cn.jpush.im.android.protocol;

import com.google.protobuf.CodedOutputStream;
import a.a.b.a.h;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Request message with uids (field 1); a field is written only when its bit in bitField0 is set.
 */
public final class UidListRequest
  extends h
{
  private static final UidListRequest defaultInstance = new UidListRequest((byte) 0);
  int bitField0;
  private int memoizedSerializedSize = -1;
  List<Long> uids;

  static
  {
    // Using an empty list rather than null lets writeTo and getSerializedSize iterate without a
    // check.
    defaultInstance.uids = Collections.<Long>emptyList();
  }

  private UidListRequest()
  {
    super((byte) 0);
  }

  private UidListRequest(byte marker)
  {
  }

  UidListRequest(char marker)
  {
    this();
  }

  public static UidListRequestBuilder toBuilder(UidListRequest message)
  {
    return new UidListRequestBuilder().mergeFrom(message);
  }

  public static UidListRequest getDefaultInstance()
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
    // The list is iterated directly. The default instance and built instances always hold a
    // non-null list.
    for (Long value : this.uids)
      output.writeInt64(1, value.longValue());
  }

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size == -1)
    {
      size = 0;
      // For example, uids [1, 300] cost 2 + 3 = 5 bytes: one tag byte each, plus varints of one
      // and two bytes.
      for (Long value : this.uids)
        size += CodedOutputStream.computeInt64Size(1, value.longValue());
      this.memoizedSerializedSize = size;
    }
    return size;
  }

  public final List<Long> getUidsList()
  {
    return this.uids;
  }

  public static UidListRequestBuilder newBuilder()
  {
    return UidListRequestBuilder.create();
  }
}
