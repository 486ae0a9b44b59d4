package unnamed;

import com.google.android.apps.cerebra.links.moment.fastscroll.ScrubberView;

/** Member-injection hook for ScrubberView, implemented by the application component. */
public interface ScrubberViewInjector {
    void inject(ScrubberView scrubberView);
}
