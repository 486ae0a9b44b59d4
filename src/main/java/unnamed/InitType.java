// The phases of Primes initialization that InitTimers times (PrimesUtil.getInitTimers).
package unnamed;

public enum InitType {
    INIT_ALL(1),
    INIT_SHUTDOWN(2),
    INIT_CONFIGS(3),
    INIT_FLAGS(4);

    public final int number;

    InitType(int number) {
        this.number = number;
    }
}
