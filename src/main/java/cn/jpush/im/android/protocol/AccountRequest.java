/*
 * Protobuf-style message with four optional fields: kind (int32, field 1) and title, content and
 * extra (bytes, fields 2 to 4). bitField0 bit 0x1 marks kind as set, 0x2 title, 0x4 content and
 * 0x8 extra. Only set fields are sized or written. The size is computed once and cached, so all
 * fields must be set before the first getSerializedSize or writeTo call.
 */
package cn.jpush.im.android.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import a.a.b.a.h;
import java.io.IOException;

/**
 * Request message with kind (field 1), title (field 2), content (field 3), extra (field 4); a field is written only when its bit in bitField0 is set.
 */
public final class AccountRequest
  extends h
{
  /**
   * Built with the byte constructor; the static block below gives it kind 0 and empty byte
   * strings, and no presence bits.
   */
  private static final AccountRequest defaultInstance = new AccountRequest((byte) 0);
  int bitField0;
  /**
   * -1 means not yet computed.
   */
  private int memoizedSerializedSize = -1;
  int kind;
  ByteString title;
  ByteString content;
  ByteString extra;

  static
  {
    defaultInstance.kind = 0;
    defaultInstance.title = ByteString.EMPTY;
    defaultInstance.content = ByteString.EMPTY;
    defaultInstance.extra = ByteString.EMPTY;
  }

  private AccountRequest()
  {
    super((byte) 0);
  }

  private AccountRequest(byte marker)
  {
  }

  /**
   * Delegates to the no-argument constructor.
   */
  AccountRequest(char marker)
  {
    this();
  }

  public static AccountRequestBuilder toBuilder(AccountRequest message)
  {
    // Returns a new builder merged from the given message.
    return new AccountRequestBuilder().mergeFrom(message);
  }

  public static AccountRequest getDefaultInstance()
  {
    return defaultInstance;
  }

  public final boolean isInitialized()
  {
    // Always true, since no field is required.
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException
  {
    // Called first to fill the size cache before any field is written.
    getSerializedSize();
    // Each field is written only when its presence bit is set, in field-number order.
    if ((0x1 & this.bitField0) == 1)
      output.writeInt32(1, this.kind);
    if ((0x2 & this.bitField0) == 2)
      output.writeBytes(2, this.title);
    if ((0x4 & this.bitField0) == 4)
      output.writeBytes(3, this.content);
    if ((0x8 & this.bitField0) == 8)
      output.writeBytes(4, this.extra);
  }

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    // Computed on the first call only; later changes to the fields or bits are not reflected.
    if (size == -1)
    {
      size = 0;
      // E.g. only kind = 5 set (bitField0 = 1) gives 2 bytes: a one-byte tag plus a one-byte
      // varint. Adding title "ab" (bitField0 = 3) adds a tag, a length byte and 2 data bytes, for
      // 6 bytes in all.
      if ((0x1 & this.bitField0) == 1)
        size += CodedOutputStream.computeInt32Size(1, this.kind);
      if ((0x2 & this.bitField0) == 2)
        size += CodedOutputStream.computeBytesSize(2, this.title);
      if ((0x4 & this.bitField0) == 4)
        size += CodedOutputStream.computeBytesSize(3, this.content);
      if ((0x8 & this.bitField0) == 8)
        size += CodedOutputStream.computeBytesSize(4, this.extra);
      this.memoizedSerializedSize = size;
    }
    return size;
  }

  public final boolean hasKind()
  {
    // The has-methods report the presence bit, while the getters return the stored value, which
    // may be a default.
    return (0x1 & this.bitField0) == 1;
  }

  public final int getKind()
  {
    return this.kind;
  }

  public final boolean hasTitle()
  {
    return (0x2 & this.bitField0) == 2;
  }

  public final ByteString getTitle()
  {
    return this.title;
  }

  public final boolean hasContent()
  {
    return (0x4 & this.bitField0) == 4;
  }

  public final ByteString getContent()
  {
    return this.content;
  }

  public final boolean hasExtra()
  {
    return (0x8 & this.bitField0) == 8;
  }

  public final ByteString getExtra()
  {
    return this.extra;
  }

  public static AccountRequestBuilder newBuilder()
  {
    return AccountRequestBuilder.create();
  }
}
