/*
 * Command that sends msgId8 and an optional name, wrapped in a NameInfo, as a client info request
 * under command number 3.
 */
package cn.jpush.im.android.protocol.command;

import com.google.protobuf.ByteString;
import com.google.gson.annotations.Expose;

import cn.jpush.im.android.protocol.ClientInfoRequest;
import cn.jpush.im.android.protocol.ClientInfoRequestBuilder;
import cn.jpush.im.android.protocol.NameInfo;

public class ClientInfoCommand extends BaseCommand {
    public static final String TAG = ClientInfoCommand.class.getName();

    @Expose
    long msgId8;
    @Expose
    String name;


    @Override
    ImProtocol createCommand(long uid, String appKey) {
        // The id is always set; the NameInfo is attached only when name is non-null, so a null
        // name leaves the request without it.
        ClientInfoRequestBuilder builder = ClientInfoRequest.newBuilder().setId(msgId8);
        if (null != name) {
            builder.setNameInfo(NameInfo.newBuilder().setName(ByteString.copyFromUtf8(name)).build());
        }
        return new ImProtocol(3, uid, appKey, builder.build());
    }

}
