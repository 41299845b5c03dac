/*
 * A stand-in for the app's own service, which can't be had here: a small HTTP server on the
 * loopback address that answers the POST form paths of request/Request, UserRequest and ADRequest
 * with JSON as the app reads it (status 0 = success, 1 = failure, msg, data). Everything is kept in
 * memory: records by openid, accounts by uid, feedback, comments and uploaded pictures; plans,
 * agreement texts, ad switches and the record number come from the data file (system property
 * "stub.data", default stubs/server/data.json). The fields are public so that tests may change
 * them; nothing in the server raises an account's level.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Each exchange runs under one lock: a path held in files is sent back as image bytes, anything
 * else is read as a URL-encoded form, the token header is turned into a uid, and answer picks the
 * handler by path, its map going out as JSON. Every reply carries HTTP 200, so success or failure
 * lies only in the JSON status. One counter starting at 1000 hands out record tids, account uids
 * and uploaded picture names alike, so within one server no two of them share a number.
 */
public class StubServer {
    /** One record; zt (dayima, teng, love) or context (the others) is set. */
    public static class Entry {
        public String tid, openid, datetime, context;
        public Integer zt;
    }

    public static class Account {
        public String uid, username, password, name = "", userpic = "", shebei, openid, site;
        public int dengji = 1;
    }

    public static class Plan {
        public String gid, name, zi1, zi2, zi3;
        public double jiage;
        public int dengji;
    }

    /** The data file's content. tu1 is a path on this server or a full url. */
    public static class Data {
        public String tu1 = "", beian = "";
        public List<Plan> plans = new ArrayList<>();
        public Map<String, String> xieyi = new LinkedHashMap<>();
        public Map<String, Integer> switches = new LinkedHashMap<>();
    }

    private static final Pattern RECORD = Pattern.compile(
            "api/app/anquan/(dayima|teng|liuliang|tiwen|tizhong|xinqing|zhengzhuang|riji|love)/(list/)?");
    private static final Pattern TIME = Pattern.compile(
            "(\\d+)-(\\d+)-(\\d+)(?:\\s+(\\d+):(\\d+)(?::(\\d+))?)?");

    public final Data data;
    /** Records by type + " " + openid. */
    public final Map<String, List<Entry>> records = new HashMap<>();
    /** Accounts by uid. */
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final List<Map<String, String>> feedback = new ArrayList<>();
    public final List<Map<String, String>> comments = new ArrayList<>();
    /** Pictures served by path (GET). */
    public final Map<String, byte[]> files = new HashMap<>();

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private int nextId = 1000;

