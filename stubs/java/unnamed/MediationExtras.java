// Stand-in for the ads SDK's network-extras marker of legacy mediation (outside code).
package unnamed;

public interface MediationExtras {
}
