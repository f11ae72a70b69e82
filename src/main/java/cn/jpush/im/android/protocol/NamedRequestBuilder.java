package cn.jpush.im.android.protocol;

import a.a.b.a.b_2;
import a.a.b.a.d;
import a.a.b.a.g;
import a.a.b.a.i;
import a.a.b.a.l;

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

  public final NamedRequestBuilder setNameInfo(NameInfo value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField0 = (0x2 | this.bitField0);
    this.nameInfo = value;
    return this;
  }

  private NamedRequestBuilder parsePartialFrom(d input, g registry)
  {
    while (true)
    {
      int tag = input.a();
      switch (tag)
      {
      case 0:
        // end of input
        break;
      case 8:
        this.bitField0 = (0x1 | this.bitField0);
        this.id = input.b();
        continue;
      case 18:
      {
        NameInfoBuilder subBuilder = NameInfo.newBuilder();
        if ((0x2 & this.bitField0) == 2)
          subBuilder.mergeFrom(this.nameInfo);
        input.a(subBuilder, registry);
        setNameInfo(subBuilder.build());
        continue;
      }
      default:
        // stop when the unknown field cannot be skipped
        if (!input.b(tag))
          break;
        continue;
      }
      return this;
    }
  }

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
  public final b_2 a(d input, g registry)
  {
    return parsePartialFrom(input, registry);
  }

  public final NamedRequest build()
  {
    return buildPartial();
  }

  @Override
  public final l b(d input, g registry)
  {
    return parsePartialFrom(input, registry);
  }

  @Override
  public final i b()
  {
    return cloneBuilder();
  }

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
