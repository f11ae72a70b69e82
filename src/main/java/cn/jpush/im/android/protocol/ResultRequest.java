/*
 * Holds one optional 64-bit id and encodes it in protobuf wire format. ResultRequestBuilder sets
 * the id and produces instances. Presence is kept in bitField0: when bit 0x1 is set, id is
 * written, and otherwise writeTo emits nothing and the size is zero.
 */
package cn.jpush.im.android.protocol;

import com.google.protobuf.CodedOutputStream;
import a.a.b.a.h;
import java.io.IOException;

/**
 * Request message with id (field 1); a field is written only when its bit in bitField0 is set.
 */
public final class ResultRequest
  extends h
{
  /**
   * This is the shared unset instance. Its bitField0 stays 0, so it serializes to zero bytes, and
   * builders compare against it by identity to skip merging.
   */
  private static final ResultRequest defaultInstance = new ResultRequest((byte) 0);
  int bitField0;
  private int memoizedSerializedSize = -1;
  long id;

  static
  {
    // The default instance gets the same 0 that an unset builder would give.
    defaultInstance.id = 0L;
  }

  private ResultRequest()
  {
    super((byte) 0);
  }

  private ResultRequest(byte marker)
  {
  }

  ResultRequest(char marker)
  {
    this();
  }

  public static ResultRequestBuilder toBuilder(ResultRequest message)
  {
    return new ResultRequestBuilder().mergeFrom(message);
  }

  public static ResultRequest getDefaultInstance()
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
    // For example, id 5 takes one tag byte plus one varint byte, two bytes in all, while a
    // negative id needs a ten-byte varint.
    if ((0x1 & this.bitField0) == 1)
      output.writeInt64(1, this.id);
  }

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    // The first call caches the size. A real size is never negative, so -1 can mark a size that
    // has not been computed yet.
    if (size == -1)
    {
      size = 0;
      if ((0x1 & this.bitField0) == 1)
        size += CodedOutputStream.computeInt64Size(1, this.id);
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

  public static ResultRequestBuilder newBuilder()
  {
    return ResultRequestBuilder.create();
  }
}
