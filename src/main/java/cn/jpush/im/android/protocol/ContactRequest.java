/*
 * Carries an id plus name and alias byte strings and serializes them to protobuf wire format.
 * ContactRequestBuilder fills the fields and presence bits directly. The serialized size is
 * computed once and cached, and writeTo fills that cache before it writes.
 */
package cn.jpush.im.android.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import a.a.b.a.h;
import java.io.IOException;

/**
 * Request message with id (field 1), name (field 2), alias (field 3); a field is written only when its bit in bitField0 is set.
 */
public final class ContactRequest
  extends h
{
  /**
   * The default instance has no presence bits set, so it serializes to zero bytes.
   */
  private static final ContactRequest defaultInstance = new ContactRequest((byte) 0);
  int bitField0;
  /**
   * -1 means not yet computed; any other value is reused by later calls.
   */
  private int memoizedSerializedSize = -1;
  long id;
  ByteString name;
  ByteString alias;

  /**
   * Gives the default instance 0 and empty strings, so its getters do not return null.
   */
  static
  {
    defaultInstance.id = 0L;
    defaultInstance.name = ByteString.EMPTY;
    defaultInstance.alias = ByteString.EMPTY;
  }

  private ContactRequest()
  {
    super((byte) 0);
  }

  private ContactRequest(byte marker)
  {
  }

  ContactRequest(char marker)
  {
    this();
  }

  public static ContactRequestBuilder toBuilder(ContactRequest message)
  {
    return new ContactRequestBuilder().mergeFrom(message);
  }

  public static ContactRequest getDefaultInstance()
  {
    return defaultInstance;
  }

  public final boolean isInitialized()
  {
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException
  {
    getSerializedSize();
    if ((0x1 & this.bitField0) == 1)
      output.writeInt64(1, this.id);
    if ((0x2 & this.bitField0) == 2)
      output.writeBytes(2, this.name);
    if ((0x4 & this.bitField0) == 4)
      output.writeBytes(3, this.alias);
  }

  @Override
  public final int getSerializedSize()
  {
    // Example: with only id = 150 set, the size is 1 tag byte plus 2 varint bytes, so 3; with no
    // bits set it is 0.
    int size = this.memoizedSerializedSize;
    if (size == -1)
    {
      size = 0;
      if ((0x1 & this.bitField0) == 1)
        size += CodedOutputStream.computeInt64Size(1, this.id);
      if ((0x2 & this.bitField0) == 2)
        size += CodedOutputStream.computeBytesSize(2, this.name);
      if ((0x4 & this.bitField0) == 4)
        size += CodedOutputStream.computeBytesSize(3, this.alias);
      this.memoizedSerializedSize = size;
    }
    return size;
  }

  public final boolean hasId()
  {
    return (0x1 & this.bitField0) == 1;
  }

  public final long getId()
  {
    return this.id;
  }

  public final boolean hasName()
  {
    return (0x2 & this.bitField0) == 2;
  }

  public final ByteString getName()
  {
    return this.name;
  }

  public final boolean hasAlias()
  {
    return (0x4 & this.bitField0) == 4;
  }

  public final ByteString getAlias()
  {
    return this.alias;
  }

  public static ContactRequestBuilder newBuilder()
  {
    return ContactRequestBuilder.create();
  }
}
