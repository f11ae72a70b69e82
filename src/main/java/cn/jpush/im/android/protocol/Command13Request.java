package cn.jpush.im.android.protocol;

import com.google.protobuf.CodedOutputStream;
import a.a.b.a.h;

/**
 * Message with no fields; it is only carried in CommandBody.
 */
public final class Command13Request
  extends h
{
  private static final Command13Request defaultInstance = new Command13Request();

  public static Command13Request getDefaultInstance()
  {
    return defaultInstance;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
  {
  }

  /**
   * Always 0. As CommandBody field 13, this message takes one tag byte plus a zero length byte.
   */
  @Override
  public final int getSerializedSize()
  {
    return 0;
  }
}
