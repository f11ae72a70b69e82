/*
 * Carries one optional long id and serializes it to protobuf wire format as field 1 when its
 * presence bit is set, caching the computed size.
 */
package cn.jpush.im.android.protocol;

import com.google.protobuf.CodedOutputStream;
import a.a.b.a.h;
import java.io.IOException;

/**
 * Request message with id (field 1); a field is written only when its bit in bitField0 is set.
 */
public final class IdRequest
  extends h
{
  private static final IdRequest defaultInstance = new IdRequest((byte) 0);
  int bitField0;
  private int memoizedSerializedSize = -1;
  long id;

  /**
   * Gives the default instance id 0; because its presence bit is clear, it serializes to zero
   * bytes.
   */
  static
  {
    defaultInstance.id = 0L;
  }

  private IdRequest()
  {
    super((byte) 0);
  }

  private IdRequest(byte marker)
  {
  }

  IdRequest(char marker)
  {
    this();
  }

  public static IdRequestBuilder toBuilder(IdRequest message)
  {
    return new IdRequestBuilder().mergeFrom(message);
  }

  public static IdRequest getDefaultInstance()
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
    // Called first so the size cache is filled before writing.
    getSerializedSize();
    if ((0x1 & this.bitField0) == 1)
      output.writeInt64(1, this.id);
  }

  @Override
  public final int getSerializedSize()
  {
    // Example: id = 1 gives 1 tag byte plus 1 varint byte, so 2; a negative id takes 10 varint
    // bytes, so 11.
    int size = this.memoizedSerializedSize;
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

  public static IdRequestBuilder newBuilder()
  {
    return IdRequestBuilder.create();
  }
}
