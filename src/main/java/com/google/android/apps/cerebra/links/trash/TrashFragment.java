/*
 * Shows the trash screen: a tabbed RecyclerView grid backed by the injected adapter
 * (RendererContext) and TrashViewController, with a selection mode run through an ActionMode and a
 * bottom bar whose buttons get the permanent-delete and restore listeners. onCreate links the
 * fragment, adapter and controller to one another before any view exists. onCreateView builds the
 * views and logs the screen opening. refreshView then brings the tabs, selection bar, options
 * menu, empty state, info text and action mode into line with the fields selecting and trashMode
 * and with the adapter's counts. trashMode also picks which options menu is inflated and which
 * confirm listener the empty-all dialog gets.
 */
package com.google.android.apps.cerebra.links.trash;

import com.google.android.apps.cerebra.links.R;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.cerebra.links.emptystate.EmptyStateView;
import com.google.android.apps.cerebra.links.moment.export.MomentExportIntentHelper;
import com.google.android.apps.cerebra.links.shared.base.CommonActivity;
import com.google.android.apps.cerebra.links.shared.base.CommonFragment;
import com.google.android.apps.cerebra.links.snackbar.SnackbarManager;

import javax.inject.Inject;

import unnamed.AnalyticsEvent;
import unnamed.DeviceState;
import unnamed.ComponentInterface;
import unnamed.Constants;
import unnamed.EmptyCategoryDialogFragment;
import unnamed.EmptyRecentlySavedConfirmListener;
import unnamed.EmptyStateMessage;
import unnamed.EmptyTrashConfirmListener;
import unnamed.PermanentDeleteOnClickListener;
import unnamed.ProtoBuilder;
import unnamed.RendererContext;
import unnamed.ResourceHelper;
import unnamed.RestoreOnClickListener;
import unnamed.SnackbarWrapper;
import unnamed.SpacingItemDecoration;
import unnamed.TrashActionModeCallback;
import unnamed.TrashFragmentInjector;
import unnamed.TrashLayoutManager;
import unnamed.TrashTabSelectedListener;
import unnamed.TrashViewController;

public class TrashFragment extends CommonFragment {

    @Inject
    public RendererContext trashViewAdapter;

    @Inject
    public TrashViewController trashViewController;

    private FrameLayout selectionBar;

    private Button primaryButton;
    private Button secondaryButton;

    private Toolbar toolbar;
    private TabLayout tabLayout;
    private RecyclerView recyclerView;
    private SpacingItemDecoration spacingDecoration;

    private View emptyContainer;
    private EmptyStateView emptyStateView;
    public TextView infoText;

    @Inject
    public MomentExportIntentHelper exportIntentHelper;

    @Inject
    public SnackbarManager snackbarManager;

    @Inject
    public ResourceHelper res;

    @Override
    protected final void injectComponent(ComponentInterface componentInterface) {
        ((TrashFragmentInjector) componentInterface).inject(this);
    }

    /**
     * Whether selection mode is on; refreshView reads it to show or hide the tabs, selection bar,
     * info text and action mode.
     */
    public boolean selecting;
    /**
     * Held across refreshView calls, so the action mode is started once per selection session and
     * set back to null when that session ends.
     */
    public ActionMode actionMode;
    public SnackbarWrapper snackbar;
    private final TrashActionModeCallback actionModeCallback = new TrashActionModeCallback(this);

    /**
     * Tab mode, read with an offset of one in the switches below: mode 1 takes case 0, mode 2
     * takes case 1, and any other value matches no case.
     */
    public int trashMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The adapter and controller get their references to this fragment and to each other
        // before initialize() runs, and the adapter's renderer list is cleared so the adapter
        // starts with none.
        trashViewAdapter.fragment = this;
        trashViewAdapter.renderers.clear();
        lifecycle.register(trashViewController);
        trashViewController.fragment = this;
        trashViewController.rendererContext = trashViewAdapter;
        trashViewController.initialize();
        // Read only after initialize(), so the adapter gets the controller's titleRenderers as
        // they stand once initialization has run.
        trashViewAdapter.titleRenderers = trashViewController.titleRenderers;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(2130968756, container, false);
        snackbarManager.view = view;
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        ((CommonActivity) getActivity()).setToolbar(toolbar);

        ((CommonActivity) getActivity()).delegate.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((CommonActivity) getActivity()).delegate.getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setTitle(getString(2131821345));

        tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        tabLayout.addOnTabSelectedListener(new TrashTabSelectedListener(this));
        // Every newly created view starts on the trash tab (the first), regardless of the tab shown before.
        trashMode = Constants.TRASH_MODE_DELETED;

        recyclerView = (RecyclerView) view.findViewById(R.id.trash_recycler_view);
        // Item spacing comes from a dimension resource, and TrashLayoutManager is built from the
        // same ResourceHelper.
        spacingDecoration = new SpacingItemDecoration(getContext(),
                res.getDimensionPixelOffset(2131558694));

        recyclerView.addItemDecoration(spacingDecoration);
        recyclerView.setAdapter(trashViewAdapter);
        TrashLayoutManager manager = new TrashLayoutManager(res);
        recyclerView.setLayoutManager(manager);

