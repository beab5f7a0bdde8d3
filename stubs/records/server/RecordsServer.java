/*
 * Stand-in for the remote records database behind api.ProofService, which can't be reached from
 * here: a small working server on loopback with only the JDK. POST /propositionalv2.json stores the
 * posted proof under a new key and answers {"name": key}; GET /propositionalv2.json answers every
 * stored proof as one JSON object {key: proof, ...}. It serves only what was posted.
 * Run alone: java stubs/records/server/RecordsServer.java PORT
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class RecordsServer {
    private final Map<String, String> records = new LinkedHashMap<>();
    private final HttpServer server;

    /** Starts listening on 127.0.0.1 at the port, or at a free one when port is 0. */
    public RecordsServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/propositionalv2.json", this::handle);
        server.start();
    }

    /** The base URL that api.ServiceConfiguration takes from the records.url setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String answer;
        if (exchange.getRequestMethod().equals("POST")) {
            String key = "proof" + (records.size() + 1);
            records.put(key, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            answer = "{\"name\":\"" + key + "\"}";
        } else {
            StringBuilder all = new StringBuilder("{");
            records.forEach((key, proof) -> all.append(all.length() > 1 ? "," : "").append('"').append(key)
                    .append("\":").append(proof));
            answer = all.append('}').toString();
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        RecordsServer server = new RecordsServer(Integer.parseInt(args[0]));
        System.out.println("Records server at " + server.url());
    }
}
