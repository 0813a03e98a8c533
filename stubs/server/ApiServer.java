// Stand-in for the app's API server, which can't be had here. JDK only; from the project's root:
// `java stubs/server/ApiServer.java [port]` (8080 by default). Each answer is computed from data.txt
// beside this file and the request, as JSON {code, message, data}, code 0 for success.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.util.*;

public class ApiServer {
    static final Map<String, List<String[]>> DATA = new HashMap<>();
    static final Map<String, String> PARENT = new HashMap<>();
    static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());

    public static void main(String[] args) throws IOException {
        for (String line : Files.readAllLines(Paths.get("stubs/server/data.txt"))) {
            String[] f = line.trim().split("\\s+");
            if (!line.startsWith("#") && f.length > 1) {
                DATA.computeIfAbsent(f[0], k -> new ArrayList<>()).add(f);
            }
        }
        DATA.get("region").forEach(r -> PARENT.put(r[1], r[2]));
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", args.length > 0 ? Integer.parseInt(args[0]) : 8080), 0);
        server.createContext("/", ApiServer::handle);
        server.start();
        System.out.println("API stand-in on " + server.getAddress());
    }

    static void handle(HttpExchange ex) throws IOException {
        Map<String, String> params = form(ex.getRequestURI().getRawQuery());
        params.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        // the app joins its base URL and page paths with a double slash
        String path = ex.getRequestURI().toString().replaceAll("\\?.*", "").replaceAll("/+", "/");
        String[] account = find(path.equals("/login") ? 1 : 3, params.get(path.equals("/login") ? "phone" : "appKey"));
        if (path.equals("/emer/event.html")) {
            send(ex, 200, "text/html", "<html><meta charset=utf-8><h3>应急事件上报</h3><form method=post action=event>"
                    + "<p>事件 <input name=title><p>地点 <input name=place><p><button>上报</button></form>");
        } else if (path.equals("/emer/event")) {
            EVENTS.add("<tr><td>" + LocalDateTime.now().withNano(0) + "<td>" + escape(params.get("title"))
                    + "<td>" + escape(params.get("place")));
            ex.getResponseHeaders().add("Location", "/emer/event_query.html");
            send(ex, 303, "text/html", "");
        } else if (path.equals("/emer/event_query.html")) {
            send(ex, 200, "text/html", "<html><meta charset=utf-8><h3>应急事件查询</h3><table>"
                    + String.join("", EVENTS) + "</table>" + (EVENTS.isEmpty() ? "暂无事件" : ""));
        } else if (!Arrays.asList("/login", "/region", "/resource/count", "/scenery/seven").contains(path)) {
            send(ex, 404, "application/json", answer(404, "没有此接口: " + path, null));
        } else if (account == null) {
            send(ex, 200, "application/json", answer(1, path.equals("/login") ? "账号不存在" : "appKey无效", null));
        } else if (path.equals("/login") && !account[2].equals(params.get("password"))) {
            send(ex, 200, "application/json", answer(1, "密码错误", null));
        } else {
            send(ex, 200, "application/json", answer(0, "成功", query(path, account)));
        }
    }

    /** What the account's region holds: itself and every region under it. */
    static Object query(String path, String[] a) {
        List<Object> out = new ArrayList<>();
        if (path.equals("/login")) {
            return map("appKey", a[3], "region", a[4], "name", a[5], "phone", a[1], "areaName", a[6]);
        } else if (path.equals("/region")) {
            for (String[] r : DATA.get("region")) {
                if (within(r[1], a[4])) {
                    out.add(map("region", r[1], "areaName", r[3]));
                }
            }
        } else if (path.equals("/resource/count")) {
            for (String type : new String[]{"scenery", "hotel", "travel", "guide", "cultureVenues"}) {
                Map<String, Integer> levels = new LinkedHashMap<>();
                for (String[] r : DATA.get("resource")) {
                    if (r[2].equals(type) && within(r[1], a[4])) {
                        levels.merge(r[3], Integer.parseInt(r[4]), Integer::sum);
                    }
                }
                int total = levels.values().stream().mapToInt(Integer::intValue).sum();
                List<Object> rows = new ArrayList<>();
                levels.forEach((level, num) -> rows.add(map("level", level, "num", num,
                        "per", String.format(Locale.ROOT, "%.1f", num * 100.0 / total))));
                if (total > 0) {
                    out.add(map("type", type, "total", total, "rows", rows));
                }
            }
        } else {
            TreeMap<String, Integer> days = new TreeMap<>();
            for (String[] v : DATA.get("visitors")) {
                if (within(v[1], a[4])) {
                    days.merge(v[2], Integer.parseInt(v[3]), Integer::sum);
                }
            }
            days.tailMap(days.size() > 7 ? (String) days.keySet().toArray()[days.size() - 7] : "")
                    .forEach((day, num) -> out.add(map("day", day, "num", num)));
        }
        return out;
    }

    static boolean within(String region, String root) {
        for (String r = region; r != null; r = PARENT.get(r)) {
            if (r.equals(root)) {
                return true;
            }
        }
        return false;
    }

    static String[] find(int field, String value) {
        return DATA.get("account").stream().filter(r -> r[field].equals(value)).findFirst().orElse(null);
    }

    static Map<String, String> form(String text) {
        Map<String, String> out = new HashMap<>();
        for (String pair : text == null || text.isEmpty() ? new String[0] : text.split("&")) {
            String[] kv = (pair + "=").split("=", 3);
            out.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return out;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            out.put((String) kv[i], kv[i + 1]);
        }
        return out;
    }

    static String answer(int code, String message, Object data) {
        return json(map("code", code, "message", message, "data", data));
    }

    static String json(Object o) {
        StringJoiner s;
        if (o instanceof Map) {
            s = new StringJoiner(",", "{", "}");
            ((Map<?, ?>) o).forEach((k, v) -> s.add(json(k) + ":" + json(v)));
        } else if (o instanceof List) {
            s = new StringJoiner(",", "[", "]");
            ((List<?>) o).forEach(v -> s.add(json(v)));
        } else {
            return o == null || o instanceof Number ? String.valueOf(o)
                    : "\"" + o.toString().replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"";
        }
        return s.toString();
    }

    static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;");
    }

    static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
