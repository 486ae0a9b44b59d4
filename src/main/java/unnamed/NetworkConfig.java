// Primes network metric settings: how many network events are batched into one metric (-1 or 0: network metrics off).
package unnamed;

public final class NetworkConfig {
    public final int count;

    public NetworkConfig(int count) {
        this.count = count;
    }
}
