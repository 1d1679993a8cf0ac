// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

/** The remote signals service. */
public interface GassService {
    Parcel obtainRequest();

    Parcel transact(int code, Parcel request) throws RemoteException;
}
