package com.google.android.apps.cerebra.links.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.help.HelpIntentHelper;
import com.google.android.apps.cerebra.links.shared.base.CommonFragment;

import javax.inject.Inject;

import unnamed.ComponentInterface;
import unnamed.WifiVpnErrorFragmentInjector2;
import unnamed.WifiVpnErrorHelpClickListener;

/**
 * Fragment which informs the user of a VPN failure and allows the error to be fixed for the user.
 */
public class WifiVpnErrorFragment extends CommonFragment {
  @Inject public HelpIntentHelper helpIntentHelper;

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    return inflater.inflate(R.layout.fragment_wifi_vpn_error, null);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // eventBus and lifecycle come from CommonFragment. The layout must contain scroll_view
    // as an AppBarScrollView, or this cast throws.
    AppBarScrollView appBarScrollView = (AppBarScrollView) view.findViewById(R.id.scroll_view);
    appBarScrollView.attachListener(eventBus, lifecycle);
    view.findViewById(R.id.wifi_vpn_error_help_button).setOnClickListener(
        new WifiVpnErrorHelpClickListener(this));
  }

  /**
   * The injector must be a WifiVpnErrorFragmentInjector2, or this cast throws ClassCastException.
   */
  @Override
  protected final void injectComponent(ComponentInterface injector) {
    ((WifiVpnErrorFragmentInjector2) injector).injectMembers(this);
  }
}
