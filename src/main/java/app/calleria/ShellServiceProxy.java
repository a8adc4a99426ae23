/*
 * Client side of IShellService. Each method puts its arguments into a Parcel, sends them through
 * the remote binder with a fixed transaction code, and reads the reply in the order Stub writes
 * it. Every call writes the interface token first, because Stub rejects call codes whose token
 * does not match. Every call then checks for a remote exception before reading any result. All
 * calls pass flag 0, so each one blocks until the service replies. Methods whose interface
 * signature lacks RemoteException rethrow it unchecked through sneakyThrow.
 */
package app.calleria;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ShellServiceProxy implements IShellService {

    /**
     * Binder of the service, assigned by Stub.asInterface after construction. Every method
     * dereferences it, so it must be set before the first call.
     */
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void destroy() throws RemoteException {
        Parcel data = Parcel.obtain();
        // Both Parcels are recycled in finally, so a failed transaction still returns them to the
        // pool.
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(Stub.DESCRIPTOR);
            // destroy declares RemoteException, so unlike the other methods it lets binder
            // failures propagate directly.
            remote.transact(Stub.TRANSACTION_destroy, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public String execute(String[] command) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(Stub.DESCRIPTOR);
            // The command array follows the token, and Stub rebuilds it with createStringArray.
            data.writeStringArray(command);
            remote.transact(Stub.TRANSACTION_execute, data, reply, 0);
            reply.readException();
            // readException rethrows an exception the service side recorded, so the result is read
            // only after a successful call.
            return reply.readString();
        } catch (RemoteException e) {
            // The interface method does not declare RemoteException, so the exception is rethrown
            // as is rather than wrapped, and callers see its original type.
            throw sneakyThrow(e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public String deviceGuid() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(Stub.DESCRIPTOR);
            remote.transact(Stub.TRANSACTION_deviceGuid, data, reply, 0);
            reply.readException();
            return reply.readString();
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void enablePairing(String host, String code) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(Stub.DESCRIPTOR);
            // Host goes first and the code after it, and Stub reads them in this same order.
            data.writeString(host);
            // Writing the code before the host would swap the two values on the receiving side.
            data.writeString(code);
            remote.transact(Stub.TRANSACTION_enablePairing, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void disablePairing() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(Stub.DESCRIPTOR);
            remote.transact(Stub.TRANSACTION_disablePairing, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public int wirelessPort() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(Stub.DESCRIPTOR);
            remote.transact(Stub.TRANSACTION_wirelessPort, data, reply, 0);
            reply.readException();
            // Reads the single int that Stub writes after the no-exception marker.
            return reply.readInt();
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public String[] pairedDevices() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(Stub.DESCRIPTOR);
            remote.transact(Stub.TRANSACTION_pairedDevices, data, reply, 0);
            reply.readException();
            // Returns null when the service wrote a null array.
            return reply.createStringArray();
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void unpairDevice(String guid) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(Stub.DESCRIPTOR);
            data.writeString(guid);
            remote.transact(Stub.TRANSACTION_unpairDevice, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    // Rethrows a checked exception from methods that don't declare it
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so the caller needs no throws
        // clause. The cast is erased, so the original checked exception leaves unchanged. The
        // method never returns; its return type only lets callers write throw.
        throw (T) thrown;
    }
}
