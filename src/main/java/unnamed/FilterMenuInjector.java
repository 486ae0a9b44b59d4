package unnamed;

import com.google.android.apps.cerebra.links.moment.filter.FilterMenu;

/** Injects the fields declared in a {@link FilterMenu}. */
public interface FilterMenuInjector {
  /**
   * Called with an already constructed menu whose fields are filled in place.
   */
  void inject(FilterMenu instance);
}
