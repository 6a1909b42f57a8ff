package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    public final String descriptor;
    public final IBinder remote;

    public RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Every request starts with the interface token so the receiving stub's enforceInterface check
     * accepts it.
     */
    public final Parcel newRequestParcel() {
        Parcel newRequest = Parcel.obtain();
        newRequest.writeInterfaceToken(this.descriptor);
        return newRequest;
    }

    /**
     * The request parcel is always recycled, so callers must not reuse it. On success the caller
     * owns the reply and must recycle it; on a runtime or remote error the reply is recycled here
     * before rethrowing.
     */
    public final Parcel transact(int methodId, Parcel request) throws RemoteException {
        Parcel parcelReply = Parcel.obtain();
        try {
            this.remote.transact(methodId, request, parcelReply, 0);
            parcelReply.readException();
            return parcelReply;
        } catch (RuntimeException | RemoteException e) {
            parcelReply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
    }
}
