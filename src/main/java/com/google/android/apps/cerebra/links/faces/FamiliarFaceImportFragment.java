/*
 * Base fragment that starts a familiar-face import from the UI and reports how it went. onStart
 * binds the camera settings store and, through ImportClient, the import service; onStop cancels
 * the pending futures, unbinds both and drops the progress dialog, so each start must be followed
 * by a stop before the next start. startImport either opens the account picker (request code 0) or
 * runs ImportAccountTask with the stored account. onActivityResult passes outcomes to
 * actionHandler, which a subclass must set before any result arrives. The dialog methods show
 * progress and map import error codes to messages.
 */
package com.google.android.apps.cerebra.links.faces;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.google.android.apps.cerebra.links.shared.base.CommonFragment;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.MainLooper;
import com.google.android.libraries.material.progress.MaterialProgressBar;

import java.util.concurrent.Executor;

import javax.inject.Inject;

import unnamed.AnalyticsReporter;
import unnamed.CameraSettingsStore;
import unnamed.CameraState3;
import unnamed.ComponentInterface;
import unnamed.FamiliarFaceImportFragmentInjector;
import unnamed.ImportAccountTask;
import unnamed.ImportActionHandler;
import unnamed.ImportCancelListener;
import unnamed.ImportClient;
import unnamed.ImportClientCallback;
import unnamed.ImportFragmentCameraCallback;
import unnamed.ImportReadyCallback;
import unnamed.ThreadUtil;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

public class FamiliarFaceImportFragment extends CommonFragment
{
    @Inject
    public CameraSettingsStore cameraServiceClient;
    @Inject
    public PowerManager powerManager;
    @Inject
    public AnalyticsReporter analyticsReporter;
    @MainLooper
    @Inject
    public Executor mainExecutor;
    @Inject
    public FamiliarFaceAccountManager familiarFaceAccountManager;
    @Inject
    public ImportClient importClient;
    /**
     * Cleared in onStop, so code running after the fragment stops sees no camera.
     */
    public CameraState3 camera;
    public ImportActionHandler actionHandler;
    public MaterialProgressBar progressBar;
    /**
     * On a successful result for request code 1, ImportReadyCallback is attached to this future on
     * the main executor, so it runs only once the future completes.
     */
    public SettableFuture importFuture;
    public SettableFuture accountFuture;
    /**
     * Non-null only while the dialog is showing; dismissProgressDialog sets it back to null.
     */
    private AlertDialog progressDialog;

    @Override
    public void onStart()
    {
        super.onStart();
        // A fresh future is made on each start because onStop cancels the previous one.
        importFuture = SettableFuture.create();
        cameraServiceClient.bind(getContext(), new ImportFragmentCameraCallback(this));
        accountFuture = SettableFuture.create();
        ImportClient importClient = this.importClient;
        Context context = getContext();
        ImportClientCallback callback = new ImportClientCallback(this);
        // Must run on the main thread. ImportClient.service is cleared only in onStop, so a second
        // onStart without a stop in between fails the "already bound" check.
        Preconditions.checkState(ThreadUtil.isMainThread());
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(callback);
        Preconditions.checkState(importClient.service == null, "already bound");
        // The context is kept on the client so onStop can unbind through the same context.
        importClient.context = context;
        importClient.callback = callback;
        // Flag 1 is Context.BIND_AUTO_CREATE, so binding also creates the service if it is not
        // running.
        context.bindService(new Intent(context, FamiliarFaceImportService.class), importClient.connection, 1);
        return;
    }

