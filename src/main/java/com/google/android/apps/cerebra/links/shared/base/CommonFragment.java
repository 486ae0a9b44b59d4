/*
 * Injects a fragment from the application component, reached through its CommonActivity host. The
 * fragment stays registered on the injected EventBus from onStart to onStop. Subclasses supply
 * injectComponent.
 */
package com.google.android.apps.cerebra.links.shared.base;

import android.os.Bundle;

import javax.inject.Inject;

import unnamed.BaseFragment;
import unnamed.AppComponent;
import unnamed.ComponentInterface;
import com.google.common.eventbus.EventBus;

/**
 * A base android.app.Fragment that is injected from its CommonActivity's component.
 */
public abstract class CommonFragment extends BaseFragment {
  @Inject
  public EventBus eventBus;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This requires that the fragment's activity is an instance of CommonActivity.
    injectComponent(getActivityComponent());
  }

  @Override
  public void onStart() {
    super.onStart();
    // Registering after super.onStart and unregistering before super.onStop limit event delivery
    // to the started span.
    eventBus.register(this);
  }

  @Override
  public void onStop() {
    eventBus.unregister(this);
    super.onStop();
  }

  private final AppComponent getActivityComponent() {
    try {
      final CommonActivity activity = (CommonActivity) getActivity();
      // getComponent returns the application-level AppComponent, not a component specific to the
      // activity.
      return activity.getComponent();
    } catch (ClassCastException e) {
      // A host that is not a CommonActivity becomes a RuntimeException that keeps the
      // ClassCastException as its cause.
      throw new RuntimeException("Fragment's activity must implement CommonActivity!", e);
    }
  }

  protected abstract void injectComponent(ComponentInterface component);
}
