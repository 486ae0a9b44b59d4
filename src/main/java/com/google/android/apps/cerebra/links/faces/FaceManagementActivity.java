/*
 * Hosts a two-column grid of faces and switches it between browsing and a select mode, where a bar
 * with merge and forget buttons appears. The presenter and notifier built in the constructor are
 * handed to the injected adapter in onPostCreate. That method also wires the views, logs an opened
 * event and enters select mode when the launching intent carries the select action. setSelectMode
 * is the single switch: it restyles the action bar, rebuilds the menu, shows or hides the select
 * bar and forwards the flag to the adapter. A subscribed camera update that reports a lost or
 * inactive connection finishes the activity.
 */
package com.google.android.apps.cerebra.links.faces;

import com.google.android.apps.cerebra.links.R;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.cerebra.links.shared.base.CommonActivity;
import com.google.android.apps.cerebra.links.snackbar.SnackbarManager;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.ActionCallback;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsReporter;
import unnamed.ActivityConsumer;
import unnamed.BooleanConfig;
import unnamed.CameraState3;
import unnamed.CameraStateWrapper;
import unnamed.ComponentInterface;
import unnamed.ConfirmationHandler;
import unnamed.ConnectionState;
import unnamed.DeviceState;
import unnamed.FaceManagementListener;
import unnamed.FaceManagementNotifier;
import unnamed.FaceManagementPresenter;
import unnamed.ShowForgetDialogListener;
import unnamed.ShowMergeDialogListener;
import unnamed.SnackbarWrapper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.app.ActionBar;
import com.google.common.eventbus.Subscribe;

/**
 * An activity for managing faces. It lists the faces and, in select mode, lets the user select
 * faces to merge or forget.
 */
public class FaceManagementActivity extends CommonActivity
{
    private final FaceManagementListener listener;
    private final ConfirmationHandler confirmationHandler;
    /**
     * Starts false so the first setSelectMode(true) passes its change check; setSelectMode does
     * nothing when the value is unchanged.
     */
    private boolean selectMode;

    public TextView mergeButton;
    public TextView forgetButton;

    @Inject public AnalyticsReporter analyticsReporter;
    @Inject @Named("enableSelectMode") public BooleanConfig enableSelectMode;

    public RecyclerView recyclerView;
    @Inject public FacesAdapter facesAdapter;

    private View selectBar;

    @Inject public SnackbarManager snackbarManager;

    /**
     * dismissSelection acts only when this and actionModeHelper are both non-null and the wrapped
     * snackbar is showing.
     */
    public ActionCallback selectionCallback;
    public AlertDialog dialog;
    public View emptyView;
    public SnackbarWrapper actionModeHelper;

    public FaceManagementActivity() {
        this.listener = new FaceManagementPresenter(this);
        this.confirmationHandler = new FaceManagementNotifier(this);
        this.selectMode = false;
    }

