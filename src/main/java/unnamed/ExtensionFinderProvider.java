/*
 * Hands the runtime a new ExtensionFinder each time a registry is created.
 */
package unnamed;

public class ExtensionFinderProvider extends ExtensionRegistryProvider {

    @Override
    protected final ExtensionRegistry createRegistry() { return new ExtensionFinder(); }
}
