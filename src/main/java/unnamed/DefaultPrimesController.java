// The Primes controller a DataProvider gives Primes.initialize: the handler wrapExceptionHandler returns logs each
// crash (condensed) while the controller is started, then passes it on; start and stop turn that reporting on and off.
package unnamed;

import android.app.Application;

public class DefaultPrimesController implements PrimesController {
    final Application application;
    private volatile boolean started;

    DefaultPrimesController(Application application) {
        this.application = application;
    }

    @Override
    public Thread.UncaughtExceptionHandler wrapExceptionHandler(Thread.UncaughtExceptionHandler handler) {
        return (thread, throwable) -> {
            if (started) {
                PrimesUtil.logError("Primes", "Crash in thread %s: %s", thread.getName(), PrimesUtil.getCondensedStackTrace(throwable));
            }
            if (handler != null) {
                handler.uncaughtException(thread, throwable);
            }
        };
    }

    @Override
    public void start() {
        started = true;
    }

    @Override
    public void stop() {
        started = false;
    }
}
