/*
 * Declares a Dagger module class that contains no provider methods or bindings.
 */
package com.google.android.apps.cerebra.links.shared.trace;

@dagger.Module
public class TraceModule {
}
