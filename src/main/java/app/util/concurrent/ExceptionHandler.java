/*
 * Callback for a Throwable, with three shared instances that differ only by the number passed;
 * DEFAULT is the same object as LOG.
 */
package app.util.concurrent;

import app.encoding.MultiModeCodec;

public interface ExceptionHandler {
    ExceptionHandler IGNORE = new MultiModeCodec(10);
    ExceptionHandler LOG = new MultiModeCodec(11);
    ExceptionHandler THROW = new MultiModeCodec(12);
    ExceptionHandler DEFAULT = LOG;

    void handle(Throwable throwable);
}
