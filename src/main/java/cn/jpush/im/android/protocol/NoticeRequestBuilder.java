/*
 * Collects the text bytes of a NoticeRequest from setText, from another NoticeRequest, or from
 * protobuf wire data, and produces the message with buildPartial. Bit 0x1 of bitField0 records
 * that text was set and is copied into the message, which writes text only then. cloneBuilder
 * gives an independent builder by building a message and merging it into a new one.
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
 * Builder for NoticeRequest.
 */
public final class NoticeRequestBuilder extends i
{
  private int bitField0;
  private ByteString text = ByteString.EMPTY;

  NoticeRequestBuilder()
  {
  }

  static NoticeRequestBuilder create()
  {
    return new NoticeRequestBuilder();
  }

  /**
   * Rejects null with NullPointerException; an empty ByteString is accepted and still counts as
   * set.
   */
  public final NoticeRequestBuilder setText(ByteString value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField0 = (0x1 | this.bitField0);
    this.text = value;
    return this;
  }

  private NoticeRequestBuilder parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException
  {
    while (true)
    {
      // Tag 10 is field 1, length-delimited (1 << 3 | 2); each occurrence replaces the previous
      // text, so the last one wins.
      int tag = input.readTag();
      switch (tag)
      {
      case 0:
        // end of input
        break;
      case 10:
        this.bitField0 = (0x1 | this.bitField0);
        this.text = input.readBytes();
        continue;
      default:
        // stop when the unknown field cannot be skipped
        if (!input.skipField(tag))
          break;
        continue;
      }
      // Reached on tag 0 or when skipField refuses a tag; a text read earlier stays set.
      return this;
    }
  }

  /**
   * Copies text only when the source has it set; the default instance, matched by identity, leaves
   * the builder unchanged.
   */
  public final NoticeRequestBuilder mergeFrom(NoticeRequest message)
  {
    if (message != NoticeRequest.getDefaultInstance())
    {
      if (message.hasText())
        setText(message.getText());
    }
    return this;
  }

  private NoticeRequestBuilder cloneBuilder()
  {
    return new NoticeRequestBuilder().mergeFrom(buildPartial());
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

  public final NoticeRequest build()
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

  public final NoticeRequest buildPartial()
  {
    // text is copied whether or not it was set, so an untouched builder yields ByteString.EMPTY
    // with bitField0 0.
    NoticeRequest result = new NoticeRequest('\0');
    int from = this.bitField0;
    int to = 0;
    if ((from & 0x1) == 1)
      to |= 0x1;
    result.text = this.text;
    result.bitField0 = to;
    return result;
  }

  @Override
  public Object clone()
  {
    return cloneBuilder();
  }
}
