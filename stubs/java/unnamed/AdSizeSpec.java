// Stand-in for the ads SDK's legacy mediation ad size (outside code); the callers only pass it along.
package unnamed;

public final class AdSizeSpec {
}
