package cn.jpush.im.android.protocol;

import a.a.b.a.e;
import a.a.b.a.h;
import java.io.IOException;

/**
 * Request message with no fields; a field is written only when its bit in bitField0 is set.
 */
public final class Command16Request
  extends h
{
  private static final Command16Request defaultInstance = new Command16Request((byte) 0);
  int bitField0;
  private int memoizedSerializedSize = -1;

  private Command16Request()
  {
    super((byte) 0);
  }

  private Command16Request(byte marker)
  {
  }

  Command16Request(char marker)
  {
    this();
  }

  public static Command16RequestBuilder toBuilder(Command16Request message)
  {
    return new Command16RequestBuilder().mergeFrom(message);
  }

  public static Command16Request getDefaultInstance()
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

  public static Command16RequestBuilder newBuilder()
  {
    return Command16RequestBuilder.create();
  }
}
