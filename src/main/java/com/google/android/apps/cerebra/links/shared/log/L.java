package com.google.android.apps.cerebra.links.shared.log;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.IllegalFormatException;

import unnamed.MomentRequests;
import unnamed.RingBuffer;
import unnamed.LogcatPrinter;
import unnamed.LogFormatter;
import unnamed.LogSink;

/**
 * Log class that wraps calls to Android's Log. Verbose statements are only emitted when
 * Log.isLoggable() allows them for the given tag.
 */
public class L {
  /**
   * Capacity of the ring buffer in bytes; only this many of the most recent formatted log bytes
   * are kept, and restores read at most this much of a file.
   */
  public static final int LOG_BUFFER_CAPACITY_BYTES = 512000;

  /**
   * Guards logBuffer, logBufferSnapshotDirty and the ring buffer's contents; every read or
   * replacement of them happens inside this lock.
   */
  public static final Object logBufferLock = new Object();

  /** Timestamp format used for entries in the log buffer. */
  public static final SimpleDateFormat logBufferDateFormat =
      new SimpleDateFormat("MM-dd HH:mm:ss.SSS");

  /** Forwarder that sends log messages through the println based sink. */
  public static final LogSink androidLogByPrintlnForwarder = new LogcatPrinter();

  /**
   * The default forwarder that sends logs to the underlying platform's log system.
   *
   * <p>Use {@link #setUsePrintlnLogForwarder(boolean)} to switch between this forwarder and
   * {@link #androidLogByPrintlnForwarder}.
   */
  public static final LogSink androidLogForwarder = new MomentRequests();

  /**
   * Every message that passes the level check is sent here after it has been written to the log
   * buffer.
   */
  public static LogSink logForwarder = androidLogForwarder;

  /**
   * Circular byte buffer that holds the most recent log output, or {@code null} when buffering is
   * disabled. Its size is {@link L#LOG_BUFFER_CAPACITY_BYTES}.
   */
  public static RingBuffer logBuffer = new RingBuffer(LOG_BUFFER_CAPACITY_BYTES);

  /**
   * Whether or not there is a change since the last time the log was written
   */
  public static boolean logBufferSnapshotDirty = false;

  /** Used for generating output similiar to that produced by logcat. */
  public static LogFormatter logBufferFormatter = new LogFormatter();

  /** Log tags used across the application. */
  public static final String TAG_APP = "links.app";
  public static final String TAG_COMMON = "links.common";
  public static final String TAG_FFIMPORT = "links.ffimport";
  public static final String TAG_BRELLA = "links.brella";
  public static final String TAG_DEBUG = "links.debug";

  public static final String TAG_ANALYTICS = "links.analytics";
  public static final String TAG_BLUETOOTH = "links.bluetooth";
  public static final String TAG_CACHE = "links.cache";
  public static final String TAG_CAMERA = "links.camera";
  public static final String TAG_CLOUD = "links.cloud";
  public static final String TAG_COMPLIANCE = "links.compliance";
  public static final String TAG_DB = "links.db";
  public static final String TAG_DEVICES = "links.devices";
  public static final String TAG_EMAIL = "links.email";
  public static final String TAG_FEEDBACK = "links.feedback";
  public static final String TAG_FIRMWARE = "links.firmware";
  public static final String TAG_GLIDE = "links.glide";
  public static final String TAG_HELP = "links.help";
  public static final String TAG_JNI = "links.jni";
  public static final String TAG_LARP = "links.larp";
  public static final String TAG_MOMENT = "links.moment";
  public static final String TAG_MULTI = "links.multi";
  public static final String TAG_OOBE = "links.oobe";
  public static final String TAG_PREVIEW = "links.preview";
  public static final String TAG_REFLECTION = "links.reflection";
  public static final String TAG_SERVICE = "links.service";
  public static final String TAG_SETTINGS = "links.settings";
  public static final String TAG_TRANSFER = "links.transfer";
  public static final String TAG_TRASH = "links.trash";
  public static final String TAG_WIFI = "links.wifi";
  public static final String TAG_PHOTOS_API = "links.phoem";
  public static final String TAG_FACE_MANAGEMENT = "links.face_m";
  public static final String TAG_PHENOTYPE = "links.phenotype";
  public static final String TAG_BACKGROUND = "links.bg";
  public static final String TAG_LOCATION = "links.location";
  public static final String TAG_FILTER = "links.filter";

