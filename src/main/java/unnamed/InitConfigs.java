// Holder of the process's current Primes initialization times.
package unnamed;

public final class InitConfigs {
    public static volatile InitConfig current = new InitConfig();

    private InitConfigs() {
    }
}
