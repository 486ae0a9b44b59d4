// The Primes controller a DataProvider gives Primes.initialize: on start it puts its crash handler in front of the
// process's default one (a crash is logged, condensed, then passed on); stop puts the previous handler back.
package unnamed;

import android.app.Application;

public class ViewData implements PrimesController {
    final Application application;
    private Thread.UncaughtExceptionHandler previous;
    private boolean started;

    ViewData(Application application) {
        this.application = application;
    }

    @Override
    public Thread.UncaughtExceptionHandler wrapExceptionHandler(Thread.UncaughtExceptionHandler handler) {
        return (thread, throwable) -> {
            PrimesUtil.logError("Primes", "Crash in thread %s: %s", thread.getName(), PrimesUtil.getCondensedStackTrace(throwable));
            if (handler != null) {
                handler.uncaughtException(thread, throwable);
            }
        };
    }

    @Override
    public synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(wrapExceptionHandler(previous));
    }

    @Override
    public synchronized void stop() {
        if (!started) {
            return;
        }
        started = false;
        Thread.setDefaultUncaughtExceptionHandler(previous);
    }
}
