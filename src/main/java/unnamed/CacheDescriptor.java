/*
 * Interface with three getters: a string name, an integer count and a readiness flag.
 */
package unnamed;

public interface CacheDescriptor {
    String getName();

    int getCount();

    boolean isReady();
}
