/*
 * Holds one bytes value, text, for protobuf field 1 and writes it only when bit 0x1 of bitField0
 * is set; an unset text writes nothing, while a set empty text still costs a tag and a zero
 * length. getSerializedSize caches its result in memoizedSerializedSize, and writeTo calls it
 * first, so text must stay fixed once the size is known. PasswordRequestBuilder's buildPartial
 * fills the package-private fields.
 */
package cn.jpush.im.android.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import a.a.b.a.h;
import java.io.IOException;

/**
 * Request message with text (field 1); a field is written only when its bit in bitField0 is set.
 */
public final class PasswordRequest
  extends h
{
  private static final PasswordRequest defaultInstance = new PasswordRequest((byte) 0);
  int bitField0;
  private int memoizedSerializedSize = -1;
  ByteString text;

  static
  {
    // Only the field value is set here; bit 0x1 stays clear, so the default instance reports
    // hasText false.
    defaultInstance.text = ByteString.EMPTY;
  }

  private PasswordRequest()
  {
    super((byte) 0);
  }

  private PasswordRequest(byte marker)
  {
  }

  PasswordRequest(char marker)
  {
    this();
  }

  public static PasswordRequestBuilder toBuilder(PasswordRequest message)
  {
    return new PasswordRequestBuilder().mergeFrom(message);
  }

  public static PasswordRequest getDefaultInstance()
  {
    return defaultInstance;
  }

  /**
   * No field is required, so this returns true for every instance.
   */
  public final boolean isInitialized()
  {
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException
  {
    getSerializedSize();
    if ((0x1 & this.bitField0) == 1)
      output.writeBytes(1, this.text);
  }

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size == -1)
    {
      size = 0;
      // Example: 200 bytes of text cost 1 tag byte, 2 length bytes (200 is at least 128) and 200
      // data bytes, 203 in all.
      if ((0x1 & this.bitField0) == 1)
        size += CodedOutputStream.computeBytesSize(1, this.text);
      this.memoizedSerializedSize = size;
    }
    return size;
  }

  public final boolean hasText()
  {
    return (0x1 & this.bitField0) == 1;
  }

  public final ByteString getText()
  {
    return this.text;
  }

  public static PasswordRequestBuilder newBuilder()
  {
    return PasswordRequestBuilder.create();
  }
}
