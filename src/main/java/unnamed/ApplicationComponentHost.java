package unnamed;

/**
 * Implemented by the application context to provide the application's
 * component.
 */
public interface ApplicationComponentHost {
    /** Gets the application component */
    ComponentInterface getComponent();
}
