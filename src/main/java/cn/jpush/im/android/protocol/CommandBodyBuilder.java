/*
 * Assembles a CommandBody from setters, from another CommandBody, or from protobuf wire data. It
 * keeps each of the 26 members with a presence bit in bitField0, using the same layout as
 * CommandBody. Both mergeFrom and parsePartialFrom store members only through the setX methods,
 * which reject null, raise the bit and store the value together. buildPartial copies members and
 * bits into a new CommandBody, and cloneBuilder feeds that snapshot to a new builder through
 * mergeFrom. Parsing merges repeated occurrences of a nested message, while mergeFrom replaces
 * members whole.
 */
package cn.jpush.im.android.protocol;

import a.a.b.a.b_2;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import a.a.b.a.i;
import a.a.b.a.l;
import java.io.IOException;

/**
 * Builder for CommandBody.
 */
public final class CommandBodyBuilder extends i
{
  /**
   * Same bit layout as CommandBody.bitField0: 0x1 for extra (field 40), then 0x2 onward for fields
   * 1 to 36. Bits are only ever raised here, never cleared.
   */
  private int bitField0;
  /**
   * Every member starts at its type's default instance, so buildPartial never stores null, even
   * for members that were never set.
   */
  private ChatMessageRef extra = ChatMessageRef.getDefaultInstance();
  private AccountRequest accountRequest = AccountRequest.getDefaultInstance();
  private PasswordRequest passwordRequest = PasswordRequest.getDefaultInstance();
  private ClientInfoRequest clientInfoRequest = ClientInfoRequest.getDefaultInstance();
  private NamedRequest namedRequest = NamedRequest.getDefaultInstance();
  /**
   * The CommandNRequest members hold field-less messages, so only their bits matter.
   */
  private Command5Request command5Request = Command5Request.getDefaultInstance();
  private Command6Request command6Request = Command6Request.getDefaultInstance();
  private Command7Request command7Request = Command7Request.getDefaultInstance();
  private TextRequest textRequest = TextRequest.getDefaultInstance();
  private ResultRequest resultRequest = ResultRequest.getDefaultInstance();
  private SyncRequest syncRequest = SyncRequest.getDefaultInstance();
  private LongAndListRequest longAndListRequest = LongAndListRequest.getDefaultInstance();
  private ContactRequest contactRequest = ContactRequest.getDefaultInstance();
  private Command13Request command13Request = Command13Request.getDefaultInstance();
  private Command14Request command14Request = Command14Request.getDefaultInstance();
  private Command15Request command15Request = Command15Request.getDefaultInstance();
  private Command16Request command16Request = Command16Request.getDefaultInstance();
  private UidListRequest uidListRequest = UidListRequest.getDefaultInstance();
  private LongListRequest longListRequest = LongListRequest.getDefaultInstance();
  private NoticeRequest noticeRequest = NoticeRequest.getDefaultInstance();
  private SeqRange seqRange = SeqRange.getDefaultInstance();
  private StatusRequest statusRequest = StatusRequest.getDefaultInstance();
  private RangeInfo rangeInfo = RangeInfo.getDefaultInstance();
  private IdRequest idRequest = IdRequest.getDefaultInstance();
  private ProgressInfo progressInfo = ProgressInfo.getDefaultInstance();
  private Command36Request command36Request = Command36Request.getDefaultInstance();

  /**
   * Package-private; callers outside go through CommandBody.newBuilder or toBuilder.
   */
  CommandBodyBuilder()
  {
  }

  static CommandBodyBuilder create()
  {
    return new CommandBodyBuilder();
  }

  public final CommandBodyBuilder setExtra(ChatMessageRef value)
  {
    // The null check comes before the bit changes, so a rejected call leaves the builder
    // unchanged. Every setter below keeps this order.
    if (value == null)
      throw new NullPointerException();
    this.bitField0 = (0x1 | this.bitField0);
    this.extra = value;
    return this;
  }

  public final CommandBodyBuilder setAccountRequest(AccountRequest value)
  {
    if (value == null)
      throw new NullPointerException();
    // Bit 0x2 goes with field 1. Each following setter doubles the bit as the field numbers rise.
    this.bitField0 = (0x2 | this.bitField0);
    this.accountRequest = value;
    return this;
  }

