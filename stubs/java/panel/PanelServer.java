/*
 * Stand-in for the IPTV panel that the apps log in to (a server that can't be had). A small
 * server on the JDK's HttpServer that answers player_api.php from one data file,
 * panel/panel.json (accounts, categories, movies, series with seasons and episodes), and serves
 * the images under /images/<file> from panel/images/. It checks username and password and
 * refuses what the data refuses: a wrong login, and an account whose status is not Active or
 * whose expiry has passed. Runs reach it through the JVM proxy setting (http.proxyHost /
 * http.proxyPort), so requests arrive with absolute URIs and are routed by their path only;
 * it never calls any host.
 */
package panel;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PanelServer {

    private static final String DATA = "/panel/panel.json";
    private static final String IMAGES = "/panel/images/";

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final ExecutorService executor;
    private final JsonObject data;

    private PanelServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
        this.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "panel");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts the panel on 127.0.0.1 at the given port (0 = a free port). */
    public static PanelServer start(int port) throws IOException {
        JsonObject data;
        try (InputStream in = PanelServer.class.getResourceAsStream(DATA)) {
            if (in == null) throw new IOException("missing " + DATA);
            data = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        PanelServer panel = new PanelServer(server, data);
        server.start();
        return panel;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] a) throws IOException {
        PanelServer panel = start(a.length > 0 ? Integer.parseInt(a[0]) : 0);
        System.out.println(panel.port());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.endsWith("/player_api.php")) {
                Map<String, String> params = params(ex.getRequestURI().getRawQuery());
                if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
                    params.putAll(params(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
                }
                send(ex, 200, "application/json", GSON.toJson(answer(params)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/images/") && !path.contains("..")) {
                InputStream in = PanelServer.class.getResourceAsStream(IMAGES + path.substring("/images/".length()));
                if (in == null) {
                    send(ex, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
                } else {
                    try (InputStream image = in) {
                        send(ex, 200, "image/png", readAll(image));
                    }
                }
            } else {
                // Other paths, stream files included, get 404 here, whereas the panel itself also
                // serves the streams that its lists name.
                send(ex, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    /** The answer of player_api.php to the given parameters. */
    JsonElement answer(Map<String, String> p) {
        JsonObject account = account(p.get("username"), p.get("password"));
        String action = p.get("action");
        if (account == null || (action != null && !"Active".equals(status(account)))) {
            JsonObject refused = new JsonObject();
            JsonObject userInfo = new JsonObject();
            userInfo.addProperty("auth", 0);
            refused.add("user_info", userInfo);
            return refused;
        }
        if (action == null || action.isEmpty()) return login(account);
        switch (action) {
            case "get_vod_categories":
                return data.get("vod_categories");
            case "get_series_categories":
                return data.get("series_categories");
            case "get_vod_streams":
                return list("vod_streams", "info", p.get("category_id"));
            case "get_series":
                return list("series", "episodes", p.get("category_id"));
            case "get_vod_info":
                return vodInfo(p.get("vod_id"));
            case "get_series_info":
                return seriesInfo(p.get("series_id"));
            default:
                return new JsonArray();
        }
    }

    private JsonObject account(String username, String password) {
        if (username == null || password == null) return null;
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (username.equals(str(a, "username")) && password.equals(str(a, "password"))) return a;
        }
        return null;
    }

    /** The account's status, "Expired" once its exp_date (Unix seconds) has passed. */
    private static String status(JsonObject account) {
        String status = str(account, "status");
        String exp = str(account, "exp_date");
        if ("Active".equals(status) && exp != null && !exp.isEmpty()
                && Long.parseLong(exp) <= System.currentTimeMillis() / 1000) {
            return "Expired";
        }
        return status;
    }

    private JsonObject login(JsonObject account) {
        JsonObject userInfo = copy(account);
        userInfo.addProperty("auth", 1);
        userInfo.addProperty("status", status(account));
        userInfo.addProperty("message", "");
        JsonArray formats = new JsonArray();
        formats.add("m3u8");
        formats.add("ts");
        userInfo.add("allowed_output_formats", formats);

        JsonObject serverInfo = copy(data.getAsJsonObject("server"));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone(str(serverInfo, "timezone")));
        Date now = new Date();
        serverInfo.addProperty("timestamp_now", now.getTime() / 1000);
        serverInfo.addProperty("time_now", format.format(now));
        serverInfo.addProperty("process", true);

        JsonObject answer = new JsonObject();
        answer.add("user_info", userInfo);
        answer.add("server_info", serverInfo);
        return answer;
    }

    /** The items of a list without their detail member, of one category when one is asked. */
    private JsonArray list(String name, String detail, String categoryId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(name)) {
            JsonObject item = e.getAsJsonObject();
            if (categoryId != null && !categoryId.isEmpty() && !categoryId.equals(str(item, "category_id"))) continue;
            JsonObject entry = copy(item);
            entry.remove(detail);
            out.add(entry);
        }
        return out;
    }

    private JsonObject find(String name, String idKey, String id) {
        if (id == null) return null;
        for (JsonElement e : data.getAsJsonArray(name)) {
            JsonObject item = e.getAsJsonObject();
            if (id.equals(str(item, idKey))) return item;
        }
        return null;
    }

    private JsonObject vodInfo(String vodId) {
        JsonObject answer = new JsonObject();
        JsonObject movie = find("vod_streams", "stream_id", vodId);
        if (movie == null) return answer;
        answer.add("info", copy(movie.getAsJsonObject("info")));
        JsonObject movieData = new JsonObject();
        for (String key : new String[]{"stream_id", "name", "added", "category_id", "container_extension"}) {
            movieData.add(key, movie.get(key));
        }
        movieData.addProperty("custom_sid", "");
        movieData.addProperty("direct_source", "");
        answer.add("movie_data", movieData);
        return answer;
    }

    private JsonObject seriesInfo(String seriesId) {
        JsonObject answer = new JsonObject();
        JsonObject series = find("series", "series_id", seriesId);
        if (series == null) return answer;
        JsonObject episodes = series.getAsJsonObject("episodes");
        JsonArray seasons = new JsonArray();
        for (Map.Entry<String, JsonElement> season : episodes.entrySet()) {
            JsonObject s = new JsonObject();
            s.addProperty("season_number", Integer.parseInt(season.getKey()));
            s.addProperty("name", "Season " + season.getKey());
            s.addProperty("episode_count", season.getValue().getAsJsonArray().size());
            s.addProperty("cover", str(series, "cover"));
            s.addProperty("cover_big", str(series, "cover"));
            seasons.add(s);
        }
        JsonObject info = copy(series);
        info.remove("episodes");
        info.remove("series_id");
        info.remove("num");
        info.addProperty("releasedate", str(series, "releaseDate"));
        answer.add("seasons", seasons);
        answer.add("info", info);
        answer.add("episodes", copy(episodes));
        return answer;
    }

    /** A deep copy (JsonElement.deepCopy is not public in the Gson that the apps use). */
    private static JsonObject copy(JsonObject o) {
        return GSON.fromJson(o, JsonObject.class);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Map<String, String> params(String raw) throws IOException {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return out;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
