// Stand-in for the app's content server, which can't be reached from here: a small HTTP server
// on this machine's loopback that answers the app's four URLs from the data in content.json.
// Its port is the system property content.port (default 8089); the app's encrypted URLs in
// Start_Activity point at http://127.0.0.1:8089/.
//   POST /categories                   {"app_list":[{"cat_id","cat_name"}]}
//   POST /topics      pid=<cat_id>     {"app_list":[{"p_id","c_name","c_desc"}]} of that category
//   POST /apps        pid=<package>    {"success":1,"app_list":[{"app_name","package_name","infinity_icon"}]}
//                                      all apps but the asking one
//   GET  /icon/<package>.png           that app's icon
//   GET  /page/<topic name>            that topic's page, 404 for an unknown name
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ContentServer {
    private final HttpServer server;
    private final JSONObject data;
    /** Each request answered, as "METHOD path body", in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private ContentServer(int port, String dataFile) throws IOException, JSONException {
        data = new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on the port of the content.port setting. */
    public static ContentServer start() throws IOException, JSONException {
        return new ContentServer(Integer.getInteger("content.port", 8089),
                System.getProperty("content.data", "stubs/contentserver/content.json"));
    }

    public static void main(String[] args) throws Exception {
        ContentServer contentServer = start();
        System.out.println("Content server on http://127.0.0.1:" + contentServer.server.getAddress().getPort() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(exchange.getRequestMethod() + " " + path + " " + body);
        System.out.println("content server: " + requests.get(requests.size() - 1));
        try {
            String pid = formField(body, "pid");
            JSONObject app = path.startsWith("/icon/") ? app(path.substring(6).replace(".png", "")) : null;
            JSONObject topic = path.startsWith("/page/") ? topic(path.substring(6)) : null;
            if (path.equals("/categories")) {
                send(exchange, 200, "application/json", categories().toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/topics")) {
                send(exchange, 200, "application/json", topics(pid).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/apps")) {
                String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/icon/";
                send(exchange, 200, "application/json", apps(pid, base).toString().getBytes(StandardCharsets.UTF_8));
            } else if (app != null) {
                send(exchange, 200, "image/png", icon(app));
            } else if (topic != null) {
                send(exchange, 200, "text/html; charset=utf-8", page(topic).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (JSONException e) {
            send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private JSONObject categories() throws JSONException {
        JSONArray list = new JSONArray();
        JSONArray categories = data.getJSONArray("categories");
        for (int i = 0; i < categories.length(); i++) {
            list.put(new JSONObject().put("cat_id", i + 1).put("cat_name", categories.getJSONObject(i).getString("name")));
        }
        return new JSONObject().put("app_list", list);
    }

    /** The topics of the category whose cat_id is pid; topic ids run on through all categories. */
    private JSONObject topics(String pid) throws JSONException {
        JSONArray list = new JSONArray();
        JSONArray categories = data.getJSONArray("categories");
        int topicId = 0;
        for (int i = 0; i < categories.length(); i++) {
            JSONArray topics = categories.getJSONObject(i).getJSONArray("topics");
            for (int j = 0; j < topics.length(); j++) {
                topicId++;
                if (String.valueOf(i + 1).equals(pid)) {
                    JSONObject topic = topics.getJSONObject(j);
                    list.put(new JSONObject().put("p_id", topicId).put("c_name", topic.getString("name")).put("c_desc", topic.getString("desc")));
                }
            }
        }
        return new JSONObject().put("app_list", list);
    }

    private JSONObject apps(String askingPackage, String iconBase) throws JSONException {
        JSONArray list = new JSONArray();
        JSONArray apps = data.getJSONArray("apps");
        for (int i = 0; i < apps.length(); i++) {
            JSONObject app = apps.getJSONObject(i);
            if (!app.getString("package").equals(askingPackage)) {
                list.put(new JSONObject().put("app_name", app.getString("name")).put("package_name", app.getString("package"))
                        .put("infinity_icon", iconBase + app.getString("package") + ".png"));
            }
        }
        return new JSONObject().put("success", 1).put("app_list", list);
    }

    private JSONObject app(String packageName) throws JSONException {
        JSONArray apps = data.getJSONArray("apps");
        for (int i = 0; i < apps.length(); i++) {
            if (apps.getJSONObject(i).getString("package").equals(packageName)) {
                return apps.getJSONObject(i);
            }
        }
        return null;
    }

    private JSONObject topic(String name) throws JSONException {
        JSONArray categories = data.getJSONArray("categories");
        for (int i = 0; i < categories.length(); i++) {
            JSONArray topics = categories.getJSONObject(i).getJSONArray("topics");
            for (int j = 0; j < topics.length(); j++) {
                if (topics.getJSONObject(j).getString("name").equals(name)) {
                    return topics.getJSONObject(j);
                }
            }
        }
        return null;
    }

    private static String page(JSONObject topic) throws JSONException {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + topic.getString("name") + "</title></head>"
                + "<body><h1>" + topic.getString("name") + "</h1><p>" + topic.getString("page") + "</p></body></html>";
    }

    /** A square of the app's colour. */
    private static byte[] icon(JSONObject app) throws IOException, JSONException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(app.getString("color")).getRGB();
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static String formField(String body, String name) throws IOException {
        for (String pair : body.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2 && URLDecoder.decode(parts[0], "UTF-8").equals(name)) {
                return URLDecoder.decode(parts[1], "UTF-8");
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
