/*
 * Binder contract for getting mediation adapters by a string argument: create one, fetch its info,
 * or test whether one exists.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdapterCreator
  extends IInterface
{
  public abstract MediationAdapter createAdapter(String paramString)
    throws RemoteException;
  
  public abstract AdapterInfo getAdapterInfo(String paramString)
    throws RemoteException;
  
  public abstract boolean hasAdapter(String paramString);
}
