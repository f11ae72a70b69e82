package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The JMessage IM HTTP API (the paths the SDK's tasks build), with its own small state in memory:
 * users with their tokens (a token request answers the user's token), groups with their members, each user's blacklist and no-disturb lists,
 * and media files served under /media/. Registered under /jmessage on BackendServer.
 */
public class JMessageApi implements HttpHandler {

    private final Gson gson = new Gson();
    private final Map<Long, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<Long, String> tokens = new HashMap<>();
    private final Map<Long, Map<String, Object>> groups = new LinkedHashMap<>();
    private final Map<Long, List<Long>> members = new HashMap<>();
    private final Map<Long, List<Long>> blacklists = new HashMap<>();
    private final Map<Long, List<Long>> noDisturbUsers = new HashMap<>();
    private final Map<Long, List<Long>> noDisturbGroups = new HashMap<>();
    public static final Map<String, byte[]> media = new HashMap<>();

    /**
     * Every user, token, group, member list, blacklist and no-disturb list starts from these fixed
     * entries, and no request handled here adds, changes or removes any of them, unlike the live
     * JMessage service, where users, groups and these lists are created and edited through its
     * API.
     */
    public JMessageApi() {
        addUser(10001, "zhangsan", "张三", "token-zhangsan");
        addUser(10002, "lisi", "李四", "token-lisi");
        addUser(10003, "wangwu", "王五", "token-wangwu");
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("gid", 20001L);
        group.put("name", "智爱住客群");
        group.put("desc", "入住交流");
        group.put("level", 1);
        group.put("flag", 0);
        group.put("max_member_count", 200);
        groups.put(20001L, group);
        members.put(20001L, Arrays.asList(10001L, 10002L, 10003L));
        blacklists.put(10001L, Arrays.asList(10003L));
        noDisturbUsers.put(10001L, Arrays.asList(10002L));
        noDisturbGroups.put(10001L, Arrays.asList(20001L));
    }

    private void addUser(long uid, String username, String nickname, String token) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("uid", uid);
        user.put("username", username);
        user.put("nickname", nickname);
        user.put("appkey", "com.cd.zhiai_zone");
        user.put("avatar", "qiniu/avatar/" + username);
        users.put(uid, user);
        tokens.put(uid, token);
    }

    public synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(ex.getHttpContext().getPath().length());
        String[] p = path.substring(1).split("/");
        if (p[0].equals("media")) {
            byte[] body = media.get(path.substring("/media/".length()));
            send(ex, body == null ? 404 : 200, body == null ? new byte[0] : body);
            return;
        }
        String[] auth = auth(ex.getRequestHeaders().getFirst("Authorization"));
        long caller = users.containsKey(Long.parseLong(auth[0])) ? Long.parseLong(auth[0]) : 0;
        if (p.length == 3 && p[0].equals("users") && p[2].equals("token") && caller == Long.parseLong(p[1])) {
            json(ex, 200, Map.of("token", tokens.get(caller)));
        } else if (caller == 0 || !auth[1].equals(tokens.get(caller))) {
            error(ex, 401, 898001, "token invalid");
        } else if (p.length == 3 && p[0].equals("users") && p[2].equals("blacklist")) {
            json(ex, 200, usersOf(blacklists.get(caller)));
        } else if (p.length == 3 && p[0].equals("users") && p[2].equals("nodisturb")) {
            List<Object> gs = new ArrayList<>();
            for (Long gid : noDisturbGroups.getOrDefault(caller, List.of())) {
                gs.add(groups.get(gid));
            }
            json(ex, 200, Map.of("users", usersOf(noDisturbUsers.get(caller)), "groups", gs));
        } else if (p.length == 2 && p[0].equals("users")) {
            for (Map<String, Object> user : users.values()) {
                if (user.get("username").equals(p[1])) {
                    json(ex, 200, user);
                    return;
                }
            }
            error(ex, 404, 898002, "user not exist");
        } else if (p[0].equals("groups") && p.length >= 2 && groups.containsKey(Long.parseLong(p[1]))) {
            long gid = Long.parseLong(p[1]);
            json(ex, 200, p.length == 3 ? usersOf(members.get(gid)) : groups.get(gid));
        } else if (p[0].equals("groups")) {
            error(ex, 404, 898006, "group not exist");
        } else {
            error(ex, 404, 898000, "no such path");
        }
    }

    /** The user id and token of a Basic header, or "0" and "" without one. */
    private String[] auth(String authorization) {
        try {
            String[] pair = new String(Base64.getDecoder().decode(authorization.substring("Basic ".length())),
                    StandardCharsets.UTF_8).split(":", 2);
            Long.parseLong(pair[0]);
            return pair.length == 2 ? pair : new String[] {pair[0], ""};
        } catch (RuntimeException e) {
            return new String[] {"0", ""};
        }
    }

    private List<Object> usersOf(List<Long> ids) {
        List<Object> list = new ArrayList<>();
        for (Long uid : ids == null ? List.<Long>of() : ids) {
            list.add(users.get(uid));
        }
        return list;
    }

    private void error(HttpExchange ex, int status, int code, String message) throws IOException {
        json(ex, status, Map.of("error", Map.of("code", code, "message", message)));
    }

    private void json(HttpExchange ex, int status, Object body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, status, gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private void send(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
