// Stand-in for the ads SDK's legacy mediation ad request (outside code); the callers only pass it along.
package unnamed;

public final class MediationRequest {
}
