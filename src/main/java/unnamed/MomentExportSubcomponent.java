package unnamed;

import dagger.Subcomponent;

/**
 * A subcomponent for the export flow.
 */
@Subcomponent
public interface MomentExportSubcomponent
    extends MomentExportActivityInjector, MomentExportComponent, ComponentInterface {}
