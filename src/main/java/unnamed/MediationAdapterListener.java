/*
 * Callbacks an adapter uses to report ad lifecycle events, a failure with an int code, an app
 * event as two strings, and a reward. MediationAdapterListenerProxy sends each one over binder
 * with its own transaction code.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface MediationAdapterListener
  extends IInterface
{
  public abstract void onAdClicked() throws RemoteException;
  
  public abstract void onAdClosed() throws RemoteException;
  
  public abstract void onAdFailed(int paramInt) throws RemoteException;
  
  public abstract void onAdImpression() throws RemoteException;
  
  public abstract void onAdLeftApplication() throws RemoteException;
  
  public abstract void onAdLoaded() throws RemoteException;
  
  public abstract void onAdOpened() throws RemoteException;
  
  public abstract void onAppEvent(String paramString1, String paramString2) throws RemoteException;
  
  public abstract void onReward(RewardItem paramRewardItem, String paramString) throws RemoteException;
}
