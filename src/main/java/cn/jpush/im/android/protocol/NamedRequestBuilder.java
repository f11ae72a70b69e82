/*
 * Collects the id and NameInfo of a NamedRequest from setters, from another NamedRequest, or from
 * protobuf wire data, and builds the message with buildPartial. Bits 0x1 and 0x2 of bitField0 mark
 * id and nameInfo as set and are copied into the message unchanged. While parsing, the nested
 * field 2 goes through a NameInfoBuilder and is stored with setNameInfo.
 */
package cn.jpush.im.android.protocol;

import a.a.b.a.b_2;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import a.a.b.a.i;
import a.a.b.a.l;
import java.io.IOException;

/**
 * Builder for NamedRequest.
 */
public final class NamedRequestBuilder extends i
{
  private int bitField0;
  private long id = 0L;
  private NameInfo nameInfo = NameInfo.getDefaultInstance();

  NamedRequestBuilder()
  {
  }

  static NamedRequestBuilder create()
  {
    return new NamedRequestBuilder();
  }

  public final NamedRequestBuilder setId(long value)
  {
    this.bitField0 = (0x1 | this.bitField0);
    this.id = value;
    return this;
  }

  /**
   * Stores the given message by reference and rejects null.
   */
  public final NamedRequestBuilder setNameInfo(NameInfo value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField0 = (0x2 | this.bitField0);
    this.nameInfo = value;
    return this;
  }

  private NamedRequestBuilder parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException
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
      // Tag 18 is field 2, length-delimited (2 << 3 | 2). When nameInfo is already set, the
      // sub-builder is seeded with it before readMessage, so the stored result starts from the
      // earlier value rather than from an empty NameInfo.
      case 18:
      {
        NameInfoBuilder subBuilder = NameInfo.newBuilder();
        if ((0x2 & this.bitField0) == 2)
          subBuilder.mergeFrom(this.nameInfo);
        readMessage(input, subBuilder, registry);
        setNameInfo(subBuilder.build());
        continue;
      }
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
   * A set nameInfo replaces the builder's whole nameInfo by reference rather than being merged
   * field by field.
   */
  public final NamedRequestBuilder mergeFrom(NamedRequest message)
  {
    if (message != NamedRequest.getDefaultInstance())
    {
      if (message.hasId())
        setId(message.getId());
      if (message.hasNameInfo())
        setNameInfo(message.getNameInfo());
    }
    return this;
  }

  /**
   * The new builder refers to the same NameInfo instance as this one.
   */
  private NamedRequestBuilder cloneBuilder()
  {
    return new NamedRequestBuilder().mergeFrom(buildPartial());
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

  public final NamedRequest build()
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
   * Example: after setId(7) alone, bitField0 is 0x1 and the message gets id 7 with nameInfo still
   * NameInfo's default instance.
   */
  public final NamedRequest buildPartial()
  {
    NamedRequest result = new NamedRequest('\0');
    int from = this.bitField0;
    int to = 0;
    if ((from & 0x1) == 1)
      to |= 0x1;
    result.id = this.id;
    if ((from & 0x2) == 2)
      to |= 0x2;
    result.nameInfo = this.nameInfo;
    result.bitField0 = to;
    return result;
  }

  @Override
  public Object clone()
  {
    return cloneBuilder();
  }
}
