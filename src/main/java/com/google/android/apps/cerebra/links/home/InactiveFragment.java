/*
 * App bar content for the inactive camera state: a retry button and a pluralized moment count.
 * onStart connects the camera service, registers a moments listener and takes the count from the
 * filtered moments; onStop undoes these steps in reverse. updateView runs when the view is created
 * and on every camera change event, disabling the button and hiding the count while the service is
 * not ready.
 */
package com.google.android.apps.cerebra.links.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.cerebra.links.shared.base.CommonFragment;

import javax.inject.Inject;

import unnamed.CameraState3;
import unnamed.CameraChangedBase;
import unnamed.CameraSettingsStore;
import unnamed.ComponentInterface;
import unnamed.InactiveFragmentInjector;
import unnamed.InactiveRetryListener;
import unnamed.InactiveStatusUpdater;
import unnamed.MomentModel;
import unnamed.MomentModelListener;
import unnamed.MomentsInactiveListener;
import com.google.common.eventbus.Subscribe;

/**
 * App bar content shown while the camera is inactive.
 */
public class InactiveFragment extends CommonFragment {
  public CameraState3 camera;
  /** Number of moments currently in the moments model. */
  public int momentCount;
  /**
   * Final, so onStop removes the same instance that onStart added.
   */
  private final MomentModelListener momentsListener = new MomentsInactiveListener(this);
  @Inject
  public CameraSettingsStore cameraServiceClient;
  @Inject public MomentModel momentsModel;

  private View actionButton;
  private TextView momentCountText;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    super.onCreateView(inflater, container, savedInstanceState);

    // Inflated with a null parent, so the container's layout params are not applied to the root
    // view.
    View appBarLayout = inflater.inflate(2130968676, null);
    return appBarLayout;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    AppBarScrollView scrollParent = (AppBarScrollView) view.findViewById(2131624158);
    scrollParent.attachListener(eventBus, lifecycle);

    momentCountText = (TextView) view.findViewById(2131624313);
    actionButton = view.findViewById(2131624314);
    actionButton.setOnClickListener(new InactiveRetryListener(this));
    // onViewCreated runs before onStart, so this first render uses whatever momentCount already
    // holds, which is 0 on a new instance.
    updateView();
  }

  @Override
  public void onStart() {
    super.onStart();
    cameraServiceClient.connect(getActivity(), new InactiveStatusUpdater(this));
    momentsModel.start();
    momentsModel.addListener(momentsListener);
    // The count is taken after the model starts, and the text picks it up on the next updateView
    // call.
    momentCount = momentsModel.getFilteredMoments().size();
  }

  @Override
  public void onStop() {
    momentsModel.removeListener(momentsListener);
    momentsModel.stop();
    // The camera service is disconnected last, reversing the connect order used in onStart.
    cameraServiceClient.disconnect(getActivity());
    super.onStop();
  }

  /**
   * On Camera state change.
   * @param event the event passed over the bus
   */
  @Subscribe
  public void onCameraMomentListChangedEvent(CameraChangedBase event) {
    // The event's contents are ignored; each camera change simply re-renders the view.
    updateView();
  }

  @Override
  protected final void injectComponent(ComponentInterface externalInjector) {
    ((InactiveFragmentInjector) externalInjector).inject(this);
  }

  /** Updates the action button and the moment count text. */
  public final void updateView() {
    if (!cameraServiceClient.isReady()) {
      // Disable the button while the camera service is not ready.
      actionButton.setEnabled(false);
      momentCountText.setVisibility(View.INVISIBLE);
    } else if (isAdded()) {
      actionButton.setEnabled(true);
      // A count of 0 hides the text. For example, 3 selects the plural form for 3 and formats it
      // with 3.
      if (momentCount == 0) {
        momentCountText.setVisibility(View.INVISIBLE);
      } else {
        String pluralText = getResources().getQuantityString(
            2131755018, momentCount, Integer.valueOf(momentCount));
        momentCountText.setText(pluralText);
        momentCountText.setVisibility(View.VISIBLE);
      }
    }
  }
}
