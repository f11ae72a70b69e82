package cn.jpush.im.android.protocol;

import a.a.b.a.e;
import a.a.b.a.h;
import java.io.IOException;

/**
 * Request message with no fields; a field is written only when its bit in bitField0 is set.
 */
public final class Command15Request
  extends h
{
  private static final Command15Request defaultInstance = new Command15Request((byte) 0);
  int bitField0;
  private int memoizedSerializedSize = -1;

  private Command15Request()
  {
    super((byte) 0);
  }

  private Command15Request(byte marker)
  {
  }

  Command15Request(char marker)
  {
    this();
  }

  public static Command15RequestBuilder toBuilder(Command15Request message)
  {
    return new Command15RequestBuilder().mergeFrom(message);
  }

  public static Command15Request getDefaultInstance()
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
  }

  @Override
  public final int b()
  {
    int size = this.memoizedSerializedSize;
    if (size == -1)
    {
      size = 0;
      this.memoizedSerializedSize = size;
    }
    return size;
  }

  public static Command15RequestBuilder newBuilder()
  {
    return Command15RequestBuilder.create();
  }
}
