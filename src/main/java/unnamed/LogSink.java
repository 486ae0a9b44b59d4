package unnamed;

/**
 * A logging interface.
 */
public interface LogSink {
    /**
     * level uses android.util.Log priority constants, and exception may be null.
     */
    public void log(int level, String tag, Throwable exception, String message);
}
