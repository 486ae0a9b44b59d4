/*
 * An empty Dagger module with no provider methods of its own.
 */
package com.google.android.apps.cerebra.links.feedback.launcher;

@dagger.Module
public class FeedbackLauncherModule {
    public FeedbackLauncherModule() {
    }
}
