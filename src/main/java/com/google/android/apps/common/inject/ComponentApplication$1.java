/*
 * Delegate subclass whose constructor forwards only the application to
 * ComponentApplicationDelegate.
 */
package com.google.android.apps.common.inject;

import android.app.Application;

class ComponentApplication$1 extends ComponentApplicationDelegate {
  ComponentApplication$1(ComponentApplication componentApplication, Application application) {
    super(application);
  }
}
