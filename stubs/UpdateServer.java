// Stand-in for the app's update server: serves the latest version's info, given on the command
// line, as JSON at http://127.0.0.1:8765/update.json (the app's update_url setting).
// Run: java stubs/UpdateServer.java <versionCode> <versionName> <download address>
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class UpdateServer {
    public static void main(String[] args) throws Exception {
        byte[] info = String.format("{\"versionCode\":%d,\"versionName\":\"%s\",\"url\":\"%s\"}",
                Long.parseLong(args[0]), escape(args[1]), escape(args[2])).getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        server.createContext("/update.json", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, info.length);
            exchange.getResponseBody().write(info);
            exchange.close();
        });
        server.start();
        System.out.println("Serving " + new String(info, StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
