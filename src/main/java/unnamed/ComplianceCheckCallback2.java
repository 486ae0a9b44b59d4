/*
 * Receives the result of an asynchronous compliance check, given as a Boolean, and records it on
 * the shared OobeStateManager. Each outcome logs an analytics event through the manager's reporter
 * and sets familiarFaceImportDisabled to true, so only familiarFaceImportRequested differs between
 * the two outcomes.
 */
package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeStateManager;
import com.google.common.util.concurrent.FutureCallback;

public final class ComplianceCheckCallback2 implements FutureCallback {
    private final OobeStateManager stateManager;

    public ComplianceCheckCallback2(OobeStateManager oobeStateManager) {
        this.stateManager = oobeStateManager;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // The only detail logged about the failure is the exception's class name, wrapped in a
        // NetworkInfo2 inside a DeviceState.
        NetworkInfo2 networkInfo = (NetworkInfo2) (GeneratedMessageLite) ((ProtoBuilder) NetworkInfo2.DEFAULT_INSTANCE.newBuilderForType()).setErrorClassName(throwable.getClass().getName()).g();
        DeviceState deviceState = (DeviceState) (GeneratedMessageLite) ((ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType()).setNetworkInfo(networkInfo).g();
        this.stateManager.analyticsReporter.logEvent(deviceState, AnalyticsEvent.APP_OOBE_FAMILIAR_FACES_COMPLIANCE_CHECK_FAILED, null);
        this.stateManager.familiarFaceImportDisabled = true;
        this.stateManager.familiarFaceImportRequested = false;
    }

    @Override
    public final void onSuccess(Object result) {
        Boolean passed = (Boolean) result;
        this.stateManager.familiarFaceImportDisabled = true;
        // A passing check (true) requests the import and a failing one (false) does not.
        this.stateManager.familiarFaceImportRequested = passed;
        DeviceState deviceState = (DeviceState) (GeneratedMessageLite) ((ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType()).g();
        this.stateManager.analyticsReporter.logEvent(deviceState, AnalyticsEvent.APP_OOBE_FAMILIAR_FACES_COMPLIANCE_CHECK_SUCCEEDED, null);
    }
}
