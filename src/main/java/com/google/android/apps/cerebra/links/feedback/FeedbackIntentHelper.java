/*
 * Each buildIntent call takes an Intent from the provider named "intent" and wraps it in a new
 * FeedbackIntentBuilder, so the provider field must be injected before the first call.
 */
package com.google.android.apps.cerebra.links.feedback;

import android.content.Intent;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.FeedbackIntentBuilder;
import javax.inject.Provider;

public class FeedbackIntentHelper {

    @Named("intent")
    @Inject
    public Provider intentProvider;

    @Inject
    public FeedbackIntentHelper() {
    }

    public final FeedbackIntentBuilder buildIntent() {
        return new FeedbackIntentBuilder((Intent) this.intentProvider.get());
    }
}
