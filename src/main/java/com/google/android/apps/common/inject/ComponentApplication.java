package com.google.android.apps.common.inject;

import android.app.Application;

/**
 * An application that sets up a component delegate on construction.
 */
@Deprecated
@SuppressWarnings("deprecation")
public class ComponentApplication extends Application implements HasComponent {

  public ComponentApplication() {
    // Runs inside the Application constructor, before the framework attaches a base context. At
    // this point the Application handed to the delegate cannot yet serve Context calls.
    new ComponentApplication$1(this, this);
  }

}
