// Stand-in for the app's backend, which can't be had: an in-memory HTTP server on loopback that
// answers the app's API (form posts in, {"code","message","data"} JSON out) from its own state.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    /** Serialized as UserVo. */
    public static class User {
        public long userId;
        public String nick;
        public String face;
        public String city;
        public String sign;
        public long birth;
        public int age;
        public int vip;
        public long vipEndTime;
    }

    /** Serialized as a circle resource {url,width,height}. */
    public static class Resource {
        public String url;
        public int width;
        public int height;
    }

    public static class Comment {
        public long id;
        public long circleId;
        public long userId;
        public long toUserId;
        public String content;
        public long createTime;
    }

    public static class Circle {
        public long id;
        public long userId;
        public String content;
        public long createTime;
        public int type;
        public List<Resource> resources = new ArrayList<>();
        /** userIds that like the circle. */
        public Set<Long> likes = new LinkedHashSet<>();
        public List<Comment> comments = new ArrayList<>();
    }

    /** Serialized as videoVo. */
    public static class Video {
        public long id;
        public String title;
        public String imageUrl;
        public String videoUrl;
    }

    /** Serialized as MallAddressVo. */
    public static class Address {
        public long id;
        public long userId;
        public String name;
        public String phone;
        public int proCode;
        public int cityCode;
        public int areaCode;
        public String proStr;
        public String cityStr;
        public String areaStr;
        public String address;
    }

    public static class Report {
        public long userId;
        public long toUserId;
        public int type;
        public String content;
    }

    public static class Feedback {
        public long userId;
        public String contact;
        public String content;
    }

    private static class Seed {
        List<User> users;
        List<Circle> circles;
        List<Video> videos;
    }

    private static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public final List<User> users = new ArrayList<>();
    public final List<Circle> circles = new ArrayList<>();
    public final List<Video> videos = new ArrayList<>();
    public final List<Report> reports = new ArrayList<>();
    public final List<Feedback> feedbacks = new ArrayList<>();
    public final List<Address> addresses = new ArrayList<>();
    /** Uploaded files by stored name, served at /files/<name>. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private long lastCircleId;
    private long lastCommentId;
    private long lastAddressId;
    private long lastFileId;
    private HttpServer server;
    private int port;

    public BackendServer(String seedJson) {
        Seed seed = seedJson == null ? null : gson.fromJson(seedJson, Seed.class);
        if (seed == null) {
            return;
        }
        if (seed.users != null) {
            users.addAll(seed.users);
        }
        if (seed.videos != null) {
            videos.addAll(seed.videos);
        }
        if (seed.circles != null) {
            for (Circle c : seed.circles) {
                if (c.resources == null) {
                    c.resources = new ArrayList<>();
                }
                if (c.likes == null) {
                    c.likes = new LinkedHashSet<>();
                }
                if (c.comments == null) {
                    c.comments = new ArrayList<>();
                }
                for (Comment m : c.comments) {
                    m.id = ++lastCommentId;
                    m.circleId = c.id;
                }
                lastCircleId = Math.max(lastCircleId, c.id);
                circles.add(c);
            }
        }
    }

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::handleApi);
        server.createContext("/files/", this::handleFile);
        server.start();
        this.port = server.getAddress().getPort();
        return this.port;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port;
    }

    public synchronized User user(long userId) {
        for (User u : users) {
            if (u.userId == userId) {
                return u;
            }
        }
        return null;
    }

    public synchronized Circle circle(long circleId) {
        for (Circle c : circles) {
            if (c.id == circleId) {
                return c;
            }
        }
        return null;
    }

    private void handleApi(HttpExchange ex) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        Map<String, Object> answer = new LinkedHashMap<>();
        try {
            Object data = answer(ex.getRequestURI().getPath(), ex.getRequestHeaders().getFirst("Content-Type"), body);
            answer.put("code", 200);
            answer.put("message", "ok");
            answer.put("data", data);
        } catch (ApiError e) {
            answer.put("code", e.code);
            answer.put("message", e.getMessage());
            answer.put("data", null);
        }
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private synchronized void handleFile(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        byte[] bytes = files.get(name);
        if (bytes == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        send(ex, 200, type == null ? "application/octet-stream" : type, bytes);
    }

    private synchronized Object answer(String path, String contentType, byte[] body) {
        if (path.equals("/api/file/upload")) {
            return upload(contentType, body);
        }
        Map<String, String> p = form(new String(body, StandardCharsets.UTF_8));
        switch (path) {
            case "/api/circle/list":
                return circleList(p);
            case "/api/circle/info":
                return circleResponse(existingCircle(p), num(p, "userId"));
            case "/api/circle/like":
                return like(p);
            case "/api/comment/list":
                return commentList(p);
            case "/api/comment/send":
                return sendComment(p);
            case "/api/report":
                return report(p);
            case "/api/user/match":
                return match(p);
            case "/api/user/edit":
                return editUser(p);
            case "/api/feedback":
                return feedback(p);
            case "/api/circle/publish":
                return publish(p);
            case "/api/video/list":
                return videoList(p);
            case "/api/address/save":
                return saveAddress(p);
            default:
                throw new ApiError(404, "unknown api " + path);
        }
    }

    private Object circleList(Map<String, String> p) {
        List<Circle> sorted = new ArrayList<>(circles);
        Comparator<Circle> newest = new Comparator<Circle>() {
            @Override
            public int compare(Circle a, Circle b) {
                int byTime = Long.compare(b.createTime, a.createTime);
                return byTime != 0 ? byTime : Long.compare(b.id, a.id);
            }
        };
        if (integer(p, "type") == 1) {
            Collections.sort(sorted, new Comparator<Circle>() {
                @Override
                public int compare(Circle a, Circle b) {
                    int byLikes = Integer.compare(b.likes.size(), a.likes.size());
                    return byLikes != 0 ? byLikes : newest.compare(a, b);
                }
            });
        } else {
            Collections.sort(sorted, newest);
        }
        long userId = num(p, "userId");
        List<Object> list = new ArrayList<>();
        for (Circle c : page(sorted, integer(p, "page"), integer(p, "size"))) {
            list.add(circleResponse(c, userId));
        }
        return list;
    }

    private Object like(Map<String, String> p) {
        Circle c = existingCircle(p);
        int type = integer(p, "type");
        long userId = num(p, "userId");
        if (type == 1) {
            c.likes.add(userId);
        } else if (type == 2) {
            c.likes.remove(userId);
        } else {
            throw new ApiError(400, "bad type");
        }
        return null;
    }

    private Object commentList(Map<String, String> p) {
        List<Comment> sorted = new ArrayList<>(existingCircle(p).comments);
        Collections.sort(sorted, new Comparator<Comment>() {
            @Override
            public int compare(Comment a, Comment b) {
                int byTime = Long.compare(b.createTime, a.createTime);
                return byTime != 0 ? byTime : Long.compare(b.id, a.id);
            }
        });
        List<Object> list = new ArrayList<>();
        for (Comment m : page(sorted, integer(p, "page"), integer(p, "size"))) {
            list.add(commentVo(m));
        }
        return list;
    }

    private Object sendComment(Map<String, String> p) {
        Circle c = existingCircle(p);
        Comment m = new Comment();
        m.userId = existingUser(p, "userId").userId;
        m.toUserId = num(p, "toUserId");
        m.content = str(p, "content");
        if (m.content.trim().isEmpty()) {
            throw new ApiError(400, "评论内容不能为空");
        }
        m.id = ++lastCommentId;
        m.circleId = c.id;
        m.createTime = System.currentTimeMillis();
        c.comments.add(m);
        return commentVo(m);
    }

    private Object report(Map<String, String> p) {
        Report r = new Report();
        r.toUserId = existingUser(p, "toUserId").userId;
        r.type = integer(p, "type");
        r.content = str(p, "content");
        r.userId = num(p, "userId");
        reports.add(r);
        return null;
    }

    private Object match(Map<String, String> p) {
        long userId = num(p, "userId");
        int size = integer(p, "size");
        List<User> list = new ArrayList<>();
        for (User u : users) {
            if (list.size() >= size) {
                break;
            }
            if (u.userId != userId) {
                list.add(u);
            }
        }
        return list;
    }

    private Object editUser(Map<String, String> p) {
        long userId = num(p, "userId");
        String nick = str(p, "userName");
        String face = str(p, "face");
        long birth = num(p, "birthTime");
        User u = user(userId);
        if (u == null) {
            u = new User();
            u.userId = userId;
            users.add(u);
        }
        u.nick = nick;
        u.face = face;
        u.birth = birth;
        Calendar born = Calendar.getInstance();
        born.setTimeInMillis(birth);
        u.age = Calendar.getInstance().get(Calendar.YEAR) - born.get(Calendar.YEAR);
        return u;
    }

    private Object feedback(Map<String, String> p) {
        Feedback f = new Feedback();
        f.userId = num(p, "userId");
        f.contact = str(p, "contact");
        f.content = str(p, "content");
        if (f.contact.trim().isEmpty() || f.content.trim().isEmpty()) {
            throw new ApiError(400, "联系方式和内容不能为空");
        }
        feedbacks.add(f);
        return null;
    }

    private Object publish(Map<String, String> p) {
        Circle c = new Circle();
        c.userId = existingUser(p, "userId").userId;
        c.content = str(p, "content");
        c.type = integer(p, "type");
        if (c.content.trim().isEmpty()) {
            throw new ApiError(400, "内容不能为空");
        }
        try {
            List<Resource> resources = gson.fromJson(str(p, "resources"), new TypeToken<List<Resource>>() { }.getType());
            if (resources == null || resources.isEmpty()) {
                throw new ApiError(400, "请选择图片");
            }
            c.resources.addAll(resources);
        } catch (JsonParseException e) {
            throw new ApiError(400, "bad resources");
        }
        c.id = ++lastCircleId;
        c.createTime = System.currentTimeMillis();
        circles.add(c);
        return circleResponse(c, c.userId);
    }

    private Object videoList(Map<String, String> p) {
        List<Object> list = new ArrayList<>();
        for (Video v : page(videos, integer(p, "page"), integer(p, "size"))) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("videoVo", v);
            list.add(item);
        }
        return list;
    }

    private Object saveAddress(Map<String, String> p) {
        long addressId = num(p, "addressId");
        Address a = new Address();
        a.userId = num(p, "userId");
        a.name = str(p, "name");
        a.phone = str(p, "phone");
        a.proCode = integer(p, "proCode");
        a.cityCode = integer(p, "cityCode");
        a.areaCode = integer(p, "areaCode");
        a.proStr = p.get("proStr");
        a.cityStr = p.get("cityStr");
        a.areaStr = p.get("areaStr");
        a.address = str(p, "address");
        if (addressId == 0) {
            a.id = ++lastAddressId;
            addresses.add(a);
            return a;
        }
        for (int i = 0; i < addresses.size(); i++) {
            if (addresses.get(i).id == addressId) {
                a.id = addressId;
                addresses.set(i, a);
                return a;
            }
        }
        throw new ApiError(404, "地址不存在");
    }

    /** Reads the multipart body: part "file" (with a filename) is stored, part "type" is not needed. */
    private Object upload(String contentType, byte[] body) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (!m.find()) {
            throw new ApiError(400, "not multipart");
        }
        byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int split = indexOf(body, headEnd, start);
            if (next < 0 || split < 0 || split > next) {
                break;
            }
            String head = new String(body, start, split - start, StandardCharsets.UTF_8);
            String filename = headerValue(head, "filename");
            if ("file".equals(headerValue(head, "name")) && filename != null) {
                int dot = filename.lastIndexOf('.');
                String name = ++lastFileId + (dot >= 0 ? filename.substring(dot) : "");
                files.put(name, Arrays.copyOfRange(body, split + headEnd.length, next - 2));
                return baseUrl() + "/files/" + name;
            }
            pos = next;
        }
        throw new ApiError(400, "no file");
    }

    private Map<String, Object> circleResponse(Circle c, long askerId) {
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("id", c.id);
        vo.put("userId", c.userId);
        vo.put("content", c.content);
        vo.put("timeStr", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(c.createTime)));
        vo.put("createTime", c.createTime);
        vo.put("likes", (long) c.likes.size());
        vo.put("comments", (long) c.comments.size());
        vo.put("hasLaud", c.likes.contains(askerId));
        vo.put("type", c.type);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("userVo", user(c.userId));
        response.put("circleVo", vo);
        response.put("circleResourceVos", c.resources);
        return response;
    }

    private Map<String, Object> commentVo(Comment m) {
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("id", m.id);
        vo.put("circleId", m.circleId);
        vo.put("content", m.content);
        vo.put("createTime", m.createTime);
        vo.put("userVo", user(m.userId));
        return vo;
    }

    private Circle existingCircle(Map<String, String> p) {
        Circle c = circle(num(p, "circleId"));
        if (c == null) {
            throw new ApiError(404, "动态不存在");
        }
        return c;
    }

    private User existingUser(Map<String, String> p, String key) {
        User u = user(num(p, key));
        if (u == null) {
            throw new ApiError(404, "用户不存在");
        }
        return u;
    }

    /** One 1-based page of a list; past the end it is empty. */
    private static <T> List<T> page(List<T> all, int page, int size) {
        if (page < 1 || size < 1) {
            throw new ApiError(400, "bad page or size");
        }
        long from = (long) (page - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    private static String str(Map<String, String> p, String key) {
        String value = p.get(key);
        if (value == null) {
            throw new ApiError(400, "missing " + key);
        }
        return value;
    }

    private static long num(Map<String, String> p, String key) {
        try {
            return Long.parseLong(str(p, key).trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "bad " + key);
        }
    }

    private static int integer(Map<String, String> p, String key) {
        try {
            return Integer.parseInt(str(p, key).trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "bad " + key);
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> p = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                p.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                throw new ApiError(400, "bad form body");
            }
        }
        return p;
    }

    private static String headerValue(String head, String key) {
        Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** args: [port] [seedFile]. */
    public static void main(String[] args) throws IOException {
        String seed = args.length > 1 ? new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8) : null;
        BackendServer backend = new BackendServer(seed);
        backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(backend.baseUrl());
    }
}
