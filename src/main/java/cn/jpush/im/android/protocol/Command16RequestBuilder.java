package cn.jpush.im.android.protocol;

import a.a.b.a.b_2;
import a.a.b.a.d;
import a.a.b.a.g;
import a.a.b.a.i;
import a.a.b.a.l;

/**
 * Builder for Command16Request.
 */
public final class Command16RequestBuilder extends i
{
  private int bitField0;

  Command16RequestBuilder()
  {
  }

  static Command16RequestBuilder create()
  {
    return new Command16RequestBuilder();
  }

  private Command16RequestBuilder parsePartialFrom(d input, g registry)
  {
    while (true)
    {
      int tag = input.a();
      switch (tag)
      {
      case 0:
        // end of input
        break;
      default:
        // stop when the unknown field cannot be skipped
        if (!input.b(tag))
          break;
        continue;
      }
      return this;
    }
  }

  public final Command16RequestBuilder mergeFrom(Command16Request message)
  {
    if (message != Command16Request.getDefaultInstance())
    {
    }
    return this;
  }

  private Command16RequestBuilder cloneBuilder()
  {
    return new Command16RequestBuilder().mergeFrom(buildPartial());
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

  public final Command16Request build()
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

  public final Command16Request buildPartial()
  {
    Command16Request result = new Command16Request('\0');
    int from = this.bitField0;
    int to = 0;
    result.bitField0 = to;
    return result;
  }

  @Override
  public Object clone()
  {
    return cloneBuilder();
  }
}
