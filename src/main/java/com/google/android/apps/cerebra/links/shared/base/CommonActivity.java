/*
 * Routes the activity's content views, menu inflater, view lookup, title and lifecycle calls
 * through an AppCompatDelegate, so support action bar features work on this activity. onCreate
 * creates the delegate before calling the superclass, whose onCreate injects the fields. It then
 * sorts the injected initializers with InitializerOrder.COMPARATOR and adds each initializer's
 * task to a new InitializerQueue built on the activity lifecycle. The support action mode
 * callbacks do nothing.
 */
package com.google.android.apps.cerebra.links.shared.base;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import android.support.v7.view.ActionMode;
import unnamed.ActivityInitializer;
import unnamed.InitializerQueue;
import unnamed.InitializerOrder;
import unnamed.ScrollStateListener;
import com.google.common.collect.Ordering;
import android.support.v7.app.AppCompatCallback;
import android.support.v7.app.AppCompatDelegate;

/**
 * A base android.app.Activity that routes its view and lifecycle calls through a shared delegate.
 */
public abstract class CommonActivity extends InjectableActivity implements AppCompatCallback {

  // Core delegate that the view, menu and lifecycle calls go through
  public AppCompatDelegate delegate;

  /**
   * Filled in by InjectableActivity.onCreate, so it stays unset until super.onCreate runs; when it
   * is null or empty, no queue is built.
   */
  @Inject
  public Set activityInitializerSet;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    delegate = AppCompatDelegate.create(this, this);
    // installViewFactory has to run before super.onCreate so the delegate's view factory is in
    // place for all later inflation.
    delegate.installViewFactory();
    delegate.onCreate(savedInstanceState);
    super.onCreate(savedInstanceState);

    if (activityInitializerSet != null && !activityInitializerSet.isEmpty()) {
      InitializerQueue queue = new InitializerQueue(lifecycle);
      String caller = getClass().getSimpleName();
      // sortedCopy leaves the injected set untouched and returns a new list in comparator order.
      List<ActivityInitializer> initializers =
          Ordering.from(InitializerOrder.COMPARATOR).sortedCopy(activityInitializerSet);
      (new Object[1])[0] = caller;
      for (ActivityInitializer initializer : initializers) {
        (new Object[1])[0] = initializer.getClass().getSimpleName();
        ScrollStateListener initFuture = initializer.getTask();
        // The tasks are added in sorted order, so the queue receives them in the order the
        // comparator defines.
        queue.futures.add(initFuture);
      }
      (new Object[1])[0] = caller;
    }
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    delegate.onPostCreate(savedInstanceState);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    delegate.onSaveInstanceState(outState);
  }

  @Override
  public void setTitle(CharSequence title) {
    super.setTitle(title);
    delegate.setTitle(title);
  }

  @Override
  public void onStop() {
    // The delegate is stopped before the superclass, and onDestroy uses the same order.
    delegate.onStop();
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    delegate.onDestroy();
    super.onDestroy();
  }

  @Override
  public void addContentView(View view, ViewGroup.LayoutParams params) {
    // The content view methods skip super and go only to the delegate, which owns the layout.
    delegate.addContentView(view, params);
  }

  @Override
  public void setContentView(View view) {
    delegate.setContentView(view);
  }

  @Override
  public void setContentView(int resId) {
    delegate.setContentView(resId);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    delegate.setContentView(view, params);
  }

  @Override
  public void invalidateOptionsMenu() {
    delegate.invalidateOptionsMenu();
  }

  /**
   * Sets the toolbar to be used as the app bar.
   */
  public final void setToolbar(Toolbar toolbar) {
    // The toolbar becomes the support action bar, whose title SwitchPreferenceFragment.onResume
    // sets.
    delegate.setSupportActionBar(toolbar);
  }

  @Override
  public void onSupportActionModeStarted(ActionMode mode) {
    // No-op.
  }

  @Override
  public void onSupportActionModeFinished(ActionMode mode) {
    // No-op.
  }

  @Override
  public ActionMode onWindowStartingSupportActionMode(
      ActionMode.Callback callback) {
    // No-op.
    return null;
  }

  @Override
  public MenuInflater getMenuInflater() {
    return delegate.getMenuInflater();
  }

  @Override
  public View findViewById(int id) {
    // Lookups go through the delegate, so they search the layout that the delegate installed.
    return delegate.findViewById(id);
  }
}
