/*
 * Shows a home-screen Wi-Fi error page with a help button, and names the failure cause's class in
 * a detail line only when the injected debug flag is on and a cause has been set; otherwise the
 * detail line is hidden. Because failureCause is public and read in onResume, it must be set
 * before the fragment resumes to be shown.
 */
package com.google.android.apps.cerebra.links.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.help.HelpIntentHelper;
import com.google.android.apps.cerebra.links.shared.base.CommonFragment;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.BooleanConfig;
import unnamed.ComponentInterface;
import unnamed.WifiErrorFragmentInjector2;
import unnamed.WifiErrorHelpClickListener;

/**
 * Fragment which informs the user of a WIFI error and allows the error to be fixed for the user.
 */
public class WifiErrorFragment extends CommonFragment {
  /**
   * Read on every resume; when it returns false the detail line is hidden even if failureCause is
   * set.
   */
  @Inject @Named("enableDebugInfoWiFiConfig") public BooleanConfig enableDebugInfoWiFiConfig;
  @Inject public HelpIntentHelper helpIntentHelper;
  private TextView errorDetailView;
  /**
   * Only its class's simple name is shown, so an IOException appears as "IOException"; null hides
   * the detail line.
   */
  public Exception failureCause;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    return inflater.inflate(R.layout.fragment_wifi_error, null);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    AppBarScrollView appBarScrollView = (AppBarScrollView) view.findViewById(R.id.scroll_view);
    appBarScrollView.attachListener(eventBus, lifecycle);
    // Kept as a field because onResume fills or hides it, which relies on this lookup having run
    // first.
    errorDetailView = (TextView) view.findViewById(R.id.wifi_error_details);
    view.findViewById(R.id.wifi_error_help_button).setOnClickListener(
        new WifiErrorHelpClickListener(this));
  }

  @Override
  public void onResume() {
    super.onResume();
    if (enableDebugInfoWiFiConfig.get() && failureCause != null) {
      // Describe the failure cause.
      this.errorDetailView.setText(failureCause.getClass().getSimpleName());
    } else {
      this.errorDetailView.setVisibility(View.GONE);
    }
  }

  @Override
  protected final void injectComponent(ComponentInterface injector) {
    ((WifiErrorFragmentInjector2) injector).injectMembers(this);
  }
}
