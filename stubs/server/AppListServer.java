// Stand-in for the app-list server, which is not to be had: it serves the files of one folder
// (the JSON app list and the images it names) to GET and POST, on this machine.
// Run: java stubs/server/AppListServer.java PORT FOLDER
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class AppListServer {
    private AppListServer() {
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("Serving " + args[1] + " on port " + server.getAddress().getPort());
    }

    /** Serves the folder's files on the loopback address; port 0 takes a free port. */
    public static HttpServer start(int port, Path folder) throws IOException {
        final Path root = folder.toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                exchange.getRequestBody().readAllBytes();
                String method = exchange.getRequestMethod();
                String path = exchange.getRequestURI().getPath().substring(1);
                Path file = root.resolve(path).normalize();
                int status = 200;
                byte[] body = new byte[0];
                if (!method.equals("GET") && !method.equals("POST")) {
                    status = 405;
                } else if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                    status = 404;
                } else {
                    body = Files.readAllBytes(file);
                    exchange.getResponseHeaders().set("Content-Type", contentType(file));
                }
                exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        return server;
    }

    private static String contentType(Path file) {
        String name = file.getFileName().toString();
        if (name.endsWith(".json")) {
            return "application/json";
        }
        return name.endsWith(".png") ? "image/png" : "application/octet-stream";
    }
}
