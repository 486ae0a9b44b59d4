package unnamed;

import com.google.android.apps.cerebra.links.moment.export.MomentExportFragment;

/** Member-injection hook for MomentExportFragment, implemented by the application component. */
public interface MomentExportComponent {
    void inject(MomentExportFragment fragment);
}
