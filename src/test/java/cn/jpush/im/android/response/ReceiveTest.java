/*
 * Drives inbound chat messages through MessageHandler and checks that they land in the sender's
 * conversation, then downloads an avatar through AvatarTask. Media bytes are served by the stub
 * API's media map, keyed by the path that the message or profile names. The work finishes on other
 * threads, so each check polls through TestBackend.await.
 */
package cn.jpush.im.android.response;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.os.Message;

import com.cd.zhiai_zone.TestBackend;
import com.google.protobuf.ByteString;

import cn.jpush.im.android.callback.DownloadAvatarCallback;
import cn.jpush.im.android.callback.GetUserInfoCallback;
import cn.jpush.im.android.client.JMessageClient;
import cn.jpush.im.android.download.AvatarTask;
import cn.jpush.im.android.helpers.SessionHelper;
import cn.jpush.im.android.internal.InternalConversation;
import cn.jpush.im.android.internal.InternalUserInfo;
import cn.jpush.im.android.internal.InternalMessage;
import cn.jpush.im.android.manager.HolderRegistry;
import cn.jpush.im.android.model.ImageContent;
import cn.jpush.im.android.model.content.ContentType;
import cn.jpush.im.android.model.content.MessageStatus;
import cn.jpush.im.android.model.content.TargetType;
import cn.jpush.im.android.model.entity.UserInfo;
import cn.jpush.im.android.protocol.packet.ChatMsg;
import cn.jpush.im.android.protocol.packet.ServerMessage;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.JMessageApi;

/** Inbound chat messages through MessageHandler and the processor, and an avatar download. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveTest {

    Application app;

    @Before
    public void setUp() {
        System.setProperty("jmessage.server", TestBackend.server().url() + "/jmessage");
        app = RuntimeEnvironment.getApplication();
        JMessageClient.init(app);
        SessionHelper.saveSession(app, 10001, "zhangsan", "token-zhangsan");
    }

    private static ServerMessage chat(String type, String body) {
        // Builds a single chat from the other user to the logged-in user. Type and body are
        // spliced into the JSON without escaping, so body must already be valid JSON.
        String json = "{\"target_type\":\"single\",\"target_id\":\"zhangsan\",\"from_id\":\"lisi\","
                + "\"from_appkey\":\"com.cd.zhiai_zone\",\"from_name\":\"李四\",\"msg_type\":\"" + type
                + "\",\"msg_body\":" + body + "}";
        // The time is given in seconds; the test below expects it back in milliseconds, with
        // 1700000000 becoming 1700000000000.
        return new ServerMessage(new ChatMsg(ByteString.copyFromUtf8(json)), 1700000000L, 88);
    }

    @Test
    public void messagesWithAndWithoutMediaReachTheirConversation() throws Exception {
        byte[] picture = {1, 2, 3, 4};
        // The image message below names this key as its format, so the thumbnail fetched for it
        // must equal these bytes.
        JMessageApi.media.put("qiniu/image/pic1", picture);
        MessageHandler handler = new MessageHandler(app, Looper.getMainLooper());
        // Message 7601 is handled before the two 7500 chat messages.
        handler.handleMessage(Message.obtain(handler, 7601));
        handler.handleMessage(Message.obtain(handler, 7500, chat("text", "{\"text\":\"你好\"}")));
        handler.handleMessage(Message.obtain(handler, 7500, chat("image", "{\"format\":\"qiniu/image/pic1\",\"width\":2}")));
        // An array, so that the lambda can store the conversation it finds.
        final InternalConversation[] conversation = new InternalConversation[1];
        assertTrue(TestBackend.await(() -> (conversation[0] = HolderRegistry.getInstance()
                .find(TargetType.single, "lisi", "com.cd.zhiai_zone")) != null && conversation[0].getMessages().size() == 2));
        InternalMessage text = conversation[0].getMessages().get(0);
        InternalMessage image = conversation[0].getMessages().get(1);
        // The two messages may be stored in either order, so they are swapped when the image came
        // first.
        if (text.getContentType() == ContentType.image) {
            image = text;
            text = conversation[0].getMessages().get(1);
        }
        assertEquals("{\"text\":\"你好\"}", text.getContent().toJson());
        assertEquals(1700000000000L, text.getTimestamp());
        // receive_success shows that the image's media was fetched.
        assertEquals(MessageStatus.receive_success, image.getStatus());
        ImageContent content = (ImageContent) image.getContent();
        assertEquals(2, content.getWidth());
        assertArrayEquals(picture, Files.readAllBytes(new File(content.getThumbnailPath()).toPath()));
        // The sender's nickname is filled in later than the messages, so it is awaited on its own.
        assertTrue(TestBackend.await(() -> "李四".equals(((InternalUserInfo) conversation[0].getTargetInfo()).getNickname())));
    }

    @Test
    public void avatarIsDownloadedToTheAvatarDir() throws Exception {
        byte[] avatar = {9, 8, 7};
        JMessageApi.media.put("qiniu/avatar/wangwu", avatar);
        final UserInfo[] user = new UserInfo[1];
        // The profile is fetched first so that AvatarTask has a user record holding the avatar
        // path.
        JMessageClient.getUserInfo("wangwu", new GetUserInfoCallback() {
            public void onSuccess(int status, String desc, UserInfo userInfo) {
                user[0] = userInfo;
            }
        });
        assertTrue(TestBackend.await(() -> user[0] != null));
        final File[] result = new File[1];
        new AvatarTask((InternalUserInfo) user[0], false, new DownloadAvatarCallback() {
            public void onSuccess(int status, String desc, File file) {
                result[0] = file;
            }
        }).execute();
        assertTrue(TestBackend.await(() -> result[0] != null));
        // The file goes under the avatar's original folder and is named after the user.
        assertTrue(result[0].getPath().endsWith("jmessage/avatar/original/wangwu"));
        assertArrayEquals(avatar, Files.readAllBytes(result[0].toPath()));
    }
}
