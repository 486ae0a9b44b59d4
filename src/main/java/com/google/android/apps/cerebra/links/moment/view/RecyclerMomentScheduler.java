/*
 * Keeps the cache warmer's request queue in step with what the list shows. warmCache collects
 * moments in priority order, completely visible first, then partially visible, then up to five
 * past each edge, and replaces the warmer's requests with that list, each request ranked from 0.
 * schedule debounces calls and onResume runs a pass at once. A pass does nothing unless the config
 * flag is on and the warmer is bound, and it expects adapter to be a MomentsViewAdapter and the
 * layout manager to be linear.
 */
package com.google.android.apps.cerebra.links.moment.view;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.common.inject.annotation.MainLooper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.BakeryController;
import unnamed.BooleanConfig;
import unnamed.ExportRequest;
import unnamed.MomentListItem;
import unnamed.MomentViewCallbacks;
import unnamed.ScrollStateListener;
import unnamed.Threads;
import unnamed.ResumeObserver;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public class RecyclerMomentScheduler implements ResumeObserver, ScrollStateListener {
    public MomentViewCallbacks adapter;
    public BakeryController cacheWarmer;
    @MainLooper
    @Inject
    public Handler handler;
    @Inject
    @Named("enableCacheWarming")
    public BooleanConfig enableCacheWarming;
    public RecyclerView recyclerView;
    /**
     * A single Runnable instance, so removeCallbacks in schedule cancels the previous post.
     */
    private final Runnable warmRunnable = this::warmCache;

    @Inject
    public RecyclerMomentScheduler() {
    }

    @Override // unnamed.ResumeObserver
    public final void onResume() {
        warmCache();
    }

    /**
     * Each call pushes the run 100 ms later, so a burst of calls warms the cache once.
     */
    public final void schedule() {
        this.handler.removeCallbacks(this.warmRunnable);
        this.handler.postDelayed(this.warmRunnable, 100L);
    }

    public final void warmCache() {
        Preconditions.checkState(Threads.isMainThread());
        if (this.enableCacheWarming.get() && this.cacheWarmer.isBound()) {
            MomentsViewAdapter momentsViewAdapter = (MomentsViewAdapter) this.adapter;
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) this.recyclerView.getLayoutManager();
            int firstCompletelyVisiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
            // When no item is completely visible, the visible edges stand in for the completely
            // visible ones.
            if (firstCompletelyVisiblePosition == -1) {
                firstCompletelyVisiblePosition = firstVisiblePosition;
            }
            int lastCompletelyVisiblePosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
            if (lastCompletelyVisiblePosition == -1) {
                lastCompletelyVisiblePosition = lastVisiblePosition;
            }
            // An empty list or no laid-out item clears all pending requests.
            if (momentsViewAdapter.getItemCount() == 0 || firstCompletelyVisiblePosition == -1) {
                this.cacheWarmer.replaceWarmCacheRequests(ImmutableList.of());
                return;
            }
            int i = 0;
            List arrayList = new ArrayList();
            int itemCount = momentsViewAdapter.getItemCount() - 1;
            // Completely visible moments first, skipping the active one
            for (int i2 = firstCompletelyVisiblePosition; i2 <= lastCompletelyVisiblePosition; i2++) {
                if (i2 >= 0 && i2 <= itemCount) {
                    MomentListItem momentAt = momentsViewAdapter.getMomentAt(i2);
                    // getMomentAt returns null for coach marks, so they are skipped as well.
                    if (momentAt != null && !momentAt.isActive()) {
                        arrayList.add(ExportRequest.create(momentAt.getMetadata(), i));
                        i++;
                    }
                }
            }
            // Then the partially visible ones
            for (int i3 = firstVisiblePosition; i3 <= lastVisiblePosition; i3++) {
                if ((i3 < firstCompletelyVisiblePosition || i3 > lastCompletelyVisiblePosition) && i3 >= 0 && i3 <= itemCount) {
                    MomentListItem momentAt2 = momentsViewAdapter.getMomentAt(i3);
                    if (momentAt2 != null && !momentAt2.isActive()) {
                        arrayList.add(ExportRequest.create(momentAt2.getMetadata(), i));
                        i++;
                    }
                }
            }
            // Then up to five off-screen moments on each side, alternating
            for (int i4 = 1; i4 <= 5; i4++) {
                int i5 = lastVisiblePosition + i4;
                if (i5 >= 0 && i5 <= itemCount) {
                    MomentListItem momentAt3 = momentsViewAdapter.getMomentAt(i5);
                    if (momentAt3 != null) {
                        arrayList.add(ExportRequest.create(momentAt3.getMetadata(), i));
                        i++;
                    }
                }
                int i6 = firstVisiblePosition - i4;
                if (i6 >= 0 && i6 <= itemCount) {
                    MomentListItem momentAt4 = momentsViewAdapter.getMomentAt(i6);
                    if (momentAt4 != null) {
                        arrayList.add(ExportRequest.create(momentAt4.getMetadata(), i));
                        i++;
                    }
                }
            }
            this.cacheWarmer.replaceWarmCacheRequests(arrayList);
        }
    }
}
