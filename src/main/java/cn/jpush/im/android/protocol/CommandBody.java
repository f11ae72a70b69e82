/*
 * Carries one envelope of 26 optional nested messages, each with a presence bit in bitField0, and
 * writes the present ones to a protobuf stream while caching the total size. Bit 0x1 belongs to
 * extra, which is field 40. Bits 0x2 up to 0x2000000 follow fields 1 to 36 in order, skipping the
 * field numbers that have no member. writeTo and getSerializedSize walk the bits in the same
 * order, so extra is written ahead of field 1. CommandBodyBuilder.buildPartial fills instances
 * through the package-private fields, and readers should check hasX before relying on getX.
 */
package cn.jpush.im.android.protocol;

import com.google.protobuf.CodedOutputStream;
import a.a.b.a.h;
import java.io.IOException;

/**
 * Request message with extra (field 40), accountRequest (field 1), passwordRequest (field 2), clientInfoRequest (field 3), namedRequest (field 4), command5Request (field 5), command6Request (field 6), command7Request (field 7), textRequest (field 8), resultRequest (field 9), syncRequest (field 10), longAndListRequest (field 11), contactRequest (field 12), command13Request (field 13), command14Request (field 14), command15Request (field 15), command16Request (field 16), uidListRequest (field 18), longListRequest (field 19), noticeRequest (field 23), seqRange (field 31), statusRequest (field 32), rangeInfo (field 33), idRequest (field 34), progressInfo (field 35), command36Request (field 36); a field is written only when its bit in bitField0 is set.
 */
