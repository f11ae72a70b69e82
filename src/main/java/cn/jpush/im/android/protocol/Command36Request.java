package cn.jpush.im.android.protocol;

import a.a.b.a.e;
import a.a.b.a.h;
import java.io.IOException;

/**
 * Request message with no fields; a field is written only when its bit in bitField0 is set.
 */
public final class Command36Request
  extends h
{
  private static final Command36Request defaultInstance = new Command36Request((byte) 0);
  int bitField0;
  private int memoizedSerializedSize = -1;

  private Command36Request()
  {
    super((byte) 0);
  }

  private Command36Request(byte marker)
  {
  }

  Command36Request(char marker)
  {
    this();
  }

  public static Command36RequestBuilder toBuilder(Command36Request message)
  {
    return new Command36RequestBuilder().mergeFrom(message);
  }

  public static Command36Request getDefaultInstance()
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

  public static Command36RequestBuilder newBuilder()
  {
    return Command36RequestBuilder.create();
  }
}