        selectionBar = (FrameLayout) view.findViewById(R.id.selection_bar);
        primaryButton = (Button) view.findViewById(R.id.primary_button);
        secondaryButton = (Button) view.findViewById(R.id.secondary_button);
        // The primary button gets the permanent-delete listener and the secondary button gets the
        // restore listener, and each listener holds this fragment.
        primaryButton.setOnClickListener(new PermanentDeleteOnClickListener(this));
        secondaryButton.setOnClickListener(new RestoreOnClickListener(this));
        // The selection bar and empty container start hidden, and refreshView then sets them from
        // the selection state and item count.
        selectionBar.setVisibility(View.GONE);

        emptyContainer = view.findViewById(R.id.empty_container);

        emptyStateView = (EmptyStateView) view.findViewById(R.id.empty_state_view);
        emptyContainer.setVisibility(View.GONE);

        infoText = (TextView) view.findViewById(R.id.info_text);

        // Logs the screen opening with a DeviceState built from a fresh default builder and null
        // as the last argument.
        ProtoBuilder eventBuilder = (ProtoBuilder) DeviceState.DEFAULT_INSTANCE
                .newBuilderForType();
        trashViewController.eventLogger.logEvent((DeviceState) eventBuilder.build(),
                AnalyticsEvent.APP_TRASH_RECOVERY_OPENED, null);
        return view;

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Mode 1 inflates one menu resource and mode 2 another, while any other mode adds no items
        // before super is called.
        switch (trashMode - 1) {
            case 0:
                inflater.inflate(2131951620, menu);
                break;
            case 1:
                inflater.inflate(2131951621, menu);
                break;
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Object[] logArgs = {item.getTitle()};
        int selectedItemId = item.getItemId();

        // Each handled item returns true below. cab_done marks all items as selected on the
        // controller and applies that selection. Both empty items open the same dialog, which
        // picks its behaviour from trashMode.
        if (selectedItemId == R.id.cab_done) {
            trashViewController.selectAll = true;
            trashViewController.applySelection();
        } else if (selectedItemId == R.id.empty_trash) {
            showEmptyTrashDialog();
        } else if (selectedItemId == R.id.empty_saves) {
            showEmptyTrashDialog();
        } else {
            return super.onOptionsItemSelected(item);
        }

        return true;

    }

    /**
     * Example: selecting with nothing chosen hides the tabs and the selection bar, turns the
     * options menu off, starts the action mode if needed and titles it with the zero-count string.
     * Not selecting with 5 items shows the tabs, menu and info text, hides the empty container and
     * ends any open action mode.
     */
    public final void refreshView() {
        int numSelected = trashViewAdapter.getSelectedCount();

        tabLayout.setVisibility(selecting ? View.GONE : View.VISIBLE);
        selectionBar.setVisibility(selecting && (numSelected > 0) ? View.VISIBLE : View.GONE);

        // The options menu is offered only outside selection mode and only when the adapter has
        // items.
        if (!selecting && trashViewAdapter.getItemCount() != 0) {
            setHasOptionsMenu(true);
        } else {
            setHasOptionsMenu(false);
        }

        if (trashViewAdapter.getItemCount() == 0) {
            // A mode other than 1 or 2 leaves the empty view's state as it was, but the container
            // is still shown.
            switch (trashMode - 1) {
                case 0:
                    emptyStateView.setState(EmptyStateMessage.TRASH_DELETED);
                    break;
                case 1:
                    emptyStateView.setState(EmptyStateMessage.TRASH_SAVED);
                    break;
            }
            emptyContainer.setVisibility(View.VISIBLE);
        } else {
            emptyContainer.setVisibility(View.GONE);
        }

        if (trashViewAdapter.getItemCount() == 0 || selecting) {
            infoText.setVisibility(View.GONE);
        } else {
            infoText.setVisibility(View.VISIBLE);
        }

        if (selecting) {
            // Started once; later calls reuse the same action mode and only update its title.
            if (actionMode == null) {
                actionMode = toolbar.startActionMode(actionModeCallback);
            }
            switch (trashMode - 1) {
                case 0:
                    // Zero and non-zero counts use different format strings, and each is given
                    // numSelected as its one argument.
                    if (numSelected == 0) {
                        actionMode.setTitle(res.getFormattedString(2131820588,
                                new Object[]{numSelected}));
                    } else {
                        actionMode.setTitle(res.getFormattedString(2131820587,
                                new Object[]{numSelected}));
                    }
                    break;
                case 1:
                    if (numSelected == 0) {
                        actionMode.setTitle(res.getFormattedString(2131820586,
                                new Object[]{numSelected}));
                    } else {
                        actionMode.setTitle(res.getFormattedString(2131820585,
                                new Object[]{numSelected}));
                    }
            }

            // Invalidating makes the action mode prepare its menu again through the callback for
            // the new state.
            actionMode.invalidate();

        } else if (!selecting && actionMode != null) {
            // Set back to null after finishing, so a later selection session starts a new action
            // mode at the check above.
            actionMode.finish();
            actionMode = null;
        }

    }

    private void showEmptyTrashDialog() {
        EmptyCategoryDialogFragment dialog = new EmptyCategoryDialogFragment();
        // Deleted mode (the trash tab) gets EmptyTrashConfirmListener, every other mode gets the
        // other listener, and isTrashTab is true only in deleted mode.
        if (trashMode == Constants.TRASH_MODE_DELETED) {
            dialog.listener = new EmptyTrashConfirmListener(this);
        } else {
            dialog.listener = new EmptyRecentlySavedConfirmListener(this);
        }

        dialog.isTrashTab = trashMode == Constants.TRASH_MODE_DELETED;
        dialog.show(getFragmentManager(), "empty_trash_dialog");
    }

}
