// A named scope and the object that owns it (AppBarFragment builds one under "appbar").
package unnamed;

public final class ComponentScope {
    public final String name;
    public final Object owner;

    public ComponentScope(String name, Object owner) {
        this.name = name;
        this.owner = owner;
    }
}
