package cn.jpush.im.android.protocol;

import a.a.b.a.e;
import a.a.b.a.h;
import java.io.IOException;

/**
 * Request message with no fields; a field is written only when its bit in bitField0 is set.
 */
public final class Command6Request
  extends h
{
  private static final Command6Request defaultInstance = new Command6Request((byte) 0);
  int bitField0;
  private int memoizedSerializedSize = -1;

  private Command6Request()
  {
    super((byte) 0);
  }

  private Command6Request(byte marker)
  {
  }

  Command6Request(char marker)
  {
    this();
  }

  public static Command6RequestBuilder toBuilder(Command6Request message)
  {
    return new Command6RequestBuilder().mergeFrom(message);
  }

  public static Command6Request getDefaultInstance()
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

  public static Command6RequestBuilder newBuilder()
  {
    return Command6RequestBuilder.create();
  }
}
