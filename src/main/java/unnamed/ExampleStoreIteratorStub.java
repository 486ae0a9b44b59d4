/*
 * Server-side binder stub for an example iterator: onTransact decodes incoming calls and routes
 * them to request, next and close, which forward to a local ExampleStoreIterator. A shared lock
 * serializes these calls and guards the closed flag, so once close has run, every later call is
 * logged and ignored instead of reaching the delegate.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

public class ExampleStoreIteratorStub extends ServiceStub implements ExampleStoreIterator2 {
    public ExampleStoreIterator delegate;
    /**
     * Set by the first close and never cleared; read and written only while holding lock.
     */
    public boolean closed;
    public Object lock;

    public ExampleStoreIteratorStub() {
        super("com.google.android.gms.learning.IExampleStoreIterator");
    }

    public ExampleStoreIteratorStub(ExampleStoreIterator delegate) {
        this();
        this.lock = new Object();
        this.closed = false;
        this.delegate = delegate;
    }

    @Override // unnamed.ExampleStoreIterator2
    public void request(int i) {
        synchronized (this.lock) {
            if (this.closed) {
                Log.w("brella.ExampleStoreSvc", "IExampleStoreIterator.request called after close");
            } else {
                this.delegate.rewind();
            }
        }
    }

    @Override // unnamed.ExampleStoreIterator2
    public void next(ExampleStoreIteratorCallback callback) {
        synchronized (this.lock) {
            if (this.closed) {
                Log.w("brella.ExampleStoreSvc", "IExampleStoreIterator.next called after close");
            } else {
                // Each next call wraps the caller's callback together with this stub in a new
                // ExampleIteratorCallback before asking the delegate for the next item.
                this.delegate.getNext(new ExampleIteratorCallback(this, callback));
            }
        }
    }

    @Override // unnamed.ExampleStoreIterator2
    public void close() {
        synchronized (this.lock) {
            if (this.closed) {
                Log.w("brella.ExampleStoreSvc", "IExampleStoreIterator.close called more than once");
            } else {
                // The flag is set under the same lock as the delegate call, so a second close, or
                // a next arriving afterwards, is rejected rather than reaching a closed delegate.
                this.closed = true;
                this.delegate.close();
            }
        }
    }

    @Override // unnamed.ServiceStub
    public boolean onTransact(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        // Base transactions are handled first; only codes the base does not consume reach the
        // iterator codes below.
        if (dispatchBaseTransaction(code, in, out, flags)) {
            return true;
        }
        if (code == 2) {
            IBinder binder = in.readStrongBinder();
            ExampleStoreIteratorCallback callback;
            // A null binder becomes a null callback, which is passed to next as is.
            if (binder == null) {
                callback = null;
            } else {
                // When the callback lives in this process the local object is used directly;
                // otherwise the binder is wrapped in a proxy that marshals calls back across
                // processes.
                IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.learning.IExampleStoreIteratorCallback");
                if (queryLocalInterface instanceof ExampleStoreIteratorCallback) {
                    callback = (ExampleStoreIteratorCallback) queryLocalInterface;
                } else {
                    callback = new ExampleStoreIteratorCallbackProxy(binder);
                }
            }
            next(callback);
            // Each handled code writes an empty exception header to the reply before returning
            // true; unknown codes return false so default handling applies.
            out.writeNoException();
            return true;
        } else if (code == 3) {
            request(in.readInt());
            out.writeNoException();
            return true;
        } else if (code == 4) {
            close();
            out.writeNoException();
            return true;
        } else {
            return false;
        }
    }
}