    public StubServer(int port) {
        try (Reader in = Files.newBufferedReader(Paths.get(System.getProperty("stub.data", "stubs/server/data.json")))) {
            data = gson.fromJson(in, Data.class);
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            for (int i = 0; i < 64; i++) img.setRGB(i % 8, i / 8, 0xF57A9B);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            files.put("img/vip.png", png.toByteArray());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The records of a type (dayima, teng, liuliang ...) for an openid, in the order saved. */
    public synchronized List<Entry> records(String type, String openid) {
        return records.computeIfAbsent(type + " " + openid, k -> new ArrayList<>());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] out = files.get(path);
        String type = path.endsWith(".png") ? "image/png" : "image/jpeg";
        if (out == null) {
            Map<String, String> form = new HashMap<>();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) form.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
            out = gson.toJson(answer(path, form, uidOf(ex.getRequestHeaders().getFirst("token"))))
                    .getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private Object answer(String path, Map<String, String> f, String uid) {
        Matcher m = RECORD.matcher(path);
        if (m.matches()) return m.group(2) == null ? save(m.group(1), f) : list(m.group(1), f);
        Account a = uid == null ? null : accounts.get(uid);
        switch (path) {
            case "api/app/user/":
                return user(f.getOrDefault("action", ""), f, uid);
            case "api/app/user/group/":
                return ok("tu1", data.tu1.isEmpty() || data.tu1.contains("://") ? data.tu1 : url() + data.tu1,
                        "results", data.plans);
            case "api/app/user/group/info.php":
                if (a == null) return fail(uid == null ? "请先登录" : "用户不存在");
                Plan p = plan(a.dengji);
                return ok("gid", p == null ? "" : p.gid, "dengji", a.dengji, "name", p == null ? "" : p.name);
            case "api/union/":
                String code = f.getOrDefault("code", "");
                return ok("results", map("code", code.matches("\\d+") ? Integer.valueOf(code) : code,
                        "zt", data.switches.getOrDefault(code, 0)));
            case "api/app/xieyi/":
                return ok("results", data.xieyi);
            case "api/app/beian/":
                return ok("beian", data.beian);
            case "api/app/tousu/":
                if (empty(f.get("context"))) return fail("请填写反馈内容");
                feedback.add(f);
                return ok("msg", "提交成功");
            case "api/app/user/haoping/img/":
                byte[] img;
                try {
                    img = Base64.getMimeDecoder().decode(f.getOrDefault("context", ""));
                } catch (IllegalArgumentException e) {
                    img = new byte[0];
                }
                if (img.length == 0) return fail("图片上传失败");
                String name = "img/c" + (++nextId) + ".jpg";
                files.put(name, img);
                return ok("results", url() + name);
            case "api/app/user/haoping/":
                comments.add(f);
                return ok("msg", "提交成功");
            default:
                return fail("未知接口");
        }
    }

    private Object save(String type, Map<String, String> f) {
        String openid = f.get("openid");
        if (empty(openid)) return fail("缺少设备号");
        List<Entry> list = records(type, openid);
        String date = f.getOrDefault("date", "");
        if (!type.equals("dayima") && !type.equals("teng") && !date.contains(" ")) date += " 00:00:00";
        String d = date, tid = f.get("tid");
        int zt = toInt(f.get("zt"));
        boolean isDayima = type.equals("dayima");
        list.removeIf(e -> tid != null ? tid.equals(e.tid) : e.datetime.equals(d) && (!isDayima || e.zt == zt));
        if ("1".equals(f.get("del"))) return ok("msg", "删除成功");
        if (empty(f.get("date"))) return fail("日期不能为空");
        Entry e = new Entry();
        e.tid = String.valueOf(++nextId);
        e.openid = openid;
        e.datetime = d;
        if (f.containsKey("context")) e.context = f.get("context");
        else e.zt = zt;
        list.add(e);
        return ok("tid", e.tid);
    }

    private Object list(String type, Map<String, String> f) {
        long from = time(f.get("startime"), false), to = time(f.get("endtime"), true);
        List<Entry> res = new ArrayList<>();
        for (Entry e : records(type, f.get("openid"))) {
            long t = time(e.datetime, false);
            if (t >= from && t <= to) res.add(e);
        }
        res.sort(Comparator.comparingLong(e -> time(e.datetime, false)));
        if (type.equals("love") && f.containsKey("page")) {
            int page = Math.max(1, toInt(f.get("page"))), size = 20;
            res = res.subList(Math.min(res.size(), (page - 1) * size), Math.min(res.size(), page * size));
        }
        if (!type.equals("dayima")) return ok("results", res);
        List<Entry> arr = new ArrayList<>(), brr = new ArrayList<>();
        for (int i = res.size() - 1; i >= 0; i--) (res.get(i).zt == 0 ? arr : brr).add(res.get(i));
        return ok("arr", arr, "brr", brr);
    }

    private Object user(String action, Map<String, String> f, String uid) {
        String username = f.get("username"), password = f.get("password"), shebei = f.get("shebei");
        Account a = uid == null ? null : accounts.get(uid);
        switch (action) {
            case "info":
                if (a == null && shebei != null) {
                    for (Account b : accounts.values()) if (shebei.equals(b.shebei)) a = b;
                    if (a == null) return fail("用户不存在");
                }
                return a != null ? account(a, "") : fail(uid == null ? "请先登录" : "用户不存在");
            case "login":
                a = byName(username);
                if (a == null) return fail("用户不存在");
                return password != null && password.equals(a.password) ? account(a, "登录成功") : fail("密码错误");
            case "reg":
                if (empty(username) || empty(password)) return fail("用户名和密码不能为空");
                if (byName(username) != null) return fail("用户名已存在");
                a = create(username, shebei);
                a.password = password;
                return account(a, "注册成功");
            case "regnopwd":
                if (empty(username)) return fail("用户名不能为空");
                a = byName(username);
                return account(a != null ? a : create(username, shebei), "注册成功");
            case "third":
                String openid = f.get("openid"), site = f.get("site");
                if (empty(openid)) return fail("授权失败");
                a = null;
                for (Account b : accounts.values()) if (openid.equals(b.openid) && String.valueOf(site).equals(b.site)) a = b;
                if (a == null) {
                    a = create(site + "_" + openid, shebei);
                    a.openid = openid;
                    a.site = String.valueOf(site);
                    a.name = f.getOrDefault("openname", "");
                }
                if (shebei != null) a.shebei = shebei;
                return account(a, "登录成功");
        }
        if (!action.matches("update|pwd|cancel")) return fail("未知接口");
        if (a == null) return fail(uid == null ? "请先登录" : "用户不存在");
        switch (action) {
            case "update":
                if (f.get("name") != null) a.name = f.get("name");
                if (f.get("userpic") != null) a.userpic = f.get("userpic");
                return account(a, "修改成功");
            case "pwd":
                if (!String.valueOf(a.password).equals(f.get("oldpassword"))) return fail("原密码错误");
                if (empty(password)) return fail("新密码不能为空");
                a.password = password;
                return ok("msg", "修改成功");
            case "cancel":
                accounts.remove(a.uid);
                return ok("msg", "注销成功");
            default:
                return fail("未知接口");
        }
    }

    private Account create(String username, String shebei) {
        Account a = new Account();
        a.uid = String.valueOf(++nextId);
        a.username = username;
        a.shebei = shebei;
        accounts.put(a.uid, a);
        return a;
    }

    private Account byName(String username) {
        for (Account a : accounts.values()) if (a.username.equals(username)) return a;
        return null;
    }

    private Plan plan(int dengji) {
        for (Plan p : data.plans) if (p.dengji == dengji) return p;
        return null;
    }

    private Map<String, Object> account(Account a, String msg) {
        Plan p = plan(a.dengji);
        return ok("msg", msg, "uid", a.uid, "gid", p == null ? "" : p.gid, "username", a.username,
                "name", a.name, "userpic", a.userpic);
    }

    /** The token is 3 characters + Base64(7 digits + uid + 7 digits). */
    private static String uidOf(String token) {
        try {
            String s = new String(Base64.getDecoder().decode(token.substring(3)), StandardCharsets.UTF_8);
            return s.length() > 14 ? s.substring(7, s.length() - 7) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** "yyyy-M-d[ H:m[:s]]" as a sortable number; a date alone is its day's start, or end when end is set. */
    private static long time(String s, boolean end) {
        Matcher m = TIME.matcher(s == null ? "" : s.trim());
        if (!m.matches()) return end ? Long.MAX_VALUE : Long.MIN_VALUE;
        long v = 0;
        for (int i = 1; i <= 6; i++) {
            String g = m.group(i);
            v = v * 100 + (g != null ? Long.parseLong(g) : end && i > 3 ? (i == 4 ? 23 : 59) : 0);
        }
        return v;
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> ok(Object... kv) {
        Map<String, Object> m = map("status", 0, "msg", "");
        m.putAll(map(kv));
        return m;
    }

    private static Map<String, Object> fail(String msg) {
        return map("status", 1, "msg", msg);
    }
}
