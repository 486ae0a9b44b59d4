/*
 * Injects an activity from the AppComponent held by its CommonApplication before the platform
 * onCreate runs. The activity stays registered on the injected EventBus while it is started.
 * Subclasses implement injectComponent, and CommonFragment reaches the same component through
 * getComponent.
 */
package com.google.android.apps.cerebra.links.shared.base;

import android.os.Bundle;

import javax.inject.Inject;

import unnamed.CommonApplication;
import unnamed.AppComponent;
import unnamed.ComponentInterface;
import unnamed.LifecycleActivity;
import com.google.common.eventbus.EventBus;

public abstract class InjectableActivity extends LifecycleActivity {
  @Inject
  public EventBus eventBus;

  /**
   * The package-private constructor means only classes in this package can subclass it directly.
   */
  InjectableActivity() {}

  /**
   * Gets the component applied on the application level.
   *
   * @throws RuntimeException    if the application is not a {@code CommonApplication}
   */
  protected final AppComponent getComponent() {
    AppComponent component;
    try {
      CommonApplication commonApplication = (CommonApplication) getApplication();
      component = commonApplication.getAppComponent();
    } catch (ClassCastException e) {
      throw new RuntimeException("Activity must be created within a CommonApplication!", e);
    }

    return component;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injecting before super.onCreate means fields such as eventBus and CommonActivity's
    // activityInitializerSet are already set when creation continues.
    injectComponent(getComponent());
    super.onCreate(savedInstanceState);
  }

  protected abstract void injectComponent(ComponentInterface component);

  @Override
  public void onStart() {
    super.onStart();
    // Registration starts after super.onStart, and onStop undoes it before super.onStop.
    eventBus.register(this);
  }

  @Override
  public void onStop() {
    eventBus.unregister(this);
    super.onStop();
  }
}
