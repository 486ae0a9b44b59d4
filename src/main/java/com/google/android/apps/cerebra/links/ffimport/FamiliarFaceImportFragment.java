/*
 * Base fragment that drives a Familiar People import from the UI. While started it keeps the
 * camera service bound, and it makes sure a Photos account is saved before running
 * ImportAccountTask, opening an account chooser when none is stored. Results for the chooser
 * (request 0) and for request 1 go to the ImportFlow in flow, which a subclass must assign.
 * importTask is recreated on each start and stop, so callbacks attach to a future for the current
 * started period. unbindCamera tears down the camera binding and cancels pendingFuture.
 */
package com.google.android.apps.cerebra.links.ffimport;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.PowerManager;

import com.google.android.apps.cerebra.links.shared.base.CommonFragment;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.MainLooper;
import com.google.android.libraries.material.progress.MaterialProgressBar;

import java.util.concurrent.Executor;

import javax.inject.Inject;

import unnamed.AccountPickerIntents;
import unnamed.AnalyticsReporter;
import unnamed.CameraServiceClient;
import unnamed.ChainableFuture;
import unnamed.ComponentUtils;
import unnamed.FamiliarFaceImportComponent;
import unnamed.FragmentCameraListener;
import unnamed.ImportAccountTask;
import unnamed.ImportFlow;
import unnamed.ImportResultCallback;
import unnamed.ComponentInterface;
import unnamed.LinkedCamera;
import unnamed.ServiceBinding;
import unnamed.StateChecks;
import com.google.common.util.concurrent.SettableFuture;
import com.google.common.util.concurrent.Futures;

/**
 * Base for fragments that import Familiar People data from Photos.
 */
public class FamiliarFaceImportFragment extends CommonFragment {
  private static final String TAG = "links.ffimport.fragment";

  @MainLooper @Inject public Executor mainExecutor;
  @Inject public FamiliarFaceAccountManager familiarFaceAccountManager;
  @Inject public PowerManager powerManager;
  @Inject public CameraServiceClient cameraServiceClient;
  @Inject public AnalyticsReporter analyticsReporter;

  public ChainableFuture pendingFuture;
  public SettableFuture importTask;
  public LinkedCamera camera;
  public ServiceBinding cameraBinding;
  public AlertDialog dialog;
  public ImportFlow flow;

  @Override
  public void onStart() {
    super.onStart();
    // A fresh pending future for each start; results of request 1 attach their callback to
    // whichever future is current.
    importTask = SettableFuture.create();
    cameraServiceClient.bind(getContext(), new FragmentCameraListener(this));
  }

  @Override
  public void onStop() {
    camera = null;
    if (importTask != null) {
      // Cancelling completes the old future as cancelled, so any callback already on it fires with
      // a cancellation rather than staying attached.
      importTask.cancel(/*mayInterruptIfRunning=*/ false);
      importTask = SettableFuture.create();
    }
    cameraServiceClient.unbind(getActivity());
    super.onStop();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case 0:
        if (resultCode == Activity.RESULT_OK) {
          // A result with no account name clears any stored name instead of saving null, so
          // startImport asks again next time.
          String accountName = data.getStringExtra("authAccount");
          if (accountName == null) {
            familiarFaceAccountManager.clearAccountName();
          } else {
            familiarFaceAccountManager.sharedPreferences.edit()
                .putString("photosAccountName", accountName)
                .commit();
          }
          // Runs after either branch; a non-OK result from the chooser leaves both the stored
          // account and the flow untouched.
          flow.onAccountPicked();
        }
        break;
      case 1:
        if (resultCode == Activity.RESULT_OK) {
          // ImportResultCallback runs on the main executor once importTask completes, including
          // when a stop cancels it.
          Futures.addCallback(importTask, new ImportResultCallback(this), mainExecutor);
        } else {
          flow.onRequestDeclined();
        }
        break;
      default:
        L.e(TAG, "Unhandled requestCode %s.", requestCode);
        break;
    }
  }

  protected void onStateUpdated() {}

  public final void pickAccount() {
    Intent intent = AccountPickerIntents.newChooseAccountIntent(
        null,
        null,
        new String[]{"com.google"},
        true,
        null,
        null,
        null,
        null,
        false,
        1,
        0);
    // Request code 0 routes the chosen account back through onActivityResult.
    startActivityForResult(intent, 0);
  }

  public final void startImport() {
    // Example: with no saved account the chooser opens, and once a name is saved
    // flow.onAccountPicked continues; with a saved name the import task starts at once.
    if (familiarFaceAccountManager.getAccountName() == null) {
      pickAccount();
    } else {
      new ImportAccountTask(this, familiarFaceAccountManager.getAccountName()).execute();
    }
  }

  public final void unbindCamera() {
    // Preconditions are an existing, bound binding and a call from the main thread; a failed check
    // throws before any state changes.
    StateChecks.checkState(cameraBinding != null);
    StateChecks.checkState(cameraBinding.isBound());
    if (dialog != null) {
      dialog.dismiss();
      dialog = null;
    }
    ServiceBinding binding = cameraBinding;
    StateChecks.checkState(ComponentUtils.isMainThread());
    // Binder and listener are cleared after unbinding so the dropped binding keeps no references.
    binding.context.unbindService(binding.connection);
    binding.binder = null;
    binding.listener = null;
    cameraBinding = null;
    if (pendingFuture != null) {
      pendingFuture.cancel(/*mayInterruptIfRunning=*/ true);
      pendingFuture = null;
    }
  }

  public MaterialProgressBar progressBar;

  /**
   * Injects dependencies from the given component.
   */
  @Override
  protected void injectComponent(ComponentInterface component) {
    ((FamiliarFaceImportComponent) component).inject(this);
  }
}
