// A Primes part that can be shut down (metric services, lifecycle observers).
package unnamed;

public interface LifecycleComponent {
    void shutdown();
}
