/*
 * Controller contract: start, stop, and wrap an uncaught-exception handler with its own handling.
 */
package unnamed;

public interface PrimesController {
    Thread.UncaughtExceptionHandler wrapExceptionHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler);

    void start();

    void stop();
}
