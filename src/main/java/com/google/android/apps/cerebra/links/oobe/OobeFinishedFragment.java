/*
 * Shows the final setup screen, whose illustration, header, message and Done button follow whether
 * the device reports itself ready. The views are looked up once in onViewCreated. applyCoverState
 * restyles them: it starts in the closed look and is re-run with the inverse of
 * DeviceReadyState.isReady() for each such event the fragment receives. Between onStart and onStop
 * the injected CameraSettingsStore holds a FinishedUpdateRunnable built around this fragment.
 * onStop calls initialize on it before the base class stops.
 */
package com.google.android.apps.cerebra.links.oobe;

import com.google.android.apps.cerebra.links.R;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.cerebra.links.shared.base.CommonFragment;

import javax.inject.Inject;

import unnamed.CameraSettingsStore;
import unnamed.ComponentInterface;
import unnamed.DeviceReadyState;
import unnamed.FinishedClickListener;
import unnamed.FinishedFragmentConsumer;
import unnamed.FinishedUpdateRunnable;
import unnamed.OobeNavigator;
import unnamed.ResourceHelper;
import unnamed.ViewUtils;
import com.google.common.eventbus.Subscribe;

public class OobeFinishedFragment extends CommonFragment {

  @Inject public ResourceHelper res;
  @Inject public CameraSettingsStore cameraServiceClient;
  public OobeNavigator listener;

  private View contentView;
  private ImageView icon;
  private TextView title;
  private TextView subtitle;
  private TextView actionButton;

  @Override
  protected final void injectComponent(ComponentInterface component) {
    ((FinishedFragmentConsumer) component).inject(this);
  }

  @Override
  public void onStart() {
    super.onStart();
    // The store is bound to the current activity with a callback that carries this fragment.
    cameraServiceClient.initializeWithCallback(
        getActivity(),
        new FinishedUpdateRunnable(this));
  }

  @Override
  public void onStop() {
    // Runs before super.onStop(), pairing with the initializeWithCallback call in onStart.
    cameraServiceClient.initialize(getActivity());
    super.onStop();
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    return inflater.inflate(R.layout.oobe_finished, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    contentView = view.findViewById(R.id.content);
    icon = (ImageView) view.findViewById(R.id.icon);
    title = (TextView) view.findViewById(R.id.header);
    subtitle = (TextView) view.findViewById(R.id.message);

    actionButton = (TextView) view.findViewById(R.id.action_button);
    actionButton.setText(getText(R.string.App_Text_Done));
    actionButton.setOnClickListener(new FinishedClickListener(this));
    // Starts in the closed look, with Done enabled and the Dark strings, before any readiness
    // event has arrived.
    applyCoverState(true);
  }

  @Subscribe
  public void onCoverStateChanged(DeviceReadyState update) {
    // A ready device maps to coverClosed false, which gives the open illustration, the non-Dark
    // strings and a disabled Done button.
    applyCoverState(!update.isReady());
  }

  @Override
  public void onResume() {
    super.onResume();
    Display display = getActivity().getWindowManager().getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);

    // Position the content relative to half of the screen height.
    int padding = (size.y / 2);
    // size.y / 2 is integer division, so a 1921-pixel-tall display gives 960; it is recomputed on
    // every resume.
    ViewUtils.adjustPadding(contentView, padding);
  }

  /**
   * Needs the views found in onViewCreated. If it is called earlier, actionButton is still null
   * and setEnabled throws a NullPointerException.
   */
  public final void applyCoverState(boolean coverClosed) {
    actionButton.setEnabled(coverClosed);
    int iconId, headerId, messageId;
    if (coverClosed) {
      iconId = R.drawable.illo_oobe_good_closed;
      headerId = R.string.OnboardingFinish_Header_Dark;
      messageId = R.string.OnboardingFinish_Message_Dark;
    } else {
      iconId = R.drawable.illo_oobe_good_open;
      headerId = R.string.OnboardingFinish_Header;
      messageId = R.string.OnboardingFinish_Message;
    }

    // getActivity() must be non-null here, so this holds only while the fragment is attached.
    icon.setImageDrawable(getActivity().getDrawable(iconId));
    title.setText(getString(headerId));
    subtitle.setText(getString(messageId));
  }
}
