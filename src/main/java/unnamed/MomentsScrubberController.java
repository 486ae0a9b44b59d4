/*
 * Attaches a fast-scroll scrubber to the moments list when its injected backgroundExecutor config
 * is enabled, and tracks lifecycle and fast-scroll state for it. onViewCreated finds the views by
 * the id fields, builds a SnapScrollController over the list and a section tracker over the
 * adapter's sorted moments, then gives the scrubber its controller and listeners. Scroll events
 * return through ScrubberScrollListener. HideScrubberRunnable ends fast scroll through
 * setFastScrollActive, which forwards each start and stop to the fragment.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.cerebra.links.moment.fastscroll.ScrubberView;
import com.google.android.apps.cerebra.links.moment.view.MomentsViewAdapter;
import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;
import com.google.android.apps.common.inject.annotation.MainLooper;

import javax.inject.Inject;
import javax.inject.Named;
import com.google.common.base.Preconditions;

public final class MomentsScrubberController implements ViewCreatedObserver, ResumeObserver, PauseObserver, ScrollStateListener {
	public final ResourceHelper resources;
	public final BooleanConfig backgroundExecutor;
	private SnapScrollController scrubberHelper;
	public final Handler mainHandler;
	/**
	 * Built in the constructor and bound to this controller; running it turns fast scroll off.
	 */
	public final Runnable hideScrubberRunnable;
	public MomentsViewFragment fragment;
	public boolean resumed;
	public ScrubberView scrubber;
	public FloatingActionButton fab;
	public RecyclerView recyclerView;
	public MomentsViewAdapter adapter;
	private LinearLayoutManager layoutManager;
	/**
	 * These ids must be set before onViewCreated; a missing scrubber or list view makes
	 * checkNotNull throw.
	 */
	public int fabId;
	public int recyclerViewId;
	public int scrubberViewId;
	public boolean scrubberEnabled;
	public boolean scrubberVisible;
	public boolean dragging;
	private boolean fastScrollActive;
	public long lastScrollTime;

	@Inject
	public MomentsScrubberController(final ResourceHelper resources, @Named("backgroundExecutor") final BooleanConfig backgroundExecutor, @MainLooper final Handler mainHandler) {
		this.hideScrubberRunnable = new HideScrubberRunnable(this);
		this.resources = resources;
		this.backgroundExecutor = backgroundExecutor;
		this.mainHandler = mainHandler;
	}

	@Override
	public final void onViewCreated(final View view) {
		// With the config disabled nothing is looked up, so scrubber stays null and onPause skips
		// its reset.
		if (this.backgroundExecutor.isEnabled()) {
			this.scrubber = Preconditions.checkNotNull((ScrubberView) view.findViewById(this.scrubberViewId));
			this.fab = (FloatingActionButton) view.findViewById(this.fabId);
			this.recyclerView = Preconditions.checkNotNull((RecyclerView) view.findViewById(this.recyclerViewId));
			// The list must already have its adapter and a LinearLayoutManager, because the
			// adapter's sortedMoments is read below and the manager is cast.
			this.adapter = (MomentsViewAdapter) this.recyclerView.getAdapter();
			this.layoutManager = (LinearLayoutManager) this.recyclerView.getLayoutManager();
			final MomentsScrubberTouchStartListener momentsScrubberTouchStartListener = new MomentsScrubberTouchStartListener(this);
			final MomentsScrubberTouchEndListener momentsScrubberTouchEndListener = new MomentsScrubberTouchEndListener(this);
			final MomentsScrubberProgressListener momentsScrubberProgressListener = new MomentsScrubberProgressListener(this);
			final MomentsScrubberLayoutCallback momentsScrubberLayoutCallback = new MomentsScrubberLayoutCallback(this);
			final ScrubberSectionTracker sectionTracker = new ScrubberSectionTracker(this.adapter.sortedMoments, momentsScrubberLayoutCallback);
			final RecyclerView recyclerView = this.recyclerView;
			final LinearLayoutManager layoutManager = this.layoutManager;
			// A dimension resource in pixels, used by the snap controller as its offset.
			final int snapOffset = this.resources.getDimensionPixelSize(2131558824);
			this.scrubberHelper = new SnapScrollController(recyclerView, layoutManager, snapOffset, sectionTracker);
			final ScrubberView scrubber = this.scrubber;
			final SnapScrollController scrubberHelper = this.scrubberHelper;
			// The scrubber reads these fields directly, so they are assigned before its injection
			// and the rest of its setup.
			scrubber.scrollController = scrubberHelper;
			scrubber.touchStartListener = momentsScrubberTouchStartListener;
			scrubber.touchEndListener = momentsScrubberTouchEndListener;
			scrubber.progressListener = momentsScrubberProgressListener;
			((ScrubberViewInjector) MomentRequests.getComponent(scrubber.getContext())).inject(scrubber);
			// Clearing willNotDraw makes the view's onDraw run.
			scrubber.setWillNotDraw(false);
			scrubber.setClickable(false);
			scrubber.thumbDrawable = scrubber.res.getDrawable(2130837657);
			// The thumb's size comes from the drawable's intrinsic dimensions.
			scrubber.thumbWidth = scrubber.thumbDrawable.getIntrinsicWidth();
			scrubber.thumbHeight = scrubber.thumbDrawable.getIntrinsicHeight();
			scrubber.animator.addUpdateListener(new ScrubberAnimationUpdateListener(scrubber));
			scrubber.animator.addListener(new ScrubberAnimationListener(scrubber));
			// Added last, so scroll callbacks arrive only after the scrubber is fully set up.
			recyclerView.addOnScrollListener(new ScrubberScrollListener(this));
		}
	}

	@Override
	public final void onResume() {
		this.resumed = true;
	}

	@Override
	public final void onPause() {
		if (this.scrubber != null) {
			// Null when the view was never created or the config is off.
			this.scrubber.reset();
		}
		this.resumed = false;
	}

	public final void setFastScrollActive(final boolean fastScrollActive) {
		// Only a real change notifies the fragment: calling with true twice reports one start, and
		// false while inactive reports nothing.
		if (fastScrollActive != this.fastScrollActive) {
			if (fastScrollActive) {
				// fragment must be assigned before the first change, since it is dereferenced
				// here.
				this.fragment.onFastScrollStarted();
			} else {
				this.fragment.onFastScrollStopped();
			}
			this.fastScrollActive = fastScrollActive;
		}
	}
}
