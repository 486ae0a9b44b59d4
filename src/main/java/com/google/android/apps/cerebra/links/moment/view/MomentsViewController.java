/*
 * Ties the moment source and the moment model to the on-screen callbacks for one start-stop cycle.
 * onStart starts both, registers their listeners and sets callbacks active to the inverse of the
 * source's connection state; onStop removes each listener before stopping its owner.
 */
package com.google.android.apps.cerebra.links.moment.view;

import com.google.android.apps.cerebra.links.moment.MomentSource;

import javax.inject.Inject;
import javax.inject.Singleton;

import unnamed.StartObserver;
import unnamed.MomentClickHandler;
import unnamed.MomentModel;
import unnamed.MomentViewCallbacks;
import unnamed.SelectionModeListener;
import unnamed.SortOptionListener;
import unnamed.StopObserver;
import unnamed.ScrollStateListener;

@Singleton
public class MomentsViewController implements StartObserver, StopObserver, ScrollStateListener {
    @Inject
    public MomentSource momentSource;
    @Inject
    public MomentModel momentsModel;
    /**
     * Set from outside; onStart calls it without a null check, so it must be assigned before
     * start.
     */
    public MomentViewCallbacks callbacks;
    public MomentClickHandler clickHandler;
    public MomentsViewFragment fragment;
    private final SelectionModeListener sourceListener = new SelectionModeListener(this);
    private final SortOptionListener modelListener = new SortOptionListener(this);

    @Inject
    public MomentsViewController() {
    }

    @Override // unnamed.LifecycleAware
    public final void onStart() {
        this.momentSource.start();
        this.momentSource.addListener(this.sourceListener);
        this.momentsModel.start();
        this.momentsModel.addListener(this.modelListener);
        this.callbacks.onActiveChanged(!this.momentSource.isConnected());
    }

    @Override // unnamed.Stoppable
    public final void onStop() {
        this.momentSource.removeListener(this.sourceListener);
        this.momentSource.stop();
        this.momentsModel.removeListener(this.modelListener);
        this.momentsModel.stop();
    }
}
