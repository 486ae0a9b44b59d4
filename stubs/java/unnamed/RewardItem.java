// Stand-in for the Google Mobile Ads SDK's reward item (outside code), as mediation adapters pass it on.
package unnamed;

public interface RewardItem extends android.os.IInterface {
}
