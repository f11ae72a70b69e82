/*
 * Converts between an in-memory IM command and the CommandMessage wire form. Outgoing commands are
 * built with the four-argument constructor and turned into messages by toPacket. Incoming bytes go
 * through the byte-array constructor, which reads the header, picks the typed request out of the
 * body by command number and pulls any reply code from the body's extra. Both switches use the
 * same table from command number to body field, so a number added to one needs the same entry in
 * the other. The header maps command to sequence, version to type, uid to timestamp and appKey to
 * payload.
 */
package cn.jpush.im.android.protocol.command;

import com.google.protobuf.ByteString;
import cn.jpush.im.android.protocol.AccountRequest;
import cn.jpush.im.android.protocol.ChatMessageInfo;
import cn.jpush.im.android.protocol.ChatMessageInfoBuilder;
import cn.jpush.im.android.protocol.ChatMessageRef;
import cn.jpush.im.android.protocol.ClientInfoRequest;
import cn.jpush.im.android.protocol.Command13Request;
import cn.jpush.im.android.protocol.Command14Request;
import cn.jpush.im.android.protocol.Command15Request;
import cn.jpush.im.android.protocol.Command16Request;
import cn.jpush.im.android.protocol.Command36Request;
import cn.jpush.im.android.protocol.Command5Request;
import cn.jpush.im.android.protocol.Command6Request;
import cn.jpush.im.android.protocol.Command7Request;
import cn.jpush.im.android.protocol.CommandBody;
import cn.jpush.im.android.protocol.CommandBodyBuilder;
import cn.jpush.im.android.protocol.CommandMessage;
import cn.jpush.im.android.protocol.CommandMessageBuilder;
import cn.jpush.im.android.protocol.ContactRequest;
import cn.jpush.im.android.protocol.IdRequest;
import cn.jpush.im.android.protocol.LongAndListRequest;
import cn.jpush.im.android.protocol.LongListRequest;
import cn.jpush.im.android.protocol.NamedRequest;
import cn.jpush.im.android.protocol.NoticeRequest;
import cn.jpush.im.android.protocol.PasswordRequest;
import cn.jpush.im.android.protocol.ProgressInfo;
import cn.jpush.im.android.protocol.RangeInfo;
import cn.jpush.im.android.protocol.ResultRequest;
import cn.jpush.im.android.protocol.SeqRange;
import cn.jpush.im.android.protocol.StatusRequest;
import cn.jpush.im.android.protocol.SyncRequest;
import cn.jpush.im.android.protocol.TextRequest;
import cn.jpush.im.android.protocol.UidListRequest;

public final class ImProtocol {

    /**
     * Command number, carried in the header's sequence field; it selects which body field holds
     * entity.
     */
    int command;
    /**
     * Carried in the header's type field; the outgoing constructor always sets 1.
     */
    int version;
    /**
     * Carried in the header's timestamp field; BaseCommand.buildEnvelope fills it with the
     * command's timestamp.
     */
    long uid;
    String appKey;
    /**
     * -1 means no reply code was received; the parsing constructor changes it only when extra has
     * a sequence.
     */
    int responseCode = -1;
    String responseMessage;
    /**
     * Body-level extra; toPacket copies it back into the body when non-null.
     */
    ChatMessageRef extra;
    /**
     * Typed request for the body; its class must match command, for example an AccountRequest for
     * 1.
     */
    Object entity;


    /**
     * version is fixed at 1, responseCode stays -1 and extra starts null.
     */
    public ImProtocol(int command, long uid, String appKey, Object entity) {
        this.command = command;
        this.version = 1;
        this.uid = uid;
        this.appKey = appKey;
        this.entity = entity;
    }

    public ImProtocol(byte[] data) throws a.a.b.a.j {
        // A parse failure surfaces as the declared exception before any field is set.
        CommandMessage message = CommandMessage.parseFrom(data);
        ChatMessageInfo header = message.getHeader();
        CommandBody body = message.getBody();

        // Same header mapping as toPacket, read in reverse.
        this.command = header.getSequence();
        this.version = header.getType();
        this.uid = header.getTimestamp();

        if(header.hasPayload()){
            // Without a payload, appKey stays null.
            this.appKey = header.getPayload().toStringUtf8();
        }

        this.extra = body.getExtra();
        // A reply carries its code and message in extra.
        if (this.extra.hasSequence()) {
            // For example, an extra with sequence 0 yields responseCode 0, which toString then
            // shows; without a sequence, responseCode stays -1 and nothing is printed.
            this.responseCode = this.extra.getSequence();
            this.responseMessage = this.extra.getPayload().toStringUtf8();
        }
        // Picks the body field matching the command number. Numbers without a case, such as 17 or
        // 20, are logged and leave entity null.
        switch (command) {
            case 1:
                entity = body.getAccountRequest();
                break;
            case 2:
                entity = body.getPasswordRequest();
                break;
            case 3:
                entity = body.getClientInfoRequest();
                break;
            case 4:
                entity = body.getNamedRequest();
                break;
            case 5:
                entity = body.getCommand5Request();
                break;
            case 6:
                entity = body.getCommand6Request();
                break;
            case 7:
                entity = body.getCommand7Request();
                break;
            case 8:
                entity = body.getTextRequest();
                break;
            case 9:
                entity = body.getResultRequest();
                break;
            case 10:
                entity = body.getSyncRequest();
                break;
            case 11:
                entity = body.getLongAndListRequest();
                break;
            case 12:
                entity = body.getContactRequest();
                break;
            case 13:
                entity = body.getCommand13Request();
                break;
            case 14:
                entity = body.getCommand14Request();
                break;
            case 15:
                entity = body.getCommand15Request();
                break;
            case 16:
                entity = body.getCommand16Request();
                break;
            case 18:
                entity = body.getUidListRequest();
                break;
            case 19:
                entity = body.getLongListRequest();
                break;
            case 23:
                entity = body.getNoticeRequest();
                break;
            case 31:
                entity = body.getSeqRange();
                break;
            case 32:
                entity = body.getStatusRequest();
                break;
            case 33:
                entity = body.getRangeInfo();
                break;
            case 34:
                entity = body.getIdRequest();
                break;
            case 35:
                entity = body.getProgressInfo();
                break;
            case 36:
                entity = body.getCommand36Request();
                break;
            default:
                String log = "Unhandled IM cmd yet - " + command;
                System.out.println("[JPush] - " + log);
                entity = null;
                break;
        }
    }

