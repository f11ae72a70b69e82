/*
 * Gathers an index and an offset for a ProgressInfo, either by parsing wire data or by merging
 * another ProgressInfo, setting presence bit 0x1 or 0x2 with each value. build copies the values
 * and bits into a new message with no initialization check. The clone and no-argument overrides
 * snapshot the builder by building and merging into a fresh one.
 */
package cn.jpush.im.android.protocol;

import a.a.b.a.b_2;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import a.a.b.a.i;
import a.a.b.a.l;
import java.io.IOException;

public final class ProgressInfoBuilder extends i
{
  private int bitField0;
  private int index;
  private long offset;

  ProgressInfoBuilder()
  {
  }

  static ProgressInfoBuilder create()
  {
    return new ProgressInfoBuilder();
  }

  /**
   * Tag 8 is field 1 and tag 16 is field 2, both varints, and later occurrences overwrite earlier
   * ones. Parsing stops at tag 0 or at a tag that skipField refuses, such as an end-group marker.
   */
  private ProgressInfoBuilder parsePartialFrom(CodedInputStream input) throws IOException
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
        this.index = input.readInt32();
        continue;
      case 16:
        this.bitField0 = (0x2 | this.bitField0);
        this.offset = input.readInt64();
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

  private ProgressInfoBuilder cloneBuilder()
  {
    return new ProgressInfoBuilder().mergeFrom(build());
  }

  @Override
  public Object clone()
  {
    return cloneBuilder();
  }

  /**
   * Only present fields are copied, and they replace current values. The default instance is
   * recognized by identity and ignored, and a null message throws NullPointerException.
   */
  public final ProgressInfoBuilder mergeFrom(ProgressInfo message)
  {
    if (message != ProgressInfo.getDefaultInstance())
    {
      if (message.hasIndex())
      {
        int value = message.getIndex();
        this.bitField0 = (0x1 | this.bitField0);
        this.index = value;
      }
      if (message.hasOffset())
      {
        long value = message.getOffset();
        this.bitField0 = (0x2 | this.bitField0);
        this.offset = value;
      }
    }
    return this;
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

  /**
   * Both values are copied even when their bit is clear, so an unset field reads as 0 while its
   * has method reports false.
   */
  public final ProgressInfo build()
  {
    ProgressInfo localProgressInfo = new ProgressInfo('\0');
    int from = this.bitField0;
    int to = 0;
    if ((from & 0x1) == 1)
      to = 0x0 | 0x1;
    localProgressInfo.index = this.index;
    if ((from & 0x2) == 2)
      to |= 2;
    localProgressInfo.offset = this.offset;
    localProgressInfo.bitField0 = to;
    return localProgressInfo;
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
}
