// The application's EngineHolder: once the shared viewer engine is up, it serves momentsource://, camera:// and asset:// URLs.
package unnamed;

import android.content.Context;

import com.google.android.apps.cerebra.links.moment.MomentSource;
import com.google.android.apps.common.inject.annotation.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * One per application (the component scopes it). Players and renderers acquire the engine from
 * it; on each (re)creation of the engine the request handlers are registered with it, all tied to
 * the engine's native handle: moment archives and content from the MomentSource, camera paths
 * through TransferService, and files from the app's assets.
 */
public class AppEngineFactory extends EngineHolder {
    private final Context context;
    // A provider: the moment source needs the renderer, which needs this factory (a cycle).
    private final Provider<MomentSource> momentSource;

    @Inject
    public AppEngineFactory(@ApplicationContext Context context, Provider<MomentSource> momentSource, AnalyticsReporter analyticsReporter) {
        super(context, new ViewerEventLogger(analyticsReporter));
        this.context = context;
        this.momentSource = momentSource;
    }

    @Override
    public synchronized void onEngineReady() {
        long handle = this.engine.requirePointer();
        this.engine.registerRequestHandler(new MomentRequestHandler(handle, this.momentSource.get()));
        this.engine.registerRequestHandler(new CameraRequestHandler(handle));
        this.engine.registerRequestHandler(new AssetRequestHandler(handle, this.context.getAssets()));
    }
}
