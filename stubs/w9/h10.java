// Stand-in for a Google Mobile Ads internal AIDL proxy (R8-renamed, minified as w9.h10): p() starts a Parcel with the interface token, s0(code, parcel) sends it to the remote Binder.
package w9;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

public class h10 {
    public final IBinder remote;
    public final String descriptor;

    public h10(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel p() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public void s0(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            Log.w("Ads", "Binder call " + code + " failed", e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
