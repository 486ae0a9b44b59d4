package unnamed;

import com.google.android.apps.cerebra.links.trash.TrashViewHolder;

/** Member-injection hook for TrashViewHolder, implemented by the application component. */
public interface TrashViewInjector {
    void inject(TrashViewHolder holder);
}
