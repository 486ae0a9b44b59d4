/*
 * Drives the firmware update screen shown during setup. onViewCreated finds the views and attaches
 * the help, primary and secondary button listeners. It then hands the pager and an
 * UpdatingViewController to the injected OobeUpdatingStateManager and registers that manager with
 * the fragment's lifecycle host. Last, it builds one indicator dot per slide. updateButtons reads
 * the manager's state and stateDetail to decide which buttons show, what they say and whether they
 * are enabled. onEvent turns a FirmwareUpdateEvent into a status message, and it picks a message
 * per update state only when the debug config is on.
 */
package com.google.android.apps.cerebra.links.oobe;

import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.cerebra.links.help.HelpIntentHelper;
import com.google.android.apps.cerebra.links.shared.base.CommonFragment;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.ActivityVisibilityController;
import unnamed.BooleanConfig;
import unnamed.ComponentInterface;
import unnamed.Constants;
import unnamed.FirmwareUpdateEvent;
import unnamed.OobePagerAdapter;
import unnamed.PagerPageListener;
import unnamed.ResourceHelper;
import unnamed.UpdatingButtonClickListener;
import unnamed.UpdatingFragmentAction;
import unnamed.UpdatingHelpClickListener;
import unnamed.UpdatingRetryListener;
import unnamed.UpdatingViewController;
import unnamed.ViewLifecycleHost;
import unnamed.ViewUtils;
import com.google.common.eventbus.Subscribe;

