// Stand-in for the ads SDK's custom-event server parameters (outside code).
package unnamed;

public final class CustomEventServerParameters extends MediationServerParameters {
}
