// A stand-in camera for the host: the camera's HTTP server on loopback, serving the moments a test gives it.
package host.camera;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import unnamed.GeneratedMessageLite;
import unnamed.ProtoBuilder;
import unnamed.Sample;
import unnamed.SensorReading;
import unnamed.TimingInfo;

/**
 * What the camera serves on port 8080 of its Wi-Fi address, here on a loopback address: lens_version (the connection test
 * and the firmware check), keep_alive, fetch_moment / fetch_moment_metadata / fetch_frame (a request message
 * naming a moment id: the moment whose id equals a field of it, or the only moment), the live preview
 * (preview_header, preview_frame), the logs, and the firmware upload and apply. Requests are recorded for tests.
 */
public final class MomentServer {
  /** The port the app's RequestManager and firmware updater use. */
  public static final int PORT = 8080;

  /** One moment as the camera holds it: its id message (as the app names it) and its files. */
  public static final class Moment {
    public final GeneratedMessageLite id;
    public final byte[] content;
    public final byte[] metadata;
    public final byte[] frame;

    public Moment(GeneratedMessageLite id, byte[] content, byte[] metadata, byte[] frame) {
      this.id = id;
      this.content = content;
      this.metadata = metadata;
      this.frame = frame;
    }
  }

  private final List<Moment> moments = Collections.synchronizedList(new ArrayList<>());
  private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
  private final List<byte[]> uploads = Collections.synchronizedList(new ArrayList<>());
  private HttpServer http;
  private static volatile MomentServer serving;
  /** The familiar people's thumbnails by person id (StandInCamera.addPerson). */
  /** Takes the faces an import uploads (a TrackingStatsBatch), on the server's thread. */
  volatile java.util.function.Consumer<byte[]> onFamiliarPeople;
  final java.util.Map<Long, byte[]> thumbnails = new java.util.concurrent.ConcurrentHashMap<>();
  /** The lens_version body (a serialized ViewerSession): the camera's firmware version, as StandInCamera tells it. */
  volatile java.util.function.Supplier<byte[]> lensVersion = () -> new byte[0];
  /** The live viewfinder's stream: its header and a frame. */
  public volatile byte[] previewHeader = "#EXTM3U\n#EXT-X-TARGETDURATION:1\npreview_frame\n".getBytes();
  public volatile byte[] previewFrame = new byte[188];
  public volatile byte[] systemLog = "stand-in camera system log\n".getBytes();
  public volatile byte[] consoleLog = "stand-in camera console log\n".getBytes();
  public volatile int updatesApplied;
  /** While set, the moment fetches wait for it (a transfer a test looks at midway). */
  public volatile CountDownLatch holdFetches;
  /** Run (on the server's thread) after update_apply is answered: the camera reboots into the update. */
  volatile Runnable onApply;

  MomentServer() {}

  /** A moment id as the app names a moment in its fetch requests (session id and moment type). */
  public static GeneratedMessageLite momentId(long sessionId, int type) {
    return ((ProtoBuilder) Sample.DEFAULT_INSTANCE.newBuilderForType()).w(sessionId).B(type).build();
  }

  public void addMoment(Moment moment) {
    moments.add(moment);
  }

  /** Deletes the moment of that session and type (a Sample id: timestampMicros, sequence). */
  public void removeMoment(long sessionId, int type) {
    synchronized (moments) {
      moments.removeIf(moment -> moment.id instanceof Sample && ((Sample) moment.id).timestampMicros == sessionId
          && ((Sample) moment.id).sequence == type);
    }
  }

  public List<Moment> moments() {
    return new ArrayList<>(moments);
  }

  /** "METHOD path" of each request served, in order. */
  public List<String> requests() {
    return new ArrayList<>(requests);
  }

  /** Bodies POSTed to update_upload. */
  public List<byte[]> uploads() {
    return new ArrayList<>(uploads);
  }

  /** 127.0.0.1, or the loopback address the system property "camera.host" names (runs side by side). */
  public InetAddress address() {
    try {
      return InetAddress.getByName(System.getProperty("camera.host", "127.0.0.1"));
    } catch (java.net.UnknownHostException e) {
      throw new IllegalArgumentException(e);
    }
  }

  /** Starts serving on {@link #address()}:{@link #PORT}. */
  public MomentServer start() throws IOException {
    return start(PORT);
  }

