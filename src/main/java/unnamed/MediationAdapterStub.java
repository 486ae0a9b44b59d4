/*
 * Receiving side of the mediation adapter binder interface. onTransact first offers each call to
 * the base stub, then switches on the transaction code. It reads arguments from the data parcel in
 * exactly the order the sender wrote them, invokes the matching abstract adapter method, writes
 * the no-exception marker, and appends any result. A listener binder becomes the in-process
 * listener when queryLocalInterface finds one, otherwise a MediationAdapterListenerProxy; a null
 * binder becomes a null listener. Codes 1 to 27 are handled, and any other code returns false.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.zzlm;
import com.google.android.gms.internal.zzlq;
import com.google.android.gms.internal.zzro;

public abstract class MediationAdapterStub
  extends ServiceStub
  implements MediationAdapter
{
  public MediationAdapterStub()
  {
    super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
  }
  
  public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
    throws RemoteException
  {
    // Whatever the base stub handles is answered there and never reaches the switch.
    if (handleBaseTransaction(paramInt1, paramParcel1, paramParcel2, paramInt2)) {
      return true;
    }
    // Shared by the three boolean cases: codes 13 and 22 store a result in it, and code 25 stores
    // the incoming muted flag.
    boolean bool;
    switch (paramInt1)
    {
    // False tells Binder the code is not recognized.
    default: 
      return false;
    case 1: 
    {
      // Read order is the context wrapper, the zzlq parcelable, the zzlm parcelable, a string,
      // then the listener binder. It must match the order the caller wrote.
      IObjectWrapper wrapper = ObjectWrapper.asInterface(paramParcel1.readStrongBinder());
      zzlq size = (zzlq)ProxyParcelHelper.createParcelable(paramParcel1, zzlq.CREATOR);
      zzlm request = (zzlm)ProxyParcelHelper.createParcelable(paramParcel1, zzlm.CREATOR);
      String adUnitId = paramParcel1.readString();
      IBinder binder = paramParcel1.readStrongBinder();
      MediationAdapterListener listener;
      if (binder == null) {
        listener = null;
      } else {
        // Returns the listener object itself when it lives in this process, which avoids a proxy
        // round trip. Any other binder is wrapped so its callbacks go out as transactions.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
        listener = localInterface instanceof MediationAdapterListener ? (MediationAdapterListener)localInterface : new MediationAdapterListenerProxy(binder);
      }
      loadBannerAd(wrapper, size, request, adUnitId, listener);
      // The reply carries only the no-exception marker; loads have no return value.
      paramParcel2.writeNoException();
      return true;
    }
    case 2: 
    {
      // Result calls follow one pattern: invoke first, then the marker, then the value.
      IObjectWrapper wrapper = getWrappedContext();
      paramParcel2.writeNoException();
      ProxyParcelHelper.writeStrongInterface(paramParcel2, wrapper);
      return true;
    }
    case 3: 
    {
      // Same decode as code 1 without the zzlq parcelable.
      IObjectWrapper wrapper = ObjectWrapper.asInterface(paramParcel1.readStrongBinder());
      zzlm request = (zzlm)ProxyParcelHelper.createParcelable(paramParcel1, zzlm.CREATOR);
      String adUnitId = paramParcel1.readString();
      IBinder binder = paramParcel1.readStrongBinder();
      // Stays null when no listener binder was sent.
      MediationAdapterListener listener = null;
      if (binder != null) {
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
        if (localInterface instanceof MediationAdapterListener) {
          listener = (MediationAdapterListener)localInterface;
        } else {
          listener = new MediationAdapterListenerProxy(binder);
        }
      }
      loadInterstitialAd(wrapper, request, adUnitId, listener);
      paramParcel2.writeNoException();
      return true;
    }
    case 4: 
      resume();
      paramParcel2.writeNoException();
      return true;
    case 5: 
      destroy();
      paramParcel2.writeNoException();
      return true;
    case 6: 
    {
      // Like code 1, but with a second string read before the listener binder.
      IObjectWrapper wrapper = ObjectWrapper.asInterface(paramParcel1.readStrongBinder());
      zzlq size = (zzlq)ProxyParcelHelper.createParcelable(paramParcel1, zzlq.CREATOR);
      zzlm request = (zzlm)ProxyParcelHelper.createParcelable(paramParcel1, zzlm.CREATOR);
      String paramString1 = paramParcel1.readString();
      String paramString2 = paramParcel1.readString();
      IBinder binder = paramParcel1.readStrongBinder();
      MediationAdapterListener listener = null;
      if (binder != null) {
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
        if (localInterface instanceof MediationAdapterListener) {
          listener = (MediationAdapterListener)localInterface;
        } else {
          listener = new MediationAdapterListenerProxy(binder);
        }
      }
      loadBannerAdWithMediation(wrapper, size, request, paramString1, paramString2, listener);
      paramParcel2.writeNoException();
      return true;
    }
    case 7: 
    {
      // Like code 3, but with a second string; both strings are read before the listener binder.
      IObjectWrapper wrapper = ObjectWrapper.asInterface(paramParcel1.readStrongBinder());
      zzlm request = (zzlm)ProxyParcelHelper.createParcelable(paramParcel1, zzlm.CREATOR);
      String paramString1 = paramParcel1.readString();
      String paramString2 = paramParcel1.readString();
      IBinder binder = paramParcel1.readStrongBinder();
      MediationAdapterListener listener;
      if (binder == null) {
        listener = null;
      } else {
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
        listener = localInterface instanceof MediationAdapterListener ? (MediationAdapterListener)localInterface : new MediationAdapterListenerProxy(binder);
      }
      loadRewardedAd(wrapper, request, paramString1, paramString2, listener);
      paramParcel2.writeNoException();
      return true;
    }
    case 8: 
      // Show, pause, resume and destroy read nothing and reply with only the marker.
      showInterstitial();
      paramParcel2.writeNoException();
      return true;
    case 9: 
      showRewarded();
      paramParcel2.writeNoException();
      return true;
    case 10: 
      // Java evaluates arguments left to right, which here matches the parcel order: wrapper,
      // zzlm, string, NativeOptions binder, string. Reordering the arguments would misread the
      // parcel.
      loadNativeAd(ObjectWrapper.asInterface(paramParcel1.readStrongBinder()), (zzlm)ProxyParcelHelper.createParcelable(paramParcel1, zzlm.CREATOR), paramParcel1.readString(), NativeOptionsHelper.asInterface(paramParcel1.readStrongBinder()), paramParcel1.readString());
      paramParcel2.writeNoException();
      return true;
    case 11: 
      // Reads the zzlm parcelable, then a string, again relying on left-to-right evaluation.
      initialize((zzlm)ProxyParcelHelper.createParcelable(paramParcel1, zzlm.CREATOR), paramParcel1.readString());
      paramParcel2.writeNoException();
      return true;
    case 12: 
      pause();
      paramParcel2.writeNoException();
      return true;
    case 13: 
      // Boolean results are written with ProxyParcelHelper.writeBoolean after the marker.
      bool = isBannerShown();
      paramParcel2.writeNoException();
      ProxyParcelHelper.writeBoolean(paramParcel2, bool);
      return true;
    case 14: 
    {
      IObjectWrapper wrapper = ObjectWrapper.asInterface(paramParcel1.readStrongBinder());
      zzlm request = (zzlm)ProxyParcelHelper.createParcelable(paramParcel1, zzlm.CREATOR);
      String paramString1 = paramParcel1.readString();
      String paramString2 = paramParcel1.readString();
      IBinder binder = paramParcel1.readStrongBinder();
      MediationAdapterListener listener;
      if (binder == null) {
        listener = null;
      } else {
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
        listener = localInterface instanceof MediationAdapterListener ? (MediationAdapterListener)localInterface : new MediationAdapterListenerProxy(binder);
      }
      // The zzro parcelable and string list come after the listener binder in the parcel, so they
      // are read inside the argument list only once the listener has been resolved above.
      loadNativeAdWithOptions(wrapper, request, paramString1, paramString2, listener, (zzro)ProxyParcelHelper.createParcelable(paramParcel1, zzro.CREATOR), paramParcel1.createStringArrayList());
      paramParcel2.writeNoException();
      return true;
    }
    case 15: 
    {
      VideoController controller = getVideoController();
      paramParcel2.writeNoException();
      ProxyParcelHelper.writeStrongInterface(paramParcel2, controller);
      return true;
    }
    case 16: 
    {
      BannerView bannerView = getBannerView();
      paramParcel2.writeNoException();
      ProxyParcelHelper.writeStrongInterface(paramParcel2, bannerView);
      return true;
    }
    case 17: 
    {
      // Bundle results are written with ProxyParcelHelper.writeParcelable after the marker.
      Bundle bundle = getSignals();
      paramParcel2.writeNoException();
      ProxyParcelHelper.writeParcelable(paramParcel2, bundle);
      return true;
    }
    case 18: 
    {
      Bundle bundle = getVersionBundle();
      paramParcel2.writeNoException();
      ProxyParcelHelper.writeParcelable(paramParcel2, bundle);
      return true;
    }
    case 19: 
    {
      Bundle bundle = getAdInfoBundle();
      paramParcel2.writeNoException();
      ProxyParcelHelper.writeParcelable(paramParcel2, bundle);
      return true;
    }
    case 20: 
      // Reads the zzlm parcelable, then two strings, in argument order.
      loadAdWithParams((zzlm)ProxyParcelHelper.createParcelable(paramParcel1, zzlm.CREATOR), paramParcel1.readString(), paramParcel1.readString());
      paramParcel2.writeNoException();
      return true;
    case 21: 
      setContext(ObjectWrapper.asInterface(paramParcel1.readStrongBinder()));
      paramParcel2.writeNoException();
      return true;
    case 22: 
      bool = isInitialized();
      paramParcel2.writeNoException();
      ProxyParcelHelper.writeBoolean(paramParcel2, bool);
      return true;
    case 23: 
      // Reads the wrapper binder, then the NativeOptions binder, then a string list.
      setNativeOptions(ObjectWrapper.asInterface(paramParcel1.readStrongBinder()), NativeOptionsHelper.asInterface(paramParcel1.readStrongBinder()), paramParcel1.createStringArrayList());
      paramParcel2.writeNoException();
      return true;
    case 24: 
    {
      RewardItem rewardItem = getLoggerInfo();
      paramParcel2.writeNoException();
      ProxyParcelHelper.writeStrongInterface(paramParcel2, rewardItem);
      return true;
    }
    case 25: 
      // The flag is read before the call, and the reply carries no value.
      bool = ProxyParcelHelper.readBoolean(paramParcel1);
      setMuted(bool);
      paramParcel2.writeNoException();
      return true;
    case 26: 
    {
      ResponseInfo responseInfo = getResponseInfo();
      paramParcel2.writeNoException();
      ProxyParcelHelper.writeStrongInterface(paramParcel2, responseInfo);
      return true;
    }
    case 27: 
    {
      NativeMapper mapper = getNativeMapper();
      paramParcel2.writeNoException();
      ProxyParcelHelper.writeStrongInterface(paramParcel2, mapper);
      return true;
    }
    }
  }
}
