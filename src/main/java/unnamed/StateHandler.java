/*
 * Abstract handler carrying an integer id, with database hooks subclasses must implement; only
 * prepare defaults to doing nothing.
 */
package unnamed;

public abstract class StateHandler {
    public final int id;

    public StateHandler(int id) {
        this.id = id;
    }

    public void prepare(DatabaseInfo database) {}

    public abstract void create(DatabaseInfo database);

    public abstract void drop(DatabaseInfo database);

    public abstract void open(DatabaseInfo database);

    public abstract void validate(DatabaseInfo database);

    public abstract void configure(DatabaseInfo database);
}
