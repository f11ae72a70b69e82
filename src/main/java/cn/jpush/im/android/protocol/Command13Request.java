package cn.jpush.im.android.protocol;

import a.a.b.a.e;
import a.a.b.a.h;
import java.io.IOException;

/**
 * Request message with no fields; a field is written only when its bit in bitField0 is set.
 */
public final class Command13Request
  extends h
{
  private static final Command13Request defaultInstance = new Command13Request((byte) 0);
  int bitField0;
  private int memoizedSerializedSize = -1;

  private Command13Request()
  {
    super((byte) 0);
  }

  private Command13Request(byte marker)
  {
  }

  Command13Request(char marker)
  {
    this();
  }

  public static Command13RequestBuilder toBuilder(Command13Request message)
  {
    return new Command13RequestBuilder().mergeFrom(message);
  }

  public static Command13Request getDefaultInstance()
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

  public static Command13RequestBuilder newBuilder()
  {
    return Command13RequestBuilder.create();
  }
}
