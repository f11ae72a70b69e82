package cn.jpush.im.android.protocol;

import com.google.protobuf.ByteString;
import a.a.b.a.e;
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
  public final void a(e output) throws IOException
  {
    b();
    if ((0x1 & this.bitField0) == 1)
      output.a(1, this.name);
  }

  @Override
  public final int b()
  {
    int size = this.memoizedSerializedSize;
    if (size == -1)
    {
      size = 0;
      if ((0x1 & this.bitField0) == 1)
        size += e.b(1, this.name);
      this.memoizedSerializedSize = size;
    }
    return size;
  }

  public final boolean hasName()
  {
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
