/*
 * Builds help intents from the provider injected under the name "intent", optionally tagging them
 * with a help context string under "help_context_string_key", the extra HelpLauncherActivity
 * reads. The alias methods below delegate to these two, passing their arguments through unchanged.
 */
package com.google.android.apps.cerebra.links.help;

import android.content.Intent;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;


/**
 * Helper class for providing help intents to this app's users.
 */
public class HelpIntentHelper {

  /**
   * Supplies the base help Intent for each call; what it returns, and whether each call gets a new
   * one, depends on the binding.
   */
  @Inject
  @Named("intent")
  public Provider intentProvider;

  @Inject
  public HelpIntentHelper() {}

  public final Intent getHelpIntent() {
    return (Intent) intentProvider.get();
  }

  public final Intent getHelpIntentWithContext(String helpContext) {
    // putExtra returns the intent itself, so the tagged provider intent is returned directly; a
    // null context stores a null extra, and the launcher then falls back to its default.
    return ((Intent) intentProvider.get()).putExtra("help_context_string_key", helpContext);
  }

  // The names the callers use for the two methods above.
  public final Intent getHelpIntent(String helpContext) {
    return getHelpIntentWithContext(helpContext);
  }

  public final Intent createHelpIntent(String helpContext) {
    return getHelpIntentWithContext(helpContext);
  }

  public final Intent createIntent(String helpContext) {
    return getHelpIntentWithContext(helpContext);
  }

  public final Intent createTopicHelpIntent(String helpContext) {
    return getHelpIntentWithContext(helpContext);
  }

  public final Intent createHelpIntent() {
    return getHelpIntent();
  }

  public final Intent createIntent() {
    return getHelpIntent();
  }

  public final Intent createDefaultHelpIntent() {
    return getHelpIntent();
  }
}
