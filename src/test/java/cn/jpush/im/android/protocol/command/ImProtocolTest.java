/*
 * Checks that commands survive encoding. roundTrip builds each command's frame under the app key,
 * parses it back with ResponseParser and returns the protocol. The tests then read the decoded
 * request entity to see where each command field landed.
 */
package cn.jpush.im.android.protocol.command;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import cn.jpush.im.android.network.protocol.packet.im.ResponsePacket;
import cn.jpush.im.android.protocol.AccountRequest;
import cn.jpush.im.android.protocol.ClientInfoRequest;
import cn.jpush.im.android.protocol.NoticeRequest;
import cn.jpush.im.android.protocol.RangeInfo;
import cn.jpush.im.android.protocol.SyncRequest;
import cn.jpush.im.android.response.ResponseParser;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each command goes out as a frame and comes back through ResponseParser as the same request. */
@RunWith(RobolectricTestRunner.class)
public class ImProtocolTest {

    private static ImProtocol roundTrip(BaseCommand command) {
        byte[] frame = command.buildEnvelope("com.cd.zhiai_zone").getData();
        ImProtocol protocol = ((ResponsePacket) ResponseParser.parse(frame)).getProtocol();
        assertEquals("com.cd.zhiai_zone", protocol.getAppKey());
        return protocol;
    }

    private static <T> T command(String json, Class<T> type) {
        // Gson fills the command's fields by name straight from the JSON, so no constructor or
        // setters are needed.
        return new Gson().fromJson(json, type);
    }

    @Test
    public void scalarAndStringFields() {
        // The timestamp field comes back as the protocol's uid, and the command number is 1.
        ImProtocol p = roundTrip(command("{\"kind\":2,\"title\":\"标题\",\"content\":\"正文\",\"timestamp\":77}", AccountCommand.class));
        AccountRequest r = (AccountRequest) p.getEntity();
        assertEquals(1, p.getCommand());
        assertEquals(77, p.getUid());
        assertEquals(2, r.getKind());
        assertEquals("标题", r.getTitle().toStringUtf8());
        assertEquals("正文", r.getContent().toStringUtf8());
        // A field not given in the JSON is absent on the request, not empty.
        assertEquals(false, r.hasExtra());
        assertEquals("通知", ((NoticeRequest) roundTrip(new NoticeCommand("通知", 1, 2)).getEntity()).getText().toStringUtf8());
    }

    @Test
    public void nestedAndRepeatedFields() {
        // msgId8 becomes the request id, and name is carried inside a nested name record.
        ClientInfoRequest c = (ClientInfoRequest) roundTrip(command("{\"msgId8\":9,\"name\":\"设备\"}", ClientInfoCommand.class)).getEntity();
        assertEquals(9, c.getId());
        assertEquals("设备", c.getNameInfo().getName().toStringUtf8());
        // The repeated uids keep their order, and the count equals the list size, 2 here.
        SyncRequest s = (SyncRequest) roundTrip(command("{\"msgId2\":5,\"uids\":[10001,10002]}", SyncCommand.class)).getEntity();
        assertEquals(Arrays.asList(10001L, 10002L), s.getUidsList());
        assertEquals(2, s.getCount());
        assertEquals(10003, ((RangeInfo) roundTrip(command("{\"uid\":10003}", UidCommand.class)).getEntity()).getStart());
    }
}
