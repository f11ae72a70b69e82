/*
 * Builds a SyncRequest from setters, from a parsed stream or from another message. Bits 0x1 and
 * 0x4 mark id and count as set. Bit 0x2 means something else: uids currently points to the
 * builder's own ArrayList. buildPartial wraps that list read-only, hands it to the message and
 * clears 0x2, so the next add copies the list instead of changing a built message.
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
 * Builder for SyncRequest; a repeated field is copied on its first add.
 */
public final class SyncRequestBuilder extends i
{
  private int bitField0;
  private long id = 0L;
  /**
   * Starts as the shared immutable empty list, so ensureUidsMutable must run before any add.
   */
  private List<Long> uids = Collections.<Long>emptyList();
  private int count = 0;

  SyncRequestBuilder()
  {
  }

  static SyncRequestBuilder create()
  {
    return new SyncRequestBuilder();
  }

  public final SyncRequestBuilder setId(long value)
  {
    this.bitField0 = (0x1 | this.bitField0);
    this.id = value;
    return this;
  }

  private void ensureUidsMutable()
  {
    // The copy happens only once per build cycle. Later adds reuse the same ArrayList until
    // buildPartial clears the bit.
    if ((0x2 & this.bitField0) != 2)
    {
      this.uids = new ArrayList<Long>(this.uids);
      this.bitField0 = (0x2 | this.bitField0);
    }
  }

  public final SyncRequestBuilder addAllUids(Iterable<? extends Long> values)
  {
    ensureUidsMutable();
    // Elements are appended after existing ones, so merging two messages concatenates their uid
    // lists.
    for (Long value : values)
      this.uids.add(value);
    return this;
  }

  public final SyncRequestBuilder setCount(int value)
  {
    this.bitField0 = (0x4 | this.bitField0);
    this.count = value;
    return this;
  }

  private SyncRequestBuilder parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException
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
      // 16 is field 2 as a varint, and each occurrence appends one uid in input order. A packed
      // field-2 entry (tag 18) is not matched here and goes to the default branch.
      case 16:
        ensureUidsMutable();
        this.uids.add(input.readInt64());
        continue;
      // 24 is field 3 as a varint. As with id, the last occurrence wins.
      case 24:
        this.bitField0 = (0x4 | this.bitField0);
        this.count = input.readInt32();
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

  public final SyncRequestBuilder mergeFrom(SyncRequest message)
  {
    if (message != SyncRequest.getDefaultInstance())
    {
      if (message.hasId())
        setId(message.getId());
      // The empty check avoids replacing the shared empty list with a copy when there is nothing
      // to add.
      if (!message.getUidsList().isEmpty())
        addAllUids(message.getUidsList());
      if (message.hasCount())
        setCount(message.getCount());
    }
    return this;
  }

  private SyncRequestBuilder cloneBuilder()
  {
    // buildPartial freezes this builder's list, so a later add to this builder copies it first.
    return new SyncRequestBuilder().mergeFrom(buildPartial());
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

  public final SyncRequest build()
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

  public final SyncRequest buildPartial()
  {
    SyncRequest result = new SyncRequest('\0');
    int from = this.bitField0;
    int to = 0;
    if ((from & 0x1) == 1)
      to |= 0x1;
    result.id = this.id;
    // After this step the builder and the message share one read-only list. Bit 0x2 is never
    // copied into to, so the message's bitField0 holds only 0x1 and 0x4.
    if ((from & 0x2) == 2)
    {
      this.uids = Collections.unmodifiableList(this.uids);
      this.bitField0 &= ~0x2;
    }
    result.uids = this.uids;
    if ((from & 0x4) == 4)
      to |= 0x4;
    result.count = this.count;
    result.bitField0 = to;
    return result;
  }

  @Override
  public Object clone()
  {
    return cloneBuilder();
  }
}
