/*
 * Abstract base whose subclasses report, through one package-private method, whether they are
 * enabled.
 */
package unnamed;

public abstract class AbstractToggle {

   abstract boolean isEnabled();
}
