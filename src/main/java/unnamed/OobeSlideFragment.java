/*
 * Shows one onboarding slide: the title, the description and a looping Lottie animation, taken
 * from the slide and the player that the adapter sets on public fields. bindSlide is called both
 * by the adapter and from onViewCreated. It acts only once all five fields are set, so whichever
 * call comes last does the binding.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.cerebra.links.R;

public final class OobeSlideFragment extends Fragment {
    private LottieAnimationView animationView;
    public LottiePlayer eventLogger;
    private TextView titleView;
    public OobeSlide slide;
    private TextView descriptionView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        return layoutInflater.inflate(2130968734, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The views are looked up here, after inflation; until then they are null and bindSlide
        // skips its work.
        this.animationView = (LottieAnimationView) view.findViewById(R.id.oobe_slide_animation);
        this.titleView = (TextView) view.findViewById(R.id.oobe_slide_title);
        this.descriptionView = (TextView) view.findViewById(R.id.oobe_slide_description);
        this.bindSlide();
    }

    final void bindSlide() {
        // If any field is null the call is a silent no-op. Every call made after everything is set
        // sends a new looping play request to the player.
        if (this.titleView != null && this.descriptionView != null && this.eventLogger != null && this.slide != null && this.animationView != null) {
            this.titleView.setText(this.slide.getTitleResId());
            this.descriptionView.setText(this.slide.getDescriptionResId());
            this.eventLogger.play(LottieRequest.forView(this.animationView).asset(this.slide.getFileName())
                    .loop(true)
                    .build());
        }
    }
}
