/*
 * Stand-in for the app's server, which cannot be had here: a small HTTP server that answers every
 * call of ApiService from stubs/server/data.json, filtering, sorting and paging for real. Every
 * answer is {"code":200,"msg":...,"data":...}; bad parameters get another code.
 */
package stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StubServer {
    private static final int JOB_PAGE_SIZE = 5, APPLY_PAGE_SIZE = 3;
    private static final List<String> CYCLES = Arrays.asList("日结", "周结", "月结", "完工结");

    public static HttpServer start(int port) throws IOException {
        final JSONObject data = JSON.parseObject(new String(
                Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8));
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                JSONObject answer;
                try {
                    answer = answer(data, exchange.getRequestURI().getPath(), query(exchange.getRequestURI().getRawQuery()));
                } catch (NumberFormatException e) {
                    answer = reply(400, "bad parameter: " + e.getMessage(), null);
                }
                byte[] body = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        return server;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }

    private static JSONObject reply(int code, String msg, Object data) {
        JSONObject answer = new JSONObject();
        answer.put("code", code);
        answer.put("msg", msg);
        answer.put("data", data);
        return answer;
    }

    private static JSONObject answer(JSONObject data, String path, Map<String, String> q) {
        JSONArray jobs = data.getJSONArray("jobs"), users = data.getJSONArray("users");
        switch (path) {
            case "/part/banner":
                return reply(200, "ok", data.getJSONArray("banners"));
            case "/part/homeJob": {
                String classify = q.get("jobClassify");
                if (classify == null || classify.isEmpty()) return reply(400, "jobClassify missing", null);
                return reply(200, "ok", select(jobs, "classify", classify));
            }
            case "/part/account": {
                JSONObject user = find(users, "id", q.get("userId"));
                return user == null ? reply(401, "用户不存在", null) : reply(200, "ok", user);
            }
            case "/part/login": {
                String phone = q.get("phone");
                if (phone == null || phone.isEmpty()) return reply(400, "phone missing", null);
                JSONObject user = find(users, "phone", phone);
                if (user == null) {
                    user = new JSONObject();
                    user.put("id", users.size() + 1);
                    user.put("phone", phone);
                    user.put("realName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
                    user.put("serverUrl", "http://localhost:8765/img/avatar" + user.get("id") + ".png");
                    users.add(user);
                }
                return reply(200, "ok", user);
            }
            case "/part/myApply": {
                String flag = q.get("flag") == null ? "" : q.get("flag");
                List<JSONObject> applies = select(data.getJSONArray("applies"), "userId", q.get("userId"));
                Collections.sort(applies, new Comparator<JSONObject>() {
                    @Override
                    public int compare(JSONObject a, JSONObject b) {
                        return b.getString("time").compareTo(a.getString("time"));
                    }
                });
                List<JSONObject> applied = new ArrayList<>();
                for (JSONObject apply : applies) {
                    if (flag.isEmpty() || flag.equals(apply.getString("flag"))) {
                        applied.add(find(jobs, "id", apply.getString("jobId")));
                    }
                }
                return reply(200, "ok", page(applied, q, APPLY_PAGE_SIZE));
            }
            case "/part/jobList": {
                List<JSONObject> found = new ArrayList<>();
                for (int i = 0; i < jobs.size(); i++) {
                    JSONObject job = jobs.getJSONObject(i);
                    if (matches(q.get("jobPayType"), job.getString("jobPayType"))
                            && matches(q.get("jobPayUnit"), job.getString("jobPayUnit"))
                            && (empty(q.get("district")) || job.getString("jobAddress").contains(q.get("district")))) {
                        found.add(job);
                    }
                }
                final int sort = Integer.parseInt(q.get("sort"));
                if (sort < 0 || sort > 3) return reply(400, "unknown sort", null);
                Collections.sort(found, new Comparator<JSONObject>() {
                    @Override
                    public int compare(JSONObject a, JSONObject b) {
                        switch (sort) {
                            case 1:
                                return CYCLES.indexOf(a.getString("jobPayType")) - CYCLES.indexOf(b.getString("jobPayType"));
                            case 2:
                                return b.getInteger("jobPay") - a.getInteger("jobPay");
                            case 3:
                                return Double.compare(a.getDouble("distance"), b.getDouble("distance"));
                            default:
                                return b.getString("time").compareTo(a.getString("time"));
                        }
                    }
                });
                return reply(200, "ok", page(found, q, JOB_PAGE_SIZE));
            }
            default:
                return reply(404, "no such call: " + path, null);
        }
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    private static boolean matches(String wanted, String value) {
        return empty(wanted) || wanted.equals(value);
    }

    private static List<JSONObject> select(JSONArray items, String key, String value) {
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.getJSONObject(i).getString(key).equals(value)) found.add(items.getJSONObject(i));
        }
        return found;
    }

    private static JSONObject find(JSONArray items, String key, String value) {
        List<JSONObject> found = select(items, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    private static List<JSONObject> page(List<JSONObject> items, Map<String, String> q, int size) {
        int page = Integer.parseInt(q.get("page"));
        if (page < 1) throw new NumberFormatException("page " + page);
        int from = Math.min(items.size(), (page - 1) * size);
        return items.subList(from, Math.min(items.size(), from + size));
    }
}
