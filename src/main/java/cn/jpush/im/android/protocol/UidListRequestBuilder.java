/*
 * Gathers uids for a UidListRequest from addAllUids, from a protobuf stream or from another
 * message. Bit 0x1 of bitField0 does not mark presence here. It means uids is the builder's own
 * ArrayList and may be appended to. buildPartial wraps that list read-only, gives it to the
 * message and clears the bit, so any later add copies the list first and the built message does
 * not change.
 */
package cn.jpush.im.android.protocol;

import a.a.b.a.b_2;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import a.a.b.a.i;
import a.a.b.a.l;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.io.IOException;

/**
 * Builder for UidListRequest; a repeated field is copied on its first add.
 */
public final class UidListRequestBuilder extends i
{
  private int bitField0;
  /**
   * Starts as the shared immutable empty list, so every add must go through ensureUidsMutable.
   */
  private List<Long> uids = Collections.<Long>emptyList();

  UidListRequestBuilder()
  {
  }

  static UidListRequestBuilder create()
  {
    return new UidListRequestBuilder();
  }

  private void ensureUidsMutable()
  {
    // The copy happens once per build cycle, and further adds reuse the same list.
    if ((0x1 & this.bitField0) != 1)
    {
      this.uids = new ArrayList<Long>(this.uids);
      this.bitField0 = (0x1 | this.bitField0);
    }
  }

  public final UidListRequestBuilder addAllUids(Iterable<? extends Long> values)
  {
    ensureUidsMutable();
    for (Long value : values)
      this.uids.add(value);
    return this;
  }

  private UidListRequestBuilder parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException
  {
    while (true)
    {
      int tag = input.readTag();
      switch (tag)
      {
      case 0:
        // end of input
        break;
      // 8 is field 1 as a varint. Each occurrence appends one uid, so duplicates are kept.
      case 8:
        ensureUidsMutable();
        this.uids.add(input.readInt64());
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

  public final UidListRequestBuilder mergeFrom(UidListRequest message)
  {
    if (message != UidListRequest.getDefaultInstance())
    {
      // Skipping an empty list keeps the shared empty list and avoids a copy.
      if (!message.getUidsList().isEmpty())
        addAllUids(message.getUidsList());
    }
    return this;
  }

  private UidListRequestBuilder cloneBuilder()
  {
    // buildPartial freezes this builder's list, so the next add here copies it again.
    return new UidListRequestBuilder().mergeFrom(buildPartial());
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

  public final UidListRequest build()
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

  public final UidListRequest buildPartial()
  {
    UidListRequest result = new UidListRequest('\0');
    int from = this.bitField0;
    int to = 0;
    if ((from & 0x1) == 1)
    {
      this.uids = Collections.unmodifiableList(this.uids);
      this.bitField0 &= ~0x1;
    }
    result.uids = this.uids;
    // to stays 0 because the list bit applies only to the builder. On the message, getUidsList
    // being non-empty is the only sign that uids are present.
    result.bitField0 = to;
    return result;
  }

  @Override
  public Object clone()
  {
    return cloneBuilder();
  }
}
