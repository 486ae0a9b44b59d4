// Primes initialization option: whether to wait until the first activity is resumed before initializing.
package unnamed;

public interface ResultCallback2 {
    boolean shouldInitAfterResumed();
}
