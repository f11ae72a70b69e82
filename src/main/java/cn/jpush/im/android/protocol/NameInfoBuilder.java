/*
 * Collects the name bytes of a NameInfo from setName, from another NameInfo, or from protobuf wire
 * data, and produces the message with buildPartial. Bit 0x1 of bitField0 records that name was set
 * and is copied into the message, which writes name only then. NamedRequestBuilder uses it as a
 * sub-builder when reading field 2 of a NamedRequest.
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
 * Builder for NameInfo.
 */
public final class NameInfoBuilder extends i
{
  private int bitField0;
  private ByteString name = ByteString.EMPTY;

  NameInfoBuilder()
  {
  }

  static NameInfoBuilder create()
  {
    return new NameInfoBuilder();
  }

  /**
   * Rejects null with NullPointerException; an empty ByteString is accepted and still marks name
   * as set.
   */
  public final NameInfoBuilder setName(ByteString value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField0 = (0x1 | this.bitField0);
    this.name = value;
    return this;
  }

  private NameInfoBuilder parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException
  {
    while (true)
    {
      // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2); a later occurrence
      // replaces the earlier name.
      int tag = input.readTag();
      switch (tag)
      {
      case 0:
        // end of input
        break;
      case 10:
        this.bitField0 = (0x1 | this.bitField0);
        this.name = input.readBytes();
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

  /**
   * Overwrites name only when the source has it set; merging the default instance, matched by
   * identity, does nothing.
   */
  public final NameInfoBuilder mergeFrom(NameInfo message)
  {
    if (message != NameInfo.getDefaultInstance())
    {
      if (message.hasName())
        setName(message.getName());
    }
    return this;
  }

  /**
   * ByteString is immutable, so the new builder and the message can share the same name value.
   */
  private NameInfoBuilder cloneBuilder()
  {
    return new NameInfoBuilder().mergeFrom(buildPartial());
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

  public final NameInfo build()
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
   * name is copied unconditionally, so an untouched builder yields ByteString.EMPTY with bitField0
   * 0.
   */
  public final NameInfo buildPartial()
  {
    NameInfo result = new NameInfo('\0');
    int from = this.bitField0;
    int to = 0;
    if ((from & 0x1) == 1)
      to |= 0x1;
    result.name = this.name;
    result.bitField0 = to;
    return result;
  }

  @Override
  public Object clone()
  {
    return cloneBuilder();
  }
}
