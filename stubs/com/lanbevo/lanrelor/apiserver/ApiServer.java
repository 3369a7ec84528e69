// Stand-in for the hospital's API server (not part of this code): answers the app's API requests on
// this machine from a small data file (articles and users) and serves the article images beside it.
package com.lanbevo.lanrelor.apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * POST /api with {"api": code, "params": {..}} answers {"code": 0, key: ..} or {"code": 1, "msg": ..}:
 * Z002005 the article list ("articles"), Z002006 the article of params.id ("article"), Z001001 the
 * sign-in of params.account/password ("params", the user's url parameters). GET /images/name
 * serves a file of the folder api-images beside the data file.
 */
public class ApiServer {
    private final JSONObject data;

    private ApiServer(JSONObject data) {
        this.data = data;
    }

    /**
     * Arguments: port, data file.
     */
    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), args[1]);
        System.out.println("API server on http://127.0.0.1:" + args[0] + "/api");
    }

    public static HttpServer start(int port, String dataFile) throws IOException, JSONException {
        File file = new File(dataFile);
        final ApiServer api = new ApiServer(new JSONObject(new String(read(new FileInputStream(file)), "UTF-8")));
        final File imageDir = new File(file.getAbsoluteFile().getParentFile(), "api-images");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                JSONObject answer;
                try {
                    JSONObject request = new JSONObject(new String(read(exchange.getRequestBody()), "UTF-8"));
                    answer = api.answer(request, exchange.getRequestHeaders().getFirst("Host"));
                } catch (JSONException e) {
                    answer = error("请求格式错误");
                }
                send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes("UTF-8"));
            }
        });
        server.createContext("/images/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                File image = new File(imageDir, new File(exchange.getRequestURI().getPath()).getName());
                if (image.isFile()) {
                    send(exchange, 200, "image/png", read(new FileInputStream(image)));
                } else {
                    send(exchange, 404, "text/plain", new byte[0]);
                }
            }
        });
        server.start();
        return server;
    }

    private JSONObject answer(JSONObject request, String host) throws JSONException {
        String api = request.optString("api");
        JSONObject params = request.optJSONObject("params");
        if (params == null) {
            params = new JSONObject();
        }
        JSONArray articles = data.getJSONArray("articles");
        if ("Z002005".equals(api)) {
            JSONArray list = new JSONArray();
            for (int i = 0; i < articles.length(); i++) {
                list.put(photos(new JSONObject(articles.getJSONObject(i),
                        new String[]{"id", "title", "source", "begin_time", "small_photo"}), host));
            }
            return ok().put("articles", list);
        }
        if ("Z002006".equals(api)) {
            long id = params.optLong("id", -1);
            for (int i = 0; i < articles.length(); i++) {
                if (articles.getJSONObject(i).getLong("id") == id) {
                    JSONObject article = new JSONObject(articles.getJSONObject(i).toString());
                    return ok().put("article", photos(article, host));
                }
            }
            return error("文章不存在");
        }
        if ("Z001001".equals(api)) {
            JSONArray users = data.getJSONArray("users");
            for (int i = 0; i < users.length(); i++) {
                JSONObject user = users.getJSONObject(i);
                if (user.getString("account").equals(params.optString("account"))
                        && user.getString("password").equals(params.optString("password"))) {
                    return ok().put("params", "userId=" + user.getString("userId") + "&account=" + user.getString("account"));
                }
            }
            return error("账号或密码错误");
        }
        return error("未知接口：" + api);
    }

    /**
     * Photo paths of the data file ("/images/..") become addresses on this server.
     */
    private static JSONObject photos(JSONObject article, String host) throws JSONException {
        for (String key : new String[]{"big_photo", "small_photo"}) {
            String photo = article.optString(key, null);
            if (photo != null && photo.startsWith("/")) {
                article.put(key, "http://" + host + photo);
            }
        }
        return article;
    }

    private static JSONObject ok() throws JSONException {
        return new JSONObject().put("code", 0);
    }

    private static JSONObject error(String msg) {
        try {
            return new JSONObject().put("code", 1).put("msg", msg);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
