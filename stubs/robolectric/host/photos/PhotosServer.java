// A stand-in for the Photos service on loopback: the people clusters of one account, built from the face photos a test gives it.
package host.photos;

import com.google.protobuf.ByteString;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;
import unnamed.Cluster;
import unnamed.ClusterItem;
import unnamed.ClusterItemsResponse;
import unnamed.ClusterRequest;
import unnamed.ClusterType;
import unnamed.GeneratedMessageLite;
import unnamed.ThemeConfig;
import unnamed.TrackingStats;
import unnamed.TrackingStatsBatch;
import unnamed.UserClustersRequest;
import unnamed.UserClustersResponse;

/**
 * Answers the app's clusters client (unnamed.ipa) on 127.0.0.1 at a free port: POST .../ReadUserClusters lists one
 * PERSON cluster whose items are the people (the item's theme name is the person), POST .../ReadClusterItems pages a
 * person's faces (the face records beside the page, as ipa reads them), and GET /image/<person>/<n>=...fcrop64=1,<box>
 * serves a face photo cut to the box and scaled to 180 px high, as the image host does. Calls need the token set here.
 */
public final class PhotosServer {
  /** One face: a photo and the face's box in it. */
  private static final class Face {
    final BufferedImage image;
    final int left, top, width, height;

    Face(BufferedImage image, int left, int top, int width, int height) {
      this.image = image;
      this.left = left;
      this.top = top;
      this.width = width;
      this.height = height;
    }
  }

  private final Map<String, List<Face>> people = new LinkedHashMap<>();
  private final List<String> requests = new ArrayList<>();
  private HttpServer http;
  /** The account's OAuth token the calls must carry. */
  public volatile String token;

  /** Adds a photo (PNG or JPEG bytes) of {@code person} with the face at the given box. */
  public synchronized void addFace(String person, byte[] photo, int left, int top, int width, int height)
      throws IOException {
    BufferedImage image = ImageIO.read(new ByteArrayInputStream(photo));
    people.computeIfAbsent(person, name -> new ArrayList<>()).add(new Face(image, left, top, width, height));
  }

  /** "METHOD path" of each request served, in order. */
  public synchronized List<String> requests() {
    return new ArrayList<>(requests);
  }

  public synchronized PhotosServer start() throws IOException {
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    http.createContext("/", this::handle);
    http.start();
    return this;
  }

  /** The address the app's setting "links.photos.url" takes. */
  public synchronized String url() {
    return "http://127.0.0.1:" + http.getAddress().getPort();
  }

  public synchronized void stop() {
    if (http != null) {
      http.stop(0);
      http = null;
    }
  }

