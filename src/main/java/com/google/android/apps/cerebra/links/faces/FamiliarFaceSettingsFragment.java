/*
 * Settings screen for familiar faces, built on the import fragment's start and stop handling. It
 * wires the import button, the enable switch and the reset row to listener classes, and sends the
 * geofenceChecker.checkCompliance result to FamiliarFaceToggleCallback. It redraws through
 * updateViews when camera state, compliance or the activity component changes. A failing
 * compliance event turns the setting off and, if the client is ready and a camera is paired,
 * resets the faces stored on that camera. updateViews closes the activity when the camera is
 * disconnected or not the active connection.
 */
package com.google.android.apps.cerebra.links.faces;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.cerebra.links.compliance.GeofenceChecker;
import com.google.android.apps.cerebra.links.help.HelpIntentHelper;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.cerebra.links.shared.widget.Switch;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.AnalyticsEvent;
import unnamed.BooleanConfig;
import unnamed.CameraCheck;
import unnamed.CameraStateWrapper;
import unnamed.ComponentInterface;
import unnamed.ConnectionState;
import unnamed.DeviceState;
import unnamed.ExportFormatOption;
import unnamed.FamiliarFaceImportCallback;
import unnamed.FamiliarFaceResetCallback;
import unnamed.FamiliarFaceSwitchListener;
import unnamed.FamiliarFaceToggleCallback;
import unnamed.FragmentConsumer;
import unnamed.ImageLoadStarter;
import unnamed.ImportClickListener;
import unnamed.ResetClickListener;
import unnamed.SettingsStore;
import unnamed.DeviceStatus;
import unnamed.izd;
import javax.inject.Provider;
import com.google.common.eventbus.Subscribe;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class FamiliarFaceSettingsFragment extends FamiliarFaceImportFragment
{
    @Inject
    public GeofenceChecker geofenceChecker;
    @Inject
    public ImageLoadStarter glide;
    @Inject
    public HelpIntentHelper helpIntentHelper;
    @Inject
    public SettingsStore settingsManager;
    @Named("enableManageFaces")
    @Inject
    public BooleanConfig enableManageFaces;
    @Named("intent")
    @Inject
    public Provider intentProvider;
    public Switch enableSwitch;
    public Button actionButton;
    private TextView statusText;
    private View enabledSection;
    private View enabledSectionExtra;
    private View resetRow;
    private View learnMoreRow;
    /**
     * The last deviceStatus read from the camera. When it is null, the status text is hidden.
     */
    public DeviceStatus geofenceInfo;
    /** The location line; FamiliarFaceToggleCallback sets what a click on it does. */
    public View infoView;
    /** The import started from this screen after an account was picked, until it completes. */
    public ListenableFuture pendingImport;

    public FamiliarFaceSettingsFragment()
    {
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Set in onCreate so actionHandler exists before any activity result can reach
        // onActivityResult.
        actionHandler = new FamiliarFaceImportCallback(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        // The view made by the superclass is discarded and this screen's own layout is returned.
        super.onCreateView(layoutinflater, viewgroup, bundle);
        return layoutinflater.inflate(0x7f04004b, viewgroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        view.findViewById(0x7f0e0129).setOnClickListener(new ImportClickListener(this));
        enableSwitch = (Switch)view.findViewById(0x7f0e0131);
        // Stays disabled until a compliance event arrives or updateViews sees a connected, active
        // camera.
        enableSwitch.setEnabled(false);
        enableSwitch.setOnCheckedChangeListener(new FamiliarFaceSwitchListener(this));
        // The initial checked state comes from the stored setting: ON means checked.
        enableSwitch.setCheckedSilently(settingsManager.getFamiliarFacesSetting() == ExportFormatOption.ON);
        enabledSection = view.findViewById(0x7f0e0133);
        enabledSectionExtra = view.findViewById(0x7f0e0132);
        learnMoreRow = view.findViewById(0x7f0e012e);
        resetRow = view.findViewById(0x7f0e012c);
        resetRow.setOnClickListener(new ResetClickListener(this));
        statusText = (TextView)view.findViewById(0x7f0e0137);
        // infoView and statusText refer to the same view.
        infoView = statusText;
        actionButton = (Button)view.findViewById(0x7f0e0136);
        // The compliance result is handled on the main executor.
        Futures.addCallback(geofenceChecker.checkCompliance(), new FamiliarFaceToggleCallback(this), mainExecutor);
        // Draws once at the start; this changes nothing until camera is non-null.
        updateViews();
    }

    @Subscribe
    public void onCameraChanged(CameraStateWrapper camerastatewrapper)
    {
        // Any state is stored, including a disconnected one, and updateViews then closes the
        // activity.
        camera = camerastatewrapper.getState();
        updateViews();
    }

    @Subscribe
    public void onCameraCompliancePolicyUpdateEvent(CameraCheck cameracheck)
    {
        // The switch is enabled whatever the compliance outcome is.
        enableSwitch.setEnabled(true);
        boolean compliant = cameracheck.passes();
        if (!compliant)
        {
            // A reset needs a ready client and a paired camera. Without them the skip is only
            // logged, but the setting is still turned off below.
            if (!cameraServiceClient.isReady())
            {
                L.i("links.ffimport.settings", "Camera service client is not bound, not resetting.");
            } else
            if (camera == null)
            {
                L.i("links.ffimport.settings", "No camera paired, not resetting.");
            } else
            {
                // Logs a reset-started event and resets by the camera's device address. The reset
                // future and this start time go to FamiliarFaceResetCallback on the main executor.
                long startTime = System.currentTimeMillis();
                analyticsReporter.logEvent(DeviceState.DEFAULT_INSTANCE, AnalyticsEvent.APP_FAMILIAR_FACES_RESET_STARTED, null);
                Futures.addCallback(cameraServiceClient.resetFamiliarFaces(camera.deviceAddress()), new FamiliarFaceResetCallback(this, startTime), mainExecutor);
            }
            // Runs on every failed check, whether or not a reset was started.
            ImageLoadStarter.release(getActivity());
        }
        // The setting follows the check: a pass stores ON and a failure stores OFF.
        settingsManager.setFamiliarFacesSetting(compliant ? ExportFormatOption.ON : ExportFormatOption.OFF);
        updateViews();
    }

    @Override
    public final void injectComponent(ComponentInterface componentinterface)
    {
        ((FragmentConsumer)componentinterface).inject(this);
    }

    @Override
    public final void getActivityComponent()
    {
        // Overrides the base class's empty method, so a call refreshes the views.
        updateViews();
    }

    /**
     * The import started here is over; the next service connection may clear the account again.
     */
    public final void handleImportComplete()
    {
        pendingImport = null;
    }

    public final void updateViews()
    {
        // 4 is View.INVISIBLE and 0 is View.VISIBLE.
        byte byte1 = 4;
        // With no camera state, no view is changed.
        if (camera != null)
        {
            if (camera.connectionState() != ConnectionState.CONNECTED)
            {
                getActivity().finish();
            } else
            if (!camera.isActiveConnection())
            {
                // Sets result code 4 for the caller before finishing.
                getActivity().setResult(4);
                getActivity().finish();
            } else
            {
                enableSwitch.setEnabled(true);
                boolean flag;
                boolean flag1;
                byte byte0;
                if (settingsManager.getFamiliarFacesSetting() == ExportFormatOption.ON)
                {
                    flag = true;
                } else
                {
                    flag = false;
                }
                // The reset and learn-more rows need both the setting ON and enableManageFaces.
                if (flag && enableManageFaces.get())
                {
                    flag1 = true;
                } else
                {
                    flag1 = false;
                }
                if (flag)
                {
                    byte0 = 0;
                } else
                {
                    byte0 = 4;
                }
                // For example, with the setting ON and enableManageFaces false, both sections are
                // visible while the reset and learn-more rows are invisible.
                enabledSection.setVisibility(byte0);
                enabledSectionExtra.setVisibility(byte0);
                if (flag1)
                {
                    byte0 = 0;
                } else
                {
                    byte0 = 4;
                }
                resetRow.setVisibility(byte0);
                // learnMoreRow follows the same rule as resetRow.
                byte0 = byte1;
                if (flag1)
                {
                    byte0 = 0;
                }
                learnMoreRow.setVisibility(byte0);
                geofenceInfo = camera.deviceStatus();
                if (geofenceInfo == null)
                {
                    // With no device status, the text is hidden and the button gets its default
                    // label.
                    statusText.setVisibility(View.GONE);
                    actionButton.setText(0x7f11010f);
                } else
                {
                    // The device status is formatted by izd into a string resource, and the result
                    // is parsed as HTML.
                    Spanned spanned = Html.fromHtml(String.format(getString(0x7f110122), izd.a().a(geofenceInfo)));
                    statusText.setText(spanned);
                    statusText.setVisibility(View.VISIBLE);
                    actionButton.setText(getString(0x7f110138));
                    return;
                }
            }
        }
    }
}
