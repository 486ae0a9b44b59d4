// Where a group of Primes flags is read: the flag package (SharedPreferences file) and the key prefixes.
package unnamed;

public final class FlagBuilder {
    public final String packageName;
    public String phenotypePrefix = "";
    public String gservicesPrefix = "";

    public FlagBuilder(String packageName) {
        this.packageName = packageName;
    }

    public FlagBuilder withPhenotypePrefix(String prefix) {
        this.phenotypePrefix = prefix;
        return this;
    }

    public FlagBuilder withGservicesPrefix(String prefix) {
        this.gservicesPrefix = prefix;
        return this;
    }

    public FlagBuilder build() {
        return this;
    }
}
