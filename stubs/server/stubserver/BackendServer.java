package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stands in for the app's backend (http://203.0.113.10 and http://203.0.113.1), which can't be had:
 * a plain HTTP server on 127.0.0.1 whose state lives in memory, seeded from data.json. Requests are
 * POSTed form fields (query string and body; multipart for the avatar); answers are the wrapper
 * {"status","statusCode","message","data"}. It also stands in for the SMS gateway: each code it
 * "sends" is printed and kept for {@link #lastSms}. Web pay pages answer unpaid until a test calls
 * {@link #markPaid}.
 */
public class BackendServer {

	/** A failure reply with its statusCode and message. */
	public static class Fail extends RuntimeException {
		final int code;

		public Fail(int code, String message) {
			super(message);
			this.code = code;
		}
	}

	/** One request: its form fields (query string and body) and uploaded files. */
	public static class Req {
		public final Map<String, String> params = new HashMap<>();
		public final Map<String, byte[]> files = new HashMap<>();

		/** A required parameter; missing or empty gives a failure reply. */
		public String get(String key) {
			String value = params.get(key);
			if (value == null || value.isEmpty()) throw new Fail(400, "缺少参数" + key);
			return value;
		}

		public String opt(String key, String fallback) {
			String value = params.get(key);
			return value == null || value.isEmpty() ? fallback : value;
		}

		public int num(String key) {
			try {
				return Integer.parseInt(get(key));
			} catch (NumberFormatException e) {
				throw new Fail(400, "参数" + key + "有误");
			}
		}
	}

	/** Answers one path: returns the reply's data, or throws {@link Fail}. */
	public interface Route {
		Object answer(Req r) throws Exception;
	}

	static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
	static final String[] LEVEL_KEYS = {"memberLevel", "minMoney"};

	final HttpServer http;
	final Map<String, Route> routes = new HashMap<>();
	final Map<String, byte[]> uploads = new HashMap<>();
	final Random random = new Random();
	final JsonObject db;
	final String base;
	final List<JsonObject> users = new ArrayList<>();
	final Map<String, JsonObject> tokenUser = new HashMap<>();
	final Map<String, Long> tokenExpiry = new HashMap<>();
	final Map<String, JsonObject> refreshUser = new HashMap<>();
	final Map<String, String> smsCodes = new HashMap<>();
	final JsonArray hotelOrders = new JsonArray(), storeOrders = new JsonArray(),
			mealOrders = new JsonArray(), applications = new JsonArray();
	int seq = 1000;

	private BackendServer(int port) throws Exception {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.setExecutor(Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "backend");
			t.setDaemon(true);
			return t;
		}));
		base = "http://127.0.0.1:" + http.getAddress().getPort();
		db = absolute(JsonParser.parseReader(new InputStreamReader(
				BackendServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8))).getAsJsonObject();
		http.createContext("/", this::serve);
		accounts();
		member();
		hotels();
		orders();
		inRoom();
	}

	public static void main(String[] args) {
		System.out.println(start(Integer.parseInt(args[0])).url());
	}

	/** Starts a server on 127.0.0.1 (port 0 = a free port). */
	public static BackendServer start(int port) {
		try {
			BackendServer server = new BackendServer(port);
			// extra route files register here, one line each
			server.context("/jmessage", new JMessageApi());
			server.http.start();
			return server;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public String url() {
		return base;
	}

	public void stop() {
		http.stop(0);
	}

	/** Adds a wrapped route (form fields in, wrapper out). */
	public void route(String path, Route route) {
		routes.put(path, route);
	}

	/** Adds a raw handler for all paths under a prefix (for APIs with their own reply format). */
	public void context(String prefix, HttpHandler handler) {
		http.createContext(prefix, handler);
	}

	/** Test hook: the last SMS code sent to a phone (null if none is pending). */
	public synchronized String lastSms(String phone) {
		return smsCodes.get(phone);
	}

	/** Test hook: makes a token answer 120 (expired) from now on. */
	public synchronized void expire(String token) {
		tokenExpiry.put(token, 0L);
	}

	/** Test hook standing in for the payment gateway: marks a hotel or shop order paid. */
	public synchronized boolean markPaid(String orderNumber) {
		for (JsonObject o : each(hotelOrders)) {
			if (s(o, "orderNumber").equals(orderNumber) && i(o, "orderStatus") == 1) {
				o.addProperty("orderStatus", 2);
				o.addProperty("roomNumber", freeRoom(o));
				o.addProperty("lockPassword", String.format("%04d", random.nextInt(10000)));
				o.addProperty("dnd", 0);
				return true;
			}
		}
		for (JsonObject o : each(storeOrders)) {
			if (s(o, "orderNumber").equals(orderNumber) && i(o, "status") == 0) {
				o.addProperty("status", 1);
				return true;
			}
		}
		return false;
	}

	// ---------------------------------------------------------------- transport

	void serve(HttpExchange ex) {
		try {
			String path = ex.getRequestURI().getPath();
			Req r = new Req();
			form(r, ex.getRequestURI().getRawQuery());
			byte[] body = ex.getRequestBody().readAllBytes();
			String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
			if (type.startsWith("multipart/")) multipart(r, body, type.substring(type.indexOf("boundary=") + 9));
			else form(r, new String(body, StandardCharsets.UTF_8));
			if (uploads.containsKey(path)) {
				send(ex, 200, "image/png", uploads.get(path));
			} else if (path.startsWith("/media/")) {
				send(ex, 200, "image/png", image(path));
			} else if (path.endsWith(".html") || path.equals("/pay/page")) {
				String page;
				synchronized (this) {
					page = page(path, r);
				}
				send(ex, page == null ? 404 : 200, "text/html;charset=UTF-8",
						(page == null ? "<html><body>没有这个页面</body></html>" : page).getBytes(StandardCharsets.UTF_8));
			} else {
				JsonObject reply = new JsonObject();
				Route route = routes.get(path);
				try {
					if (route == null) throw new Fail(404, "没有这个接口" + path);
					Object data;
					synchronized (this) {
						data = route.answer(r);
					}
					reply.addProperty("status", "success");
					reply.addProperty("statusCode", 200);
					reply.addProperty("message", "成功");
					reply.add("data", GSON.toJsonTree(data));
				} catch (Fail f) {
					reply.addProperty("status", "fail");
					reply.addProperty("statusCode", f.code);
					reply.addProperty("message", f.getMessage());
					reply.add("data", null);
				}
				send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
			}
		} catch (Exception e) {
			e.printStackTrace();
			try {
				send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
			} catch (Exception ignored) {
			}
		} finally {
			ex.close();
		}
	}

	static void send(HttpExchange ex, int code, String type, byte[] bytes) throws Exception {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}

	static void form(Req r, String text) throws Exception {
		if (text == null || text.isEmpty()) return;
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) r.params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
					URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
	}

	static void multipart(Req r, byte[] body, String boundary) {
		String all = new String(body, StandardCharsets.ISO_8859_1);
		for (String part : all.split("--" + boundary.replace("\"", ""))) {
			int split = part.indexOf("\r\n\r\n");
			int name = part.indexOf("name=\"");
			if (split < 0 || name < 0 || name > split) continue;
			String key = part.substring(name + 6, part.indexOf('"', name + 6));
			String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
			byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
			if (part.substring(0, split).contains("filename=")) r.files.put(key, bytes);
			else r.params.put(key, new String(bytes, StandardCharsets.UTF_8));
		}
	}

	/** A solid-colour picture for each media path, its colour taken from the name. */
	static byte[] image(String path) throws Exception {
		BufferedImage img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
		int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
		for (int y = 0; y < 120; y++) for (int x = 0; x < 160; x++) img.setRGB(x, y, rgb);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}

	/** Media paths in the data file are relative; answers carry them on this server. */
	JsonElement absolute(JsonElement x) {
		if (x.isJsonObject()) for (Map.Entry<String, JsonElement> m : x.getAsJsonObject().entrySet()) m.setValue(absolute(m.getValue()));
		else if (x.isJsonArray()) for (int i = 0; i < x.getAsJsonArray().size(); i++) x.getAsJsonArray().set(i, absolute(x.getAsJsonArray().get(i)));
		else if (x.isJsonPrimitive() && x.getAsString().startsWith("/media/")) return new JsonPrimitive(base + x.getAsString());
		return x;
	}

	String page(String path, Req r) {
		StringBuilder b = new StringBuilder("<html><head><meta charset=\"UTF-8\"></head><body>");
		if (path.equals("/zhiai/index.html")) {
			b.append("<h3>至爱优选</h3>");
			for (JsonObject i : each(db.getAsJsonArray("shopItems"))) {
				b.append("<p><img src=\"").append(s(i, "image")).append("\" width=\"80\"> ").append(s(i, "name"))
						.append(" ￥").append(s(i, "price")).append(" (").append(s(i, "store")).append(")</p>");
			}
		} else if (path.equals("/zhiai/cart.html")) {
			// the app hands the token to the page through javacalljswith(token)
			b.append("<h3>购物车</h3><div id=\"list\">登录后查看</div><script>function javacalljswith(t){"
					+ "var x=new XMLHttpRequest();x.open('POST','/front/order/queryOrder');"
					+ "x.setRequestHeader('Content-Type','application/x-www-form-urlencoded');"
					+ "x.onload=function(){var d=JSON.parse(x.responseText).data||[],h='';"
					+ "for(var i=0;i<d.length;i++)h+='<p>'+d[i].orderNumber+' ￥'+d[i].grandTotal+'</p>';"
					+ "document.getElementById('list').innerHTML=h||'购物车是空的';};"
					+ "x.send('orderStatus=0&queryStatus=0&token='+encodeURIComponent(t));}</script>");
		} else if (path.equals("/pay/page")) {
			JsonObject o = order(r.opt("orderNumber", ""));
			if (o == null) return null;
			boolean paid = o.has("orderStatus") ? i(o, "orderStatus") != 1 : i(o, "status") != 0;
			b.append("<h3>订单支付</h3><p>订单号：").append(s(o, "orderNumber")).append("</p><p>金额：￥")
					.append(o.has("totalMoney") ? s(o, "totalMoney") : s(o, "grandTotal"))
					.append("</p><p>").append(paid ? "已支付" : "待支付").append("</p>");
		} else {
			return null;
		}
		return b.append("</body></html>").toString();
	}

	// ---------------------------------------------------------------- helpers

	static String s(JsonObject o, String key) {
		JsonElement e = o.get(key);
		return e == null || e.isJsonNull() ? "" : e.getAsString();
	}

	static int i(JsonObject o, String key) {
		return o.get(key).getAsInt();
	}

	static double d(JsonObject o, String key) {
		return o.get(key).getAsDouble();
	}

	static List<JsonObject> each(JsonArray array) {
		List<JsonObject> list = new ArrayList<>();
		for (JsonElement e : array) list.add(e.getAsJsonObject());
		return list;
	}

	static JsonObject obj(Object... kv) {
		JsonObject o = new JsonObject();
		for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
		return o;
	}

	static JsonObject one(JsonArray array, String key, String value, String what) {
		for (JsonObject e : each(array)) if (s(e, key).equals(value)) return e;
		throw new Fail(400, what + "不存在");
	}

	static JsonArray mine(JsonArray array, JsonObject user) {
		JsonArray result = new JsonArray();
		for (JsonObject e : each(array)) if (s(e, "userId").equals(s(user, "id"))) result.add(e);
		return result;
	}

	static JsonObject pick(JsonObject from, String... keys) {
		JsonObject o = new JsonObject();
		for (String k : keys) if (from.has(k)) o.add(k, from.get(k));
		return o;
	}

	static JsonArray pick(JsonArray array, String... keys) {
		JsonArray result = new JsonArray();
		for (JsonObject e : each(array)) result.add(pick(e, keys));
		return result;
	}

	static JsonObject page(JsonArray all, int pageNum, int size) {
		JsonArray list = new JsonArray();
		for (int i = (pageNum - 1) * size; i >= 0 && i < all.size() && i < pageNum * size; i++) list.add(all.get(i));
		int pages = Math.max(1, (all.size() + size - 1) / size);
		return obj("pageNum", pageNum, "pageSize", size, "size", list.size(), "total", all.size(), "pages", pages,
				"isFirstPage", pageNum == 1, "isLastPage", pageNum >= pages, "hasPreviousPage", pageNum > 1,
				"hasNextPage", pageNum < pages, "list", list);
	}

	static LocalDate day(String text) {
		try {
			if (text.matches("\\d{9,}")) return Instant.ofEpochMilli(Long.parseLong(text)).atZone(ZoneId.systemDefault()).toLocalDate();
			return LocalDate.parse(text.replace('/', '-').substring(0, 10));
		} catch (Exception e) {
			throw new Fail(400, "日期有误" + text);
		}
	}

	static long millis(LocalDate d) {
		return d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
	}

	String next() {
		return String.valueOf(++seq);
	}

	String number() {
		return LocalDate.now().toString().replace("-", "") + next();
	}

	// ---------------------------------------------------------------- accounts

	JsonObject user(Req r) {
		String token = r.params.get("token");
		JsonObject u = token == null ? null : tokenUser.get(token);
		if (u == null) throw new Fail(165, "请先登录");
		if (tokenExpiry.get(token) < System.currentTimeMillis()) throw new Fail(120, "登录已过期");
		return u;
	}

	JsonObject byPhone(String phone) {
		for (JsonObject u : users) if (s(u, "phoneNumber").equals(phone)) return u;
		return null;
	}

	String token(JsonObject u) {
		String token = UUID.randomUUID().toString();
		tokenUser.put(token, u);
		tokenExpiry.put(token, System.currentTimeMillis() + db.get("tokenMinutes").getAsLong() * 60000);
		return token;
	}

	JsonObject login(JsonObject u) {
		String refresh = UUID.randomUUID().toString();
		refreshUser.put(refresh, u);
		return obj("token", token(u), "refrash_token", refresh);
	}

	void sms(String phone) {
		if (!phone.matches("1\\d{10}")) throw new Fail(400, "手机号格式不正确");
		String code = String.format("%04d", random.nextInt(10000));
		smsCodes.put(phone, code);
		System.out.println("SMS to " + phone + ": " + code);
	}

	void checkSms(String phone, String code) {
		if (!code.equals(smsCodes.get(phone))) throw new Fail(400, "验证码错误");
		smsCodes.remove(phone);
	}

	JsonObject newUser(String phone, String name, String password) {
		JsonObject u = obj("id", next(), "userName", name, "phoneNumber", phone, "password", password, "alias", name,
				"sex", "", "birthday", "", "path", "", "createDate", System.currentTimeMillis(), "unionId", "",
				"invitedBy", "", "signDay", "", "oldPhoneChecked", false);
		u.addProperty("inviteCode", "ZA" + s(u, "id"));
		for (String list : new String[]{"coins", "addresses", "people"}) u.add(list, new JsonArray());
		users.add(u);
		return u;
	}

	/** Test hook: a logged-in user for the phone (registered on first use); answers its LoginInfo. */
	public synchronized JsonObject loginAs(String phone) {
		JsonObject u = byPhone(phone);
		return login(u != null ? u : newUser(phone, phone, "123456"));
	}

	JsonObject profile(JsonObject u) {
		double spent = spent(u);
		return obj("id", s(u, "id"), "userName", s(u, "userName"), "phoneNumber", s(u, "phoneNumber"), "alias", s(u, "alias"),
				"sex", s(u, "sex"), "birthday", s(u, "birthday"), "path", s(u, "path"), "userMoney", spent,
				"grade", i(level(spent), "grade"), "score", coins(u, null));
	}

	void accounts() {
		// the register code also binds a WeChat identity, so a registered phone gets one too
		route("/sso/sms/register", r -> {
			sms(r.get("phoneNumber"));
			return null;
		});
		for (String path : new String[]{"/sso/sms/login", "/sso/sms/resetPassword"}) route(path, r -> {
			if (byPhone(r.get("phoneNumber")) == null) throw new Fail(400, "该手机号未注册");
			sms(r.get("phoneNumber"));
			return null;
		});
		route("/sso/sms/validateNewPhoneNumber", r -> {
			if (byPhone(r.get("phoneNumber")) != null) throw new Fail(400, "该手机号已注册");
			sms(r.get("phoneNumber"));
			return null;
		});
		for (String path : new String[]{"/sso/sms/validatePhoneNumberUpdatePassword.check", "/sso/sms/validateOldPhoneNumber.check"})
			route(path, r -> {
				sms(s(user(r), "phoneNumber"));
				return null;
			});
		route("/sso/mUser/register", r -> {
			String phone = r.get("phoneNumber"), name = r.get("userName"), password = r.get("password");
			if (byPhone(phone) != null) throw new Fail(400, "该手机号已注册");
			for (JsonObject u : users) if (s(u, "userName").equals(name)) throw new Fail(400, "用户名已存在");
			if (password.length() < 6) throw new Fail(400, "密码至少6位");
			checkSms(phone, r.get("smsCode"));
			JsonObject u = newUser(phone, name, password);
			for (JsonObject other : users) if (s(other, "inviteCode").equals(r.opt("inviteCode", "-"))) u.addProperty("invitedBy", s(other, "id"));
			return null;
		});
		route("/sso/mUser/loginByLoginName", r -> {
			String name = r.get("loginName"), password = r.get("password");
			for (JsonObject u : users)
				if ((s(u, "userName").equals(name) || s(u, "phoneNumber").equals(name)) && s(u, "password").equals(password)) return login(u);
			throw new Fail(400, "用户名或密码错误");
		});
		route("/sso/mUser/loginByPhone", r -> {
			JsonObject u = byPhone(r.get("phoneNumber"));
			if (u == null) throw new Fail(400, "该手机号未注册");
			checkSms(r.get("phoneNumber"), r.get("smsCode"));
			return login(u);
		});
		route("/sso/thirdLogin/weChatLogin", r -> {
			String union = r.get("unionId");
			r.get("openId");
			for (JsonObject u : users) if (s(u, "unionId").equals(union)) return login(u);
			if (!r.params.containsKey("phoneNumber")) throw new Fail(244, "该微信尚未绑定手机号");
			String phone = r.get("phoneNumber");
			checkSms(phone, r.get("smsCode"));
			JsonObject u = byPhone(phone);
			if (u == null) {
				u = newUser(phone, phone, UUID.randomUUID().toString());
				u.addProperty("alias", r.opt("nickName", phone));
				u.addProperty("path", r.opt("headImgUrl", ""));
			}
			u.addProperty("unionId", union);
			return login(u);
		});
		route("/sso/mUser/resetPassword", r -> {
			JsonObject u = byPhone(r.get("phoneNumber"));
			if (u == null) throw new Fail(400, "该手机号未注册");
			String password = r.get("password");
			checkSms(r.get("phoneNumber"), r.get("smsCode"));
			u.addProperty("password", password);
			return null;
		});
		route("/sso/mUser/updatePassword.check", r -> {
			JsonObject u = user(r);
			if (!s(u, "password").equals(r.get("oldPassword"))) throw new Fail(400, "原密码错误");
			u.addProperty("password", r.get("newPassword"));
			return obj("token", r.params.get("token"));
		});
		route("/sso/mUser/validatePhoneNumberUpdatePassword.check", r -> {
			JsonObject u = user(r);
			String password = r.get("password");
			checkSms(s(u, "phoneNumber"), r.get("smsCode"));
			u.addProperty("password", password);
			return null;
		});
		route("/sso/mUser/validateOldPhoneNumber.check", r -> {
			JsonObject u = user(r);
			checkSms(s(u, "phoneNumber"), r.get("smsCode"));
			u.addProperty("oldPhoneChecked", true);
			return null;
		});
		route("/sso/mUser/updatePhoneNumber.check", r -> {
			JsonObject u = user(r);
			if (!u.get("oldPhoneChecked").getAsBoolean()) throw new Fail(400, "请先验证原手机号");
			String phone = r.get("phoneNumber");
			if (byPhone(phone) != null) throw new Fail(400, "该手机号已注册");
			checkSms(phone, r.get("smsCode"));
			u.addProperty("phoneNumber", phone);
			u.addProperty("oldPhoneChecked", false);
			return null;
		});
		route("/sso/mUser/queryUser", r -> profile(user(r)));
		route("/sso/mUser/refreshToken", r -> {
			JsonObject u = refreshUser.get(r.get("freshToken"));
			if (u == null) throw new Fail(165, "请重新登录");
			return obj("token", token(u));
		});
		route("/member/mUserInformation/queryUserInformationByToken.check", r -> profile(user(r)));
		for (String field : new String[]{"Alias", "Sex", "Birthday"})
			route("/member/mUserInformation/updateUser" + field + "ByToken.check", r -> {
				JsonObject u = user(r);
				String key = field.toLowerCase();
				String value = r.get(key);
				if (key.equals("sex") && !value.matches("男|女")) throw new Fail(400, "性别有误");
				if (key.equals("birthday")) value = day(value).toString();
				u.addProperty(key, value);
				return null;
			});
		route("/member/mUserInformation/updateUserPathByToken.check", r -> {
			JsonObject u = user(r);
			if (r.files.isEmpty()) throw new Fail(400, "缺少头像图片");
			String path = "/upload/avatar/" + s(u, "id") + "-" + next() + ".png";
			uploads.put(path, r.files.values().iterator().next());
			u.addProperty("path", base + path);
			return profile(u);
		});
	}

	// ---------------------------------------------------------------- member centre

	/** Coin balance, or the entries of one kind ("income"/"spending") when kind is given. */
	Object coins(JsonObject u, String kind) {
		int score = 0;
		JsonArray list = new JsonArray();
		for (JsonObject c : each(u.getAsJsonArray("coins"))) {
			score += s(c, "kind").equals("income") ? i(c, "num") : -i(c, "num");
			if (s(c, "kind").equals(kind)) list.add(c);
		}
		return kind == null ? (Object) score : obj("score", score, "list", list);
	}

	double spent(JsonObject u) {
		double sum = 0;
		for (JsonObject e : each(mine(hotelOrders, u))) if (i(e, "orderStatus") % 2 == 0) sum += d(e, "totalMoney");
		for (JsonObject e : each(mine(storeOrders, u))) if (i(e, "status") == 1) sum += d(e, "grandTotal");
		return sum;
	}

	JsonObject level(double spent) {
		JsonObject current = null;
		for (JsonObject e : each(db.getAsJsonArray("levels"))) if (d(e, "minMoney") <= spent) current = e;
		return current;
	}

	void member() {
		route("/credit/credit/queryIncomeBeloved", r -> coins(user(r), "income"));
		route("/credit/credit/querySpendingBeloved", r -> coins(user(r), "spending"));
		route("/credit/sign/canSign", r -> obj("flag", !s(user(r), "signDay").equals(LocalDate.now().toString())));
		route("/credit/sign/saveSign", r -> {
			JsonObject u = user(r);
			if (s(u, "signDay").equals(LocalDate.now().toString())) throw new Fail(400, "今天已签到");
			u.addProperty("signDay", LocalDate.now().toString());
			u.getAsJsonArray("coins").add(obj("kind", "income", "type", "签到", "num", i(db, "signCoins"),
					"createTime", System.currentTimeMillis()));
			return null;
		});
		route("/credit/invite/queryInformation", r -> {
			JsonObject u = user(r);
			JsonArray list = new JsonArray();
			for (JsonObject other : users)
				if (s(other, "invitedBy").equals(s(u, "id")))
					list.add(obj("alias", s(other, "alias"), "phoneNumer", s(other, "phoneNumber"), "createDate", other.get("createDate")));
			return obj("inviteCode", s(u, "inviteCode"), "promoteNumber", list.size(),
					"totalRevenue", list.size() * i(db, "inviteReward"), "list", list);
		});
		route("/member/member/memberLevel.check", r -> {
			double spent = spent(user(r));
			JsonObject current = level(spent), next = current;
			for (JsonObject e : each(db.getAsJsonArray("levels"))) if (i(e, "grade") == i(current, "grade") + 1) next = e;
			JsonObject config = pick(current, LEVEL_KEYS);
			config.addProperty("curentUserConsumeMoney", (int) spent);
			config.add("nextLevel", pick(next, LEVEL_KEYS));
			return obj("config", config);
		});
		route("/hotel/applicatedControler/applicatedForZhiai", r -> {
			if (!r.get("email").contains("@")) throw new Fail(400, "邮箱格式不正确");
			applications.add(obj("email", r.get("email"), "name", r.get("name"), "tel", r.get("tel"), "message", r.opt("message", ""),
					"createDate", System.currentTimeMillis()));
			return null;
		});
		route("/hotel/applicatedControler/ApplicatedForZhiAiStatus", r -> {
			JsonObject u = user(r);
			for (JsonObject e : each(applications))
				if (s(e, "tel").equals(s(u, "phoneNumber")))
					return obj("status", 1, "flag", false, "msg", "您的申请已提交，正在审核中");
			return obj("status", 0, "flag", false, "msg", "您还没有提交加盟申请");
		});
	}

	// ---------------------------------------------------------------- hotels, addresses, carousel, version

	JsonObject hotel(String id) {
		return one(db.getAsJsonArray("hotels"), "id", id, "酒店");
	}

	JsonObject room(String id) {
		for (JsonObject h : each(db.getAsJsonArray("hotels")))
			for (JsonObject e : each(h.getAsJsonArray("rooms")))
				if (s(e, "id").equals(id)) return e;
		throw new Fail(400, "房型不存在");
	}

	static double price(JsonObject room, LocalDate d) {
		JsonElement p = room.getAsJsonObject("prices").get(d.toString());
		return p != null ? p.getAsDouble() : d(room, "price");
	}

	/** The price of each night from the first to the last night (inclusive). */
	static JsonObject fees(JsonObject room, LocalDate first, LocalDate last) {
		if (last.isBefore(first)) throw new Fail(400, "离店日期须晚于入住日期");
		JsonArray items = new JsonArray();
		double total = 0;
		for (LocalDate d = first; !d.isAfter(last); d = d.plusDays(1)) {
			items.add(obj("date", d.toString(), "price", price(room, d)));
			total += price(room, d);
		}
		return obj("totalMoney", total, "orderRoomItemList", items);
	}

	JsonArray cities() {
		JsonArray all = new JsonArray();
		for (JsonObject p : each(db.getAsJsonArray("provinces")))
			for (JsonObject c : each(p.getAsJsonArray("cities"))) {
				JsonObject city = obj("code", s(c, "code"), "name", s(c, "name"),
						"province", s(p, "code"));
				city.add("towns", c.get("towns"));
				all.add(city);
			}
		return all;
	}

	void hotels() {
		route("/hotel/hotel/queryHotelList", r -> {
			String city = r.get("cityCode"), key = r.opt("keyWord", ""), code = r.opt("conditionCode", "");
			boolean hour = r.opt("isHourRoom", "0").matches("1|true");
			// one list of conditions: the filters of the data file, then the city's towns
			JsonArray conditions = pick(db.getAsJsonArray("filters"), "code", "name");
			conditions.addAll(pick(one(cities(), "code", city, "城市").getAsJsonArray("towns"), "code", "name"));
			JsonObject filter = one(conditions, "code", code, "筛选条件");
			for (JsonObject f : each(db.getAsJsonArray("filters"))) if (s(f, "code").equals(code)) filter = f;
			String zone = filter.size() == 2 ? code : "";
			LocalDate date = day(r.opt("startTime", LocalDate.now().toString()));
			JsonArray rows = new JsonArray();
			for (JsonObject h : each(db.getAsJsonArray("hotels"))) {
				double start = Double.MAX_VALUE;
				for (JsonObject room : each(h.getAsJsonArray("rooms")))
					if (room.get("hourRoom").getAsBoolean() == hour) start = Math.min(start, price(room, date));
				if (!s(h, "cityCode").equals(city) || !(s(h, "title") + s(h, "address")).contains(key) || start == Double.MAX_VALUE
						|| !zone.isEmpty() && !s(h, "town").equals(zone)
						|| filter.has("minPrice") && start < d(filter, "minPrice")
						|| filter.has("maxPrice") && start >= d(filter, "maxPrice")
						|| filter.has("minScore") && d(h, "score") < d(filter, "minScore")) continue;
				JsonObject row = pick(h, "id", "title", "score", "distance", "address", "media", "label");
				row.addProperty("startPrice", String.valueOf((int) start));
				rows.add(row);
			}
			JsonObject page = page(rows, Math.max(1, r.num("pageNum")), 10);
			page.add("rows", page.remove("list"));
			page.add("conditions", conditions);
			return page;
		});
		route("/hotel/hotel/queryHotelById", r -> {
			JsonObject h = hotel(r.get("hotelId")).deepCopy();
			h.addProperty("name", s(h, "title"));
			h.addProperty("commentCount", h.remove("comments").getAsJsonArray().size());
			return h;
		});
		route("/hotel/hotel/queryRoomTypePriceForDate", r ->
				fees(room(r.get("roomTypeId")), day(r.get("startDate")), day(r.get("endDate"))));
		route("/hotel/floor/list", r -> {
			hotel(r.get("hotelId"));
			return room(r.get("roomTypeId")).get("floors");
		});
		route("/hotel/uComments/selectAllCommentsByHotelId", r -> {
			JsonArray all = new JsonArray();
			JsonArray comments = hotel(r.get("hotelId")).getAsJsonArray("comments");
			for (int i = comments.size() - 1; i >= 0; i--) all.add(comments.get(i));
			return page(all, Math.max(1, r.num("pageNum")), 10);
		});
		route("/hotel/uComments/saveComments.check", r -> {
			JsonObject u = user(r), h = hotel(r.get("hotelId"));
			JsonObject o = one(mine(hotelOrders, u), "id", r.get("orderId"), "订单");
			if (!s(o, "hotelId").equals(s(h, "id")) || i(o, "orderStatus") != 4) throw new Fail(400, "该订单不能评价");
			if (i(o, "commentsStatus") == 1) throw new Fail(400, "该订单已评价");
			double rating;
			try {
				rating = Double.parseDouble(r.get("hotelRatings"));
			} catch (NumberFormatException e) {
				rating = -1;
			}
			if (rating < 0 || rating > 5) throw new Fail(400, "评分有误");
			JsonArray comments = h.getAsJsonArray("comments");
			comments.add(obj("id", next(), "orderId", s(o, "id"), "hotelRatings", r.get("hotelRatings"), "hotelComments", r.get("hotelComments"),
					"commentsDate", System.currentTimeMillis(), "userName", s(u, "alias"), "imgUrl", ""));
			double sum = 0;
			for (JsonObject c : each(comments)) sum += d(c, "hotelRatings");
			h.addProperty("score", Math.round(sum / comments.size() * 10) / 10.0);
			o.addProperty("commentsStatus", 1);
			return null;
		});
		route("/hotel/address/getAllProvince", r -> pick(db.getAsJsonArray("provinces"), "code", "name"));
		route("/hotel/address/city/listAll", r -> pick(cities(), "code", "name", "province"));
		route("/hotel/address/getCityByProvince", r -> {
			JsonArray result = new JsonArray();
			for (JsonObject c : each(pick(cities(), "code", "name", "province"))) if (s(c, "province").equals(r.get("province"))) result.add(c);
			if (result.isEmpty()) throw new Fail(400, "省份不存在");
			return result;
		});
		route("/hotel/address/getTownByCity", r -> pick(one(cities(), "code", r.get("city"), "城市").getAsJsonArray("towns"), "code", "name"));
		route("/hotel/content/queryByCode", r -> {
			JsonElement medias = db.getAsJsonObject("carousel").get(r.get("codeName"));
			if (medias == null) throw new Fail(400, "没有这个内容");
			return obj("medias", medias);
		});
		route("/hotel/version/check", r -> {
			JsonObject v = db.getAsJsonObject("version");
			String[] have = r.get("versionNumber").split("\\."), latest = s(v, "versionNumber").split("\\.");
			for (int i = 0; i < latest.length; i++) {
				int a = i < have.length ? Integer.parseInt(have[i].replaceAll("\\D", "0")) : 0, b = Integer.parseInt(latest[i]);
				if (a != b) {
					if (b > a) return v;
					break;
				}
			}
			throw new Fail(400, "已是最新版本");
		});
	}

	// ---------------------------------------------------------------- orders, addresses, payment

	JsonObject order(String number) {
		for (JsonArray list : new JsonArray[]{hotelOrders, storeOrders})
			for (JsonObject e : each(list)) if (s(e, "orderNumber").equals(number)) return e;
		return null;
	}

	String freeRoom(JsonObject order) {
		for (JsonObject f : each(room(s(order, "roomTypeId")).getAsJsonArray("floors")))
			for (JsonElement n : f.getAsJsonArray("roomNumbers")) {
				boolean taken = false;
				for (JsonObject e : each(hotelOrders)) taken |= i(e, "orderStatus") == 2 && s(e, "roomNumber").equals(n.getAsString());
				if (!taken) return n.getAsString();
			}
		return "";
	}

	JsonObject payable(Req r, String key) {
		JsonObject u = user(r), o = order(r.get(key));
		if (o == null) for (JsonObject e : each(mine(storeOrders, u))) if (s(e, "id").equals(r.get(key))) o = e;
		if (o == null || !s(o, "userId").equals(s(u, "id"))) throw new Fail(400, "订单不存在");
		if (o.has("orderStatus") ? i(o, "orderStatus") != 1 : i(o, "status") != 0) throw new Fail(400, "该订单不是待支付状态");
		return o;
	}

	String webPay(Req r, String key) {
		return base + "/pay/page?orderNumber=" + s(payable(r, key), "orderNumber");
	}

	JsonObject wechatPay(Req r, String key) throws Exception {
		JsonObject o = payable(r, key), w = db.getAsJsonObject("wechat");
		// The real WeChat Pay service issues the prepay id from its unified-order call; here it is
		// made up locally as "wx", the order number and a random number from 0 to 999, and nothing
		// ties it to a gateway.
		JsonObject p = obj("appid", s(w, "appid"), "partnerid", s(w, "partnerid"), "prepayid", "wx" + s(o, "orderNumber") + random.nextInt(1000),
				"pack", "Sign=WXPay", "package", "Sign=WXPay", "noncestr", UUID.randomUUID().toString().replace("-", ""),
				"timestamp", String.valueOf(System.currentTimeMillis() / 1000));
		StringBuilder hex = new StringBuilder();
		// WeChat Pay's documented MD5 signature is taken over the parameters sorted by name and
		// joined as key=value pairs with the merchant key appended; this stub instead takes the
		// uppercase MD5 hex of the JSON text of p, with no key, so the sign only has the right
		// form.
		for (byte b : MessageDigest.getInstance("MD5").digest(p.toString().getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02X", b));
		p.addProperty("sign", hex.toString());
		return p;
	}

	JsonObject address(JsonObject u, String id) {
		return one(u.getAsJsonArray("addresses"), "id", id, "地址");
	}

	void orders() {
		route("/hotel/checkPeople/create.check", r -> {
			JsonArray people = user(r).getAsJsonArray("people");
			for (JsonObject e : each(people)) if (s(e, "checkPeopleName").equals(r.get("checkPeopleName"))) throw new Fail(400, "入住人已存在");
			people.add(obj("id", next(), "checkPeopleName", r.get("checkPeopleName")));
			return null;
		});
		route("/hotel/checkPeople/query.check", r -> user(r).getAsJsonArray("people"));
		route("/hotel/order/create", r -> {
			JsonObject u = user(r), h = hotel(r.get("hotelId")), room = one(h.getAsJsonArray("rooms"), "id", r.get("roomTypeId"), "房型");
			boolean hour = r.opt("hourRoom", "0").equals("1");
			LocalDate in = day(r.get("startTime")), out = day(r.get("endTime"));
			if (!hour && !out.isAfter(in)) throw new Fail(400, "离店日期须晚于入住日期");
			int count = r.num("roomQuantity");
			if (count < 1 || count > i(room, "roomNumber")) throw new Fail(400, "房间数量不足");
			String names = r.get("checkPeopleName"), phone = r.get("phoneNumber");
			if (names.split("@").length < count) throw new Fail(400, "请填写每间房的入住人");
			double total = d(fees(room, in, hour ? in : out.minusDays(1)), "totalMoney") * count;
			JsonObject o = obj("id", next(), "orderNumber", number(), "userId", s(u, "id"), "hotelId", s(h, "id"), "hotelName", s(h, "title"),
					"roomTypeId", s(room, "id"), "roomTypeName", s(room, "name"), "roomNumber", "", "roomStartTime", millis(in),
					"roomEndTime", millis(out), "createTime", System.currentTimeMillis(), "totalMoney", total, "orderStatus", 1,
					"commentsStatus", 0, "paymentMethod", 1, "checkUserName", names, "checkUserPhoneNumber", phone,
					"receiptStatus", r.opt("receiptRise", "").isEmpty() ? 1 : 2, "receiptRise", r.opt("receiptRise", ""),
					"buyerMessage", r.opt("buyerMessage", ""), "pmsStatus", 0, "orderType", r.opt("orderType", "1"), "roomQuantity", count);
			hotelOrders.add(o);
			return s(o, "orderNumber");
		});
		route("/hotel/order/query.check", r -> {
			int status = r.num("orderStatus");
			JsonArray result = new JsonArray();
			for (JsonObject e : each(mine(hotelOrders, user(r)))) if (status == 6 || i(e, "orderStatus") == status) result.add(e);
			return result;
		});
		route("/hotel/order/cancle.check", r -> {
			JsonObject o = one(mine(hotelOrders, user(r)), "id", r.get("orders"), "订单");
			if (i(o, "orderStatus") != 1) throw new Fail(400, "该订单不能取消");
			o.addProperty("orderStatus", 3);
			return null;
		});
		route("/hotel/order/pay", r -> webPay(r, "orderNumber"));
		route("/front/payment/pay", r -> webPay(r, "orderId"));
		route("/hotel/order/weChat/mobile/pay", r -> wechatPay(r, "orderNumber"));
		route("/front/payment/mobile/pay", r -> {
			if (!r.get("method").equals("weChat")) throw new Fail(400, "不支持的支付方式");
			return wechatPay(r, "orderId");
		});
		route("/hotel/shopOrderController/createUserShopOrder.check", r -> {
			JsonObject u = user(r), item = one(db.getAsJsonArray("shopItems"), "id", r.get("commodityId"), "商品");
			JsonObject a = address(u, r.get("shopaddressId"));
			int count = r.num("commodityNumber");
			if (count < 1) throw new Fail(400, "商品数量有误");
			JsonArray items = new JsonArray();
			items.add(obj("id", s(item, "id"), "skuName", s(item, "name"), "price", item.get("price"), "quantity", count, "image", s(item, "image")));
			storeOrders.add(obj("id", next(), "orderNumber", number(), "userId", s(u, "id"), "status", 0,
					"grandTotal", d(item, "price") * count, "orderDate", System.currentTimeMillis(),
					"store", obj("name", s(item, "store")), "orderItems", items,
					"postAddress", obj("toName", s(a, "userName"), "tel", s(a, "userTel"),
							"address", s(a, "province") + s(a, "city") + s(a, "area") + s(a, "other"))));
			return null;
		});
		route("/front/order/queryOrder", r -> {
			JsonArray result = new JsonArray();
			for (JsonObject e : each(mine(storeOrders, user(r))))
				if (!r.params.containsKey("queryStatus") || s(e, "status").equals(r.get("queryStatus"))) result.add(e);
			return result;
		});
		route("/front/order/cancel", r -> {
			JsonObject o = one(mine(storeOrders, user(r)), "id", r.get("orderId"), "订单");
			if (i(o, "status") != 0) throw new Fail(400, "该订单不能取消");
			o.addProperty("status", 2);
			return s(o, "id");
		});
		route("/sso/sortController/queryAll.check", r -> {
			user(r);
			return obj("list", db.getAsJsonArray("mealCategories"));
		});
		route("/sso/mealGoodSkuController/selectAll.check", r -> {
			user(r);
			return obj("list", db.getAsJsonArray("dishes"));
		});
		route("/sso/mealOrderController/queryAllSku.check", r -> {
			user(r);
			JsonArray list = new JsonArray();
			for (JsonObject e : each(db.getAsJsonArray("dishes"))) if (s(e, "sortId").equals(r.get("name"))) list.add(e);
			return page(list, 1, Math.max(1, list.size()));
		});
		route("/sso/mealOrderController/generateMealOrder.check", r -> {
			JsonObject u = user(r);
			JsonArray lines = new JsonArray(), wanted = JsonParser.parseString(r.get("orderString")).getAsJsonArray();
			double money = 0;
			for (JsonObject w : each(wanted)) {
				JsonObject dish = one(db.getAsJsonArray("dishes"), "id", s(w, "mealGoodSkuId"), "菜品");
				int count = i(w, "number");
				if (count < 1 || count > i(dish, "stock")) throw new Fail(400, s(dish, "name") + "库存不足");
				lines.add(obj("skuId", s(dish, "id"), "skuName", s(dish, "name"), "number", count, "price", dish.get("marketPrice")));
				money += count * d(dish, "marketPrice");
			}
			if (lines.isEmpty()) throw new Fail(400, "请选择菜品");
			for (JsonObject e : each(lines)) {
				JsonObject dish = one(db.getAsJsonArray("dishes"), "id", s(e, "skuId"), "菜品");
				dish.addProperty("stock", i(dish, "stock") - i(e, "number"));
			}
			mealOrders.add(obj("id", next(), "orderId", number(), "userId", s(u, "id"), "room", r.get("room"), "timeToEat", r.get("timeToEat"),
					"placeToEat", r.get("placeToEat"), "otherRequirement", r.opt("otherRequirement", ""), "reciever", r.get("reciever"),
					"telphone", s(u, "phoneNumber"), "list", lines, "money", money, "zhiaiPay", 0, "actualPay", money, "payTime", 0,
					"status", 1, "createTime", System.currentTimeMillis()));
			return null;
		});
		route("/hotel/orderManagementControler/getItem.check", r -> {
			int status = r.num("status");
			JsonArray list = new JsonArray();
			for (JsonObject e : each(mine(mealOrders, user(r)))) if (status == 0 || i(e, "status") == status) list.add(e);
			return page(list, 1, Math.max(1, list.size()));
		});
		route("/hotel/orderManagementControler/modifyStatus.check", r -> {
			JsonObject u = user(r), m = JsonParser.parseString(r.get("mealOrder")).getAsJsonObject();
			JsonObject o = one(mine(mealOrders, u), "id", s(m, "id"), "订单");
			int status = i(m, "status");
			if (status < 1 || status > 4) throw new Fail(400, "订单状态有误");
			o.addProperty("status", status);
			return null;
		});
		route("/sso/sAddress/create.check", r -> {
			JsonArray list = user(r).getAsJsonArray("addresses");
			JsonObject a = obj("id", next(), "status", list.isEmpty() ? 2 : 1);
			fill(a, r);
			list.add(a);
			return new JsonArray();
		});
		route("/sso/sAddress/update.check", r -> {
			fill(address(user(r), r.get("id")), r);
			return null;
		});
		route("/sso/sAddress/delete.check", r -> {
			JsonObject u = user(r);
			u.getAsJsonArray("addresses").remove(address(u, r.get("id")));
			return null;
		});
		route("/sso/sAddress/updateAddressStatus.check", r -> {
			JsonObject u = user(r), chosen = address(u, r.get("id"));
			for (JsonObject e : each(u.getAsJsonArray("addresses"))) e.addProperty("status", e == chosen ? 2 : 1);
			return null;
		});
		route("/sso/sAddress/queryAddressStatus.check", r -> {
			for (JsonObject e : each(user(r).getAsJsonArray("addresses"))) if (i(e, "status") == 2) return e;
			throw new Fail(400, "没有默认地址");
		});
		route("/sso/sAddress/query.check", r -> user(r).getAsJsonArray("addresses"));
	}

	static void fill(JsonObject a, Req r) {
		if (!r.get("userTel").matches("1\\d{10}")) throw new Fail(400, "手机号格式不正确");
		for (String k : new String[]{"userName", "userTel", "province", "city", "area", "other"}) a.addProperty(k, r.get(k));
	}

	// ---------------------------------------------------------------- in-room

	/** The paid order whose room the user is staying in. */
	JsonObject stay(Req r) {
		JsonObject u = user(r);
		for (JsonObject e : each(mine(hotelOrders, u)))
			if (i(e, "orderStatus") == 2 && !s(e, "roomNumber").isEmpty()) return e;
		throw new Fail(400, "您当前没有入住的房间");
	}

	JsonObject roomNote(JsonObject o, String message) {
		return obj("roomNumber", Integer.parseInt(s(o, "roomNumber")), "message", message);
	}

	void inRoom() {
		route("/hotel/lock/query.check", r -> {
			JsonObject o = stay(r);
			return obj("password", s(o, "lockPassword"), "hotelName", s(o, "hotelName"), "roomNumber", s(o, "roomNumber"));
		});
		route("/hotel/lock/setPassword.check", r -> {
			JsonObject o = stay(r);
			if (!r.get("password").matches("\\d{4}")) throw new Fail(400, "密码须为4位数字");
			o.addProperty("lockPassword", r.get("password"));
			return null;
		});
		route("/hotel/freeDisturb/dnd.check", r -> {
			JsonObject o = stay(r);
			o.addProperty("dnd", 1 - i(o, "dnd"));
			return obj("status", o.get("dnd"));
		});
		route("/hotel/hotelService/queryService.check", r -> {
			user(r);
			return db.getAsJsonArray("services");
		});
		route("/hotel/hotelService/precontract.check", r -> {
			JsonObject o = stay(r);
			String date = r.get("precontractDate"), codes = r.get("typeCodes");
			if (codes.equals("sweep")) {
				o.add("sweep", roomNote(o, "已预约" + date + "打扫房间" + (r.opt("remark", "").isEmpty() ? "" : "，" + r.get("remark"))));
			} else {
				StringBuilder names = new StringBuilder();
				for (String code : codes.split("@")) names.append(names.length() == 0 ? "" : "、").append(s(one(db.getAsJsonArray("services"), "code", code, "服务"), "name"));
				o.add("service", roomNote(o, "已预约" + date + "：" + names));
			}
			return null;
		});
		route("/hotel/hotelService/queryMyService.check", r -> stay(r).get("service"));
		route("/hotel/hotelService/queryMySweepService.check", r -> stay(r).get("sweep"));
		for (String kind : new String[]{"Service", "SweepService"})
			route("/hotel/hotelService/cancel" + kind + ".check", r -> {
				JsonObject o = stay(r);
				String key = kind.equals("Service") ? "service" : "sweep";
				if (o.remove(key) == null) throw new Fail(400, "没有可取消的预约");
				return null;
			});
		route("/hotel/hotelService/checkOut.check", r -> {
			JsonObject o = stay(r);
			o.addProperty("orderStatus", 4);
			o.remove("service");
			o.remove("sweep");
			return null;
		});
	}
}