  public final CommandBodyBuilder setPasswordRequest(PasswordRequest value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField0 = (0x4 | this.bitField0);
    this.passwordRequest = value;
    return this;
  }

  public final CommandBodyBuilder setClientInfoRequest(ClientInfoRequest value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField0 = (0x8 | this.bitField0);
    this.clientInfoRequest = value;
    return this;
  }

  public final CommandBodyBuilder setNamedRequest(NamedRequest value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField0 = (0x10 | this.bitField0);
    this.namedRequest = value;
    return this;
  }

  public final CommandBodyBuilder setCommand5Request(Command5Request value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField0 = (0x20 | this.bitField0);
    this.command5Request = value;
    return this;
  }

  public final CommandBodyBuilder setCommand6Request(Command6Request value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField0 = (0x40 | this.bitField0);
    this.command6Request = value;
    return this;
  }

  public final CommandBodyBuilder setCommand7Request(Command7Request value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField0 = (0x80 | this.bitField0);
    this.command7Request = value;
    return this;
  }

  public final CommandBodyBuilder setTextRequest(TextRequest value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField0 = (0x100 | this.bitField0);
    this.textRequest = value;
    return this;
  }

  public final CommandBodyBuilder setResultRequest(ResultRequest value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField0 = (0x200 | this.bitField0);
    this.resultRequest = value;
    return this;
  }

  public final CommandBodyBuilder setSyncRequest(SyncRequest value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField0 = (0x400 | this.bitField0);
    this.syncRequest = value;
    return this;
  }

  public final CommandBodyBuilder setLongAndListRequest(LongAndListRequest value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField0 = (0x800 | this.bitField0);
    this.longAndListRequest = value;
    return this;
  }

  public final CommandBodyBuilder setContactRequest(ContactRequest value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField0 = (0x1000 | this.bitField0);
    this.contactRequest = value;
    return this;
  }

  public final CommandBodyBuilder setCommand13Request(Command13Request value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField0 = (0x2000 | this.bitField0);
    this.command13Request = value;
    return this;
  }

  public final CommandBodyBuilder setCommand14Request(Command14Request value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField0 = (0x4000 | this.bitField0);
    this.command14Request = value;
    return this;
  }

  public final CommandBodyBuilder setCommand15Request(Command15Request value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField0 = (0x8000 | this.bitField0);
    this.command15Request = value;
    return this;
  }

  public final CommandBodyBuilder setCommand16Request(Command16Request value)
  {
    if (value == null)
      throw new NullPointerException();
    // Bit 0x10000 goes with field 16; the next setter's bit 0x20000 goes with field 18, since
    // field 17 has no member.
    this.bitField0 = (0x10000 | this.bitField0);
    this.command16Request = value;
    return this;
  }

  public final CommandBodyBuilder setUidListRequest(UidListRequest value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField0 = (0x20000 | this.bitField0);
    this.uidListRequest = value;
    return this;
  }

  public final CommandBodyBuilder setLongListRequest(LongListRequest value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField0 = (0x40000 | this.bitField0);
    this.longListRequest = value;
    return this;
  }

  public final CommandBodyBuilder setNoticeRequest(NoticeRequest value)
  {
    if (value == null)
      throw new NullPointerException();
    // Bit 0x80000 goes with field 23.
    this.bitField0 = (0x80000 | this.bitField0);
    this.noticeRequest = value;
    return this;
  }

  public final CommandBodyBuilder setSeqRange(SeqRange value)
  {
    if (value == null)
      throw new NullPointerException();
    // Bit 0x100000 goes with field 31, after the unused numbers 24 to 30.
    this.bitField0 = (0x100000 | this.bitField0);
    this.seqRange = value;
    return this;
  }

  public final CommandBodyBuilder setStatusRequest(StatusRequest value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField0 = (0x200000 | this.bitField0);
    this.statusRequest = value;
    return this;
  }

  public final CommandBodyBuilder setRangeInfo(RangeInfo value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField0 = (0x400000 | this.bitField0);
    this.rangeInfo = value;
    return this;
  }

