// A stand-in for the newsletter sign-up form for the host: an HTTP server on loopback that records each sign-up and refuses the addresses a test gives it.
package host.email;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Listens on a free loopback port and answers any non-POST with 405. A POST form that lacks a
 * required field, or comes from a refused address, is rejected; otherwise signUps records the
 * address and its updates flag. Either way it answers JSON.
 */
public final class NewsletterServer {
  private final HttpServer server;
  private final Set<String> refused = new HashSet<>();
  /** Address -> whether it now receives the updates. */
  public final Map<String, Boolean> signUps = new HashMap<>();

  public NewsletterServer() throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", this::handle);
    server.start();
  }

  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/newsletter/";
  }

  public synchronized void refuse(String address) {
    refused.add(address);
  }

  public void stop() {
    server.stop(0);
  }

  private void handle(HttpExchange exchange) throws IOException {
    if (!"POST".equals(exchange.getRequestMethod())) {
      answer(exchange, 405, "");
      return;
    }
    Map<String, String> form = new HashMap<>();
    for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    String address = form.get("EmailAddress");
    String updates = form.get("GoogleClipsNewsUpdatesTips");
    String result;
    synchronized (this) {
      if (address == null || updates == null || !form.containsKey("LanguagePreference") || refused.contains(address)) {
        result = "rejected";
      } else {
        signUps.put(address, Boolean.parseBoolean(updates));
        result = "accepted";
      }
    }
    answer(exchange, 200, "{\"result\":\"" + result + "\"}");
  }

  private static void answer(HttpExchange exchange, int status, String body) throws IOException {
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
