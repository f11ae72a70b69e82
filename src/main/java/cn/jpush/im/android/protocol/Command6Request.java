package cn.jpush.im.android.protocol;

import com.google.protobuf.CodedOutputStream;
import a.a.b.a.h;

/**
 * Message with no fields; it is only carried in CommandBody.
 */
public final class Command6Request
  extends h
{
  private static final Command6Request defaultInstance = new Command6Request();

  public static Command6Request getDefaultInstance()
  {
    return defaultInstance;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
  {
  }

  /**
   * Always 0. As CommandBody field 6, this message takes one tag byte plus a zero length byte.
   */
  @Override
  public final int getSerializedSize()
  {
    return 0;
  }
}
