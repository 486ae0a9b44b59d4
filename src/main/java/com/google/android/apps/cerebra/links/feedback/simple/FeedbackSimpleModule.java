package com.google.android.apps.cerebra.links.feedback.simple;

import dagger.Module;

/**
 * Dagger module for {@link FeedbackSimpleActivity}.
 */
@Module
public class FeedbackSimpleModule {
}
