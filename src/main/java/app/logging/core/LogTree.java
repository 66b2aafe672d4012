/*
 * Base for log outputs: each level method becomes one log call with a fixed priority, 3 for debug
 * through 6 for error. log takes the one-shot tag, builds the final text and hands everything to
 * the subclass through fail.
 */
package app.logging.core;

import java.io.PrintWriter;
import java.io.StringWriter;

public abstract class LogTree {
    /**
     * Per-thread, one-shot: log reads and removes it, so a tag covers a single call on this
     * thread.
     */
    public final ThreadLocal<String> explicitTag = new ThreadLocal<>();

    public void debug(String message, Object... args) {
        log(3, null, message, args);
    }

    public void info(String message, Object... args) {
        log(4, null, message, args);
    }

    public void warn(String message, Object... args) {
        log(5, null, message, args);
    }

    public void error(String message, Object... args) {
        log(6, null, message, args);
    }

    public void logException(Exception ex, Object... args) {
        // Uses a fixed message; any args are formatted into it by log.
        log(6, ex, "Error parsing HomeGarriLixEntity", args);
    }

    public void logThrowable(Throwable throwable) {
        log(6, throwable, null, new Object[0]);
    }

    public abstract void fail(int priority, String tag, String message, Throwable t);

    public final void log(int priority, Throwable t, String message, Object... args) {
        String tag = this.explicitTag.get();
        if (tag != null) {
            this.explicitTag.remove();
        }
        // Empty is treated as null: with no throwable the call is dropped, and with one the
        // message becomes its stack trace.
        if (message != null && message.length() == 0) {
            message = null;
        }
        if (message == null) {
            if (t == null) {
                return;
            }
            StringWriter sw = new StringWriter(256);
            PrintWriter pw = new PrintWriter(sw, false);
            t.printStackTrace(pw);
            pw.flush();
            message = sw.toString();
        } else {
            if (args.length > 0) {
                // Example: "id=%d" with args {7} gives "id=7"; without args the text is kept as
                // is, so a stray % is not parsed.
                message = String.format(message, args);
            }
            if (t != null) {
                StringWriter sw2 = new StringWriter(256);
                PrintWriter pw2 = new PrintWriter(sw2, false);
                t.printStackTrace(pw2);
                pw2.flush();
                // Example: "save failed" plus an exception gives "save failed", a newline, then
                // the full stack trace.
                message = message + '\n' + sw2.toString();
            }
        }
        fail(priority, tag, message, t);
    }
}
