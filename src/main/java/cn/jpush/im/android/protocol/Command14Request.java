package cn.jpush.im.android.protocol;

import a.a.b.a.e;
import a.a.b.a.h;
import java.io.IOException;

/**
 * Request message with no fields; a field is written only when its bit in bitField0 is set.
 */
public final class Command14Request
  extends h
{
  private static final Command14Request defaultInstance = new Command14Request((byte) 0);
  int bitField0;
  private int memoizedSerializedSize = -1;

  private Command14Request()
  {
    super((byte) 0);
  }

  private Command14Request(byte marker)
  {
  }

  Command14Request(char marker)
  {
    this();
  }

  public static Command14RequestBuilder toBuilder(Command14Request message)
  {
    return new Command14RequestBuilder().mergeFrom(message);
  }

  public static Command14Request getDefaultInstance()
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

  public static Command14RequestBuilder newBuilder()
  {
    return Command14RequestBuilder.create();
  }
}
