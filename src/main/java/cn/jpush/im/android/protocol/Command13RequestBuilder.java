package cn.jpush.im.android.protocol;

import a.a.b.a.b_2;
import a.a.b.a.d;
import a.a.b.a.g;
import a.a.b.a.i;
import a.a.b.a.l;

/**
 * Builder for Command13Request.
 */
public final class Command13RequestBuilder extends i
{
  private int bitField0;

  Command13RequestBuilder()
  {
  }

  static Command13RequestBuilder create()
  {
    return new Command13RequestBuilder();
  }

  private Command13RequestBuilder parsePartialFrom(d input, g registry)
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

  public final Command13RequestBuilder mergeFrom(Command13Request message)
  {
    if (message != Command13Request.getDefaultInstance())
    {
    }
    return this;
  }

  private Command13RequestBuilder cloneBuilder()
  {
    return new Command13RequestBuilder().mergeFrom(buildPartial());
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

  public final Command13Request build()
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

  public final Command13Request buildPartial()
  {
    Command13Request result = new Command13Request('\0');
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
