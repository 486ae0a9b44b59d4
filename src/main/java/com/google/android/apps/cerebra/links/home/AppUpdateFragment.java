/*
 * Home screen shown when the app is outdated: it inflates the update layout, connects its scroll
 * view to the fragment's event bus and lifecycle, sets the title and routes update button clicks
 * to AppUpdateClickListener.
 */
package com.google.android.apps.cerebra.links.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.shared.base.CommonFragment;

import javax.inject.Inject;

import unnamed.AppUpdateInjector;
import unnamed.AppUpdateClickListener;
import unnamed.AppUpdateUtil;
import unnamed.ComponentInterface;

/**
 * Contains the information regarding the outdated app.
 *
 */
public class AppUpdateFragment extends CommonFragment {

  @Inject
  public AppUpdateUtil appUpdateUtil;

  private TextView titleText;
  private Button updateButton;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    // A null root means the layout is not attached here, and its root's layout params are not
    // applied from a parent.
    return inflater.inflate(R.layout.frag_update_app_home, /* root= */ null);
  }

  @Override
  public void onViewCreated(View v, Bundle savedInstanceState) {
    super.onViewCreated(v, savedInstanceState);

    AppBarScrollView scrollView = (AppBarScrollView) v.findViewById(R.id.app_bar_scroll_view);
    // The scroll view registers on the bus when the lifecycle starts, scrolls to top, and
    // unregisters when it stops.
    scrollView.attachListener(eventBus, lifecycle);

    titleText = ((TextView) v.findViewById(R.id.app_update_text));
    titleText.setText(getString(R.string.title_update_app));

    updateButton = (Button) v.findViewById(R.id.app_update_button);
    // The listener receives the fragment itself, so it can act on it when clicked.
    updateButton.setOnClickListener(new AppUpdateClickListener(this));
  }

  @Override
  protected final void injectComponent(ComponentInterface component) {
    ((AppUpdateInjector) component).inject(this);
  }
}