  private void handle(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    byte[] body = readAll(exchange.getRequestBody());
    byte[] reply;
    synchronized (this) {
      requests.add(exchange.getRequestMethod() + " " + path);
      if (path.startsWith("/image/")) {
        reply = image(path);
      } else if (!("Bearer " + token).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
        exchange.sendResponseHeaders(401, -1);
        exchange.close();
        return;
      } else if (path.endsWith("ReadUserClusters")) {
        reply = clusters((UserClustersRequest) GeneratedMessageLite.parseFrom(UserClustersRequest.defaultInstance, body));
      } else if (path.endsWith("ReadClusterItems")) {
        reply = items((ClusterRequest) GeneratedMessageLite.parseFrom(ClusterRequest.DEFAULT_INSTANCE, body));
      } else {
        reply = null;
      }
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
  }

  /** One PERSON cluster listing the people, at most maxClusters of them. */
  private byte[] clusters(UserClustersRequest request) {
    Cluster cluster = (Cluster) Cluster.defaultInstance.newBuilderForType().build();
    cluster.itemCount = ClusterType.PERSON.getNumber();
    cluster.items = cluster.items.mutableCopyWithCapacity(people.size());
    for (String person : people.keySet()) {
      if (request.maxClusters > 0 && cluster.items.size() == request.maxClusters) {
        break;
      }
      ThemeConfig theme = (ThemeConfig) ThemeConfig.DEFAULT_INSTANCE.newBuilderForType().build();
      theme.name = person;
      ClusterItem item = (ClusterItem) ClusterItem.defaultInstance.newBuilderForType().build();
      item.titleInfo = theme;
      item.rank = cluster.items.size();
      cluster.items.add(item);
    }
    UserClustersResponse response = (UserClustersResponse) UserClustersResponse.defaultInstance.newBuilderForType().build();
    response.clusters = response.clusters.mutableCopyWithCapacity(1);
    response.clusters.add(cluster);
    response.totalCount = 1;
    return response.toByteArray();
  }

  /** A page of the person's faces from the page token (an index) on, and the next page's token. */
  private byte[] items(ClusterRequest request) throws IOException {
    String person = request.themeConfig == null ? "" : request.themeConfig.name;
    List<Face> faces = people.getOrDefault(person, new ArrayList<>());
    int from = request.themeName.isEmpty() ? 0 : Integer.parseInt(request.themeName);
    int to = Math.min(faces.size(), from + Math.max(1, request.pageSize));
    ClusterItemsResponse page = (ClusterItemsResponse) ClusterItemsResponse.defaultInstance.newBuilderForType().build();
    page.totalCount = faces.size();
    page.nextPageToken = to < faces.size() ? Integer.toString(to) : "";
    TrackingStatsBatch batch = (TrackingStatsBatch) TrackingStatsBatch.DEFAULT_INSTANCE.newBuilderForType().build();
    batch.entries = batch.entries.mutableCopyWithCapacity(to - from);
    for (int i = from; i < to; i++) {
      Face face = faces.get(i);
      TrackingStats stats = (TrackingStats) TrackingStats.DEFAULT_INSTANCE.newBuilderForType().build();
      // The app reads the face box and the photo's size from these fields.
      stats.frameCount = face.left;
      stats.droppedCount = face.top;
      stats.width = face.width;
      stats.height = face.height;
      stats.rotation = face.image.getWidth();
      stats.count = face.image.getHeight();
      stats.weight = 1f;
      stats.timestampMicros = i * 1000000L;
      stats.rawData = ByteString.copyFromUtf8(url() + "/image/" + person + "/" + i);
      batch.entries.add(stats);
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    page.writeDelimitedTo(out);
    batch.writeDelimitedTo(out);
    return out.toByteArray();
  }

  /** /image/<person>/<n>=h180-...-fcrop64=1,<left><top><right><bottom> (each 0..65535 of the photo, in hex). */
  private byte[] image(String path) throws IOException {
    String[] parts = path.substring("/image/".length()).split("=", 2);
    int slash = parts[0].lastIndexOf('/');
    List<Face> faces = people.get(parts[0].substring(0, slash));
    int index = Integer.parseInt(parts[0].substring(slash + 1));
    if (faces == null || index >= faces.size()) {
      return null;
    }
    BufferedImage photo = faces.get(index).image;
    int left = 0, top = 0, right = photo.getWidth(), bottom = photo.getHeight();
    int crop = parts.length < 2 ? -1 : parts[1].indexOf("fcrop64=1,");
    if (crop >= 0) {
      String box = parts[1].substring(crop + "fcrop64=1,".length());
      left = (int) ((long) Integer.parseInt(box.substring(0, 4), 16) * photo.getWidth() / 65535);
      top = (int) ((long) Integer.parseInt(box.substring(4, 8), 16) * photo.getHeight() / 65535);
      right = (int) ((long) Integer.parseInt(box.substring(8, 12), 16) * photo.getWidth() / 65535);
      bottom = (int) ((long) Integer.parseInt(box.substring(12, 16), 16) * photo.getHeight() / 65535);
    }
    BufferedImage cut = photo.getSubimage(left, top, Math.max(1, right - left), Math.max(1, bottom - top));
    int height = 180;
    int width = Math.max(1, cut.getWidth() * height / cut.getHeight());
    BufferedImage scaled = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    scaled.getGraphics().drawImage(cut.getScaledInstance(width, height, java.awt.Image.SCALE_FAST), 0, 0, null);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(scaled, "jpg", out);
    return out.toByteArray();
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
