/*
 * Builds a RangeInfo from setStart calls, from merging another RangeInfo, or from parsing wire
 * data, setting bit 0x1 for start and 0x2 for end with each value. buildPartial copies the values
 * and bits into a fresh message, and build adds the initialization check. The clone and
 * no-argument overrides snapshot the builder by merging a partial build into a new one.
 */
package cn.jpush.im.android.protocol;

import a.a.b.a.b_2;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import a.a.b.a.i;
import a.a.b.a.l;
import com.google.protobuf.UninitializedMessageException;
import java.io.IOException;

public final class RangeInfoBuilder extends i
{
  private int bitField0;
  private long end;
  private long start;

  /**
   * Setting any value, even 0, marks start present so that it will be serialized.
   */
  public final RangeInfoBuilder setStart(long value)
  {
    this.bitField0 = (0x1 | this.bitField0);
    this.start = value;
    return this;
  }

  RangeInfoBuilder()
  {
  }

  static RangeInfoBuilder create()
  {
    return new RangeInfoBuilder();
  }

  /**
   * Tags 8 and 16 are fields 1 and 2 as varints, and a later occurrence overwrites the earlier
   * value. Unknown fields are skipped until tag 0 or a tag that cannot be skipped.
   */
  private RangeInfoBuilder parsePartialFrom(CodedInputStream input) throws IOException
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
        this.start = input.readInt64();
        continue;
      case 16:
        this.bitField0 = (0x2 | this.bitField0);
        this.end = input.readInt64();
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
   * Within this class, end can be assigned only here and in parsePartialFrom. Present fields of
   * the message overwrite current ones, and the default instance is skipped by identity.
   */
  public final RangeInfoBuilder mergeFrom(RangeInfo message)
  {
    if (message != RangeInfo.getDefaultInstance())
    {
      if (message.hasStart())
        setStart(message.getStart());
      if (message.hasEnd())
      {
        long value = message.getEnd();
        this.bitField0 = (0x2 | this.bitField0);
        this.end = value;
      }
    }
    return this;
  }

  private RangeInfoBuilder cloneBuilder()
  {
    return new RangeInfoBuilder().mergeFrom(buildPartial());
  }

  @Override
  public final b_2 a()
  {
    return cloneBuilder();
  }

  @Override
  public final b_2 a(CodedInputStream input, ExtensionRegistryLite registry) throws IOException
  {
    return parsePartialFrom(input);
  }

  public final RangeInfo build()
  {
    RangeInfo localRangeInfo = buildPartial();
    if (!localRangeInfo.isInitialized())
      throw new UninitializedMessageException(localRangeInfo);
    return localRangeInfo;
  }

  @Override
  public final l b(CodedInputStream input, ExtensionRegistryLite registry) throws IOException
  {
    return parsePartialFrom(input);
  }

  @Override
  public final i b()
  {
    return cloneBuilder();
  }

  /**
   * Both values are copied regardless of their bits, so an unset end stays 0 in the message while
   * hasEnd reports false.
   */
  public final RangeInfo buildPartial()
  {
    RangeInfo localRangeInfo = new RangeInfo('\0');
    int from = this.bitField0;
    int to = 0;
    if ((from & 0x1) == 1)
      to = 0x0 | 0x1;
    localRangeInfo.start = this.start;
    if ((from & 0x2) == 2)
      to |= 2;
    localRangeInfo.end = this.end;
    localRangeInfo.bitField0 = to;
    return localRangeInfo;
  }

  @Override
  public Object clone()
  {
    return cloneBuilder();
  }
}
