/*
 * Base for events that carry an antibanding option, read through getOption.
 */
package unnamed;

public abstract class AntibandingOptionEvent {
  public abstract AntibandingOption getOption();
}
