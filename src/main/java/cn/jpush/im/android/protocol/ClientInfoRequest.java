/*
 * Holds an int64 id (field 1) and a nested NameInfo (field 2), and serializes each of them only
 * when its presence bit is set. The encoded size is cached after its first computation.
 * ClientInfoRequestBuilder.buildPartial fills instances through the package-private fields. The
 * static block gives the shared default instance its values.
 */
package cn.jpush.im.android.protocol;

import com.google.protobuf.CodedOutputStream;
import a.a.b.a.h;
import java.io.IOException;

/**
 * Request message with id (field 1), nameInfo (field 2); a field is written only when its bit in bitField0 is set.
 */
public final class ClientInfoRequest
  extends h
{
  private static final ClientInfoRequest defaultInstance = new ClientInfoRequest((byte) 0);
  int bitField0;
  /**
   * -1 means not computed yet. getSerializedSize stores the total on the first call, so the fields
   * must not change after that.
   */
  private int memoizedSerializedSize = -1;
  long id;
  NameInfo nameInfo;

  static
  {
    defaultInstance.id = 0L;
    defaultInstance.nameInfo = NameInfo.getDefaultInstance();
  }

  private ClientInfoRequest()
  {
    super((byte) 0);
  }

  private ClientInfoRequest(byte marker)
  {
  }

  ClientInfoRequest(char marker)
  {
    this();
  }

  public static ClientInfoRequestBuilder toBuilder(ClientInfoRequest message)
  {
    return new ClientInfoRequestBuilder().mergeFrom(message);
  }

  public static ClientInfoRequest getDefaultInstance()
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
    // Called only to fill the size cache before the writes; its return value is discarded.
    getSerializedSize();
    if ((0x1 & this.bitField0) == 1)
      output.writeInt64(1, this.id);
    if ((0x2 & this.bitField0) == 2)
      output.writeMessage(2, this.nameInfo);
  }

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size == -1)
    {
      size = 0;
      // Example: id 300 set and nameInfo unset gives 1 tag byte plus 2 varint bytes, a total of 3.
      // A negative id always takes 10 varint bytes, a total of 11.
      if ((0x1 & this.bitField0) == 1)
        size += CodedOutputStream.computeInt64Size(1, this.id);
      if ((0x2 & this.bitField0) == 2)
        size += CodedOutputStream.computeMessageSize(2, this.nameInfo);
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

  public final boolean hasNameInfo()
  {
    return (0x2 & this.bitField0) == 2;
  }

  public final NameInfo getNameInfo()
  {
    return this.nameInfo;
  }

  public static ClientInfoRequestBuilder newBuilder()
  {
    return ClientInfoRequestBuilder.create();
  }
}
