package cn.jpush.im.android.protocol;

import a.a.b.a.b_2;
import a.a.b.a.d;
import a.a.b.a.g;
import a.a.b.a.i;
import a.a.b.a.l;

/**
 * Builder for Command14Request.
 */
public final class Command14RequestBuilder extends i
{
  private int bitField0;

  Command14RequestBuilder()
  {
  }

  static Command14RequestBuilder create()
  {
    return new Command14RequestBuilder();
  }

  private Command14RequestBuilder parsePartialFrom(d input, g registry)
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

  public final Command14RequestBuilder mergeFrom(Command14Request message)
  {
    if (message != Command14Request.getDefaultInstance())
    {
    }
    return this;
  }

  private Command14RequestBuilder cloneBuilder()
  {
    return new Command14RequestBuilder().mergeFrom(buildPartial());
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

  public final Command14Request build()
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

  public final Command14Request buildPartial()
  {
    Command14Request result = new Command14Request('\0');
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
