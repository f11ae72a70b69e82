package cn.jpush.im.android.protocol;

import a.a.b.a.e;
import a.a.b.a.h;
import java.io.IOException;

/**
 * Request message with no fields; a field is written only when its bit in bitField0 is set.
 */
public final class Command5Request
  extends h
{
  private static final Command5Request defaultInstance = new Command5Request((byte) 0);
  int bitField0;
  private int memoizedSerializedSize = -1;

  private Command5Request()
  {
    super((byte) 0);
  }

  private Command5Request(byte marker)
  {
  }

  Command5Request(char marker)
  {
    this();
  }

  public static Command5RequestBuilder toBuilder(Command5Request message)
  {
    return new Command5RequestBuilder().mergeFrom(message);
  }

  public static Command5Request getDefaultInstance()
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

  public static Command5RequestBuilder newBuilder()
  {
    return Command5RequestBuilder.create();
  }
}