public final class CommandBody
  extends h
{
  /**
   * Shared empty instance, built through the byte constructor. CommandBodyBuilder.mergeFrom
   * compares against it by identity, and after the static block each of its members points at its
   * type's default instance.
   */
  private static final CommandBody defaultInstance = new CommandBody((byte) 0);
  /**
   * Presence mask, one bit per member from 0x1 to 0x2000000 (26 bits), so it fits in an int.
   */
  int bitField0;
  /**
   * -1 marks the size as not yet computed; getSerializedSize replaces it once.
   */
  private int memoizedSerializedSize = -1;
  /**
   * Written as field 40 even though it owns the lowest bit, 0x1.
   */
  ChatMessageRef extra;
  AccountRequest accountRequest;
  PasswordRequest passwordRequest;
  ClientInfoRequest clientInfoRequest;
  NamedRequest namedRequest;
  /**
   * Command5Request and the other CommandNRequest members have no fields, so only their presence
   * carries meaning; each encodes as a tag and a zero length.
   */
  Command5Request command5Request;
  Command6Request command6Request;
  Command7Request command7Request;
  TextRequest textRequest;
  ResultRequest resultRequest;
  SyncRequest syncRequest;
  LongAndListRequest longAndListRequest;
  ContactRequest contactRequest;
  Command13Request command13Request;
  Command14Request command14Request;
  Command15Request command15Request;
  Command16Request command16Request;
  /**
   * Field 18 with bit 0x20000. No member uses field 17, so from here bit order and field numbers
   * no longer line up one to one.
   */
  UidListRequest uidListRequest;
  LongListRequest longListRequest;
  /**
   * Field 23 with bit 0x80000. No member uses fields 20 to 22 or 24 to 30.
   */
  NoticeRequest noticeRequest;
  SeqRange seqRange;
  StatusRequest statusRequest;
  RangeInfo rangeInfo;
  IdRequest idRequest;
  ProgressInfo progressInfo;
  Command36Request command36Request;

  /**
   * Runs after defaultInstance is assigned, because static initializers run in text order. Each
   * getDefaultInstance call may first trigger that nested class's own initialization.
   */
  static
  {
    defaultInstance.extra = ChatMessageRef.getDefaultInstance();
    defaultInstance.accountRequest = AccountRequest.getDefaultInstance();
    defaultInstance.passwordRequest = PasswordRequest.getDefaultInstance();
    defaultInstance.clientInfoRequest = ClientInfoRequest.getDefaultInstance();
    defaultInstance.namedRequest = NamedRequest.getDefaultInstance();
    defaultInstance.command5Request = Command5Request.getDefaultInstance();
    defaultInstance.command6Request = Command6Request.getDefaultInstance();
    defaultInstance.command7Request = Command7Request.getDefaultInstance();
    defaultInstance.textRequest = TextRequest.getDefaultInstance();
    defaultInstance.resultRequest = ResultRequest.getDefaultInstance();
    defaultInstance.syncRequest = SyncRequest.getDefaultInstance();
    defaultInstance.longAndListRequest = LongAndListRequest.getDefaultInstance();
    defaultInstance.contactRequest = ContactRequest.getDefaultInstance();
    defaultInstance.command13Request = Command13Request.getDefaultInstance();
    defaultInstance.command14Request = Command14Request.getDefaultInstance();
    defaultInstance.command15Request = Command15Request.getDefaultInstance();
    defaultInstance.command16Request = Command16Request.getDefaultInstance();
    defaultInstance.uidListRequest = UidListRequest.getDefaultInstance();
    defaultInstance.longListRequest = LongListRequest.getDefaultInstance();
    defaultInstance.noticeRequest = NoticeRequest.getDefaultInstance();
    defaultInstance.seqRange = SeqRange.getDefaultInstance();
    defaultInstance.statusRequest = StatusRequest.getDefaultInstance();
    defaultInstance.rangeInfo = RangeInfo.getDefaultInstance();
    defaultInstance.idRequest = IdRequest.getDefaultInstance();
    defaultInstance.progressInfo = ProgressInfo.getDefaultInstance();
    defaultInstance.command36Request = Command36Request.getDefaultInstance();
  }

  /**
   * Reached through the char constructor that CommandBodyBuilder.buildPartial calls; the byte
   * constructor serves only defaultInstance.
   */
  private CommandBody()
  {
    super((byte) 0);
  }

  private CommandBody(byte marker)
  {
  }

  CommandBody(char marker)
  {
    this();
  }

  /**
   * For the default instance this yields an empty builder, because mergeFrom skips it by identity.
   */
  public static CommandBodyBuilder toBuilder(CommandBody message)
  {
    return new CommandBodyBuilder().mergeFrom(message);
  }

  public static CommandBody getDefaultInstance()
  {
    return defaultInstance;
  }

  /**
   * No member is required, so every instance counts as initialized.
   */
  public final boolean isInitialized()
  {
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException
  {
    // Fills the size cache before writing; the returned value is not used.
    getSerializedSize();
    // extra goes out first although its number is 40, so the output is not in field-number order;
    // protobuf readers accept fields in any order.
    if ((0x1 & this.bitField0) == 1)
      output.writeMessage(40, this.extra);
    if ((0x2 & this.bitField0) == 2)
      output.writeMessage(1, this.accountRequest);
    if ((0x4 & this.bitField0) == 4)
      output.writeMessage(2, this.passwordRequest);
    if ((0x8 & this.bitField0) == 8)
      output.writeMessage(3, this.clientInfoRequest);
    if ((0x10 & this.bitField0) == 16)
      output.writeMessage(4, this.namedRequest);
    // An empty Command5Request writes just tag byte 42 and a length byte of 0.
    if ((0x20 & this.bitField0) == 32)
      output.writeMessage(5, this.command5Request);
    if ((0x40 & this.bitField0) == 64)
      output.writeMessage(6, this.command6Request);
    if ((0x80 & this.bitField0) == 128)
      output.writeMessage(7, this.command7Request);
    if ((0x100 & this.bitField0) == 256)
      output.writeMessage(8, this.textRequest);
    if ((0x200 & this.bitField0) == 512)
      output.writeMessage(9, this.resultRequest);
    if ((0x400 & this.bitField0) == 1024)
      output.writeMessage(10, this.syncRequest);
    if ((0x800 & this.bitField0) == 2048)
      output.writeMessage(11, this.longAndListRequest);
    if ((0x1000 & this.bitField0) == 4096)
      output.writeMessage(12, this.contactRequest);
    if ((0x2000 & this.bitField0) == 8192)
      output.writeMessage(13, this.command13Request);
    if ((0x4000 & this.bitField0) == 16384)
      output.writeMessage(14, this.command14Request);
    if ((0x8000 & this.bitField0) == 32768)
      output.writeMessage(15, this.command15Request);
    // Field 16 needs the two-byte tag 130, so even an empty Command16Request costs 3 bytes.
    if ((0x10000 & this.bitField0) == 65536)
      output.writeMessage(16, this.command16Request);
    if ((0x20000 & this.bitField0) == 131072)
      output.writeMessage(18, this.uidListRequest);
    if ((0x40000 & this.bitField0) == 262144)
      output.writeMessage(19, this.longListRequest);
    if ((0x80000 & this.bitField0) == 524288)
      output.writeMessage(23, this.noticeRequest);
    if ((0x100000 & this.bitField0) == 1048576)
      output.writeMessage(31, this.seqRange);
    if ((0x200000 & this.bitField0) == 2097152)
      output.writeMessage(32, this.statusRequest);
    if ((0x400000 & this.bitField0) == 4194304)
      output.writeMessage(33, this.rangeInfo);
    if ((0x800000 & this.bitField0) == 8388608)
      output.writeMessage(34, this.idRequest);
    if ((0x1000000 & this.bitField0) == 16777216)
      output.writeMessage(35, this.progressInfo);
    if ((0x2000000 & this.bitField0) == 33554432)
      output.writeMessage(36, this.command36Request);
  }

  @Override
  public final int getSerializedSize()
  {
    // Each present member adds its tag, a varint length and its own serialized size. Example: only
    // accountRequest set, with a 5-byte body, gives 1 + 1 + 5 = 7. Adding extra with a 5-byte body
    // adds 2 + 1 + 5 = 8, because tag 322 takes two bytes, for a total of 15.
    int size = this.memoizedSerializedSize;
    if (size == -1)
    {
      size = 0;
      if ((0x1 & this.bitField0) == 1)
        size += CodedOutputStream.computeMessageSize(40, this.extra);
      if ((0x2 & this.bitField0) == 2)
        size += CodedOutputStream.computeMessageSize(1, this.accountRequest);
      if ((0x4 & this.bitField0) == 4)
        size += CodedOutputStream.computeMessageSize(2, this.passwordRequest);
      if ((0x8 & this.bitField0) == 8)
        size += CodedOutputStream.computeMessageSize(3, this.clientInfoRequest);
      if ((0x10 & this.bitField0) == 16)
        size += CodedOutputStream.computeMessageSize(4, this.namedRequest);
      if ((0x20 & this.bitField0) == 32)
        size += CodedOutputStream.computeMessageSize(5, this.command5Request);
      if ((0x40 & this.bitField0) == 64)
        size += CodedOutputStream.computeMessageSize(6, this.command6Request);
      if ((0x80 & this.bitField0) == 128)
        size += CodedOutputStream.computeMessageSize(7, this.command7Request);
      if ((0x100 & this.bitField0) == 256)
        size += CodedOutputStream.computeMessageSize(8, this.textRequest);
      if ((0x200 & this.bitField0) == 512)
        size += CodedOutputStream.computeMessageSize(9, this.resultRequest);
      if ((0x400 & this.bitField0) == 1024)
        size += CodedOutputStream.computeMessageSize(10, this.syncRequest);
      if ((0x800 & this.bitField0) == 2048)
        size += CodedOutputStream.computeMessageSize(11, this.longAndListRequest);
      if ((0x1000 & this.bitField0) == 4096)
        size += CodedOutputStream.computeMessageSize(12, this.contactRequest);
      if ((0x2000 & this.bitField0) == 8192)
        size += CodedOutputStream.computeMessageSize(13, this.command13Request);
      if ((0x4000 & this.bitField0) == 16384)
        size += CodedOutputStream.computeMessageSize(14, this.command14Request);
      if ((0x8000 & this.bitField0) == 32768)
        size += CodedOutputStream.computeMessageSize(15, this.command15Request);
      if ((0x10000 & this.bitField0) == 65536)
        size += CodedOutputStream.computeMessageSize(16, this.command16Request);
      if ((0x20000 & this.bitField0) == 131072)
        size += CodedOutputStream.computeMessageSize(18, this.uidListRequest);
      if ((0x40000 & this.bitField0) == 262144)
        size += CodedOutputStream.computeMessageSize(19, this.longListRequest);
      if ((0x80000 & this.bitField0) == 524288)
        size += CodedOutputStream.computeMessageSize(23, this.noticeRequest);
      if ((0x100000 & this.bitField0) == 1048576)
        size += CodedOutputStream.computeMessageSize(31, this.seqRange);
      if ((0x200000 & this.bitField0) == 2097152)
        size += CodedOutputStream.computeMessageSize(32, this.statusRequest);
      if ((0x400000 & this.bitField0) == 4194304)
        size += CodedOutputStream.computeMessageSize(33, this.rangeInfo);
      if ((0x800000 & this.bitField0) == 8388608)
        size += CodedOutputStream.computeMessageSize(34, this.idRequest);
      if ((0x1000000 & this.bitField0) == 16777216)
        size += CodedOutputStream.computeMessageSize(35, this.progressInfo);
      if ((0x2000000 & this.bitField0) == 33554432)
        size += CodedOutputStream.computeMessageSize(36, this.command36Request);
      // Kept for the life of the object, so a member changed after this call would not be
      // reflected in later sizes.
      this.memoizedSerializedSize = size;
    }
    return size;
  }

  /**
   * Bit 0x1 marks extra. The test masks one bit and compares the result with that bit's value, the
   * same pattern every hasX below uses.
   */
  public final boolean hasExtra()
  {
    return (0x1 & this.bitField0) == 1;
  }

  /**
   * Returns the ChatMessageRef default instance, not null, when extra was never set, because
   * builders start every member from a default.
   */
  public final ChatMessageRef getExtra()
  {
    return this.extra;
  }

  public final boolean hasAccountRequest()
  {
    return (0x2 & this.bitField0) == 2;
  }

  public final AccountRequest getAccountRequest()
  {
    return this.accountRequest;
  }

  public final boolean hasPasswordRequest()
  {
    return (0x4 & this.bitField0) == 4;
  }

  public final PasswordRequest getPasswordRequest()
  {
    return this.passwordRequest;
  }

  public final boolean hasClientInfoRequest()
  {
    return (0x8 & this.bitField0) == 8;
  }

  public final ClientInfoRequest getClientInfoRequest()
  {
    return this.clientInfoRequest;
  }

  public final boolean hasNamedRequest()
  {
    return (0x10 & this.bitField0) == 16;
  }

  public final NamedRequest getNamedRequest()
  {
    return this.namedRequest;
  }

  /**
   * Presence is the only information these empty command members carry; their getters return a
   * message with nothing in it.
   */
  public final boolean hasCommand5Request()
  {
    return (0x20 & this.bitField0) == 32;
  }

  public final Command5Request getCommand5Request()
  {
    return this.command5Request;
  }

  public final boolean hasCommand6Request()
  {
    return (0x40 & this.bitField0) == 64;
  }

  public final Command6Request getCommand6Request()
  {
    return this.command6Request;
  }

  public final boolean hasCommand7Request()
  {
    return (0x80 & this.bitField0) == 128;
  }

  public final Command7Request getCommand7Request()
  {
    return this.command7Request;
  }

  public final boolean hasTextRequest()
  {
    return (0x100 & this.bitField0) == 256;
  }

  public final TextRequest getTextRequest()
  {
    return this.textRequest;
  }

  public final boolean hasResultRequest()
  {
    return (0x200 & this.bitField0) == 512;
  }

  public final ResultRequest getResultRequest()
  {
    return this.resultRequest;
  }

  public final boolean hasSyncRequest()
  {
    return (0x400 & this.bitField0) == 1024;
  }

  public final SyncRequest getSyncRequest()
  {
    return this.syncRequest;
  }

  public final boolean hasLongAndListRequest()
  {
    return (0x800 & this.bitField0) == 2048;
  }

  public final LongAndListRequest getLongAndListRequest()
  {
    return this.longAndListRequest;
  }

  public final boolean hasContactRequest()
  {
    return (0x1000 & this.bitField0) == 4096;
  }

  public final ContactRequest getContactRequest()
  {
    return this.contactRequest;
  }

  public final boolean hasCommand13Request()
  {
    return (0x2000 & this.bitField0) == 8192;
  }

  public final Command13Request getCommand13Request()
  {
    return this.command13Request;
  }

  public final boolean hasCommand14Request()
  {
    return (0x4000 & this.bitField0) == 16384;
  }

  public final Command14Request getCommand14Request()
  {
    return this.command14Request;
  }

  public final boolean hasCommand15Request()
  {
    return (0x8000 & this.bitField0) == 32768;
  }

  public final Command15Request getCommand15Request()
  {
    return this.command15Request;
  }

  public final boolean hasCommand16Request()
  {
    return (0x10000 & this.bitField0) == 65536;
  }

  public final Command16Request getCommand16Request()
  {
    return this.command16Request;
  }

  public final boolean hasUidListRequest()
  {
    return (0x20000 & this.bitField0) == 131072;
  }

  public final UidListRequest getUidListRequest()
  {
    return this.uidListRequest;
  }

  public final boolean hasLongListRequest()
  {
    return (0x40000 & this.bitField0) == 262144;
  }

  public final LongListRequest getLongListRequest()
  {
    return this.longListRequest;
  }

  public final boolean hasNoticeRequest()
  {
    return (0x80000 & this.bitField0) == 524288;
  }

  public final NoticeRequest getNoticeRequest()
  {
    return this.noticeRequest;
  }

  /**
   * Bit 0x100000 pairs with field 31, the first of the fields from 31 to 36.
   */
  public final boolean hasSeqRange()
  {
    return (0x100000 & this.bitField0) == 1048576;
  }

  public final SeqRange getSeqRange()
  {
    return this.seqRange;
  }

  public final boolean hasStatusRequest()
  {
    return (0x200000 & this.bitField0) == 2097152;
  }

  public final StatusRequest getStatusRequest()
  {
    return this.statusRequest;
  }

  public final boolean hasRangeInfo()
  {
    return (0x400000 & this.bitField0) == 4194304;
  }

  public final RangeInfo getRangeInfo()
  {
    return this.rangeInfo;
  }

  public final boolean hasIdRequest()
  {
    return (0x800000 & this.bitField0) == 8388608;
  }

  public final IdRequest getIdRequest()
  {
    return this.idRequest;
  }

  public final boolean hasProgressInfo()
  {
    return (0x1000000 & this.bitField0) == 16777216;
  }

  public final ProgressInfo getProgressInfo()
  {
    return this.progressInfo;
  }

  /**
   * Highest bit in use, 0x2000000, which is 2 to the 25th.
   */
  public final boolean hasCommand36Request()
  {
    return (0x2000000 & this.bitField0) == 33554432;
  }

  public final Command36Request getCommand36Request()
  {
    return this.command36Request;
  }

  /**
   * Returns a builder with no bits set and every member at its default.
   */
  public static CommandBodyBuilder newBuilder()
  {
    return CommandBodyBuilder.create();
  }
}
