package unnamed;

/** Work run once at application or splash start, in InitializerOrder. */
public interface Initializer {
    int getPriority();

    void initialize();
}
