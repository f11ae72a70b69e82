/*
 * Collects id, name and alias for a ContactRequest through setters, by merging another
 * ContactRequest, or by parsing protobuf wire data. Each path sets a presence bit (0x1 id, 0x2
 * name, 0x4 alias) along with the value. buildPartial turns the bits and values into a new
 * ContactRequest, and build adds no checks, matching ContactRequest.isInitialized, which always
 * returns true.
 */
package cn.jpush.im.android.protocol;

import a.a.b.a.b_2;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import a.a.b.a.i;
import a.a.b.a.l;
import java.io.IOException;

/**
 * Builder for ContactRequest.
 */
public final class ContactRequestBuilder extends i
{
  private int bitField0;
  private long id = 0L;
  private ByteString name = ByteString.EMPTY;
  private ByteString alias = ByteString.EMPTY;

  ContactRequestBuilder()
  {
  }

  static ContactRequestBuilder create()
  {
    return new ContactRequestBuilder();
  }

  /**
   * No null check is needed for a primitive; zero is a valid value and still marks the field as
   * present.
   */
  public final ContactRequestBuilder setId(long value)
  {
    this.bitField0 = (0x1 | this.bitField0);
    this.id = value;
    return this;
  }

  public final ContactRequestBuilder setName(ByteString value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField0 = (0x2 | this.bitField0);
    this.name = value;
    return this;
  }

  public final ContactRequestBuilder setAlias(ByteString value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField0 = (0x4 | this.bitField0);
    this.alias = value;
    return this;
  }

  /**
   * Tag 8 is field 1 as a varint; 18 and 26 are fields 2 and 3 as length-delimited bytes. A field
   * that appears twice keeps its last value.
   */
  private ContactRequestBuilder parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException
  {
    while (true)
    {
      int tag = input.readTag();
      switch (tag)
      {
      case 0:
        // end of input
        break;
      case 8:
        this.bitField0 = (0x1 | this.bitField0);
        this.id = input.readInt64();
        continue;
      case 18:
        this.bitField0 = (0x2 | this.bitField0);
        this.name = input.readBytes();
        continue;
      case 26:
        this.bitField0 = (0x4 | this.bitField0);
        this.alias = input.readBytes();
        continue;
      default:
        // stop when the unknown field cannot be skipped
        if (!input.skipField(tag))
          break;
        continue;
      }
      return this;
    }
  }

  public final ContactRequestBuilder mergeFrom(ContactRequest message)
  {
    // The default instance is recognized by identity and skipped; otherwise only present fields
    // overwrite this builder.
    if (message != ContactRequest.getDefaultInstance())
    {
      if (message.hasId())
        setId(message.getId());
      if (message.hasName())
        setName(message.getName());
      if (message.hasAlias())
        setAlias(message.getAlias());
    }
    return this;
  }

  /**
   * Copies through a built snapshot, so the new builder gets the same values and presence bits.
   */
  private ContactRequestBuilder cloneBuilder()
  {
    return new ContactRequestBuilder().mergeFrom(buildPartial());
  }

  @Override
  public final b_2 a()
  {
    return cloneBuilder();
  }

  @Override
  public final b_2 a(CodedInputStream input, ExtensionRegistryLite registry) throws IOException
  {
    return parsePartialFrom(input, registry);
  }

  public final ContactRequest build()
  {
    return buildPartial();
  }

  @Override
  public final l b(CodedInputStream input, ExtensionRegistryLite registry) throws IOException
  {
    return parsePartialFrom(input, registry);
  }

  @Override
  public final i b()
  {
    return cloneBuilder();
  }

  /**
   * Bits are copied one for one, but all three values are always copied. An unset field therefore
   * still carries 0 or an empty string, while its has-method reports false.
   */
  public final ContactRequest buildPartial()
  {
    ContactRequest result = new ContactRequest('\0');
    int from = this.bitField0;
    int to = 0;
    if ((from & 0x1) == 1)
      to |= 0x1;
    result.id = this.id;
    if ((from & 0x2) == 2)
      to |= 0x2;
    result.name = this.name;
    if ((from & 0x4) == 4)
      to |= 0x4;
    result.alias = this.alias;
    result.bitField0 = to;
    return result;
  }

  @Override
  public Object clone()
  {
    return cloneBuilder();
  }
}