    /**
     * A null state is ignored, so the screen stays open until a real state arrives; either a
     * non-connected state or an inactive connection alone is enough to finish.
     */
    @Subscribe public void onCameraChanged(final CameraStateWrapper cameraStateWrapper) {
        final CameraState3 cameraState3 = cameraStateWrapper.getState();
        if (cameraState3 != null && (cameraState3.connectionState() !=
                ConnectionState.CONNECTED || !cameraState3.isActiveConnection())) {
            this.finish();
        }
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_faces);
        this.setToolbar((Toolbar) findViewById(R.id.toolbar));
        this.delegate.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.delegate.getSupportActionBar().setHomeButtonEnabled(true);
        this.delegate.getSupportActionBar().setTitle(R.string.manage_faces_title);
    }

    @Override
    protected void onPostCreate(final Bundle bundle) {
        super.onPostCreate(bundle);

        // Gives the injected snackbar manager this screen's container view.
        this.snackbarManager.view = this.findViewById(R.id.container);

        this.recyclerView = (RecyclerView) this.findViewById(R.id.recycler_view);

        this.recyclerView.setLayoutManager(
                new GridLayoutManager(this, 2));
        // The adapter is attached before it is set on the recycler view, because
        // onCreateViewHolder reads the stored activity and setSelectMode calls the stored
        // callbacks; attach also registers the adapter with this activity's lifecycle.
        this.facesAdapter.attach(this, this.listener, this.confirmationHandler);
        this.recyclerView.setAdapter(this.facesAdapter);

        this.emptyView = this.findViewById(R.id.empty_view);
        this.selectBar = this.findViewById(R.id.select_bar);
        this.mergeButton = (TextView) this.findViewById(R.id.merge);
        this.mergeButton.setOnClickListener(new ShowForgetDialogListener(this));
        this.forgetButton = (TextView) this.findViewById(R.id.forget);
        this.forgetButton.setOnClickListener(new ShowMergeDialogListener(this));

        this.analyticsReporter.logEvent(DeviceState.DEFAULT_INSTANCE,
                AnalyticsEvent.APP_FACE_MANAGEMENT_OPENED, null);

        final Intent intent = this.getIntent();
        // The action is null-checked, so an intent without an action leaves the screen in browse
        // mode.
        final boolean faceManagementSelect = intent.getAction() != null &&
                intent.getAction().equals("links.intent.action.facemanagementselect");
        // This runs only after selectBar and the adapter are wired, since setSelectMode touches
        // both.
        if (faceManagementSelect) {
            this.setSelectMode(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // No menu is shown when the select-mode flag is off or no face is visible; getItemCount
        // excludes forgotten faces, so hiding the last face drops the menu on the next rebuild.
        if (!this.enableSelectMode.get() || this.facesAdapter.getItemCount() == 0) {
            return super.onCreateOptionsMenu(menu);
        }
        this.getMenuInflater().inflate(R.menu.menu_face_management, menu);
        // In select mode, the select action is removed so it cannot be chosen again; setSelectMode
        // calls invalidateOptionsMenu, so this check runs after every switch.
        if (this.selectMode) {
            menu.removeItem(R.id.action_select);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        if (menuItem.getItemId() == 16908332) {
            this.onBackPressed();
            return true;
        }
        if (menuItem.getItemId() == R.id.action_select) {
            this.setSelectMode(true);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onStop() {
        // Tells any pending selection callback it was dismissed and closes its snackbar before the
        // activity stops.
        this.dismissSelection();
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // While selecting, back only leaves select mode. The merge and forget buttons are disabled
        // first so they are not left enabled for the next selection.
        if (this.selectMode) {
            this.mergeButton.setEnabled(false);
            this.forgetButton.setEnabled(false);
            this.setSelectMode(false);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected final void injectComponent(final ComponentInterface componentInterface) {
        ((ActivityConsumer) componentInterface).onActivityReady(this);
    }

    public final void setSelectMode(final boolean selectMode) {
        if (this.selectMode != selectMode) {
            // The field is assigned inside the argument so both are updated together. On entry,
            // the title reads the adapter's selected count before the adapter itself is switched
            // at the end.
            this.updateActionBar(this.selectMode = selectMode);
            // Rebuilds the menu so onCreateOptionsMenu can drop or restore the select action.
            this.invalidateOptionsMenu();
            this.selectBar.setVisibility(selectMode ? View.VISIBLE : View.GONE);
            this.facesAdapter.setSelectMode(selectMode);
        }
    }

    /**
     * In select mode, the title is the select prompt when nothing is chosen, otherwise the
     * selection string formatted with the count; for example, three selected faces format
     * manage_faces_selection with 3. Both branches recolour the whole title with a span from 0 to
     * its length.
     */
    public final void updateActionBar(final boolean selectMode) {
        final ActionBar actionBar = this.delegate.getSupportActionBar();
        if (selectMode) {
            actionBar.setBackgroundDrawable(new ColorDrawable(this.getColor(R.color.neutral_700)));
            actionBar.setHomeAsUpIndicator(R.drawable.ic_action_arrow_back_white);
            final int length = this.facesAdapter.getSelectedCount();
            final String text = (length == 0) ? this.getString(R.string.manage_faces_select)
                                              : this.getString(R.string.manage_faces_selection, length);
            final Spannable spannable = new SpannableString((CharSequence) text);
            spannable.setSpan(
                    new ForegroundColorSpan(
                            this.getColor(2131492876)), 0,
                    spannable.length(),
                    18);
            actionBar.setTitle(spannable);
        } else {
            // Leaving select mode restores the browsing background, the drop-up home indicator and
            // the plain title.
            actionBar.setBackgroundDrawable(new ColorDrawable(this.getColor(R.color.snackbar_background)));
            actionBar.setHomeAsUpIndicator(R.drawable.ic_action_arrow_drop_up_grey);
            final Spannable spannable2 = new SpannableString((CharSequence) this.getString(R.string.manage_faces_title));
            spannable2.setSpan(
                    new ForegroundColorSpan(
                            this.getColor(R.color.snackbar_text_color_inverse)), 0,
                    spannable2.length(),
                    18);
            actionBar.setTitle(spannable2);
        }
    }

    public final void dismissSelection() {
        if (this.actionModeHelper != null &&
                this.actionModeHelper.snackbar.isShown() &&
                this.selectionCallback != null) {
            this.selectionCallback.onDismissed();
            this.selectionCallback = null;
            // Both fields are cleared before dismiss is called, so any call back into this method
            // during dismissal finds null and does nothing.
            final SnackbarWrapper dismiss = this.actionModeHelper;
            this.actionModeHelper = null;
            dismiss.dismiss();
        }
    }
}
