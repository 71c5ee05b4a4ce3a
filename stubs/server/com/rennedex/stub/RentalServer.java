/*
 * Stand-in for the rental company's server (https://api.rental.example/app/), which can't be had and which commands
 * the cars. A plain JDK HTTP server on a free loopback port: every request is a form POST (or a multipart POST) with
 * one field "data" holding JSON; every answer is HttpResult JSON {resultCode, resultMsg, resultValue}: 0 ok, -1 token
 * invalid, any other code an error the app shows. Each area's endpoints are in <Area>Endpoints and compute their
 * answers from the request and the in-memory RentalState. Under /files/ it is also the image host (rental.imageUrl):
 * a GET of a picture's path answers RentalState.picture(path), or 404.
 */
package com.rennedex.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class RentalServer {

    /** What an endpoint receives: the "data" JSON, the other text fields and the uploaded files of a multipart form. */
    public static class Request {
        public final String path;
        public final JsonObject data;
        public final Map<String, String> fields;
        public final Map<String, byte[]> files;

        Request(String path, JsonObject data, Map<String, String> fields, Map<String, byte[]> files) {
            this.path = path;
            this.data = data;
            this.fields = fields;
            this.files = files;
        }

        public String str(String name) {
            JsonElement e = data.get(name);
            if (e == null || e.isJsonNull()) {
                String field = fields.get(name);
                return field == null ? "" : field;
            }
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public int integer(String name, int fallback) {
            try {
                return Integer.parseInt(str(name).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public double number(String name, double fallback) {
            try {
                return Double.parseDouble(str(name).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    /** An answer with a non-zero result code (or a code 0 whose message the app reads), and maybe a value. */
    public static class Fail extends RuntimeException {
        public final int code;
        /** The resultValue this answer still carries (e.g. the state of an order still in progress), or null. */
        public Object value;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }

        public Fail with(Object value) {
            this.value = value;
            return this;
        }
    }

    public interface Endpoint {
        Object answer(Request request);
    }

    private static RentalServer running;

    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Gson gson = new Gson();
    public final RentalState state;
    private HttpServer http;

    public RentalServer(RentalState state) {
        this.state = state;
        HomeEndpoints.register(this);
        FleetEndpoints.register(this);
        ChargingEndpoints.register(this);
        OrderEndpoints.register(this);
        PaymentEndpoints.register(this);
        AccountEndpoints.register(this);
    }

    /** The one server of this JVM, started on first use; the app's base URL (rental.baseUrl) points at it. */
    public static synchronized RentalServer start() throws IOException {
        if (running == null) {
            RentalServer server = new RentalServer(RentalState.seeded());
            server.listen(0);
            System.setProperty("rental.baseUrl", server.baseUrl());
            System.setProperty("rental.imageUrl", server.imageUrl());
            running = server;
        }
        return running;
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    public void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "rental-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        state.imageUrl = imageUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/app/";
    }

    public String imageUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/files/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/files/")) {
            byte[] picture;
            synchronized (state) {
                picture = state.picture(path.substring(7));
            }
            exchange.sendResponseHeaders(picture == null ? 404 : 200, picture == null ? -1 : picture.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(picture == null ? new byte[0] : picture);
            }
            return;
        }
        path = path.substring(path.lastIndexOf("/app/") + 5).replace(".action", "");
        JsonObject result = new JsonObject();
        try {
            Request request = parse(path, exchange);
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) {
                throw new Fail(404, "no such service: " + path);
            }
            Object value;
            synchronized (state) {
                value = endpoint.answer(request);
            }
            if (value instanceof byte[]) {
                // a file (a download), sent as it is
                exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                exchange.sendResponseHeaders(200, ((byte[]) value).length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write((byte[]) value);
                }
                return;
            }
            result.addProperty("resultCode", 0);
            result.addProperty("resultMsg", "成功");
            result.add("resultValue", gson.toJsonTree(value));
        } catch (Fail fail) {
            result.addProperty("resultCode", fail.code);
            result.addProperty("resultMsg", fail.getMessage());
            if (fail.value != null) {
                result.add("resultValue", gson.toJsonTree(fail.value));
            }
        }
        byte[] body = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Request parse(String path, HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> fields = new LinkedHashMap<>();
        Map<String, byte[]> files = new LinkedHashMap<>();
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), fields, files);
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        String json = fields.get("data");
        JsonObject data = new JsonObject();
        if (json != null && !json.isEmpty()) {
            try {
                data = new JsonParser().parse(json).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail(1, "请求格式错误");
            }
        }
        return new Request(path, data, fields, files);
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> fields, Map<String, byte[]> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
            int nameAt = headers.indexOf("name=\"");
            if (nameAt < 0) {
                continue;
            }
            String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=\"")) {
                files.put(name, bytes);
            } else {
                fields.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
