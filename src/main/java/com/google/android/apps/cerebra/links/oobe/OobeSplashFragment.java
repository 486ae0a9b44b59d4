/*
 * Shows the first setup screen: a single action button labelled for camera setup, whose clicks go
 * to a SplashClickListener built around this fragment. Each time the fragment resumes, the content
 * is positioned from half the display height.
 */
package com.google.android.apps.cerebra.links.oobe;

import com.google.android.apps.cerebra.links.R;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.cerebra.links.shared.base.CommonFragment;

import javax.inject.Inject;

import unnamed.ActivityAdvancerAlt;
import unnamed.ComponentInterface;
import unnamed.ResourceHelper;
import unnamed.SplashClickListener;
import unnamed.SplashFragmentAction;
import unnamed.ViewUtils;

public class OobeSplashFragment extends CommonFragment {
  /**
   * Assigned from outside this class.
   */
  public ActivityAdvancerAlt listener;
  @Inject public ResourceHelper res;

  private View contentView;

  @Override
  protected final void injectComponent(ComponentInterface component) {
    ((SplashFragmentAction) component).inject(this);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    return inflater.inflate(R.layout.oobe_splash, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    contentView = view.findViewById(R.id.content);

    // The button is kept only as a local, and this fragment does not touch it again after setup.
    TextView actionButton = (TextView) view.findViewById(R.id.action_button);
    actionButton.setText(R.string.SetupCamera_Button_Text);
    actionButton.setOnClickListener(new SplashClickListener(this));
  }

  @Override
  public void onResume() {
    super.onResume();
    Display display = getActivity().getWindowManager().getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);

    // Position the content relative to half of the screen height.
    int padding = (size.y / 2);
    // size.y / 2 is integer division, so an odd height such as 2001 pixels gives 1000. It is
    // recomputed on every resume, so a changed display size is picked up.
    ViewUtils.adjustPadding(contentView, padding);
  }
}
