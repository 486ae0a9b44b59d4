/*
 * Application subclass that adds no members and leaves all behavior to Application.
 */
package com.google.android.apps.common.inject;

import android.app.Application;

public class InjectedApplication extends Application {
}
