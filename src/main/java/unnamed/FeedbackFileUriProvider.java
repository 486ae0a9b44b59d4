package unnamed;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.google.android.apps.common.inject.annotation.ApplicationContext;

import java.io.File;

import javax.inject.Inject;

/**
 * Class for generating a {@link Uri} for a {@link File} in the feedback app. The context is
 * injected so that the application context can be used, instead of the feedback context.
 */
public final class FeedbackFileUriProvider {

    private Context context;

    @Inject
    public FeedbackFileUriProvider(@ApplicationContext Context context) {
        this.context = context;
    }

    public final Uri getUriForFile(File file) {
        // The file must lie under a path configured for this authority, or getUriForFile throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(this.context, this.context.getString(R.string.labs_feedback_file_provider_authority), file);
    }
}
