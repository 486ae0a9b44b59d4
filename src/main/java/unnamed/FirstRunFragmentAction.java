/*
 * Receives a FirstRunFragment, which passes itself here from injectComponent.
 */
package unnamed;

public interface FirstRunFragmentAction {
    void perform(FirstRunFragment firstRunFragment);
}
