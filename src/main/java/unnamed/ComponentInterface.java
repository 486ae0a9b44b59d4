package unnamed;

/** The root component type; screens and services cast it to their own injector interfaces. */
public interface ComponentInterface {
}
