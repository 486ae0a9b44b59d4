/*
 * Builds a new FeedbackLauncherImpl on every get(). It creates the object with its no-argument
 * constructor, then sets its dependencies one at a time through AppMembersInjector from six
 * providers. The providers are matched by position, so the constructor arguments must come in the
 * order that the casts in get() expect. A provider that yields another type fails with
 * ClassCastException only when get() runs.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.apps.cerebra.links.feedback.launcher.FeedbackLauncherImpl;
import javax.inject.Provider;
import dagger.internal.Factory;

/** Factory for creating all {@link FeedbackLauncherImpl} objects. */
public final class FeedbackLauncherFactory implements Factory {
    /**
     * Supplies the PathUtil; the other provider fields follow the constructor's parameter order in
     * the same way.
     */
    private final Provider firstProvider;
    private final Provider secondProvider;
    private final Provider thirdProvider;
    private final Provider contextProvider;
    private final Provider handlerProvider;
    private final Provider lastProvider;

    public FeedbackLauncherFactory(Provider firstProvider, Provider secondProvider,
            Provider thirdProvider, Provider contextProvider,
            Provider handlerProvider, Provider lastProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.contextProvider = contextProvider;
        this.handlerProvider = handlerProvider;
        this.lastProvider = lastProvider;
    }

    @Override
    public final Object get() {
        final Provider firstProvider = this.firstProvider;
        final Provider secondProvider = this.secondProvider;
        final Provider thirdProvider = this.thirdProvider;
        final Provider contextProvider = this.contextProvider;
        final Provider handlerProvider = this.handlerProvider;
        final Provider lastProvider = this.lastProvider;
        // Each call asks every provider again, so nothing is shared or cached between the
        // launchers it returns.
        final FeedbackLauncherImpl feedbackLauncherImpl = new FeedbackLauncherImpl();
        AppMembersInjector.injectPathUtil(feedbackLauncherImpl, (PathUtil) firstProvider.get());
        AppMembersInjector.injectZipUtil(feedbackLauncherImpl, (ZipUtil) secondProvider.get());
        AppMembersInjector.injectGmsCoreUtil(feedbackLauncherImpl,
                (HatsEligibilityChecker) thirdProvider.get());
        AppMembersInjector.injectContext(feedbackLauncherImpl, (Context) contextProvider.get());
        AppMembersInjector.injectMainHandler(feedbackLauncherImpl, (Handler) handlerProvider.get());
        AppMembersInjector.injectSaveLogs(feedbackLauncherImpl,
                (BooleanConfig) lastProvider.get());
        return feedbackLauncherImpl;
    }
}
