/*
 * Builds one text log entry: the current time formatted by L.logBufferDateFormat, the level name,
 * the tag and the message, separated by spaces and ended with the platform line separator.
 */
package unnamed;

import android.util.Log;

import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.Date;

public class LogFormatter {
    public String format(int level, String tag, Throwable exception, String message) {
        String lineSeparator = System.getProperty("line.separator");
        StringBuilder sb = new StringBuilder();

        Date now = new Date(System.currentTimeMillis());

        sb.append(L.logBufferDateFormat.format(now));
        sb.append(" ");

        sb.append(L.levelToString(level));
        sb.append(" ");

        sb.append(tag);
        sb.append(" ");

        sb.append(message);
        sb.append(lineSeparator);

        // A non-null throwable adds its stack trace on the following lines, also ended by a
        // separator.
        if (exception != null) {
            sb.append(Log.getStackTraceString(exception));
            sb.append(lineSeparator);
        }

        return sb.toString();
    }
}
