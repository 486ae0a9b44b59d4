/*
 * Mutable key, type and value strings; only value starts non-null.
 */
package unnamed;

public final class QueryParams {
    public String key;
    public String type;
    public String value;

    public QueryParams() {
        super();
        this.value = "";
    }
}
