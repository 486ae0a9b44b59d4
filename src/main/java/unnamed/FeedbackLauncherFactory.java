package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.apps.cerebra.links.feedback.launcher.FeedbackLauncherImpl;

/** Factory for creating all {@link FeedbackLauncherImpl} objects. */
public final class FeedbackLauncherFactory implements InstanceFactory {
    private final InstanceProvider firstProvider;
    private final InstanceProvider secondProvider;
    private final InstanceProvider thirdProvider;
    private final InstanceProvider contextProvider;
    private final InstanceProvider handlerProvider;
    private final InstanceProvider lastProvider;

    /**
     * The providers must supply, in this order, PathUtil, ZipUtil, HatsEligibilityChecker,
     * Context, Handler and BooleanConfig. The casts in get() depend on it.
     */
    public FeedbackLauncherFactory(InstanceProvider firstProvider, InstanceProvider secondProvider,
            InstanceProvider thirdProvider, InstanceProvider contextProvider,
            InstanceProvider handlerProvider, InstanceProvider lastProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.contextProvider = contextProvider;
        this.handlerProvider = handlerProvider;
        this.lastProvider = lastProvider;
    }

    /**
     * Each call builds a new launcher and asks every provider once. Nothing is cached. A provider
     * of the wrong type throws ClassCastException.
     */
    @Override
    public final Object get() {
        final InstanceProvider firstProvider = this.firstProvider;
        final InstanceProvider secondProvider = this.secondProvider;
        final InstanceProvider thirdProvider = this.thirdProvider;
        final InstanceProvider contextProvider = this.contextProvider;
        final InstanceProvider handlerProvider = this.handlerProvider;
        final InstanceProvider lastProvider = this.lastProvider;
        final FeedbackLauncherImpl feedbackLauncherImpl = new FeedbackLauncherImpl();
        LauncherMembersInjector.injectPathUtil(feedbackLauncherImpl, (PathUtil) firstProvider.get());
        LauncherMembersInjector.injectZipUtil(feedbackLauncherImpl, (ZipUtil) secondProvider.get());
        LauncherMembersInjector.injectEligibilityChecker(feedbackLauncherImpl,
                (HatsEligibilityChecker) thirdProvider.get());
        LauncherMembersInjector.injectContext(feedbackLauncherImpl, (Context) contextProvider.get());
        LauncherMembersInjector.injectHandler(feedbackLauncherImpl, (Handler) handlerProvider.get());
        LauncherMembersInjector.injectBooleanConfig(feedbackLauncherImpl,
                (BooleanConfig) lastProvider.get());
        return feedbackLauncherImpl;
    }
}
