package unnamed;

import android.util.Log;

/**
 * A {@link LogSink} that prints to Android's {@code logcat}.
 */
public final class LogcatPrinter implements LogSink {
    /**
     * The platform's line separator.
     */
    private final String lineSeparator = System.getProperty("line.separator");

    @Override
    public final void log(int level, String tag, Throwable exception, String message) {

        // If the Throwable argument is non-null, append its stack trace to the
        // message.
        if (exception != null) {
            String stackString = Log.getStackTraceString(exception);
            // String.valueOf turns null parts into "null". The computed length is only a capacity
            // hint.
            int length = String.valueOf(message).length() + String.valueOf(lineSeparator).length() + String.valueOf(stackString).length();
            StringBuilder sb = new StringBuilder(length);
            sb.append(message);
            sb.append(lineSeparator);
            sb.append(stackString);
            message = sb.toString();
        }

        // level is passed straight through as the logcat priority.
        Log.println(level, tag, message);
    }


}
