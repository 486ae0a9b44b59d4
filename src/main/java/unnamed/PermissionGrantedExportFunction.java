/*
 * Continues an export after a permission request. It renders the moment with the controller's
 * renderer only if the permission result is true.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.export.MomentExportController;
import com.google.android.apps.cerebra.links.permissions.PermissionHelper;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

public final class PermissionGrantedExportFunction implements AsyncFunction {
    private final MomentExportController controller;
    private final MomentExporter exporter;
    private final Moment moment;

    public PermissionGrantedExportFunction(MomentExportController controller, MomentExporter exporter, Moment moment) {
        this.controller = controller;
        this.exporter = exporter;
        this.moment = moment;
    }

    @Override
    public final ListenableFuture apply(Object input) throws PermissionHelper.PermissionRequestFailedException {
        MomentExportController controller = this.controller;
        MomentExporter exporter = this.exporter;
        Moment moment = this.moment;
        // The input must be a Boolean. Null fails on unboxing, and false throws a checked
        // exception that fails the chained future.
        if (!(Boolean) input) {
            throw new PermissionHelper.PermissionRequestFailedException();
        }
        // The returned future becomes the result of this chain step.
        return exporter.render(controller.renderer, moment);
    }
}
