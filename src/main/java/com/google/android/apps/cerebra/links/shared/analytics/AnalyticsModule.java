/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package com.google.android.apps.cerebra.links.shared.analytics;

@dagger.Module
public class AnalyticsModule {
}