  public synchronized MomentServer start(int port) throws IOException {
    if (http == null) {
      // One camera serves at a time: the previous test's camera goes off the air.
      MomentServer previous = serving;
      if (previous != null && previous != this) {
        previous.stop();
      }
      serving = this;
      http = HttpServer.create(new InetSocketAddress(address(), port), 0);
      http.createContext("/", this::handle);
      http.start();
    }
    return this;
  }

  public synchronized int port() {
    return http == null ? -1 : http.getAddress().getPort();
  }

  public synchronized void stop() {
    if (http != null) {
      http.stop(0);
      http = null;
    }
  }

  private void handle(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    requests.add(exchange.getRequestMethod() + " " + path);
    byte[] body = readAll(exchange.getRequestBody());
    byte[] reply;
    CountDownLatch hold = holdFetches;
    if (hold != null && path.startsWith("/fetch_")) {
      try {
        hold.await();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
    switch (path) {
      case "/lens_version":
        reply = lensVersion.get();
        break;
      case "/keep_alive":
        reply = new byte[0];
        break;
      case "/fetch_moment":
        reply = find("MediaMetadata", body, 0);
        break;
      case "/fetch_moment_metadata":
        reply = find("DetailEnvelope", body, 1);
        break;
      case "/fetch_frame":
        reply = find("DetailWrapper", body, 2);
        break;
      case "/fetch_familiar_person_thumbnail":
        reply = thumbnail(body);
        break;
      case "/familiar_people_upload":
        reply = new byte[0];
        onFamiliarPeople.accept(body);
        break;
      case "/preview_header":
        reply = previewHeader;
        break;
      case "/preview_frame":
        reply = previewFrame;
        break;
      case "/system_log":
        reply = systemLog;
        break;
      case "/console_log":
        reply = consoleLog;
        break;
      case "/update_upload":
        uploads.add(body);
        reply = new byte[0];
        break;
      case "/update_apply":
        updatesApplied++;
        reply = new byte[0];
        break;
      default:
        reply = null;
    }
    if (reply == null) {
      exchange.sendResponseHeaders(404, -1);
    } else {
      exchange.sendResponseHeaders(200, reply.length == 0 ? -1 : reply.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(reply);
      }
    }
    exchange.close();
    Runnable apply = onApply;
    if (path.equals("/update_apply") && apply != null) {
      apply.run();
    }
  }

  /** A person's thumbnail for a TimingInfo naming the person id: a SensorReading (rotation 0, the image), or null. */
  private byte[] thumbnail(byte[] body) {
    try {
      TimingInfo request = (TimingInfo) TimingInfo.DEFAULT_INSTANCE.getParserForType().parseFrom(body);
      byte[] image = thumbnails.get(request.timestampNanos);
      if (image == null) {
        return null;
      }
      SensorReading reply = (SensorReading) SensorReading.DEFAULT_INSTANCE.newBuilderForType().build();
      reply.extra = com.google.protobuf.ByteString.copyFrom(image);
      return reply.toByteArray();
    } catch (Exception e) {
      return null;
    }
  }

  /** The moment the request names (a field of it equal to a moment's id), else the only moment; its file, or null. */
  private byte[] find(String requestClass, byte[] body, int file) {
    List<Moment> all = moments();
    Moment found = all.size() == 1 ? all.get(0) : null;
    try {
      GeneratedMessageLite defaultInstance =
          (GeneratedMessageLite) Class.forName("unnamed." + requestClass).getField("DEFAULT_INSTANCE").get(null);
      Object request = defaultInstance.getParserForType().parseFrom(body);
      for (Field field : request.getClass().getDeclaredFields()) {
        if (Modifier.isStatic(field.getModifiers()) || !GeneratedMessageLite.class.isAssignableFrom(field.getType())) {
          continue;
        }
        field.setAccessible(true);
        Object value = field.get(request);
        for (Moment moment : all) {
          if (moment.id.equals(value)) {
            found = moment;
          }
        }
      }
    } catch (Exception e) {
      // An unreadable request falls back to the only moment.
    }
    if (found == null) {
      return null;
    }
    return file == 0 ? found.content : file == 1 ? found.metadata : found.frame;
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    byte[] chunk = new byte[8192];
    for (int n; (n = in.read(chunk)) != -1; ) {
      bytes.write(chunk, 0, n);
    }
    return bytes.toByteArray();
  }
}
