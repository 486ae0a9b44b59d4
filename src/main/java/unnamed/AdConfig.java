// Where Primes sends its metric events (the transmitter); DEFAULT discards them.
package unnamed;

public interface AdConfig {
    AdConfig DEFAULT = new NoOpMetricSink();

    void send(AdListener event);
}
