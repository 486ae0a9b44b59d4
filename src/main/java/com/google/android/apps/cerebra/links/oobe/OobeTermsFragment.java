/*
 * Shows the terms step. Its continue button reports to a TermsContinueListener built around this
 * fragment, and its message text gets link handling so embedded links respond to taps. On each
 * resume the content is positioned from half the display height.
 */
package com.google.android.apps.cerebra.links.oobe;

import com.google.android.apps.cerebra.links.R;
import android.graphics.Point;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.cerebra.links.shared.base.CommonFragment;

import javax.inject.Inject;

import unnamed.ComponentInterface;
import unnamed.ResourceHelper;
import unnamed.TermsAcceptor;
import unnamed.TermsContinueListener;
import unnamed.TermsFragmentAction;
import unnamed.ViewUtils;

public class OobeTermsFragment extends CommonFragment {
  public TermsAcceptor listener;
  @Inject public ResourceHelper res;

  private View contentView;

  @Override
  protected final void injectComponent(ComponentInterface component) {
    ((TermsFragmentAction) component).inject(this);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    return inflater.inflate(R.layout.oobe_terms, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    contentView = view.findViewById(R.id.content);
    TextView actionButton = (TextView) view.findViewById(R.id.action_button);
    actionButton.setText(R.string.App_Text_Continue);
    // The click listener is built around this fragment, so the fragment is what it acts on when
    // the button is pressed.
    actionButton.setOnClickListener(new TermsContinueListener(this));

    TextView message = (TextView) view.findViewById(R.id.message);
    // Without LinkMovementMethod, links in the message text would render but would not respond to
    // taps.
    message.setMovementMethod(LinkMovementMethod.getInstance());
  }

  @Override
  public void onResume() {
    super.onResume();
    Display display = getActivity().getWindowManager().getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);

    // Position the content relative to half of the screen height.
    int padding = (size.y / 2);
    // Integer half of the display height, e.g. 2340 pixels gives 1170, recomputed on every resume.
    ViewUtils.adjustPadding(contentView, padding);
  }
}
