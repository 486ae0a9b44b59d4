// Runs the transfer service's HTTP requests against the camera, highest priority first.
package com.google.android.apps.cerebra.links.transfer;

import com.google.android.apps.cerebra.links.shared.log.L;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;

import unnamed.TransferRequest;

/**
 * Sends TransferRequests to the camera's HTTP server (port 8080 of the camera's address on the
 * Wi-Fi link). Requests wait in one queue ordered by MomentPriority, then by arrival; a small pool
 * of worker threads takes them one at a time. Every response future is completed on mainExecutor:
 * a 2xx reply yields the body as a direct ByteBuffer, any other status a RequestFailedException.
 */
public class RequestManager {

  /** The camera answered with a status other than 2xx. */
  public static class RequestFailedException extends Exception {
    public final int statusCode;

    public RequestFailedException(int statusCode, String message) {
      super("HTTP " + statusCode + (message == null ? "" : " " + message));
      this.statusCode = statusCode;
    }
  }

  private static final String TAG = "links.transfer.requests";
  private static final int PORT = 8080;
  private static final int WORKER_COUNT = 2;
  private static final int CONNECT_TIMEOUT_MS = 2000;
  private static final int READ_TIMEOUT_MS = 30000;

  /** Where responses are delivered; set by injection. */
  public Executor mainExecutor;

  private final PriorityBlockingQueue<QueuedRequest> queue = new PriorityBlockingQueue<>();
  private final AtomicLong sequence = new AtomicLong();
  private ExecutorService workers;
  private volatile String baseUrl;

  @Inject
  public RequestManager() {}

  /** Starts sending to the camera at {@code host}. */
  public synchronized void start(InetAddress host) {
    baseUrl = "http://" + host.getHostAddress() + ":" + PORT;
    if (workers == null) {
      workers = Executors.newFixedThreadPool(WORKER_COUNT);
    }
    L.i(TAG, "Sending requests to %s", baseUrl);
  }

  /** Stops sending; queued requests fail with {@code cause}. A request already on the wire ends on its own. */
  public synchronized void stop(Exception cause) {
    baseUrl = null;
    if (workers != null) {
      workers.shutdown();
      workers = null;
    }
    List<QueuedRequest> dropped = new ArrayList<>();
    queue.drainTo(dropped);
    for (QueuedRequest queued : dropped) {
      fail(queued.request, cause);
    }
  }

  public boolean isStarted() {
    return baseUrl != null;
  }

  /** Queues {@code request}; returns false when not started. */
  public synchronized boolean execute(TransferRequest request) {
    if (baseUrl == null || workers == null) {
      return false;
    }
    queue.add(new QueuedRequest(request, sequence.getAndIncrement()));
    workers.execute(this::runNext);
    return true;
  }

  private void runNext() {
    QueuedRequest next = queue.poll();
    String base = baseUrl;
    if (next == null) {
      return;
    }
    TransferRequest request = next.request;
    if (request.getResponseFuture().isDone()) {
      // Cancelled while queued.
      return;
    }
    if (base == null) {
      fail(request, new TransferService.DeviceNotConnectedException());
      return;
    }
    try {
      ByteBuffer response = perform(base, request);
      mainExecutor.execute(() -> request.getResponseFuture().set(response));
    } catch (Exception e) {
      L.w(TAG, "%s %s failed: %s", request.getMethod(), request.getPath(), e);
      fail(request, e);
    }
  }

  private void fail(TransferRequest request, Exception cause) {
    mainExecutor.execute(() -> request.getResponseFuture().setException(cause));
  }

  /**
   * One HTTP exchange; the body of a 2xx reply comes back as a heap buffer ready to read (feedback
   * attachments read its array; the native side gets its own buffers).
   */
  static ByteBuffer perform(String base, TransferRequest request)
      throws IOException, RequestFailedException {
    HttpURLConnection connection =
        (HttpURLConnection) new URL(base + request.getPath()).openConnection();
    try {
      connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
      connection.setReadTimeout(READ_TIMEOUT_MS);
      connection.setRequestMethod(request.getMethod());
      ByteBuffer body = request.getBody();
      if (body != null) {
        ByteBuffer content = body.duplicate();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/octet-stream");
        connection.setFixedLengthStreamingMode(content.remaining());
        try (OutputStream out = connection.getOutputStream()) {
          Channels.newChannel(out).write(content);
        }
      }
      int status = connection.getResponseCode();
      if (status / 100 != 2) {
        throw new RequestFailedException(status, connection.getResponseMessage());
      }
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (InputStream in = connection.getInputStream()) {
        byte[] chunk = new byte[16384];
        int n;
        while ((n = in.read(chunk)) != -1) {
          bytes.write(chunk, 0, n);
        }
      }
      return ByteBuffer.wrap(bytes.toByteArray());
    } finally {
      connection.disconnect();
    }
  }

  /** Orders the queue: higher priority first (MomentPriority is declared highest first), then FIFO. */
  private static final class QueuedRequest implements Comparable<QueuedRequest> {
    final TransferRequest request;
    final long sequence;

    QueuedRequest(TransferRequest request, long sequence) {
      this.request = request;
      this.sequence = sequence;
    }

    @Override
    public int compareTo(QueuedRequest other) {
      int byPriority = request.getPriority().compareTo(other.request.getPriority());
      return byPriority != 0 ? byPriority : Long.compare(sequence, other.sequence);
    }
  }
}
