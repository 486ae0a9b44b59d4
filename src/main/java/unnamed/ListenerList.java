package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** A list of listeners that may be changed while it is being walked. */
public final class ListenerList<T> extends CopyOnWriteArrayList<T> {
}
