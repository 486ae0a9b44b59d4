// A Primes flag name and its default value.
package unnamed;

final class FlagEntry {
    final String name;
    final boolean defaultValue;

    FlagEntry(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
