/*
 * Collects kind, level, title and content for a TextRequest from setters, from a protobuf stream
 * or from another message, marking each with its bit in bitField0. buildPartial copies all four
 * values into a new message but passes on only the bits that were set. Unset fields therefore keep
 * their defaults and are not serialized. ByteString values are immutable, so the builder and the
 * message can share them.
 */
package cn.jpush.im.android.protocol;

import a.a.b.a.b_2;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import a.a.b.a.i;
import a.a.b.a.l;
import java.io.IOException;

/**
 * Builder for TextRequest.
 */
public final class TextRequestBuilder extends i
{
  private int bitField0;
  private int kind = 0;
  private int level = 0;
  private ByteString title = ByteString.EMPTY;
  private ByteString content = ByteString.EMPTY;

  TextRequestBuilder()
  {
  }

  static TextRequestBuilder create()
  {
    return new TextRequestBuilder();
  }

  public final TextRequestBuilder setKind(int value)
  {
    this.bitField0 = (0x1 | this.bitField0);
    this.kind = value;
    return this;
  }

  public final TextRequestBuilder setLevel(int value)
  {
    this.bitField0 = (0x2 | this.bitField0);
    this.level = value;
    return this;
  }

  public final TextRequestBuilder setTitle(ByteString value)
  {
    // Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
    if (value == null)
      throw new NullPointerException();
    this.bitField0 = (0x4 | this.bitField0);
    this.title = value;
    return this;
  }

  public final TextRequestBuilder setContent(ByteString value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField0 = (0x8 | this.bitField0);
    this.content = value;
    return this;
  }

  private TextRequestBuilder parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException
  {
    while (true)
    {
      int tag = input.readTag();
      // Tags are field<<3|wire type. 8 and 16 are fields 1 and 2 as varints; 26 and 34 are fields
      // 3 and 4 as length-delimited bytes (3<<3|2 and 4<<3|2).
      switch (tag)
      {
      case 0:
        // end of input
        break;
      case 8:
        this.bitField0 = (0x1 | this.bitField0);
        this.kind = input.readInt32();
        continue;
      case 16:
        this.bitField0 = (0x2 | this.bitField0);
        this.level = input.readInt32();
        continue;
      case 26:
        this.bitField0 = (0x4 | this.bitField0);
        // A later occurrence of the same field replaces the earlier value rather than appending to
        // it.
        this.title = input.readBytes();
        continue;
      case 34:
        this.bitField0 = (0x8 | this.bitField0);
        this.content = input.readBytes();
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

  public final TextRequestBuilder mergeFrom(TextRequest message)
  {
    // Only set fields are copied. A set field in the message overwrites the builder's value, and
    // an unset one leaves the builder's value alone.
    if (message != TextRequest.getDefaultInstance())
    {
      if (message.hasKind())
        setKind(message.getKind());
      if (message.hasLevel())
        setLevel(message.getLevel());
      if (message.hasTitle())
        setTitle(message.getTitle());
      if (message.hasContent())
        setContent(message.getContent());
    }
    return this;
  }

  private TextRequestBuilder cloneBuilder()
  {
    // The copy carries over only the fields whose bits are set in this builder.
    return new TextRequestBuilder().mergeFrom(buildPartial());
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

  public final TextRequest build()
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

  public final TextRequest buildPartial()
  {
    TextRequest result = new TextRequest('\0');
    int from = this.bitField0;
    int to = 0;
    if ((from & 0x1) == 1)
      to |= 0x1;
    // Values are copied regardless of their bits. For example, an unset title carries
    // ByteString.EMPTY with bit 0x4 clear, so it is not written.
    result.kind = this.kind;
    if ((from & 0x2) == 2)
      to |= 0x2;
    result.level = this.level;
    if ((from & 0x4) == 4)
      to |= 0x4;
    result.title = this.title;
    if ((from & 0x8) == 8)
      to |= 0x8;
    result.content = this.content;
    result.bitField0 = to;
    return result;
  }

  @Override
  public Object clone()
  {
    return cloneBuilder();
  }
}