    @Override
    public void onStop()
    {
        camera = null;
        // cancel(false) does not interrupt running work. Each cancelled future is replaced, so
        // later code that reads these fields finds a new, uncompleted future rather than null.
        if (importFuture != null)
        {
            importFuture.cancel(false);
            importFuture = SettableFuture.create();
        }
        if (accountFuture != null)
        {
            accountFuture.cancel(false);
            accountFuture = SettableFuture.create();
        }
        cameraServiceClient.unbind(getActivity());
        ImportClient importClient = this.importClient;
        Preconditions.checkState(ThreadUtil.isMainThread());
        // Uses the context stored in onStart, so this needs a matching earlier onStart.
        importClient.context.unbindService(importClient.connection);
        // Detaching and clearing the service lets the next onStart pass its "already bound" check.
        if (importClient.service != null)
        {
            importClient.service.detach();
            importClient.service = null;
        }
        importClient.callback = null;
        // Dismissed here so the dialog does not outlive the stopped fragment.
        dismissProgressDialog();
        super.onStop();
        return;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode)
        {
        // Result of the account picker.
        case 0:
            // -1 is Activity.RESULT_OK. If the user cancels the picker, the stored account stays
            // as it was and actionHandler is not told.
            if (resultCode == -1)
            {
                // "authAccount" is AccountManager.KEY_ACCOUNT_NAME, the extra under which the
                // chooser returns the picked name.
                String account = data.getStringExtra("authAccount");
                FamiliarFaceAccountManager accountManager = familiarFaceAccountManager;
                if (account == null)
                {
                    accountManager.clearAccountName();
                } else
                {
                    // commit() writes synchronously, so the name is stored before
                    // onAccountSelected runs.
                    accountManager.sharedPreferences.edit().putString("photosAccountName", account).commit();
                }
                actionHandler.onAccountSelected();
            }
            break;

        // On RESULT_OK, the code waits for importFuture and then runs ImportReadyCallback on the
        // main executor. Any other result is reported as a cancelled request.
        case 1:
            if (resultCode == -1)
            {
                Futures.addCallback(importFuture, new ImportReadyCallback(this), mainExecutor);
            } else
            {
                actionHandler.onRequestCancelled();
            }
            break;

        default:
            // Any other request code is only logged, and nothing else happens.
            L.e("links.ffimport.fragment", "Unhandled requestCode %s.", new Object[] {
                Integer.valueOf(requestCode)
            });
            break;
        }
    }

    @Override
    protected void injectComponent(ComponentInterface component)
    {
        ((FamiliarFaceImportFragmentInjector)component).inject(this);
    }

    /**
     * Does nothing here; FamiliarFaceSettingsFragment overrides it to refresh its views.
     */
    public void getActivityComponent()
    {
    }

    public final void pickAccount()
    {
        // Limits the chooser to Google accounts. The fourth argument, alwaysPromptForAccount, is
        // true, so the picker shows even when only one account exists. The result comes back with
        // request code 0.
        String accountTypes[] = new String[1];
        accountTypes[0] = "com.google";
        startActivityForResult(android.accounts.AccountManager.newChooseAccountIntent(null, null, accountTypes, true, null, null, null, null), 0);
    }

    public final void startImport()
    {
        // With no stored account, the user picks one first. onActivityResult then stores it and
        // calls actionHandler.onAccountSelected, which does not re-enter this method.
        if (familiarFaceAccountManager.getAccountName() == null)
        {
            pickAccount();
            return;
        } else
        {
            String account = familiarFaceAccountManager.getAccountName();
            (new ImportAccountTask(this, account)).execute(new Void[0]);
            return;
        }
    }

    public final void showProgressDialog()
    {
        // The progress bar is kept in a field so progress can be written to it while the dialog is
        // open.
        View view = getActivity().getLayoutInflater().inflate(0x7f040049, null);
        progressBar = (MaterialProgressBar)view.findViewById(0x7f0e012a);
        // setCancelable(false) blocks Back and outside taps, so the dialog can only be closed by
        // the negative button, which ImportCancelListener handles, or by dismissProgressDialog.
        progressDialog = (new android.app.AlertDialog.Builder(new ContextThemeWrapper(getActivity(), 0x7f1200e7))).setView(view).setTitle(0x7f11012f).setCancelable(false).setNegativeButton(0x7f11012d, new ImportCancelListener(this)).create();
        progressDialog.show();
    }

    public final void dismissProgressDialog()
    {
        if (progressDialog != null)
        {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public final void showError(FamiliarFaceImportException familiarfaceimportexception)
    {
        int titleId;
        int messageId;
        // The switch uses errorCode minus 1. For example, errorCode 3 selects case 2. Codes 6 and
        // 7 share one dialog. Any code not listed, including 1, gets the generic title and
        // message.
        switch (familiarfaceimportexception.errorCode - 1)
        {
        default:
            titleId = 0x7f11011d;
            messageId = 0x7f11011e;
            break;

        case 5: // '\005'
        case 6: // '\006'
            titleId = 0x7f110110;
            messageId = 0x7f110111;
            break;

        case 7: // '\007'
            titleId = 0x7f110112;
            messageId = 0x7f110113;
            break;

        case 1: // '\001'
            titleId = 0x7f110119;
            messageId = 0x7f11011a;
            break;

        case 2: // '\002'
            titleId = 0x7f110117;
            messageId = 0x7f110118;
            break;

        case 3: // '\003'
            titleId = 0x7f110115;
            messageId = 0x7f110116;
            break;

        case 4: // '\004'
            titleId = 0x7f11011b;
            messageId = 0x7f11011c;
            break;
        }
        (new android.app.AlertDialog.Builder(getActivity(), 0x7f1200e7)).setTitle(titleId).setMessage(messageId).setPositiveButton(0x7f110114, null).create().show();
    }
}
