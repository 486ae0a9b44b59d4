package unnamed;

import android.os.IInterface;

/**
 * Callbacks from an adapter back to its host. onAdFailed carries an int, and onReward pairs a
 * reward item with a string.
 */
public abstract interface MediationAdapterListener
  extends IInterface
{
  public abstract void onAdClicked();
  
  public abstract void onAdClosed();
  
  public abstract void onAdFailed(int paramInt);
  
  public abstract void onAdImpression();
  
  public abstract void onAdLeftApplication();
  
  public abstract void onAdLoaded();
  
  public abstract void onAdOpened();
  
  public abstract void onAppEvent(String paramString1, String paramString2);
  
  public abstract void onReward(RewardItem paramRewardItem, String paramString);
}
