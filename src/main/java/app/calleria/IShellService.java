/*
 * Defines a Binder interface for running shell commands and managing wireless pairing, together
 * with the Stub that a service extends to receive calls. asInterface returns the local object
 * itself when the binder lives in the same process, and a ShellServiceProxy otherwise.
 * Stub.onTransact checks the interface token, reads the arguments in the order the proxy wrote
 * them, calls the matching abstract method, and writes a no-exception marker followed by any
 * result.
 */
package app.calleria;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IShellService extends IInterface {

    /**
     * Every call Parcel begins with this token and the receiver checks it, so both sides must use
     * the identical string.
     */
    String DESCRIPTOR = "app.calleria.IShellService";

    /**
     * Only destroy declares RemoteException; the other methods do not, so the proxy rethrows
     * binder failures from them unchecked.
     */
    void destroy() throws RemoteException;

    String execute(String[] command);

    String deviceGuid();

    void enablePairing(String host, String code);

    void disablePairing();

    int wirelessPort();

    String[] pairedDevices();

    void unpairDevice(String guid);

    abstract class Stub extends Binder implements IShellService {

        /**
         * These codes identify each method on the wire and must match on both sides. This one is
         * far from the others, but it still lies between FIRST_CALL_TRANSACTION and
         * LAST_CALL_TRANSACTION, so its token is checked like the rest.
         */
        static final int TRANSACTION_destroy = 16777115;
        static final int TRANSACTION_execute = 2;
        static final int TRANSACTION_deviceGuid = 3;
        static final int TRANSACTION_enablePairing = 4;
        static final int TRANSACTION_disablePairing = 5;
        static final int TRANSACTION_wirelessPort = 6;
        static final int TRANSACTION_pairedDevices = 7;
        static final int TRANSACTION_unpairDevice = 8;

        public Stub() {
            // Registering the descriptor makes queryLocalInterface return this object, which lets
            // asInterface skip the proxy for callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IShellService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IShellService) {
                return (IShellService) iin;
            }
            // For a remote binder, the proxy's remote field is assigned right after construction,
            // before the proxy is handed to any caller.
            ShellServiceProxy proxy = new ShellServiceProxy();
            proxy.remote = obj;
            return proxy;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply,
                                  int flags) throws RemoteException {
            // Answers the descriptor query before any token check, because that request carries no
            // token.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }

            // Codes outside the call range skip the token check and reach the default branch.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }

            switch (code) {
                case TRANSACTION_destroy -> {
                    destroy();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_execute -> {
                    String result = execute(data.createStringArray());
                    // The marker is written before the result because the proxy calls
                    // readException before reading the value.
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_deviceGuid -> {
                    String guid = deviceGuid();
                    reply.writeNoException();
                    reply.writeString(guid);
                    return true;
                }
                case TRANSACTION_enablePairing -> {
                    // Host is read first and the code after it. This must match the write order in
                    // ShellServiceProxy.enablePairing.
                    String host = data.readString();
                    String pairingCode = data.readString();
                    enablePairing(host, pairingCode);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_disablePairing -> {
                    disablePairing();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_wirelessPort -> {
                    int port = wirelessPort();
                    reply.writeNoException();
                    reply.writeInt(port);
                    return true;
                }
                case TRANSACTION_pairedDevices -> {
                    String[] devices = pairedDevices();
                    reply.writeNoException();
                    // A null array is written as null and comes back as null from
                    // createStringArray on the proxy side.
                    reply.writeStringArray(devices);
                    return true;
                }
                case TRANSACTION_unpairDevice -> {
                    String guid = data.readString();
                    unpairDevice(guid);
                    reply.writeNoException();
                    return true;
                }
                default -> {
                    // Unknown codes are handed to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }
    }
}
