/*
 * Collects the id for a ResultRequest from setId, from another message through mergeFrom, or from
 * protobuf input through parsePartialFrom, then copies it into a new message in buildPartial. Bit
 * 0x1 of bitField0 records that id was set. The built message uses that same bit to decide whether
 * id is serialized.
 */
package cn.jpush.im.android.protocol;

import a.a.b.a.b_2;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import a.a.b.a.i;
import a.a.b.a.l;
import java.io.IOException;

/**
 * Builder for ResultRequest.
 */
public final class ResultRequestBuilder extends i
{
  private int bitField0;
  private long id = 0L;

  ResultRequestBuilder()
  {
  }

  static ResultRequestBuilder create()
  {
    return new ResultRequestBuilder();
  }

  public final ResultRequestBuilder setId(long value)
  {
    this.bitField0 = (0x1 | this.bitField0);
    this.id = value;
    return this;
  }

  private ResultRequestBuilder parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException
  {
    while (true)
    {
      int tag = input.readTag();
      // Each tag combines the field number and the wire type as field<<3|type, so 8 is field 1 as
      // a varint. Tag 0 means the input is exhausted.
      switch (tag)
      {
      case 0:
        // end of input
        break;
      case 8:
        this.bitField0 = (0x1 | this.bitField0);
        // A repeated field-1 entry overwrites the earlier value, so the last one wins.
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

  public final ResultRequestBuilder mergeFrom(ResultRequest message)
  {
    // This is an identity check against the shared empty instance. A null message passes it and
    // then throws NullPointerException from hasId.
    if (message != ResultRequest.getDefaultInstance())
    {
      if (message.hasId())
        setId(message.getId());
    }
    return this;
  }

  private ResultRequestBuilder cloneBuilder()
  {
    // Copies by building a message and merging it into a fresh builder, so only fields whose bits
    // are set carry over.
    return new ResultRequestBuilder().mergeFrom(buildPartial());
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

  public final ResultRequest build()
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

  public final ResultRequest buildPartial()
  {
    ResultRequest result = new ResultRequest('\0');
    int from = this.bitField0;
    int to = 0;
    if ((from & 0x1) == 1)
      to |= 0x1;
    // The id is copied even when unset, in which case the message holds 0. Only the presence bit
    // depends on the condition.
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
