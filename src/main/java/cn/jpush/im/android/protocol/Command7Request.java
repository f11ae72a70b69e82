package cn.jpush.im.android.protocol;

import a.a.b.a.e;
import a.a.b.a.h;
import java.io.IOException;

/**
 * Request message with no fields; a field is written only when its bit in bitField0 is set.
 */
public final class Command7Request
  extends h
{
  private static final Command7Request defaultInstance = new Command7Request((byte) 0);
  int bitField0;
  private int memoizedSerializedSize = -1;

  private Command7Request()
  {
    super((byte) 0);
  }

  private Command7Request(byte marker)
  {
  }

  Command7Request(char marker)
  {
    this();
  }

  public static Command7RequestBuilder toBuilder(Command7Request message)
  {
    return new Command7RequestBuilder().mergeFrom(message);
  }

  public static Command7Request getDefaultInstance()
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

  public static Command7RequestBuilder newBuilder()
  {
    return Command7RequestBuilder.create();
  }
}