  /** Logging tags. */
  public static final String TAG_MISSED_MOMENT_FEEDBACK = "links.mmfeedback";
  public static final String TAG_EXTENDED_FEEDBACK = "links.extendedfeedback";

  // Log Levels, same as in Log.java, used to map log level to a char
  public static final int VERBOSE = Log.VERBOSE;
  public static final int DEBUG = Log.DEBUG;
  public static final int INFO = Log.INFO;
  public static final int WARN = Log.WARN;
  public static final int ERROR = Log.ERROR;

  private L() {
    // Non-instantiable.
  }

  /**
   * If true, use the Println based log forwarder. Otherwise, use
   * {@link #androidLogForwarder}
   */
  public static void setUsePrintlnLogForwarder(boolean usePrintlnLogForwarder) {
    logForwarder = usePrintlnLogForwarder ? androidLogByPrintlnForwarder : androidLogForwarder;
  }

  /**
   * Overrides the values used in support of the Logcat buffer to facilitate testing.
   *
   * <p>Note: this method is <b>not thread safe</b>.
   */
  public static void setupLogBufferForTesting(int capacity, LogFormatter logBufferFormatter) {
    // The buffer and its dirty flag are replaced together so a concurrent writer never marks a
    // fresh, empty buffer as dirty against the old one.
    synchronized (logBufferLock) {
      L.logBuffer = new RingBuffer(capacity);
      L.logBufferSnapshotDirty = false;
    }
    L.logBufferFormatter = logBufferFormatter;
  }

  /**
   * Send a {@link #VERBOSE} log message.
   * @param tag Used to identify the source of a log message.  It usually identifies
   *        the class or activity where the log call occurs.
   * @param msg The message you would like logged.
   */
  public static void v(String tag, String msg, Object... args) {
    internalLog(VERBOSE, tag, msg, args);
  }

  /**
   * Send a {@link #DEBUG} log message.
   * @param tag Used to identify the source of a log message.  It usually identifies
   *        the class or activity where the log call occurs.
   * @param msg The message you would like logged.
   */
  public static void d(String tag, String msg, Object... args) {
    internalLog(DEBUG, tag, msg, args);
  }

  /**
   * Send an {@link #INFO} log message.
   * @param tag Used to identify the source of a log message.  It usually identifies
   *        the class or activity where the log call occurs.
   * @param msg The message you would like logged.
   */
  public static void i(String tag, String msg, Object... args) {
    internalLog(INFO, tag, msg, args);
  }

  /**
   * Send a {@link #WARN} log message.
   * @param tag Used to identify the source of a log message.  It usually identifies
   *        the class or activity where the log call occurs.
   * @param msg The message you would like logged.
   */
  public static void w(String tag, String msg, Object... args) {
    internalLog(WARN, tag, msg, args);
  }

  /**
   * Send a {@link #WARN} log message and log the exception.
   * @param tag Used to identify the source of a log message.  It usually identifies
   *        the class or activity where the log call occurs.
   * @param msg The message you would like logged.
   * @param tr An exception to log
   */
  public static void w(String tag, Throwable tr, String msg, Object... args) {
    internalLog(WARN, tag, tr, msg, args);
  }

  /**
   * Send an {@link #ERROR} log message.
   * @param tag Used to identify the source of a log message. It usually identifies the class or
   *     activity where the log call occurs.
   * @param msg The message you would like logged.
   */
  public static void e(String tag, Object msg) {
    internalLog(ERROR, tag, msg);
  }

  /**
   * Send an {@link #ERROR} log message.
   * @param tag Used to identify the source of a log message. It usually identifies the class or
   *     activity where the log call occurs.
   * @param msg The message you would like logged.
   */
  public static void e(String tag, String msg, Object... args) {
    internalLog(ERROR, tag, msg, args);
  }

  /**
   * Send an {@link #ERROR} log message and log the exception.
   * @param tag Used to identify the source of a log message.  It usually identifies
   *        the class or activity where the log call occurs.
   * @param msg The message you would like logged.
   * @param tr An exception to log
   */
  public static void e(String tag, Throwable tr, String msg, Object... args) {
    internalLog(ERROR, tag, tr, msg, args);
  }

