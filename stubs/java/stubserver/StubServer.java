// Stand-in for the two servers the app calls (remote config server and room backend); see below.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the two servers the app calls, which can't be reached here:
 * <ul>
 * <li>the remote config server: any GET whose path ends with /livevideocall_gfcall.php (any query)
 * is answered with the text of config.json ({"success":true,"data":{...}}, as
 * app.ui.ConfigResponseListener reads it);</li>
 * <li>the room backend: a request whose path ends with /camtalk_rtc/getroom.php
 * (Live_Video.SSGCall_interface) is answered with the rooms of rooms.json, each as a row
 * {"id": encoded room}, the room's JSON text encoded the way SSGConnectActivity.getroom()
 * decodes it: hex of its UTF-8 bytes, reversed.</li>
 * </ul>
 * Binds to 127.0.0.1 only. The files are read from the given directory on every request.
 * Standalone: java stubserver.StubServer PORT STUBS_DIR (PORT 0 picks a free port).
 */
public class StubServer {

    public final HttpServer server;
    public final File dir;

    /** Binds to 127.0.0.1:port (0 = any free port) and starts serving the files in dir. */
    public StubServer(int port, File dir) throws IOException {
        this.dir = dir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.endsWith("/livevideocall_gfcall.php")) {
                send(exchange, 200, read("config.json"));
            } else if (path.endsWith("/camtalk_rtc/getroom.php")) {
                send(exchange, 200, rooms());
            } else {
                send(exchange, 404, "{\"error\":\"not found\"}");
            }
        } catch (IOException | RuntimeException e) {
            send(exchange, 500, "{\"error\":\"" + e.getClass().getSimpleName() + "\"}");
        }
    }

    String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8);
    }

    /** rooms.json's plain room objects, each turned into a row holding only the encoded "id". */
    String rooms() throws IOException {
        JsonArray rows = new JsonArray();
        for (JsonElement room : JsonParser.parseString(read("rooms.json")).getAsJsonArray()) {
            JsonObject row = new JsonObject();
            row.addProperty("id", encode(room.toString()));
            rows.add(row);
        }
        return rows.toString();
    }

    /** UTF-8 bytes of text as lower-case hex, reversed. */
    public static String encode(String text) {
        StringBuilder hex = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.reverse().toString();
    }

    static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File dir = new File(args.length > 1 ? args[1] : "stubs");
        StubServer stub = new StubServer(port, dir);
        System.out.println("StubServer listening on http://127.0.0.1:" + stub.getPort() + "/ serving " + dir.getAbsolutePath());
    }
}