  public final CommandBodyBuilder setIdRequest(IdRequest value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField0 = (0x800000 | this.bitField0);
    this.idRequest = value;
    return this;
  }

  public final CommandBodyBuilder setProgressInfo(ProgressInfo value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField0 = (0x1000000 | this.bitField0);
    this.progressInfo = value;
    return this;
  }

  public final CommandBodyBuilder setCommand36Request(Command36Request value)
  {
    if (value == null)
      throw new NullPointerException();
    // The top bit, 0x2000000, goes with field 36.
    this.bitField0 = (0x2000000 | this.bitField0);
    this.command36Request = value;
    return this;
  }

  private CommandBodyBuilder parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException
  {
    while (true)
    {
      // Each tag is (field << 3) | wire type. Every member here is length-delimited (type 2), so a
      // member's tag equals field * 8 + 2. readTag returns 0 at the end of input.
      int tag = input.readTag();
      switch (tag)
      {
      // break reaches return this and ends the loop; every member case uses continue to read the
      // next tag.
      case 0:
        // end of input
        break;
      // Tag 322 is 40 * 8 + 2, field 40, the extra member that owns bit 0x1.
      case 322:
      {
        // When bit 0x1 is already set, the current extra is loaded first, so a second extra in the
        // stream merges into the first. subBuilder then receives the nested data through the
        // inherited readMessage, and its result goes back through setExtra.
        ChatMessageRefBuilder subBuilder = ChatMessageRef.newBuilder();
        if ((0x1 & this.bitField0) == 1)
          subBuilder.mergeFrom(this.extra);
        readMessage(input, subBuilder, registry);
        setExtra(subBuilder.build());
        continue;
      }
      // Tag 10 is field 1. The same load, read and set steps repeat for each nested member below,
      // each with its own bit.
      case 10:
      {
        AccountRequestBuilder subBuilder = AccountRequest.newBuilder();
        if ((0x2 & this.bitField0) == 2)
          subBuilder.mergeFrom(this.accountRequest);
        readMessage(input, subBuilder, registry);
        setAccountRequest(subBuilder.build());
        continue;
      }
      case 18:
      {
        PasswordRequestBuilder subBuilder = PasswordRequest.newBuilder();
        if ((0x4 & this.bitField0) == 4)
          subBuilder.mergeFrom(this.passwordRequest);
        readMessage(input, subBuilder, registry);
        setPasswordRequest(subBuilder.build());
        continue;
      }
      // Tag 26 is field 3; a second clientInfoRequest merges into the first, as in
      // ClientInfoRequestBuilder's own parse loop.
      case 26:
      {
        ClientInfoRequestBuilder subBuilder = ClientInfoRequest.newBuilder();
        if ((0x8 & this.bitField0) == 8)
          subBuilder.mergeFrom(this.clientInfoRequest);
        readMessage(input, subBuilder, registry);
        setClientInfoRequest(subBuilder.build());
        continue;
      }
      case 34:
      {
        NamedRequestBuilder subBuilder = NamedRequest.newBuilder();
        if ((0x10 & this.bitField0) == 16)
          subBuilder.mergeFrom(this.namedRequest);
        readMessage(input, subBuilder, registry);
        setNamedRequest(subBuilder.build());
        continue;
      }
      // Tag 42 is field 5. The payload is skipped unread because Command5Request has no fields.
      // The member becomes the shared default instance, raising bit 0x20 whatever the payload
      // held.
      case 42:
        input.skipField(tag);
        setCommand5Request(Command5Request.getDefaultInstance());
        continue;
      case 50:
        input.skipField(tag);
        setCommand6Request(Command6Request.getDefaultInstance());
        continue;
      case 58:
        input.skipField(tag);
        setCommand7Request(Command7Request.getDefaultInstance());
        continue;
      // Tag 66 is field 8, bit 0x100.
      case 66:
      {
        TextRequestBuilder subBuilder = TextRequest.newBuilder();
        if ((0x100 & this.bitField0) == 256)
          subBuilder.mergeFrom(this.textRequest);
        readMessage(input, subBuilder, registry);
        setTextRequest(subBuilder.build());
        continue;
      }
      case 74:
      {
        ResultRequestBuilder subBuilder = ResultRequest.newBuilder();
        if ((0x200 & this.bitField0) == 512)
          subBuilder.mergeFrom(this.resultRequest);
        readMessage(input, subBuilder, registry);
        setResultRequest(subBuilder.build());
        continue;
      }
      // Tag 82 is field 10, bit 0x400.
      case 82:
      {
        SyncRequestBuilder subBuilder = SyncRequest.newBuilder();
        if ((0x400 & this.bitField0) == 1024)
          subBuilder.mergeFrom(this.syncRequest);
        readMessage(input, subBuilder, registry);
        setSyncRequest(subBuilder.build());
        continue;
      }
      case 90:
      {
        LongAndListRequestBuilder subBuilder = LongAndListRequest.newBuilder();
        if ((0x800 & this.bitField0) == 2048)
          subBuilder.mergeFrom(this.longAndListRequest);
        readMessage(input, subBuilder, registry);
        setLongAndListRequest(subBuilder.build());
        continue;
      }
      case 98:
      {
        ContactRequestBuilder subBuilder = ContactRequest.newBuilder();
        if ((0x1000 & this.bitField0) == 4096)
          subBuilder.mergeFrom(this.contactRequest);
        readMessage(input, subBuilder, registry);
        setContactRequest(subBuilder.build());
        continue;
      }
      // Tags 106, 114, 122 and 130 are fields 13 to 16, each handled like field 5.
      case 106:
        input.skipField(tag);
        setCommand13Request(Command13Request.getDefaultInstance());
        continue;
      case 114:
        input.skipField(tag);
        setCommand14Request(Command14Request.getDefaultInstance());
        continue;
      case 122:
        input.skipField(tag);
        setCommand15Request(Command15Request.getDefaultInstance());
        continue;
      // Tag 130 is the first two-byte tag in the switch apart from extra's 322.
      case 130:
        input.skipField(tag);
        setCommand16Request(Command16Request.getDefaultInstance());
        continue;
      // Tag 146 is field 18. No case reads field 17, so a field-17 tag falls to default and is
      // skipped.
      case 146:
      {
        UidListRequestBuilder subBuilder = UidListRequest.newBuilder();
        if ((0x20000 & this.bitField0) == 131072)
          subBuilder.mergeFrom(this.uidListRequest);
        readMessage(input, subBuilder, registry);
        setUidListRequest(subBuilder.build());
        continue;
      }
      case 154:
      {
        LongListRequestBuilder subBuilder = LongListRequest.newBuilder();
        if ((0x40000 & this.bitField0) == 262144)
          subBuilder.mergeFrom(this.longListRequest);
        readMessage(input, subBuilder, registry);
        setLongListRequest(subBuilder.build());
        continue;
      }
      // Tag 186 is field 23.
      case 186:
      {
        NoticeRequestBuilder subBuilder = NoticeRequest.newBuilder();
        if ((0x80000 & this.bitField0) == 524288)
          subBuilder.mergeFrom(this.noticeRequest);
        readMessage(input, subBuilder, registry);
        setNoticeRequest(subBuilder.build());
        continue;
      }
      // Tag 250 is field 31; tags 258, 266, 274 and 282 follow for fields 32 to 35.
      case 250:
      {
        SeqRangeBuilder subBuilder = SeqRange.newBuilder();
        if ((0x100000 & this.bitField0) == 1048576)
          subBuilder.mergeFrom(this.seqRange);
        readMessage(input, subBuilder, registry);
        setSeqRange(subBuilder.build());
        continue;
      }
      case 258:
      {
        StatusRequestBuilder subBuilder = StatusRequest.newBuilder();
        if ((0x200000 & this.bitField0) == 2097152)
          subBuilder.mergeFrom(this.statusRequest);
        readMessage(input, subBuilder, registry);
        setStatusRequest(subBuilder.build());
        continue;
      }
      case 266:
      {
        RangeInfoBuilder subBuilder = RangeInfo.newBuilder();
        if ((0x400000 & this.bitField0) == 4194304)
          subBuilder.mergeFrom(this.rangeInfo);
        readMessage(input, subBuilder, registry);
        setRangeInfo(subBuilder.build());
        continue;
      }
      case 274:
      {
        IdRequestBuilder subBuilder = IdRequest.newBuilder();
        if ((0x800000 & this.bitField0) == 8388608)
          subBuilder.mergeFrom(this.idRequest);
        readMessage(input, subBuilder, registry);
        setIdRequest(subBuilder.build());
        continue;
      }
      case 282:
      {
        ProgressInfoBuilder subBuilder = ProgressInfo.newBuilder();
        if ((0x1000000 & this.bitField0) == 16777216)
          subBuilder.mergeFrom(this.progressInfo);
        readMessage(input, subBuilder, registry);
        setProgressInfo(subBuilder.build());
        continue;
      }
      // Tag 290 is field 36, the last empty command member.
      case 290:
        input.skipField(tag);
        setCommand36Request(Command36Request.getDefaultInstance());
        continue;
      // Any tag not listed lands here, including a known field number sent with another wire type.
      // skipField returns false for an end-group tag, which ends this message.
      default:
        // stop when the unknown field cannot be skipped
        if (!input.skipField(tag))
          break;
        continue;
      }
      return this;
    }
  }