  /**
   * Convenience method to expose call to Log#isLoggable(String, int).
   */
  public static boolean isLoggable(String tag, int level) {
    return Log.isLoggable(tag, level);
  }

  /**
   * Enables or disables the log buffer.
   *
   * @param enable Whether to enable log buffering. If {@code false}, existing log buffer will be
   *     discarded.
   */
  public static void enableLogBuffer(boolean enable) {
    synchronized (logBufferLock) {
      // Re-enabling always starts with an empty buffer; earlier contents are not recovered.
      logBuffer = enable ? new RingBuffer(LOG_BUFFER_CAPACITY_BYTES) : null;
    }
  }

  /** Writes the contents of the log buffer into the given {@code writer}. */
  public static void writeLogBuffer(PrintWriter writer) {
    synchronized (logBufferLock) {
      // Does nothing while buffering is disabled.
      if (isLogBufferEnabled()) {
        writeLogBufferUnlocked(writer);
      }
    }
  }

  /**
   * Writes the contents of the log buffer into the given {@code report} file, if anything was
   * logged since the last snapshot. Will throw a {@link FileNotFoundException} if the file cannot
   * be opened for writing.
   *
   * @param report The file which will be over-written with the current contents of the log
   *     buffer.
   * @return The number of bytes that were actually written to {@code report}.
   */
  public static int writeLogBufferSnapshot(File report) throws FileNotFoundException {
    synchronized (logBufferLock) {
      // Returns 0 and leaves the file untouched when buffering is off or nothing was logged since
      // the last snapshot.
      if (isLogBufferEnabled() && logBufferSnapshotDirty) {
        PrintWriter writer = null;
        try {
          writer = new PrintWriter(report);
          int bytesWritten = writeLogBufferUnlocked(writer);
          if (writer.checkError()) {
            return 0;
          }
          // Cleared only after the write succeeds, so if writing fails, the next call tries again.
          logBufferSnapshotDirty = false;
          return bytesWritten;
        } finally {
          if (writer != null) {
            writer.close();
          }
        }
      }
      // Could be that this is a no-op, or we don't need to overwrite an existing snapshot file.
      return 0;
    }
  }

  /**
   * Fills the existing log buffer with the last {@link #LOG_BUFFER_CAPACITY_BYTES} bytes in
   * {@code logFile}.
   */
  public static void readLogBufferSnapshot(File logFile) throws IOException {
    synchronized (logBufferLock) {
      // A missing file or disabled buffering is silently ignored.
      if (!isLogBufferEnabled() || !logFile.exists()) {
        return;
      }

      int fileLength = (int) logFile.length();
      // An empty file leaves the current buffer as it is.
      if (fileLength == 0) {
        return;
      }

      FileInputStream fileInputStream = null;
      try {
        fileInputStream = new FileInputStream(logFile);
        final int dataLength;
        final int offset;
        // Only the tail that fits is kept: a 600000-byte file gives dataLength 512000 and offset
        // 88000.
        if (fileLength > LOG_BUFFER_CAPACITY_BYTES) {
          dataLength = LOG_BUFFER_CAPACITY_BYTES;
          offset = fileLength - LOG_BUFFER_CAPACITY_BYTES;
        } else {
          dataLength = fileLength;
          offset = 0;
        }
        byte[] data = new byte[dataLength];
        // Skip the older part of the file and read only its tail.
        fileInputStream.skip(offset);
        fileInputStream.read(data, 0, dataLength);
        fileInputStream.close();
        // Zeroing totalWritten makes later snapshots count only the restored bytes plus anything
        // logged afterwards. The dirty flag is not set, so a restored buffer is written out again
        // only once something new is logged.
        logBuffer.position = 0;
        logBuffer.totalWritten = 0L;
        logBuffer.write(data);
      } finally {
        if (fileInputStream != null) {
          fileInputStream.close();
        }
      }
    }
  }

  /**
   * A null buffer means buffering is disabled.
   */
  private static boolean isLogBufferEnabled() {
    return (logBuffer != null);
  }

