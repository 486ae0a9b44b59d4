/*
 * Binder contract for a mediation ad adapter. It covers load, show and lifecycle calls, plus
 * getters that return bundles or further interfaces. Load calls that take a
 * MediationAdapterListener get it from the stub, which passes null when the caller sent none. Each
 * method is decoded from its own transaction code in MediationAdapterStub.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.zzlm;
import com.google.android.gms.internal.zzlq;
import com.google.android.gms.internal.zzro;

import java.util.List;

public interface MediationAdapter
  extends IInterface
{
  /**
   * Stub code 2; the returned wrapper is written back through
   * ProxyParcelHelper.writeStrongInterface.
   */
  public abstract IObjectWrapper getWrappedContext()
    throws RemoteException;
  
  public abstract void initialize(zzlm paramzzlm, String paramString)
    throws RemoteException;
  
  public abstract void loadAdWithParams(zzlm paramzzlm, String paramString1, String paramString2)
    throws RemoteException;
  
  /**
   * Stub code 1; the listener may be null when the caller wrote a null binder.
   */
  public abstract void loadBannerAd(IObjectWrapper paramIObjectWrapper, zzlq paramzzlq, zzlm paramzzlm, String paramString, MediationAdapterListener paramMediationAdapterListener)
    throws RemoteException;
  
  /**
   * Stub code 6: the banner load with an extra second string.
   */
  public abstract void loadBannerAdWithMediation(IObjectWrapper paramIObjectWrapper, zzlq paramzzlq, zzlm paramzzlm, String paramString1, String paramString2, MediationAdapterListener paramMediationAdapterListener)
    throws RemoteException;
  
  public abstract void loadInterstitialAd(IObjectWrapper paramIObjectWrapper, zzlm paramzzlm, String paramString, MediationAdapterListener paramMediationAdapterListener)
    throws RemoteException;
  
  /**
   * Stub code 10. Unlike the other load calls, it receives no listener, only a NativeOptions
   * interface between its two strings.
   */
  public abstract void loadNativeAd(IObjectWrapper paramIObjectWrapper, zzlm paramzzlm, String paramString1, NativeOptions paramNativeOptions, String paramString2)
    throws RemoteException;
  
  /**
   * Stub code 14; the zzro parcelable and the string list arrive after the listener binder.
   */
  public abstract void loadNativeAdWithOptions(IObjectWrapper paramIObjectWrapper, zzlm paramzzlm, String paramString1, String paramString2, MediationAdapterListener paramMediationAdapterListener, zzro paramzzro, List paramList)
    throws RemoteException;
  
  public abstract void loadRewardedAd(IObjectWrapper paramIObjectWrapper, zzlm paramzzlm, String paramString1, String paramString2, MediationAdapterListener paramMediationAdapterListener)
    throws RemoteException;
  
  public abstract void pause()
    throws RemoteException;
  
  public abstract void resume()
    throws RemoteException;
  
  public abstract void showInterstitial()
    throws RemoteException;
  
  public abstract void showRewarded()
    throws RemoteException;
  
  /**
   * Stub code 19. Together with getSignals (17) and getVersionBundle (18), it is one of three
   * bundle getters whose result is written as a parcelable.
   */
  public abstract Bundle getAdInfoBundle();
  
  public abstract BannerView getBannerView();
  
  public abstract Bundle getSignals();
  
  public abstract Bundle getVersionBundle();
  
  public abstract void setContext(IObjectWrapper paramIObjectWrapper);
  
  public abstract void setNativeOptions(IObjectWrapper paramIObjectWrapper, NativeOptions paramNativeOptions, List paramList)
    throws RemoteException;
  
  /**
   * Stub code 25, the only call that receives a boolean.
   */
  public abstract void setMuted(boolean paramBoolean);
  
  public abstract NativeMapper getNativeMapper();
  
  public abstract RewardItem getLoggerInfo();
  
  public abstract ResponseInfo getResponseInfo();
  
  public abstract boolean isBannerShown()
    throws RemoteException;
  
  public abstract boolean isInitialized();
  
  public abstract VideoController getVideoController();
  
  /**
   * Stub code 5; nothing is returned beyond the no-exception marker.
   */
  public abstract void destroy()
    throws RemoteException;
}
