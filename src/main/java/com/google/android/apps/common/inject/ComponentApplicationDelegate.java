package com.google.android.apps.common.inject;

import android.app.Application;

/**
 * An implementation of the ComponentApplication class that wraps an existing application.
 */
@Deprecated
public class ComponentApplicationDelegate implements HasComponent {
  public ComponentApplicationDelegate(Application application) {
  }
}