public class OobeUpdatingFragment extends CommonFragment {
    @Inject
    @Named("enableDebugInfoOTAConfig")
    public BooleanConfig enableDebugInfoOTAConfig;
    public ActivityVisibilityController dataSource;
    /**
     * These view fields are assigned in onViewCreated and stay null until then.
     */
    public View headerView;
    public LinearLayout dotsContainer;
    public View firstPanel;
    public TextView titleView;
    public TextView subtitleView;
    public ImageView iconView;
    public TextView statusText;
    private TextView secondaryButton;
    public View secondPanel;
    public View footerView;
    private View contentContainer;
    private TextView primaryButton;
    @Inject
    public HelpIntentHelper helpIntentHelper;
    @Inject
    public OobeUpdatingStateManager stateManager;
    @Inject
    public ResourceHelper res;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(2130968729, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(2131624418).setOnClickListener(new UpdatingHelpClickListener(this));
        this.contentContainer = view.findViewById(2131624407);
        this.headerView = view.findViewById(2131624423);
        this.footerView = view.findViewById(2131624424);
        this.iconView = (ImageView) view.findViewById(2131624410);
        this.titleView = (TextView) view.findViewById(2131624408);
        this.subtitleView = (TextView) view.findViewById(2131624409);
        this.statusText = (TextView) view.findViewById(2131624428);
        this.firstPanel = view.findViewById(2131624426);
        this.secondPanel = view.findViewById(2131624427);
        this.primaryButton = (TextView) view.findViewById(2131624432);
        this.primaryButton.setOnClickListener(new UpdatingButtonClickListener(this));
        this.secondaryButton = (TextView) view.findViewById(2131624431);
        this.secondaryButton.setOnClickListener(new UpdatingRetryListener(this));
        // One controller serves as the manager's stateListener and as the target of the
        // page-change listener, so state changes and swipes are handled in one place.
        UpdatingViewController uvc = new UpdatingViewController(this);
        ViewPager pager = (ViewPager) view.findViewById(2131624429);
        OobeUpdatingStateManager oobeUpdatingStateManager = this.stateManager;
        // pager and stateListener must be set before the manager gets any event or start call:
        // hasProgress reads pager and setState calls stateListener.applyState, and either one
        // throws NullPointerException while the field is null.
        oobeUpdatingStateManager.pager = pager;
        oobeUpdatingStateManager.stateListener = uvc;
        ViewLifecycleHost viewLifecycleHost = this.lifecycle;
        // The manager implements StartObserver and StopObserver, and it is registered only after
        // its pager and stateListener are in place.
        viewLifecycleHost.register(oobeUpdatingStateManager);
        // The player is attached before the adapter that receives it is built.
        oobeUpdatingStateManager.lottiePlayer.attach(viewLifecycleHost, oobeUpdatingStateManager.context);
        // Slides are child fragments, so the adapter takes the child fragment manager rather than
        // the activity's.
        pager.setAdapter(new OobePagerAdapter(getChildFragmentManager(), oobeUpdatingStateManager.lottiePlayer));
        pager.setOnPageChangeListener(new PagerPageListener(pager, uvc));
        this.dotsContainer = (LinearLayout) view.findViewById(2131624430);
        if (pager.getAdapter() != null) {
            // One page indicator dot per slide, the first one selected.
            for (int i = 0; i < OobePagerAdapter.getSlideCount(); i++) {
                ImageView dotImg = new ImageView(getActivity());
                dotImg.setImageResource(2130837786);
                // Only the first dot starts selected, which matches the pager's initial item 0.
                if (i == 0) {
                    dotImg.setSelected(true);
                }
                // -2 is LayoutParams.WRAP_CONTENT for both width and height.
                dotImg.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                // setPadding takes raw pixels, so each dot gets 8 px on every side whatever the
                // screen density.
                dotImg.setPadding(8, 8, 8, 8);
                this.dotsContainer.addView(dotImg);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The content is sized to half the display height, with integer division: a display 1921
        // px tall gives 960. This runs again on every resume.
        ViewUtils.resizeView(this.contentContainer, size.y / 2);
    }

    @Subscribe
    public void onEvent(FirmwareUpdateEvent event) {
        // This default is shown when the debug config is off or the state's ordinal is above 4.
        int errorResId = 2131821170;
        if (this.enableDebugInfoOTAConfig.get()) {
            // The switch is keyed on the enum's ordinal, so reordering the update-state constants
            // changes which message each state shows.
            switch (event.getUpdateState().ordinal()) {
                case 0:
                    errorResId = 2131821155;
                    break;
                case 1:
                    errorResId = 2131821154;
                    break;
                case 2:
                    errorResId = 2131821157;
                    break;
                case 3:
                    errorResId = 2131821153;
                    break;
                case 4:
                    errorResId = 2131821156;
                    break;
                default:
                    break;
            }
        }
        // getString needs the fragment to be attached to a context.
        statusText.setText(getString(errorResId));
    }

    @Override
    protected final void injectComponent(ComponentInterface injector) {
        ((UpdatingFragmentAction) injector).perform(this);
    }

    /**
     * Ordinals 0 and 1 show both buttons, and the secondary one is enabled only when the pager has
     * moved off its first page. Ordinal 2 hides both and returns early, so the enabled flags are
     * left as they were. Ordinal 3 shows only the primary button. Any other ordinal returns
     * without touching the buttons. Reordering the state enum changes this mapping.
     */
    public final void updateButtons() {
        // Starts true, so only the ordinal 3 branch can disable the primary button.
        boolean enabled = true;
        TextView textView;
        switch (this.stateManager.state.ordinal()) {
            case 0:
                // 0 is View.VISIBLE.
                this.secondaryButton.setVisibility(0);
                this.secondaryButton.setEnabled(this.stateManager.hasProgress());
                this.secondaryButton.setText(2131821166);
                this.primaryButton.setVisibility(0);
                this.primaryButton.setText(2131821168);
                textView = this.primaryButton;
                break;
            case 1:
                this.secondaryButton.setVisibility(0);
                this.secondaryButton.setEnabled(this.stateManager.hasProgress());
                this.secondaryButton.setText(2131821166);
                this.primaryButton.setVisibility(0);
                this.primaryButton.setText(2131821167);
                textView = this.primaryButton;
                break;
            case 2:
                // 4 is View.INVISIBLE, so the hidden buttons keep their layout space.
                this.secondaryButton.setVisibility(4);
                this.secondaryButton.setText(null);
                this.primaryButton.setVisibility(4);
                this.primaryButton.setText(null);
                return;
            case 3:
                this.secondaryButton.setVisibility(4);
                this.secondaryButton.setText(null);
                this.primaryButton.setVisibility(0);
                this.primaryButton.setText(getString(2131821158));
                textView = this.primaryButton;
                // Retrying is pointless while the camera is disconnected or busy.
                if (this.stateManager.stateDetail == Constants.FAILURE_DISCONNECTED || this.stateManager.stateDetail == Constants.FAILURE_CAMERA_BUSY) {
                    enabled = false;
                }
                break;
            default:
                return;
        }
        // Every branch that breaks instead of returning has set textView to the primary button, so
        // only the primary button's enabled flag changes here.
        textView.setEnabled(enabled);
    }
}
