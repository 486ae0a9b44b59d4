/*
 * Client-side proxy that turns each listener callback into a binder transaction on the wrapped
 * remote object. Each call gets a data parcel from the base class, writes its arguments in order,
 * and sends it with that callback's code. The receiving side has to read the fields in the same
 * order.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MediationAdapterListenerProxy
  extends ServiceProxy
  implements MediationAdapterListener
{
  /**
   * Package-private; MediationAdapterStub builds one when a received listener binder is not an
   * in-process listener.
   */
  MediationAdapterListenerProxy(IBinder paramIBinder)
  {
    super(paramIBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
  }
  
  /**
   * The codes are fixed per callback: loaded 1, opened 2, failed 3, closed 4, clicked 5, left
   * application 6, impression 8, app event 9, reward 10. The receiver has to use the same numbers.
   */
  public final void onAdClicked() throws RemoteException
  {
    sendTransaction(5, obtainData());
  }
  
  public final void onAdClosed() throws RemoteException
  {
    sendTransaction(4, obtainData());
  }
  
  public final void onAdFailed(int paramInt) throws RemoteException
  {
    Parcel localParcel = obtainData();
    localParcel.writeInt(paramInt);
    sendTransaction(3, localParcel);
  }
  
  public final void onAdImpression() throws RemoteException
  {
    sendTransaction(8, obtainData());
  }
  
  public final void onAdLeftApplication() throws RemoteException
  {
    sendTransaction(6, obtainData());
  }
  
  public final void onAdLoaded() throws RemoteException
  {
    sendTransaction(1, obtainData());
  }
  
  public final void onAdOpened() throws RemoteException
  {
    sendTransaction(2, obtainData());
  }
  
  public final void onAppEvent(String paramString1, String paramString2) throws RemoteException
  {
    Parcel localParcel = obtainData();
    // The two strings go in argument order, so the receiver reads the first string first.
    localParcel.writeString(paramString1);
    localParcel.writeString(paramString2);
    sendTransaction(9, localParcel);
  }
  
  public final void onReward(RewardItem paramRewardItem, String paramString) throws RemoteException
  {
    Parcel localParcel = obtainData();
    // The reward object is written before the string, through ProxyParcelHelper.
    ProxyParcelHelper.writeStrongInterface(localParcel, paramRewardItem);
    localParcel.writeString(paramString);
    sendTransaction(10, localParcel);
  }
}
