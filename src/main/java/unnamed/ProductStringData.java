package unnamed;

/**
 * Key/value string data attached to feedback.
 */
public abstract class ProductStringData {
    /**
     * A null key or value throws NullPointerException.
     */
    public static ProductStringData create(String key, String value) {
        return new ProductStringDataImpl(key, value);
    }

    public abstract String getKey();

    public abstract String getValue();
}
