package unnamed;

import dagger.Subcomponent;

/** Component for injecting feedback package dependencies into their consumers. */
@Subcomponent
public interface FeedbackSubcomponent
    extends FeedbackLogsInjector, FeedbackSimpleInjector, ComponentInterface {}
