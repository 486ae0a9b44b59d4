/*
 * Receiving side of the adapter-creator binder interface. onTransact decodes each incoming call by
 * its transaction code, runs the matching abstract method that a subclass supplies, and writes the
 * reply.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdapterCreatorStub
  extends ServiceStub
  implements AdapterCreator
{
  public AdapterCreatorStub()
  {
    super("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
  }
  
  public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
    throws RemoteException
  {
    // Codes the base stub handles are answered there and never reach the switch below.
    if (handleBaseTransaction(paramInt1, paramParcel1, paramParcel2, paramInt2)) {
      return true;
    }
    switch (paramInt1)
    {
    // Returning false tells Binder that the transaction code was not recognized.
    default: 
      return false;
    // Codes run 1 create, 2 has, 3 info, which is not the order the interface declares them in.
    case 1: 
    {
      MediationAdapter adapter = createAdapter(paramParcel1.readString());
      // The no-exception marker goes before the result, so the caller reads it first.
      paramParcel2.writeNoException();
      ProxyParcelHelper.writeStrongInterface(paramParcel2, adapter);
      return true;
    }
    case 2: 
    {
      boolean bool = hasAdapter(paramParcel1.readString());
      paramParcel2.writeNoException();
      ProxyParcelHelper.writeBoolean(paramParcel2, bool);
      return true;
    }
    case 3: 
    {
      AdapterInfo info = getAdapterInfo(paramParcel1.readString());
      paramParcel2.writeNoException();
      ProxyParcelHelper.writeStrongInterface(paramParcel2, info);
      return true;
    }
    }
  }
}