  /** For submitting to snapshot creation related logic. Call while holding {@link #logBufferLock} */
  private static int writeLogBufferUnlocked(PrintWriter writer) {
    // Number of valid bytes, capped at capacity: with capacity 512000 and totalWritten 700000 this
    // gives 512000.
    int byteCount =
        (int)
            ((logBuffer.totalWritten >= logBuffer.capacity)
                ? logBuffer.capacity
                : logBuffer.totalWritten);
    if (byteCount != 0) {
      byte[] buffer = new byte[byteCount];
      if (logBuffer.totalWritten > 0L) {
        if (logBuffer.totalWritten <= logBuffer.buffer.length) {
          // The buffer has not wrapped yet, so the data starts at the beginning.
          int length = (int) Math.min(buffer.length, logBuffer.totalWritten);
          System.arraycopy(logBuffer.buffer, 0, buffer, 0, length);
        } else {
          // The buffer has wrapped: copy the oldest part first, then the newest part.
          int tailLength = logBuffer.buffer.length - logBuffer.available();
          // After wrapping, available() marks the oldest byte. With a 10-byte array and
          // available() 4, bytes 4..9 are copied first, then 0..3, giving oldest-to-newest order.
          System.arraycopy(logBuffer.buffer, logBuffer.available(), buffer, 0, tailLength);
          // When available() is 0, the first copy already covered the whole array.
          if (tailLength < logBuffer.buffer.length) {
            System.arraycopy(logBuffer.buffer, 0, buffer, tailLength, logBuffer.available());
          }
        }
      }
      // After a wrap the oldest byte may fall inside a multi-byte character; UTF-8 decoding
      // replaces such a partial sequence instead of failing.
      writer.print(new String(buffer, StandardCharsets.UTF_8));
    }
    // Returns the number of bytes taken from the buffer, not the number of characters printed.
    return byteCount;
  }

  private static void internalLog(int level, String tag, Object msg, Object... args) {
    internalLog(level, tag, null /*tr*/, msg, args);
  }

  /**
   * Non-verbose levels are always emitted. The tag must be non-null, because its length is read
   * unconditionally.
   */
  private static void internalLog(
      int level, String tag, Throwable tr, Object msg, Object... args) {
    // Verbose messages are only emitted when the tag is loggable at that level.
    if (level != VERBOSE || isLoggable(tag, level)) {
      // If the tag is too large, truncate it
      if (tag.length() > 23) {
        // Cut to 23 characters, so the buffer and the forwarder both receive the same shortened
        // tag.
        tag = tag.substring(0, 23);
      }

      String builtMsg = buildMessage(msg, args);
      // Buffering happens before forwarding, so the buffer holds the message even if the forwarder
      // throws.
      writeToLogBuffer(level, tag, tr, builtMsg);
      logForwarder.log(level, tag, tr, builtMsg);
    }
  }

  /**
   * A null msg yields a null message. With no args, msg is used as is, so a literal '%' is kept.
   * If formatting fails, the raw msg is followed by the args: "x=%d" with "a" gives "x=%d[a]".
   */
  private static String buildMessage(Object msg, Object... args) {
    String builtMsg;
    if (msg == null) {
      builtMsg = null;
    } else {
      if (args == null || args.length == 0) {
        builtMsg = msg.toString();
      } else {
        try {
          builtMsg = String.format(msg.toString(), args);
        } catch (IllegalFormatException e) {
          builtMsg = msg.toString() + Arrays.toString(args);
        }
      }
    }
    return builtMsg;
  }

  private static void writeToLogBuffer(
      int level, String tag, Throwable throwable, String builtMsg) {
    synchronized (logBufferLock) {
      // Messages logged while buffering is disabled are only forwarded.
      if (logBuffer != null) {
        String formattedMessage =
            logBufferFormatter.format(level, tag, throwable, builtMsg);
        byte[] data = formattedMessage.getBytes(StandardCharsets.UTF_8);
        logBuffer.write(data);
        // Marks that the next writeLogBufferSnapshot call must rewrite the file.
        logBufferSnapshotDirty = true;
      }
    }
  }

  /**
   * Maps a level to its one-letter code; any unknown level, such as Log.ASSERT, becomes "E".
   */
  public static String levelToString(int level) {
    String ret;
    switch (level) {
      case VERBOSE:
        ret = "V";
        break;
      case INFO:
        ret = "I";
        break;
      case DEBUG:
        ret = "D";
        break;
      case WARN:
        ret = "W";
        break;
      case ERROR:
      default:
        ret = "E";
    }
    return ret;
  }
}