  public final CommandBodyBuilder mergeFrom(CommandBody message)
  {
    // The identity test against the shared default skips all 26 checks for an empty source.
    if (message != CommandBody.getDefaultInstance())
    {
      // Each present member of the source replaces this builder's member whole, unlike parsing,
      // which merges nested fields. Bits already set here stay set even when the source lacks that
      // member.
      if (message.hasExtra())
        setExtra(message.getExtra());
      if (message.hasAccountRequest())
        setAccountRequest(message.getAccountRequest());
      if (message.hasPasswordRequest())
        setPasswordRequest(message.getPasswordRequest());
      if (message.hasClientInfoRequest())
        setClientInfoRequest(message.getClientInfoRequest());
      if (message.hasNamedRequest())
        setNamedRequest(message.getNamedRequest());
      if (message.hasCommand5Request())
        setCommand5Request(message.getCommand5Request());
      if (message.hasCommand6Request())
        setCommand6Request(message.getCommand6Request());
      if (message.hasCommand7Request())
        setCommand7Request(message.getCommand7Request());
      if (message.hasTextRequest())
        setTextRequest(message.getTextRequest());
      if (message.hasResultRequest())
        setResultRequest(message.getResultRequest());
      if (message.hasSyncRequest())
        setSyncRequest(message.getSyncRequest());
      if (message.hasLongAndListRequest())
        setLongAndListRequest(message.getLongAndListRequest());
      if (message.hasContactRequest())
        setContactRequest(message.getContactRequest());
      if (message.hasCommand13Request())
        setCommand13Request(message.getCommand13Request());
      if (message.hasCommand14Request())
        setCommand14Request(message.getCommand14Request());
      if (message.hasCommand15Request())
        setCommand15Request(message.getCommand15Request());
      if (message.hasCommand16Request())
        setCommand16Request(message.getCommand16Request());
      if (message.hasUidListRequest())
        setUidListRequest(message.getUidListRequest());
      if (message.hasLongListRequest())
        setLongListRequest(message.getLongListRequest());
      if (message.hasNoticeRequest())
        setNoticeRequest(message.getNoticeRequest());
      if (message.hasSeqRange())
        setSeqRange(message.getSeqRange());
      if (message.hasStatusRequest())
        setStatusRequest(message.getStatusRequest());
      if (message.hasRangeInfo())
        setRangeInfo(message.getRangeInfo());
      if (message.hasIdRequest())
        setIdRequest(message.getIdRequest());
      if (message.hasProgressInfo())
        setProgressInfo(message.getProgressInfo());
      if (message.hasCommand36Request())
        setCommand36Request(message.getCommand36Request());
    }
    return this;
  }

