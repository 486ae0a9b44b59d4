/*
 * Each get() returns a new explicit Intent targeting FeedbackSimpleActivity, built from the
 * Context that the provider returns.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.cerebra.links.feedback.simple.FeedbackSimpleActivity;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Factory for creating Intent for {@link FeedbackSimpleActivity}. */
public final class FeedbackSimpleIntentProvider implements Factory {
    private final Provider contextProvider;

    public FeedbackSimpleIntentProvider(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        // The null check cannot fail for a freshly constructed Intent; it only enforces the
        // non-null contract of the provided binding.
        return (Intent) Preconditions.checkNotNull(new Intent(context, FeedbackSimpleActivity.class), "Cannot return null from a non-@Nullable @Provides method");
    }
}
