/*
 * Adapts the shared familiar-face import screen to setup. onCreate installs
 * OobeFamiliarFaceImportCallback as the inherited actionHandler. onViewCreated wires the help
 * image, the action button for the account and a skip button that it makes visible. Camera change
 * events from the bus replace the inherited camera field, and cancelFaceImport hands skipping to
 * faceImporter when one is set.
 */
package com.google.android.apps.cerebra.links.oobe;

import com.google.android.apps.cerebra.links.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.cerebra.links.faces.FamiliarFaceImportFragment;
import com.google.android.apps.cerebra.links.help.HelpIntentHelper;

import javax.inject.Inject;

import unnamed.CameraChangedBase;
import unnamed.CameraState3;
import unnamed.ComponentInterface;
import unnamed.FaceImportAccountClickListener;
import unnamed.FaceImportFragmentConsumer;
import unnamed.FaceImportHelpClickListener;
import unnamed.FaceImportNavigator;
import unnamed.FaceImportSkipClickListener;
import unnamed.OobeFamiliarFaceImportCallback;
import com.google.common.eventbus.Subscribe;

public class OobeFaceImportFragment extends FamiliarFaceImportFragment {
  @Inject public HelpIntentHelper helpIntentHelper;
  public FaceImportNavigator faceImporter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Set after super.onCreate, so this handler replaces any the parent set there.
    actionHandler = new OobeFamiliarFaceImportCallback(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    return inflater.inflate(2130968723, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    view.findViewById(R.id.oobe_fragment_help_image).setOnClickListener(
            new FaceImportHelpClickListener(this));

    TextView actionButton = (TextView) view.findViewById(R.id.oobe_fragment_button);
    actionButton.setText(2131821106);
    actionButton.setOnClickListener(new FaceImportAccountClickListener(this));

    TextView skipButton = (TextView) view.findViewById(R.id.oobe_fragment_skip_button);
    skipButton.setVisibility(View.VISIBLE);
    skipButton.setText(2131821105);
    skipButton.setOnClickListener(new FaceImportSkipClickListener(this));
  }

  @Override
  protected final void injectComponent(ComponentInterface injector) {
    ((FaceImportFragmentConsumer) injector).accept(this);
  }

  @Subscribe
  public void onCameraChanged(CameraChangedBase event) {
    // The event's state is cast to CameraState3; any other type throws ClassCastException.
    camera = (CameraState3) event.getState();
  }

  public final void cancelFaceImport() {
    // Does nothing until faceImporter has been set.
    if (faceImporter != null) {
      faceImporter.skipFaceImport();
    }
  }
}
