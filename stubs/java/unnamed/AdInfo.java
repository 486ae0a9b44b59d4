// Stand-in for what the ads SDK hands a legacy custom-event listener when an ad arrives (outside code); the callers only pass it along.
package unnamed;

public final class AdInfo {
}