  private CommandBodyBuilder cloneBuilder()
  {
    // The new builder ends up with the same members and bits. The nested messages are shared by
    // reference, not deep-copied.
    return new CommandBodyBuilder().mergeFrom(buildPartial());
  }

  @Override
  public final b_2 a()
  {
    // Forwards to cloneBuilder, as b() and clone() do.
    return cloneBuilder();
  }

  @Override
  public final b_2 a(CodedInputStream input, ExtensionRegistryLite registry) throws IOException
  {
    // Forwards to parsePartialFrom, as b(input, registry) does. The registry is passed on to
    // readMessage for nested members.
    return parsePartialFrom(input, registry);
  }

  public final CommandBody build()
  {
    // Returns buildPartial's result with no further check; CommandBody.isInitialized is always
    // true.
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

  public final CommandBody buildPartial()
  {
    // The char constructor goes through CommandBody's private no-argument constructor.
    CommandBody result = new CommandBody('\0');
    int from = this.bitField0;
    int to = 0;
    // Each step copies the bit only when it is set but copies the value every time, so unset
    // members arrive as the builder's defaults. Example: after only setTextRequest, bitField0 is
    // 0x100, to ends as 0x100, and the result reports hasTextRequest true and every other hasX
    // false.
    if ((from & 0x1) == 1)
      to |= 0x1;
    result.extra = this.extra;
    if ((from & 0x2) == 2)
      to |= 0x2;
    result.accountRequest = this.accountRequest;
    if ((from & 0x4) == 4)
      to |= 0x4;
    result.passwordRequest = this.passwordRequest;
    if ((from & 0x8) == 8)
      to |= 0x8;
    result.clientInfoRequest = this.clientInfoRequest;
    if ((from & 0x10) == 16)
      to |= 0x10;
    result.namedRequest = this.namedRequest;
    if ((from & 0x20) == 32)
      to |= 0x20;
    result.command5Request = this.command5Request;
    if ((from & 0x40) == 64)
      to |= 0x40;
    result.command6Request = this.command6Request;
    if ((from & 0x80) == 128)
      to |= 0x80;
    result.command7Request = this.command7Request;
    if ((from & 0x100) == 256)
      to |= 0x100;
    result.textRequest = this.textRequest;
    if ((from & 0x200) == 512)
      to |= 0x200;
    result.resultRequest = this.resultRequest;
    if ((from & 0x400) == 1024)
      to |= 0x400;
    result.syncRequest = this.syncRequest;
    if ((from & 0x800) == 2048)
      to |= 0x800;
    result.longAndListRequest = this.longAndListRequest;
    if ((from & 0x1000) == 4096)
      to |= 0x1000;
    result.contactRequest = this.contactRequest;
    if ((from & 0x2000) == 8192)
      to |= 0x2000;
    result.command13Request = this.command13Request;
    if ((from & 0x4000) == 16384)
      to |= 0x4000;
    result.command14Request = this.command14Request;
    if ((from & 0x8000) == 32768)
      to |= 0x8000;
    result.command15Request = this.command15Request;
    if ((from & 0x10000) == 65536)
      to |= 0x10000;
    result.command16Request = this.command16Request;
    if ((from & 0x20000) == 131072)
      to |= 0x20000;
    result.uidListRequest = this.uidListRequest;
    if ((from & 0x40000) == 262144)
      to |= 0x40000;
    result.longListRequest = this.longListRequest;
    if ((from & 0x80000) == 524288)
      to |= 0x80000;
    result.noticeRequest = this.noticeRequest;
    if ((from & 0x100000) == 1048576)
      to |= 0x100000;
    result.seqRange = this.seqRange;
    if ((from & 0x200000) == 2097152)
      to |= 0x200000;
    result.statusRequest = this.statusRequest;
    if ((from & 0x400000) == 4194304)
      to |= 0x400000;
    result.rangeInfo = this.rangeInfo;
    if ((from & 0x800000) == 8388608)
      to |= 0x800000;
    result.idRequest = this.idRequest;
    if ((from & 0x1000000) == 16777216)
      to |= 0x1000000;
    result.progressInfo = this.progressInfo;
    if ((from & 0x2000000) == 33554432)
      to |= 0x2000000;
    result.command36Request = this.command36Request;
    // The mask is stored after every member is assigned. The result's size cache still holds -1
    // until its first getSerializedSize call.
    result.bitField0 = to;
    return result;
  }

  @Override
  public Object clone()
  {
    return cloneBuilder();
  }
}
