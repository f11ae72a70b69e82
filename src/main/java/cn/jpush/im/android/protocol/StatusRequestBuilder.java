/*
 * Collects the id for a StatusRequest from setId, from mergeFrom or from a protobuf stream, and
 * buildPartial copies it into a new message. Bit 0x1 of bitField0 marks the id as set, and the
 * built message uses that bit to decide serialization. cloneBuilder goes through buildPartial and
 * mergeFrom.
 */
package cn.jpush.im.android.protocol;

import a.a.b.a.b_2;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import a.a.b.a.i;
import a.a.b.a.l;
import java.io.IOException;

/**
 * Builder for StatusRequest.
 */
public final class StatusRequestBuilder extends i
{
  private int bitField0;
  private long id = 0L;

  StatusRequestBuilder()
  {
  }

  static StatusRequestBuilder create()
  {
    return new StatusRequestBuilder();
  }

  public final StatusRequestBuilder setId(long value)
  {
    this.bitField0 = (0x1 | this.bitField0);
    this.id = value;
    return this;
  }

  private StatusRequestBuilder parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException
  {
    while (true)
    {
      int tag = input.readTag();
      // Tags are field<<3|wire type, so 8 is field 1 encoded as a varint. Tag 0 marks the end of
      // the input.
      switch (tag)
      {
      case 0:
        // end of input
        break;
      case 8:
        this.bitField0 = (0x1 | this.bitField0);
        // If the field appears more than once, the last value read wins.
        this.id = input.readInt64();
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

  public final StatusRequestBuilder mergeFrom(StatusRequest message)
  {
    // A null message passes this identity test and then fails with NullPointerException at hasId.
    if (message != StatusRequest.getDefaultInstance())
    {
      if (message.hasId())
        setId(message.getId());
    }
    return this;
  }

  private StatusRequestBuilder cloneBuilder()
  {
    // Only fields whose bits are set survive the round trip through a built message.
    return new StatusRequestBuilder().mergeFrom(buildPartial());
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

  public final StatusRequest build()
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

  public final StatusRequest buildPartial()
  {
    StatusRequest result = new StatusRequest('\0');
    int from = this.bitField0;
    int to = 0;
    if ((from & 0x1) == 1)
      to |= 0x1;
    // The value is always copied. The bit decides whether it is serialized, so an unset id stays 0
    // and is not written.
    result.id = this.id;
    result.bitField0 = to;
    return result;
  }

  @Override
  public Object clone()
  {
    return cloneBuilder();
  }
}
