// The times (elapsed-realtime ms) at which Primes initialization reached each phase; set by the initializer as it goes.
package unnamed;

public final class InitConfig {
    public volatile long initStartMs;
    public volatile long initEndMs;
    public volatile long shutdownInitMs;
    public volatile long configsInitMs;
    public volatile long flagsInitMs;
}
