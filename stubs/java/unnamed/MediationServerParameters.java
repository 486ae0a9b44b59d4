// Stand-in for the ads SDK's legacy mediation server parameters base (outside code).
package unnamed;

public class MediationServerParameters {
}
