// Stand-in for the app's backend (the real one can't be had): a small HTTP server on 127.0.0.1 that answers
// the paths the app's Retrofit interfaces declare, for all four base URLs of api/ApiConfig. Records and the
// route table come from backend/data.json; each reply is computed from the request and the in-memory store.
package backendstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * The server. Usage: {@code int port = new BackendServer().start(0);} then point ApiConfig's base URLs at
 * {@link #baseUrl()}. Routes name one generic operation each (list, get, me, count, add, update, updateAll, delete,
 * login, register, session, sms, verify, upload, qrfile); see backend/data.json.
 */
public class BackendServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String[] PAGE_KEYS = {"page_no", "pageNo", "page", "current", "pageNum", "page_num"};
    private static final String[] SIZE_KEYS = {"page_size", "pageSize", "size", "limit", "page_num_size"};
    private static final String[] KEYWORD_KEYS = {"keyword", "keywords", "name", "title", "goods_name", "seller_name", "written", "param"};
    private static final String[] TEXT_FIELDS = {"name", "title", "goods_name", "content", "nickname", "seller_name", "shop_name", "nickName", "gift_type_name"};

    private final Map<String, JsonArray> store = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<JsonObject> routes = new ArrayList<>();
    private final Map<String, JsonObject> pages = new HashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /** Phones whose SMS code a verify step accepted (a WeChat binding then registers that phone without a code). */
    private final java.util.Set<String> verified = ConcurrentHashMap.newKeySet();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;
    private HttpServer server;
    /** The request this thread answers (a composite record's "$list" filters by its parameters). */
    private final ThreadLocal<Req> current = new ThreadLocal<>();

    public BackendServer() {
        JsonObject data;
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend/data.json not readable", e);
        }
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("collections").entrySet()) {
            store.put(e.getKey(), e.getValue().getAsJsonArray());
        }
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("pages").entrySet()) {
            pages.put(e.getKey(), e.getValue().getAsJsonObject());
        }
        for (JsonElement r : data.getAsJsonArray("routes")) {
            routes.add(r.getAsJsonObject());
        }
        if (data.has("images")) {
            // the pictures the records' image fields name ("$files/<name>"): one solid colour each
            for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("images").entrySet()) {
                files.put(e.getKey(), solidPng(Integer.parseInt(e.getValue().getAsString().substring(1), 16)));
            }
        }
    }

    /** Starts on 127.0.0.1:port (0 = any free port) and returns the bound port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** http://127.0.0.1:PORT/ : the address every base URL of ApiConfig points at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The SMS code last issued for the phone (what the phone would receive), or null. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer();
        backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(backend.baseUrl());
    }

    // ------------------------------------------------------------------ request handling

    /** One parsed request. */
    private static final class Req {
        String method;
        String path;
        final Map<String, String> vars = new HashMap<>();
        final JsonObject params = new JsonObject();
        final List<String[]> uploads = new ArrayList<>();
        String uid;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req req = new Req();
            req.method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getRawPath();
            while (path.contains("//")) {
                path = path.replace("//", "/");
            }
            req.path = path.startsWith("/") ? path.substring(1) : path;
            if (req.method.equals("GET") && req.path.startsWith("files/")) {
                serveFile(ex, req.path.substring("files/".length()));
                return;
            }
            parseForm(ex.getRequestURI().getRawQuery(), req.params);
            readBody(ex, req);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null) {
                req.uid = tokens.get(auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim());
            }
            current.set(req);
            JsonObject route = match(req);
            Object reply;
            if (route == null) {
                reply = fail(404, "no route in the backend stand-in for " + req.method + " /" + req.path);
            } else if (req.uid == null && !isOpen(route)) {
                reply = fail(403, "登录已失效，请重新登录");
            } else {
                reply = answer(route, req, ex);
            }
            // "$files/<name>" in a reply is the address of that served file, as this request reached the server
            String files = "http://" + ex.getRequestHeaders().getFirst("Host") + "/files/";
            byte[] body = (reply instanceof byte[]) ? (byte[]) reply
                    : (reply instanceof String ? (String) reply : GSON.toJson((JsonElement) reply))
                    .replace("$files/", files).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", reply instanceof String ? "text/plain; charset=utf-8" : "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        } catch (RuntimeException e) {
            byte[] body = GSON.toJson(fail(500, "backend stand-in error: " + e)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        } finally {
            current.remove();
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes = files.get(name);
        if (bytes == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
        ex.close();
    }

    private static void parseForm(String raw, JsonObject into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (!k.isEmpty()) {
                into.addProperty(k, v);
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void readBody(HttpExchange ex, Req req) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        if (body.length == 0) {
            return;
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("multipart/")) {
            parseMultipart(body, type, req);
        } else if (type.contains("x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), req.params);
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            try {
                JsonElement json = JsonParser.parseString(text);
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        req.params.add(e.getKey(), e.getValue());
                    }
                } else {
                    req.params.add("body", json);
                }
            } catch (RuntimeException notJson) {
                parseForm(text, req.params);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Text parts become parameters; file parts are kept in memory and listed in req.uploads. */
    private void parseMultipart(byte[] body, String type, Req req) {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = type.substring(b + 9).split(";")[0].replace("\"", "").trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4;
            int dataEnd = Math.max(dataStart, next - 2);
            byte[] content = java.util.Arrays.copyOfRange(body, dataStart, dataEnd);
            String name = headerParam(head, "name");
            String filename = headerParam(head, "filename");
            if (filename != null) {
                String stored = (nextId()) + "-" + filename.replaceAll("[^A-Za-z0-9._-]", "_");
                files.put(stored, content);
                req.uploads.add(new String[]{name, stored, filename});
            } else if (name != null) {
                req.params.addProperty(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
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

    /** Finds the route for method + path; {name} segments bind path variables; literal segments win over them;
     * a route with "when" (a parameter name) serves only the requests that carry it and wins over one without. */
    private JsonObject match(Req req) {
        String[] segs = req.path.split("/");
        JsonObject best = null;
        Map<String, String> bestVars = null;
        for (JsonObject route : routes) {
            if (!route.get("method").getAsString().equalsIgnoreCase(req.method)) {
                continue;
            }
            if (route.has("when") && param(req, str(route, "when")) == null) {
                // a route only for requests that carry this parameter (a competition's videos on the notes path)
                continue;
            }
            String[] pat = route.get("path").getAsString().split("/");
            if (pat.length != segs.length) {
                continue;
            }
            Map<String, String> vars = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < pat.length && ok; i++) {
                if (pat[i].startsWith("{") && pat[i].endsWith("}")) {
                    vars.put(pat[i].substring(1, pat[i].length() - 1), decode(segs[i]));
                } else {
                    ok = pat[i].equals(segs[i]);
                }
            }
            if (ok && (best == null || vars.size() < bestVars.size()
                    || (vars.size() == bestVars.size() && route.has("when") && !best.has("when")))) {
                best = route;
                bestVars = vars;
            }
        }
        if (best != null) {
            req.vars.putAll(bestVars);
            for (Map.Entry<String, String> v : bestVars.entrySet()) {
                req.params.addProperty(v.getKey(), v.getValue());
            }
        }
        return best;
    }

    private static boolean isOpen(JsonObject route) {
        String op = str(route, "op");
        return bool(route, "open") || "login".equals(op) || "register".equals(op) || "sms".equals(op)
                || "verify".equals(op);
    }

    // ------------------------------------------------------------------ operations

    private Object answer(JsonObject route, Req req, HttpExchange ex) {
        if (route.has("cases")) {
            // one path, its settings chosen by a request parameter (the points an operation earns)
            JsonObject cases = route.getAsJsonObject("cases");
            JsonObject pick = cases.getAsJsonObject(String.valueOf(param(req, str(cases, "param"))));
            if (pick == null) {
                return fail(422, "unknown " + str(cases, "param") + " " + param(req, str(cases, "param")));
            }
            route = route.deepCopy();
            route.remove("cases");
            for (Map.Entry<String, JsonElement> e : pick.entrySet()) {
                route.add(e.getKey(), e.getValue());
            }
        }
        if (route.has("json") && param(req, str(route, "json")) != null) {
            // a parameter that carries a JSON object as text (WeChat's identity as info_json): its fields become parameters
            try {
                JsonElement inner = JsonParser.parseString(param(req, str(route, "json")));
                if (inner.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : inner.getAsJsonObject().entrySet()) {
                        if (!req.params.has(e.getKey())) {
                            req.params.add(e.getKey(), e.getValue());
                        }
                    }
                }
            } catch (RuntimeException notJson) {
                return fail(422, str(route, "json") + " is not JSON");
            }
        }
        String op = str(route, "op");
        String coll = str(route, "coll");
        if (route.has("by")) {
            // one path, several collections chosen by a request parameter (a search's type), each
            // with its own fixed fields ("where")
            JsonObject by = route.getAsJsonObject("by");
            JsonObject pick = by.getAsJsonObject(String.valueOf(param(req, str(by, "param"))));
            if (pick == null) {
                return fail(422, "unknown " + str(by, "param") + " " + param(req, str(by, "param")));
            }
            JsonArray picked = new JsonArray();
            for (JsonElement e : store.getOrDefault(str(pick, "coll"), new JsonArray())) {
                boolean keep = true;
                if (pick.has("where")) {
                    for (Map.Entry<String, JsonElement> w : pick.getAsJsonObject("where").entrySet()) {
                        keep &= w.getValue().getAsString().equals(str(e.getAsJsonObject(), w.getKey()));
                    }
                }
                if (keep) {
                    picked.add(e);
                }
            }
            synchronized (store) {
                return reply(route, listPage(route, req, picked));
            }
        }
        JsonArray records = coll == null ? new JsonArray() : store.computeIfAbsent(coll, k -> new JsonArray());
        JsonElement result;
        synchronized (store) {
            switch (op == null ? "" : op) {
                case "list":
                    return reply(route, listPage(route, req, records));
                case "count": {
                    int n = filter(route, req, records).size();
                    if (route.has("mutual")) {
                        // a relation both ways ("mutual" names the followed field): 1 the caller follows
                        // them, 2 they follow the caller, 3 both
                        String field = str(route, "mutual");
                        for (JsonElement e : records) {
                            JsonObject r = e.getAsJsonObject();
                            if (String.valueOf(param(req, field)).equals(str(r, "_uid")) && String.valueOf(req.uid).equals(str(r, field))) {
                                n = Math.min(n, 1) + 2;
                                break;
                            }
                        }
                    }
                    result = new JsonPrimitive(n);
                    break;
                }
                case "get": {
                    JsonObject rec = find(route, req, records);
                    if (rec == null && bool(route, "orNull")) {
                        // nothing to show (no floating activity now): success without data
                        return envelope(JsonNull.INSTANCE);
                    }
                    if (rec == null) {
                        return fail(404, "no record " + keyValue(route, req) + " in " + coll);
                    }
                    result = rec;
                    if (route.has("times")) {
                        // the record's "text" field times a request parameter (points for sku x num)
                        String times = param(req, str(route, "times"));
                        result = new JsonPrimitive(Math.round(rec.get(str(route, "text")).getAsDouble()
                                * (times == null || times.isEmpty() ? 1 : Double.parseDouble(times))));
                    }
                    break;
                }
                case "me": {
                    JsonObject me = member(req.uid);
                    if (me == null) {
                        return fail(403, "登录已失效，请重新登录");
                    }
                    result = me;
                    break;
                }
                case "add": {
                    JsonObject rec = new JsonObject();
                    if (route.has("from")) {
                        JsonObject src = findIn(store.getOrDefault(str(route, "from"), new JsonArray()),
                                route.has("fromField") ? str(route, "fromField") : str(route, "key"), keyValue(route, req), null);
                        if (src == null) {
                            return fail(404, "no record " + keyValue(route, req) + " in " + str(route, "from"));
                        }
                        for (Map.Entry<String, JsonElement> e : src.entrySet()) {
                            rec.add(e.getKey(), e.getValue().deepCopy());
                        }
                        // found through an item of a list (a goods by one sku of its sku_list): the route's
                        // "itemFields" come from that item (the chosen spec and its price)
                        JsonObject item = item(src, route.has("fromField") ? str(route, "fromField") : str(route, "key"), keyValue(route, req));
                        if (item != src && route.has("itemFields")) {
                            for (JsonElement f : route.getAsJsonArray("itemFields")) {
                                if (item.has(f.getAsString())) {
                                    rec.add(f.getAsString(), item.get(f.getAsString()).deepCopy());
                                }
                            }
                        }
                    }
                    if (route.has("fromMap")) {
                        // the source's fields under the names this collection's readers use (a pack's name as the order's gift_type_name)
                        for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("fromMap").entrySet()) {
                            if (rec.has(e.getKey())) {
                                rec.add(e.getValue().getAsString(), rec.get(e.getKey()).deepCopy());
                            }
                        }
                    }
                    copyParams(route, req, rec);
                    regionNames(route, req, rec);
                    if (route.has("total")) {
                        total(route.getAsJsonObject("total"), req, rec);
                    }
                    if (route.has("charge")) {
                        charge(route.getAsJsonObject("charge"), req, rec);
                    }
                    String idField = route.has("field") ? str(route, "field") : "id";
                    long id = nextId();
                    if (!rec.has(idField)) {
                        rec.addProperty(idField, id);
                    }
                    if (!rec.has("id")) {
                        rec.addProperty("id", id);
                    }
                    if (bool(route, "sn")) {
                        String sn = "SN" + System.currentTimeMillis() + id;
                        rec.addProperty("sn", sn);
                        rec.addProperty("order_sn", sn);
                        rec.addProperty("trade_sn", sn);
                        if (route.has("snList")) {
                            // the trade's orders as the pay step reads them ([{"sn": ...}])
                            JsonArray list = new JsonArray();
                            JsonObject one = new JsonObject();
                            one.addProperty("sn", sn);
                            list.add(one);
                            rec.add(str(route, "snList"), list);
                        }
                    }
                    if (req.uid != null) {
                        rec.addProperty("_uid", req.uid);
                        if (route.has("owner")) {
                            rec.addProperty(str(route, "owner"), req.uid);
                        }
                    }
                    setFields(route, rec);
                    // newest first, as the app's lists show them
                    JsonArray grown = new JsonArray();
                    grown.add(rec);
                    grown.addAll(records);
                    store.put(coll, grown);
                    result = rec;
                    break;
                }
                case "toggle": {
                    // a relation (a like, a follow) keyed by the route's "match" parameters: removed when
                    // the caller already holds it, else added; "flag" marks the liked/followed records
                    JsonObject found = null;
                    for (JsonElement e : records) {
                        JsonObject r = e.getAsJsonObject();
                        boolean same = req.uid == null || req.uid.equals(str(r, "_uid"));
                        for (JsonElement m : route.getAsJsonArray("match")) {
                            same &= param(req, m.getAsString()) != null && param(req, m.getAsString()).equals(str(r, m.getAsString()));
                        }
                        if (same) {
                            found = r;
                        }
                    }
                    boolean on = found == null;
                    JsonObject rec = found;
                    if (on) {
                        rec = new JsonObject();
                        if (route.has("from")) {
                            JsonObject src = findIn(store.getOrDefault(str(route, "from"), new JsonArray()),
                                    str(route, "fromField"), keyValue(route, req), null);
                            if (src != null) {
                                for (Map.Entry<String, JsonElement> e : src.entrySet()) {
                                    rec.add(e.getKey(), e.getValue().deepCopy());
                                }
                            }
                        }
                        for (JsonElement m : route.getAsJsonArray("match")) {
                            rec.add(m.getAsString(), req.params.get(m.getAsString()));
                        }
                        if (route.has("map")) {
                            for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("map").entrySet()) {
                                rec.add(e.getValue().getAsString(), req.params.get(e.getKey()));
                            }
                        }
                        rec.addProperty("id", nextId());
                        if (req.uid != null) {
                            rec.addProperty("_uid", req.uid);
                        }
                        setFields(route, rec);
                        records.add(rec);
                    } else {
                        records.remove(found);
                    }
                    if (route.has("flag")) {
                        JsonObject flag = route.getAsJsonObject("flag");
                        String want = keyValue(route, req);
                        for (JsonElement e : store.getOrDefault(str(flag, "coll"), new JsonArray())) {
                            JsonObject t = e.getAsJsonObject();
                            if (want != null && want.equals(str(t, str(flag, "field")))) {
                                t.addProperty(str(flag, "set"), on ? 1 : 0);
                                if (flag.has("count") && t.has(str(flag, "count"))) {
                                    t.addProperty(str(flag, "count"), t.get(str(flag, "count")).getAsInt() + (on ? 1 : -1));
                                }
                            }
                        }
                    }
                    result = rec.deepCopy();
                    result.getAsJsonObject().addProperty("on", on);
                    break;
                }
                case "exists": {
                    JsonObject rec = new JsonObject();
                    rec.addProperty("exist", find(route, req, records) != null);
                    result = rec;
                    break;
                }
                case "updateAll": {
                    // the route's "set" fields on every record the request reaches ("read all")
                    List<JsonObject> hit = filter(route, req, records);
                    for (JsonObject rec : hit) {
                        setFields(route, rec);
                    }
                    JsonObject rec = new JsonObject();
                    rec.addProperty("count", hit.size());
                    result = rec;
                    break;
                }
                case "update": {
                    if (bool(route, "sms") && !checkSms(phone(req), req)) {
                        return fail(400, "验证码错误");
                    }
                    JsonObject rec = bool(route, "self") ? member(req.uid) : find(route, req, records);
                    if (rec == null) {
                        return fail(404, "no record " + keyValue(route, req) + " in " + coll);
                    }
                    if (route.has("keep")) {
                        // only these parameters change the record (a WeChat identity bound to a member)
                        keep(route, req, rec);
                    } else {
                        copyParams(route, req, rec);
                    }
                    regionNames(route, req, rec);
                    String password = param(req, "password");
                    if (password != null && rec.has("password")) {
                        rec.addProperty("password", password.toLowerCase());
                    }
                    setFields(route, rec);
                    result = rec;
                    break;
                }
                case "delete": {
                    if (route.has("all") && str(route, "all").equals(keyValue(route, req))) {
                        // the key value that stands for all the caller's records the filters reach (a cart at one seller)
                        List<JsonObject> hit = filter(route, req, records);
                        for (JsonObject rec : hit) {
                            records.remove(rec);
                        }
                        JsonObject rec = new JsonObject();
                        rec.addProperty("count", hit.size());
                        result = rec;
                        break;
                    }
                    if (route.has("many") && keyValue(route, req) != null) {
                        // several keys in one parameter ("3,7"): each of the caller's records with one of them
                        JsonArray gone = new JsonArray();
                        for (String one : keyValue(route, req).split(java.util.regex.Pattern.quote(str(route, "many")))) {
                            JsonObject rec = findIn(records, route.has("field") ? str(route, "field") : "id", one.trim(),
                                    bool(route, "mine") ? String.valueOf(req.uid) : null);
                            if (rec != null) {
                                records.remove(rec);
                                gone.add(rec);
                            }
                        }
                        if (gone.size() == 0) {
                            return fail(404, "no record " + keyValue(route, req) + " in " + coll);
                        }
                        result = gone;
                        break;
                    }
                    JsonObject rec = find(route, req, records);
                    if (rec == null) {
                        return fail(404, "no record " + keyValue(route, req) + " in " + coll);
                    }
                    records.remove(rec);
                    result = rec;
                    break;
                }
                case "settle":
                    result = settle(route, req, records);
                    if (result == null) {
                        return fail(422, "购物车为空");
                    }
                    break;
                case "login":
                    return login(route, req);
                case "session": {
                    // signing in by another identity (a WeChat openid): the member holding it gets a session with
                    // tokens, as login answers; else the route's "otherwise" fields (not bound)
                    JsonObject user = find(route, req, store.get("members"));
                    if (keyValue(route, req) == null || keyValue(route, req).isEmpty() || user == null) {
                        return reply(route, route.getAsJsonObject("otherwise").deepCopy());
                    }
                    return reply(route, session(user));
                }
                case "refresh": {
                    // a known refresh token gets a new token pair (the old access token stays valid)
                    String uid = refreshTokens.remove(String.valueOf(firstParam(req, "refresh_token", "refreshToken")));
                    if (uid == null) {
                        return fail(403, "登录已失效，请重新登录");
                    }
                    String token = newToken();
                    String refresh = newToken();
                    tokens.put(token, uid);
                    refreshTokens.put(refresh, uid);
                    JsonObject rec = new JsonObject();
                    rec.addProperty("accessToken", token);
                    rec.addProperty("refreshToken", refresh);
                    result = rec;
                    break;
                }
                case "register":
                    return register(route, req);
                case "sms": {
                    String phone = phone(req);
                    if (phone == null) {
                        return fail(422, "手机号不能为空");
                    }
                    String code = String.format("%06d", random.nextInt(1000000));
                    smsCodes.put(phone, code);
                    System.out.println("backend stand-in: sms code for " + phone + " is " + code);
                    JsonObject rec = new JsonObject();
                    rec.addProperty("mobile", phone);
                    rec.addProperty("msg", "验证码已发送");
                    result = rec;
                    break;
                }
                case "verify": {
                    String phone = phone(req);
                    if (!checkSms(phone, req)) {
                        return fail(400, "验证码错误");
                    }
                    verified.add(phone);
                    JsonObject rec = new JsonObject();
                    rec.addProperty("mobile", phone);
                    rec.addProperty("msg", "验证成功");
                    result = rec;
                    break;
                }
                case "qr": {
                    // an image reply: the QR code (PNG) of the record's key, as a phone shows it to be scanned
                    JsonObject rec = find(route, req, records);
                    if (rec == null) {
                        return fail(404, "no record " + keyValue(route, req) + " in " + coll);
                    }
                    return qrPng(str(rec, str(route, "field")));
                }
                case "qrfile": {
                    // a QR picture of the request's parameters (a page and its scene), served under /files/
                    StringBuilder text = new StringBuilder();
                    for (JsonElement k : route.getAsJsonArray("encode")) {
                        text.append(text.length() == 0 ? "" : (text.indexOf("?") < 0 ? "?" : "&"))
                                .append(text.length() == 0 ? "" : k.getAsString() + "=").append(param(req, k.getAsString()));
                    }
                    String name = "qr-" + md5(text.toString()).substring(0, 12) + ".png";
                    files.put(name, qrPng(text.toString()));
                    result = new JsonPrimitive("$files/" + name);
                    break;
                }
                case "upload": {
                    String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/files/";
                    JsonArray list = new JsonArray();
                    for (String[] up : req.uploads) {
                        JsonObject rec = new JsonObject();
                        rec.addProperty("id", nextId());
                        rec.addProperty("url", base + up[1]);
                        rec.addProperty("name", up[2]);
                        list.add(rec);
                        records.add(rec);
                    }
                    if (list.size() == 0) {
                        return fail(422, "no file part in the upload");
                    }
                    result = "array".equals(str(route, "reply")) ? list : list.get(0);
                    break;
                }
                default:
                    return fail(500, "route " + route.get("path").getAsString() + " has unknown op " + op);
            }
            touch(route, req);
            if (route.has("also")) {
                // further operations the same request makes (a redeemed code also joins the code list)
                for (JsonElement also : route.getAsJsonArray("also")) {
                    answer(also.getAsJsonObject(), req, ex);
                }
            }
        }
        JsonElement out = reply(route, result);
        // "raw": the body is the text itself (a picture's URL read as a plain ResponseBody)
        return "raw".equals(str(route, "reply")) ? out.getAsString() : out;
    }

    private Object login(JsonObject route, Req req) {
        String username = firstParam(req, "username", "mobile", "phone", "account");
        if (username == null) {
            username = req.vars.get("mobile");
        }
        JsonObject user = null;
        for (JsonElement e : store.get("members")) {
            JsonObject m = e.getAsJsonObject();
            if (username != null && (username.equals(str(m, "username")) || username.equals(str(m, "mobile")))) {
                user = m;
            }
        }
        if (user == null) {
            return fail(400, "账号不存在");
        }
        String password = firstParam(req, "password");
        boolean ok;
        if (password != null && !password.isEmpty()) {
            ok = password.equalsIgnoreCase(str(user, "password")) || md5(password).equalsIgnoreCase(str(user, "password"));
        } else {
            ok = checkSms(username, req);
        }
        if (!ok) {
            return fail(400, password != null ? "账号或密码错误" : "验证码错误");
        }
        return reply(route, session(user));
    }

    private Object register(JsonObject route, Req req) {
        String phone = phone(req);
        if (phone == null) {
            return fail(422, "手机号不能为空");
        }
        if (!checkSms(phone, req) && !verified.remove(phone)) {
            return fail(400, "验证码错误");
        }
        for (JsonElement e : store.get("members")) {
            if (phone.equals(str(e.getAsJsonObject(), "mobile"))) {
                return fail(400, "手机号已注册");
            }
        }
        JsonObject user = new JsonObject();
        long id = nextId();
        user.addProperty("id", id);
        user.addProperty("uid", String.valueOf(id));
        user.addProperty("member_id", id);
        user.addProperty("username", phone);
        user.addProperty("mobile", phone);
        user.addProperty("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        String password = firstParam(req, "password");
        user.addProperty("password", password == null ? "" : password.toLowerCase());
        user.addProperty("face", "");
        keep(route, req, user);
        setFields(route, user);
        store.get("members").add(user);
        return reply(route, session(user));
    }

    /** Issues a fresh token for the member and answers what RegisterUserModel reads. */
    private JsonObject session(JsonObject user) {
        String token = newToken();
        String refresh = newToken();
        tokens.put(token, str(user, "uid"));
        refreshTokens.put(refresh, str(user, "uid"));
        JsonObject out = user.deepCopy();
        out.remove("password");
        out.addProperty("access_token", token);
        out.addProperty("refresh_token", refresh);
        return out;
    }

    private boolean checkSms(String phone, Req req) {
        String code = firstParam(req, "sms_code", "code", "smsCode", "smscode", "verify_code");
        return phone != null && code != null && code.equals(smsCodes.get(phone));
    }

    private String phone(Req req) {
        String p = req.vars.get("mobile");
        if (p == null) {
            p = firstParam(req, "mobile", "phone", "username");
        }
        if (p == null && member(req.uid) != null) {
            p = str(member(req.uid), "mobile");
        }
        return p;
    }

    private JsonObject member(String uid) {
        if (uid == null) {
            return null;
        }
        for (JsonElement e : store.get("members")) {
            if (uid.equals(str(e.getAsJsonObject(), "uid"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Records of the collection that pass the request's filters (and belong to the caller for "mine"). */
    private List<JsonObject> filter(JsonObject route, Req req, JsonArray records) {
        List<String> keys = new ArrayList<>();
        if (route.has("filter")) {
            for (JsonElement f : route.getAsJsonArray("filter")) {
                keys.add(f.getAsString());
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : records) {
            JsonObject rec = e.getAsJsonObject();
            if (bool(route, "mine") && rec.has("_uid") && !String.valueOf(req.uid).equals(str(rec, "_uid"))) {
                continue;
            }
            boolean keep = true;
            if (route.has("in")) {
                // e.g. the notes of the members the caller follows: {"field": "userId", "coll": "follows", "by": "followUserId"}
                JsonObject in = route.getAsJsonObject("in");
                boolean any = false;
                for (JsonElement r : store.getOrDefault(str(in, "coll"), new JsonArray())) {
                    JsonObject rel = r.getAsJsonObject();
                    any |= String.valueOf(req.uid).equals(str(rel, "_uid")) && str(rec, str(in, "field")) != null
                            && str(rec, str(in, "field")).equals(str(rel, str(in, "by")));
                }
                keep = any;
            }
            if (route.has("has")) {
                // fields the listed records hold (the gift-pack orders among all orders)
                for (JsonElement h : route.getAsJsonArray("has")) {
                    keep &= str(rec, h.getAsString()) != null;
                }
            }
            if (route.has("where")) {
                // fixed fields the listed records have (the service orders among all orders)
                for (Map.Entry<String, JsonElement> w : route.getAsJsonObject("where").entrySet()) {
                    keep &= w.getValue().getAsString().equals(str(rec, w.getKey()));
                }
            }
            for (String key : keys) {
                String want = param(req, key);
                if (want == null || want.isEmpty()) {
                    continue;
                }
                JsonObject states = route.has("states") && route.getAsJsonObject("states").has(key)
                        ? route.getAsJsonObject("states").getAsJsonObject(key).getAsJsonObject(want) : null;
                if (states != null) {
                    // a list tab (ALL, WAIT_PAY, REFUND, ...) stands for record fields within sets of values
                    for (Map.Entry<String, JsonElement> st : states.entrySet()) {
                        keep &= rec.has(st.getKey()) && st.getValue().getAsJsonArray().contains(rec.get(st.getKey()));
                    }
                } else if (contains(KEYWORD_KEYS, key)) {
                    keep &= textMatches(rec, want);
                } else if (rec.has(key)) {
                    keep &= want.equals(str(rec, key));
                }
            }
            if (keep) {
                out.add(rec);
            }
        }
        return out;
    }

    private static boolean textMatches(JsonObject rec, String want) {
        for (String f : TEXT_FIELDS) {
            String v = str(rec, f);
            if (v != null && v.contains(want)) {
                return true;
            }
        }
        return false;
    }

    /** A page of the filtered records, in the route's page shape (or a plain array without one). */
    private JsonElement listPage(JsonObject route, Req req, JsonArray records) {
        List<JsonObject> all = filter(route, req, records);
        int page = Math.max(1, intParam(req, PAGE_KEYS, 1));
        int size = Math.max(1, intParam(req, SIZE_KEYS, 10));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            items.add(expand(all.get(i)));
        }
        String shape = str(route, "page");
        if (shape == null) {
            return items;
        }
        JsonObject tpl = pages.get(shape);
        if (tpl == null) {
            throw new IllegalStateException("no page shape " + shape);
        }
        return fillPage(tpl, items, all.size(), page, size);
    }

    /** Fills a page template: each value names a role (items, total, page, size, pages, more) or is a nested template. */
    private static JsonObject fillPage(JsonObject tpl, JsonArray items, int total, int page, int size) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : tpl.entrySet()) {
            if (e.getValue().isJsonObject()) {
                out.add(e.getKey(), fillPage(e.getValue().getAsJsonObject(), items, total, page, size));
                continue;
            }
            String role = e.getValue().getAsString();
            switch (role) {
                case "items": out.add(e.getKey(), items); break;
                case "total": out.addProperty(e.getKey(), total); break;
                case "page": out.addProperty(e.getKey(), page); break;
                case "size": out.addProperty(e.getKey(), size); break;
                case "pages": out.addProperty(e.getKey(), (total + size - 1) / size); break;
                case "more": out.addProperty(e.getKey(), page * size < total); break;
                default: out.addProperty(e.getKey(), role);
            }
        }
        return out;
    }

    /**
     * A record's fields of the form {"$list": "coll", "size": n} become the collection's current records,
     * so composite records (home pages) show what the store holds now.
     */
    private JsonElement expand(JsonElement el) {
        if (el.isJsonObject()) {
            JsonObject o = el.getAsJsonObject();
            if (o.has("$list")) {
                JsonArray src = store.getOrDefault(o.get("$list").getAsString(), new JsonArray());
                if (o.has("filter") && current.get() != null) {
                    // filtered by the request's parameters, as a list route filters (shops by seller_name)
                    JsonArray kept = new JsonArray();
                    for (JsonObject r : filter(o, current.get(), src)) {
                        kept.add(r);
                    }
                    src = kept;
                }
                int n = o.has("size") ? o.get("size").getAsInt() : src.size();
                JsonArray out = new JsonArray();
                for (int i = 0; i < Math.min(n, src.size()); i++) {
                    out.add(expand(src.get(i)));
                }
                return out;
            }
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (!e.getKey().equals("password")) {
                    out.add(e.getKey(), expand(e.getValue()));
                }
            }
            return out;
        }
        if (el.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : el.getAsJsonArray()) {
                out.add(expand(e));
            }
            return out;
        }
        return el;
    }

    private JsonObject find(JsonObject route, Req req, JsonArray records) {
        String field = route.has("field") ? str(route, "field") : "id";
        return findIn(records, field, keyValue(route, req), bool(route, "mine") ? String.valueOf(req.uid) : null);
    }

    /** The first record whose field equals want (any record when want is null), owned by uid when given. */
    private static JsonObject findIn(JsonArray records, String field, String want, String uid) {
        for (JsonElement e : records) {
            JsonObject rec = e.getAsJsonObject();
            if (uid != null && rec.has("_uid") && !uid.equals(str(rec, "_uid"))) {
                continue;
            }
            if (want == null || values(rec, field).contains(want)) {
                return rec;
            }
        }
        return null;
    }

    /** The values at a field path ("sku_list.sku_id": the sku_id of each item of sku_list). */
    private static List<String> values(JsonElement el, String path) {
        List<String> out = new ArrayList<>();
        if (el == null || el.isJsonNull()) {
            return out;
        }
        if (el.isJsonArray()) {
            for (JsonElement e : el.getAsJsonArray()) {
                out.addAll(values(e, path));
            }
            return out;
        }
        if (!el.isJsonObject()) {
            return out;
        }
        int dot = path.indexOf('.');
        if (dot < 0) {
            String v = str(el.getAsJsonObject(), path);
            if (v != null) {
                out.add(v);
            }
            return out;
        }
        return values(el.getAsJsonObject().get(path.substring(0, dot)), path.substring(dot + 1));
    }

    /** The item of rec's list on the path whose last field equals want (rec itself for a plain field). */
    private static JsonObject item(JsonObject rec, String path, String want) {
        int dot = path == null ? -1 : path.indexOf('.');
        if (dot < 0 || !rec.has(path.substring(0, dot))) {
            return rec;
        }
        JsonElement next = rec.get(path.substring(0, dot));
        for (JsonElement e : next.isJsonArray() ? next.getAsJsonArray() : java.util.Collections.singletonList(next)) {
            if (e.isJsonObject() && values(e, path.substring(dot + 1)).contains(want)) {
                return item(e.getAsJsonObject(), path.substring(dot + 1), want);
            }
        }
        return rec;
    }

    /** The record key: the route's "key" parameter, else the only path variable, else "id". */
    private static String keyValue(JsonObject route, Req req) {
        if (route.has("key")) {
            return param(req, str(route, "key"));
        }
        if (req.vars.size() == 1) {
            return req.vars.values().iterator().next();
        }
        return param(req, "id");
    }

    /** The route's "keep": the request parameters copied onto the record (the rest are left out); "set" fields too. */
    private static void keep(JsonObject route, Req req, JsonObject rec) {
        if (route.has("keep")) {
            for (JsonElement k : route.getAsJsonArray("keep")) {
                if (req.params.has(k.getAsString())) {
                    rec.add(k.getAsString(), req.params.get(k.getAsString()));
                }
            }
        }
    }

    /** Copies the request's parameters into the record; the route's "map" also copies a parameter to another field. */
    private static void copyParams(JsonObject route, Req req, JsonObject rec) {
        for (Map.Entry<String, JsonElement> e : req.params.entrySet()) {
            if (!e.getKey().equals("password") && !e.getKey().equals("_uid")) {
                rec.add(e.getKey(), e.getValue());
            }
        }
        if (route.has("map")) {
            for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("map").entrySet()) {
                if (req.params.has(e.getKey())) {
                    rec.add(e.getValue().getAsString(), req.params.get(e.getKey()));
                }
            }
        }
    }

    /**
     * The route's "total": an order priced from the request's list (a sign-up's skus): the sum of each item's
     * "price" times its "num" field, written as money into each field path of "into" ("price_detail.total_price").
     */
    private static void total(JsonObject total, Req req, JsonObject rec) {
        JsonElement list = req.params.get(str(total, "list"));
        double sum = 0;
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                double price = item.has(str(total, "price")) && !item.get(str(total, "price")).isJsonNull() ? item.get(str(total, "price")).getAsDouble() : 0;
                double num = item.has(str(total, "num")) && !item.get(str(total, "num")).isJsonNull() ? item.get(str(total, "num")).getAsDouble() : 0;
                sum += price * num;
            }
        }
        for (JsonElement into : total.getAsJsonArray("into")) {
            String[] path = into.getAsString().split("\\.");
            JsonObject at = rec;
            for (int i = 0; i < path.length - 1; i++) {
                if (!at.has(path[i]) || !at.get(path[i]).isJsonObject()) {
                    at.add(path[i], new JsonObject());
                }
                at = at.getAsJsonObject(path[i]);
            }
            at.addProperty(path[path.length - 1], money(sum));
        }
    }

    /**
     * The route's "charge": an order paid from an in-app wallet (Qin coins). The cost is the record's
     * price field times the request's num; when the wallet's field covers it, it is deducted and the
     * order gets status 1, else status 0 and the wallet is left as it was.
     */
    private void charge(JsonObject charge, Req req, JsonObject rec) {
        JsonArray wallets = store.getOrDefault(str(charge, "wallet"), new JsonArray());
        JsonObject wallet = findIn(wallets, "id", null, req.uid);
        String field = str(charge, "field");
        double price = rec.has(str(charge, "price")) ? rec.get(str(charge, "price")).getAsDouble() : 0;
        String num = param(req, str(charge, "num"));
        double cost = price * (num == null || num.isEmpty() ? 1 : Double.parseDouble(num));
        double balance = wallet != null && wallet.has(field) ? wallet.get(field).getAsDouble() : 0;
        if (wallet != null && balance >= cost) {
            double left = balance - cost;
            wallet.addProperty(field, left == Math.rint(left) ? (Number) (long) left : (Number) left);
            rec.addProperty("status", 1);
        } else {
            rec.addProperty("status", 0);
        }
    }

    /**
     * The route's "settle": a shop order priced from the caller's cart for one seller (the route's coll, request
     * seller_id), one section a goods type: goods price = price x num of its rows, less the section's coupons.
     * A section's coupons: with auto_coupon=1 the best of the caller's "coupons" (unused, threshold reached) is
     * chosen and recorded; else the newest record of "choices" for the seller and that goods type (or -1, all
     * types) names them by mc_ids (0 = none). With "order" the settlement becomes an order in that collection
     * (sn, the route's "set" fields), its coupons are used up and the seller's cart is emptied. Null: empty cart.
     */
    private JsonObject settle(JsonObject route, Req req, JsonArray cart) {
        JsonObject cfg = route.getAsJsonObject("settle");
        String seller = param(req, "seller_id");
        JsonArray choices = store.computeIfAbsent(str(cfg, "choices"), k -> new JsonArray());
        JsonArray coupons = store.getOrDefault(str(cfg, "coupons"), new JsonArray());
        Map<String, JsonArray> skus = new LinkedHashMap<>();
        Map<String, Double> amounts = new LinkedHashMap<>();
        List<JsonObject> bought = new ArrayList<>();
        for (JsonElement e : cart) {
            JsonObject row = e.getAsJsonObject();
            if (!String.valueOf(req.uid).equals(str(row, "_uid")) || (seller != null && !seller.equals(str(row, "seller_id")))) {
                continue;
            }
            bought.add(row);
            int num = row.has("num") ? row.get("num").getAsInt() : 1;
            double price = row.get("price").getAsDouble();
            JsonObject sku = new JsonObject();
            sku.addProperty("sku_id", str(row, "sku_id"));
            sku.addProperty("name", str(row, "goods_name"));
            sku.addProperty("spec_text", str(row, "spec_text"));
            sku.addProperty("goods_image", str(row, "thumbnail"));
            sku.addProperty("purchase_price", money(price));
            sku.addProperty("num", num);
            sku.add("delivery_mode", row.get("delivery_mode"));
            skus.computeIfAbsent(str(row, "goods_type"), k -> new JsonArray()).add(sku);
            amounts.merge(str(row, "goods_type"), price * num, Double::sum);
        }
        if (bought.isEmpty()) {
            return null;
        }
        boolean auto = "1".equals(param(req, "auto_coupon"));
        List<JsonObject> applied = new ArrayList<>();
        JsonArray sections = new JsonArray();
        double goodsTotal = 0;
        double couponTotal = 0;
        for (Map.Entry<String, Double> part : amounts.entrySet()) {
            double amount = part.getValue();
            List<String> ids = new ArrayList<>();
            if (auto) {
                JsonObject best = null;
                for (JsonElement e : coupons) {
                    JsonObject c = e.getAsJsonObject();
                    if (String.valueOf(req.uid).equals(str(c, "_uid")) && !"1".equals(str(c, "used_status")) && !applied.contains(c)
                            && c.get("coupon_threshold_price").getAsDouble() <= amount
                            && (best == null || c.get("coupon_price").getAsDouble() > best.get("coupon_price").getAsDouble())) {
                        best = c;
                    }
                }
                JsonObject choice = new JsonObject();
                choice.addProperty("seller_id", seller);
                choice.addProperty("goods_type", part.getKey());
                JsonArray mcIds = new JsonArray();
                mcIds.add(best == null ? "0" : str(best, "mc_id"));
                choice.add("mc_ids", mcIds);
                choice.addProperty("_uid", req.uid);
                // newest first, as the choices route adds them
                JsonArray newer = new JsonArray();
                newer.add(choice);
                newer.addAll(choices);
                store.put(str(cfg, "choices"), newer);
                choices = newer;
            }
            for (JsonElement e : choices) {
                JsonObject ch = e.getAsJsonObject();
                if (String.valueOf(req.uid).equals(str(ch, "_uid")) && String.valueOf(seller).equals(str(ch, "seller_id"))
                        && (part.getKey().equals(str(ch, "goods_type")) || "-1".equals(str(ch, "goods_type")))) {
                    for (JsonElement id : ch.getAsJsonArray("mc_ids")) {
                        ids.add(id.getAsString());
                    }
                    break;
                }
            }
            JsonArray memberCoupons = new JsonArray();
            double off = 0;
            for (JsonElement e : coupons) {
                JsonObject c = e.getAsJsonObject();
                if (String.valueOf(req.uid).equals(str(c, "_uid")) && ids.contains(str(c, "mc_id")) && !applied.contains(c)
                        && c.get("coupon_threshold_price").getAsDouble() <= amount) {
                    applied.add(c);
                    memberCoupons.add(c.deepCopy());
                    off += c.get("coupon_price").getAsDouble();
                }
            }
            off = Math.min(off, amount);
            JsonObject price = new JsonObject();
            price.addProperty("goods_price", money(amount));
            price.addProperty("coupon_price", money(off));
            price.addProperty("freight_price", money(0));
            price.addProperty("point_price", money(0));
            price.addProperty("total_price", money(amount - off));
            JsonObject sellerCart = new JsonObject();
            sellerCart.addProperty("seller_id", seller);
            sellerCart.add("sku_list", skus.get(part.getKey()));
            sellerCart.add("price", price);
            JsonArray cartList = new JsonArray();
            cartList.add(sellerCart);
            JsonObject view = new JsonObject();
            view.addProperty("pack", 0);
            view.add("cart_list", cartList);
            view.add("total_price", price);
            view.add("member_coupons", memberCoupons);
            JsonObject section = new JsonObject();
            section.addProperty("goods_type", Integer.parseInt(part.getKey()));
            section.add("cart_view", view);
            sections.add(section);
            goodsTotal += amount;
            couponTotal += off;
        }
        JsonObject points = findIn(store.getOrDefault(str(cfg, "points"), new JsonArray()), "id", null, req.uid);
        JsonObject out = new JsonObject();
        out.add("cart_view_list", sections);
        out.addProperty("total_price", money(goodsTotal));
        out.addProperty("coupon_price", money(couponTotal));
        out.addProperty("discount", money(couponTotal));
        out.addProperty("freight_price", money(0));
        out.addProperty("point_price", money(0));
        out.addProperty("point", points == null ? 0 : points.get("point").getAsInt());
        out.addProperty("total", money(goodsTotal - couponTotal));
        if (!cfg.has("order")) {
            return out;
        }
        copyParams(route, req, out);
        JsonObject detail = new JsonObject();
        detail.addProperty("goods_price", goodsTotal);
        detail.addProperty("coupon_price", couponTotal);
        detail.addProperty("point_price", 0);
        detail.addProperty("total_price", goodsTotal - couponTotal);
        out.add("price_detail", detail);
        long id = nextId();
        String sn = "SN" + System.currentTimeMillis() + id;
        out.addProperty("id", id);
        out.addProperty("order_id", id);
        out.addProperty("sn", sn);
        out.addProperty("order_sn", sn);
        out.addProperty("trade_sn", sn);
        out.addProperty("_uid", req.uid);
        setFields(route, out);
        JsonArray orders = store.computeIfAbsent(str(cfg, "order"), k -> new JsonArray());
        JsonArray grown = new JsonArray();
        grown.add(out);
        grown.addAll(orders);
        store.put(str(cfg, "order"), grown);
        for (JsonObject c : applied) {
            c.addProperty("used_status", 1);
        }
        for (JsonObject row : bought) {
            cart.remove(row);
        }
        return out;
    }

    private static String money(double value) {
        return String.format(java.util.Locale.ROOT, "%.2f", value);
    }

    /**
     * The route's "touch": another record the operation changes as well (signing in marks the
     * caller's sign state): {"coll": c, "set": {fixed fields}, "inc": {field: step}} on the
     * caller's record of that collection. Several records: an array of touches. A step given as a
     * string names the request parameter that holds it ("-name": taken away; a vote's ticket count).
     */
    private void touch(JsonObject route, Req req) {
        if (!route.has("touch")) {
            return;
        }
        if (route.get("touch").isJsonArray()) {
            for (JsonElement t : route.getAsJsonArray("touch")) {
                JsonObject one = new JsonObject();
                one.add("touch", t);
                touch(one, req);
            }
            return;
        }
        JsonObject t = route.getAsJsonObject("touch");
        // with "key", the record whose "field" holds that request parameter (a refund marks its order)
        String want = t.has("key") ? param(req, str(t, "key")) : null;
        if (t.has("key") && want == null) {
            return;
        }
        // "self": the caller's own member record
        JsonObject rec = bool(t, "self") ? member(req.uid) : findIn(store.computeIfAbsent(str(t, "coll"), k -> new JsonArray()),
                t.has("field") ? str(t, "field") : "id", want, req.uid);
        if (rec == null) {
            return;
        }
        setFields(t, rec);
        if (t.has("inc")) {
            for (Map.Entry<String, JsonElement> e : t.getAsJsonObject("inc").entrySet()) {
                long now = rec.has(e.getKey()) && !rec.get(e.getKey()).isJsonNull() ? rec.get(e.getKey()).getAsLong() : 0;
                String by = e.getValue().getAsJsonPrimitive().isString() ? e.getValue().getAsString() : null;
                long step = by == null ? e.getValue().getAsLong()
                        : (by.startsWith("-") ? -1 : 1) * Long.parseLong(String.valueOf(param(req, by.replaceFirst("^-", ""))));
                rec.addProperty(e.getKey(), now + step);
            }
        }
    }

    /**
     * The route's "regions": a region id parameter also gives the record that region's name (an address's
     * province, city and county), looked up in the "regions" tree.
     */
    private void regionNames(JsonObject route, Req req, JsonObject rec) {
        if (route.has("regions")) {
            for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("regions").entrySet()) {
                String name = regionName(store.getOrDefault("regions", new JsonArray()), param(req, e.getKey()));
                if (name != null) {
                    rec.addProperty(e.getValue().getAsString(), name);
                }
            }
        }
    }

    private static String regionName(JsonArray regions, String id) {
        for (JsonElement e : regions) {
            JsonObject r = e.getAsJsonObject();
            if (id != null && id.equals(str(r, "id"))) {
                return str(r, "local_name");
            }
            if (r.has("children") && r.get("children").isJsonArray()) {
                String found = regionName(r.getAsJsonArray("children"), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The route's "set" fields: fixed values an operation gives a record (an order's status after cancel). */
    private static void setFields(JsonObject route, JsonObject rec) {
        if (route.has("set")) {
            for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("set").entrySet()) {
                rec.add(e.getKey(), e.getValue().deepCopy());
            }
        }
    }

    // ------------------------------------------------------------------ replies

    /**
     * Shapes the result by the route's "reply": envelope (BaseResponse, default), bare (the model itself),
     * both (envelope and the model's fields side by side, for a path read both ways), array, string.
     * "data" converts the result to what the declared type holds: obj, list, str, int, bool.
     */
    private JsonElement reply(JsonObject route, JsonElement result) {
        String kind = route.has("data") ? str(route, "data") : "obj";
        JsonElement data = expand(result);
        String text = route.has("text") ? str(route, "text") : null;
        if ("none".equals(kind)) {
            // an operation with nothing to answer: success without data or message
            JsonObject env = envelope(JsonNull.INSTANCE);
            env.addProperty("msg", "");
            return env;
        }
        switch (kind) {
            case "list":
                if (!data.isJsonArray()) {
                    JsonArray a = new JsonArray();
                    a.add(data);
                    data = a;
                }
                if (text != null) {
                    // a list of plain values (List<String>): the "text" field of each record
                    JsonArray values = new JsonArray();
                    for (JsonElement e : data.getAsJsonArray()) {
                        values.add(e.getAsJsonObject().get(text));
                    }
                    data = values;
                }
                break;
            case "str":
                if (text != null && data.isJsonObject() && data.getAsJsonObject().has(text)) {
                    data = data.getAsJsonObject().get(text);
                } else if (!data.isJsonPrimitive()) {
                    data = new JsonPrimitive(data.isJsonObject() && data.getAsJsonObject().has("msg")
                            ? str(data.getAsJsonObject(), "msg") : "ok");
                }
                break;
            case "int":
                if (text != null && data.isJsonObject() && data.getAsJsonObject().has(text)) {
                    data = data.getAsJsonObject().get(text);
                } else if (data.isJsonArray()) {
                    data = new JsonPrimitive(data.getAsJsonArray().size());
                } else if (!data.isJsonPrimitive()) {
                    data = new JsonPrimitive(1);
                }
                break;
            case "bool":
                data = new JsonPrimitive(!data.isJsonNull());
                break;
            default:
                // DataModel (the result of many posts) reads success
                if (data.isJsonObject() && !"list".equals(str(route, "op")) && !data.getAsJsonObject().has("success")) {
                    data.getAsJsonObject().addProperty("success", true);
                }
        }
        String shape = route.has("reply") ? str(route, "reply") : "envelope";
        switch (shape) {
            case "bare":
            case "array":
            case "string":
            case "raw":
                return data;
            case "both": {
                JsonObject out = data.isJsonObject() ? data.getAsJsonObject().deepCopy() : new JsonObject();
                JsonObject env = envelope(data);
                for (Map.Entry<String, JsonElement> e : env.entrySet()) {
                    out.add(e.getKey(), e.getValue());
                }
                return out;
            }
            default:
                return envelope(data);
        }
    }

    /** A small picture of one colour (0xRRGGBB), as PNG. */
    private static byte[] solidPng(int rgb) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 96; x++) {
            for (int y = 0; y < 96; y++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static byte[] qrPng(String text) {
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (com.google.zxing.WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject envelope(JsonElement data) {
        JsonObject env = new JsonObject();
        env.addProperty("ret", 200);
        env.addProperty("code", "200");
        env.addProperty("msg", "success");
        env.add("data", data == null ? JsonNull.INSTANCE : data);
        return env;
    }

    /** A failed call: ret is not 200, so the app's converter throws StatusException(ret, msg). */
    private static JsonObject fail(int ret, String msg) {
        JsonObject env = new JsonObject();
        env.addProperty("ret", ret);
        env.addProperty("code", String.valueOf(ret));
        env.addProperty("msg", msg);
        env.addProperty("message", msg);
        env.add("data", JsonNull.INSTANCE);
        return env;
    }

    // ------------------------------------------------------------------ helpers

    private synchronized long nextId() {
        return ++nextId;
    }

    private String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String param(Req req, String key) {
        JsonElement e = req.params.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String firstParam(Req req, String... keys) {
        for (String k : keys) {
            String v = param(req, k);
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return null;
    }

    private static int intParam(Req req, String[] keys, int def) {
        String v = firstParam(req, keys);
        try {
            return v == null ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber() && p.getAsDouble() == Math.rint(p.getAsDouble())) {
                return String.valueOf(p.getAsLong());
            }
            return p.getAsString();
        }
        return e.toString();
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    private static boolean contains(String[] arr, String s) {
        for (String a : arr) {
            if (a.equals(s)) {
                return true;
            }
        }
        return false;
    }
}