    /**
     * Returns this so it can be chained after construction; toPacket reads the new key.
     */
    public ImProtocol withAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    public CommandMessage toPacket() {

        // command, version and uid go to the header's sequence, type and timestamp.
        ChatMessageInfoBuilder headerBuilder = ChatMessageInfo.newBuilder().setSequence(command).setType(version).setTimestamp(uid);
        // A null, empty or all-whitespace key leaves payload unset. A key with surrounding spaces
        // passes the check and is sent untrimmed, spaces included.
        if(appKey!=null && !"".equalsIgnoreCase(appKey.trim())){
            headerBuilder.setPayload(ByteString.copyFromUtf8(appKey));
        }
        CommandMessageBuilder messageBuilder = CommandMessage.newBuilder().setHeader(headerBuilder.build());

        Object request = entity;
        int _command = command;
        ChatMessageRef _extra = extra;
        CommandBodyBuilder builder = CommandBody.newBuilder();
        // extra goes into the body whether or not an entity is present.
        if (_extra != null) {
            builder.setExtra(_extra);
        }
        // With a null entity, the body carries only extra, if any.
        if (request != null) {
            // 开始组装消息体
            switch (_command) {
                case 1:
                    builder.setAccountRequest((AccountRequest) request);
                    break;
                case 2:
                    builder.setPasswordRequest((PasswordRequest) request);
                    break;
                case 3:
                    builder.setClientInfoRequest((ClientInfoRequest) request);
                    break;
                case 4:
                    builder.setNamedRequest((NamedRequest) request);
                    break;
                case 5:
                    builder.setCommand5Request((Command5Request) request);
                    break;
                case 6:
                    builder.setCommand6Request((Command6Request) request);
                    break;
                case 7:
                    builder.setCommand7Request((Command7Request) request);
                    break;
                case 8:
                    builder.setTextRequest((TextRequest) request);
                    break;
                case 9:
                    builder.setResultRequest((ResultRequest) request);
                    break;
                case 10:
                    builder.setSyncRequest((SyncRequest) request);
                    break;
                case 11:
                    builder.setLongAndListRequest((LongAndListRequest) request);
                    break;
                case 12:
                    builder.setContactRequest((ContactRequest) request);
                    break;
                case 13:
                    builder.setCommand13Request((Command13Request) request);
                    break;
                case 14:
                    builder.setCommand14Request((Command14Request) request);
                    break;
                case 15:
                    builder.setCommand15Request((Command15Request) request);
                    break;
                case 16:
                    builder.setCommand16Request((Command16Request) request);
                    break;
                case 18:
                    builder.setUidListRequest((UidListRequest) request);
                    break;
                case 19:
                    builder.setLongListRequest((LongListRequest) request);
                    break;
                case 23:
                    builder.setNoticeRequest((NoticeRequest) request);
                    break;
                case 31:
                    builder.setSeqRange((SeqRange) request);
                    break;
                case 32:
                    builder.setStatusRequest((StatusRequest) request);
                    break;
                case 33:
                    builder.setRangeInfo((RangeInfo) request);
                    break;
                case 34:
                    builder.setIdRequest((IdRequest) request);
                    break;
                case 35:
                    builder.setProgressInfo((ProgressInfo) request);
                    break;
                case 36:
                    builder.setCommand36Request((Command36Request) request);
                    break;
                // Unknown numbers are only logged; the body is still built, carrying only extra,
                // so the message goes out without a request.
                default:
                    String log = "Unhandled cmd - " + _command;
                    System.out.println("[JPush] - " + log);
                    break;
            }
        }
        // The body is set after the switch so it holds extra plus the chosen request.
        messageBuilder.setBody(builder.build());
        return messageBuilder.build();
    }

    /**
     * Replaces the request without changing command, so the new object must still match command's
     * case in toPacket.
     */
    public void setEntity(Object entity) {
        this.entity = entity;
    }

    public int getCommand() {
        return command;
    }

    public long getUid() {
        return uid;
    }


    /**
     * For parsed instances this is the body's extra; outgoing ones start with null.
     */
    public ChatMessageRef getExtra() {
        return extra;
    }

    public Object getEntity() {
        return entity;
    }
    public String getAppKey() {
        return appKey;
    }

    @Override
    public String toString() {
        // Response parts appear only when responseCode is at least 0, so instances without a reply
        // code print without them. responseMessage is added only when it is also non-null.
        return new StringBuilder()
                .append("[IMProtocol] - command:").append(command)
                .append(", version:").append(version)
                .append(", uid:").append(uid)
                .append(", appkey:").append(appKey)
                .append(responseCode >= 0 ? ", responseCode:" + responseCode : "")
                .append((responseCode >= 0 && responseMessage != null) ? ", responseMessage:" + responseMessage : "")
                .append(entity == null ? "" : ", entity:" + entity.toString())
                .toString();
    }
}
