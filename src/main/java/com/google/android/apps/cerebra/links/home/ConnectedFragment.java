/*
 * Home screen for a connected camera, showing how many moments it has captured. onStart starts the
 * moment model, attaches a listener built around this fragment and reads the filtered moment
 * count. onStop detaches the listener and stops the model, in the reverse order. updateMomentCount
 * turns momentCount into either a plural count or a no-moments message, and the demo controller is
 * shown only in retail demo mode.
 */
package com.google.android.apps.cerebra.links.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.shared.base.CommonFragment;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.ComponentInterface;
import unnamed.ConnectedFragmentInjector;
import unnamed.FragmentMomentsListener;
import unnamed.MomentModel;
import unnamed.MomentModelListener;
import javax.inject.Provider;

/**
 * Contains device's information regarding the home screen such as the moments it has captured
 */
public class ConnectedFragment extends CommonFragment {

  @Inject
  public MomentModel momentsModel;

  @Inject
  @Named("retailDemoMode")
  public Provider retailDemoMode;

  /**
   * updateMomentCount reads this value, so whoever sets it must call updateMomentCount afterwards
   * to refresh the text.
   */
  public int momentCount;

  /**
   * One listener instance is kept so the same object is added in onStart and removed in onStop.
   */
  private final MomentModelListener momentsListener = new FragmentMomentsListener(this);

  private TextView countText;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    return inflater.inflate(R.layout.frag_home_connected, /* root= */ null);
  }

  @Override
  public void onViewCreated(View v, Bundle savedInstanceState) {
    super.onViewCreated(v, savedInstanceState);

    AppBarScrollView scrollView =
        (AppBarScrollView) v.findViewById(R.id.app_bar_scroll_view);
    scrollView.attachListener(eventBus, lifecycle);

    // The provider's value is unboxed as a Boolean. The demo container is only ever made visible
    // here, never hidden.
    if ((Boolean) retailDemoMode.get()) {
      v.findViewById(R.id.container_connected_demo_controller).setVisibility(View.VISIBLE);
    }

    countText = (TextView) v.findViewById(R.id.moment_count_text);
  }

  @Override
  public void onStart() {
    super.onStart();
    momentsModel.start();
    momentsModel.addListener(momentsListener);
    momentCount = momentsModel.getFilteredMoments().size();
    // onStart can run without a view, and countText is bound only in onViewCreated, so the text is
    // updated only when a view exists.
    if (getView() != null) {
      updateMomentCount();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    momentsModel.removeListener(momentsListener);
    momentsModel.stop();
  }

  @Override
  protected final void injectComponent(ComponentInterface component) {
    ((ConnectedFragmentInjector) component).inject(this);
  }

  public final void updateMomentCount() {
    // Counts above zero pick a plural form and also fill the placeholder, for example 3 gives the
    // "3 moments" form. Zero, and any lower value, shows the no-moments message instead.
    String countString = momentCount > 0
        ? getResources().getQuantityString(R.plurals.home_moment_count, momentCount, momentCount)
        : getString(R.string.home_no_moments_message);

    countText.setText(countString);
  }
}
