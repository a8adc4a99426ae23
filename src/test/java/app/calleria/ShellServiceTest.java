/*
 * Calls ShellService as another process would: the anonymous Binder forwards transactions but
 * offers no local interface, so asInterface yields the generated proxy and each call is marshalled
 * through Parcels. A fresh AdbServiceStandIn is registered before each test, and its fields show
 * what each call reached.
 */
package app.calleria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.debug.IAdbManager;
import android.os.Binder;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Process;
import android.os.RemoteException;
import android.os.SystemProperties;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowServiceManager;

/** Each job called as a caller in another process calls it: through ShellServiceProxy. */
@RunWith(RobolectricTestRunner.class)
public class ShellServiceTest {
    private final ShellService service = new ShellService();
    private final AdbServiceStandIn adb = new AdbServiceStandIn(41235);
    // Forwards to the service but holds no local interface, as a binder from another process does
    private final IBinder remote = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            return service.onTransact(code, data, reply, flags);
        }
    };
    private final IShellService shell = IShellService.Stub.asInterface(remote);

    @Before
    public void device() {
        ShadowServiceManager.addBinderService(Context.ADB_SERVICE, IAdbManager.class, adb);
    }

    @Test
    public void executeReturnsTheOutputWithItsErrorsOrWhyItCouldNotStart() {
        assertTrue(shell instanceof ShellServiceProxy);
        // sh writes out, then err to stderr; the merged stream returns both in that order.
        assertEquals("out\nerr\n", shell.execute(new String[] {"sh", "-c", "echo out; echo err >&2"}));
        // A missing program makes start fail, and the message returned names it.
        assertTrue(shell.execute(new String[] {"/no/such/command"}).contains("/no/such/command"));
    }

    @Test
    public void deviceGuidAndWirelessPortComeFromTheDevice() {
        SystemProperties.set("persist.adb.wifi.guid", "adb-7f3e");
        assertEquals("adb-7f3e", shell.deviceGuid());
        assertEquals(41235, shell.wirelessPort());
    }

    @Test
    public void pairingAddsTheHostAndUnpairingRemovesIt() {
        shell.enablePairing("laptop.local", "220731");
        assertEquals("laptop.local", adb.pairingHost);
        assertEquals("laptop.local", adb.getPairedDevices()[0].device.name);
        shell.disablePairing();
        assertNull(adb.pairingHost);
        // The fingerprint from pairedDevices is passed back to unpair unchanged.
        shell.unpairDevice(shell.pairedDevices()[0]);
        assertEquals(0, shell.pairedDevices().length);
    }

    @Test
    public void destroyKillsTheServicesProcess() throws RemoteException {
        shell.destroy();
        // Under Robolectric killProcess only records the pid, so the test goes on and checks it.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void asInterfaceKeepsALocalServiceAndGivesNullForNull() {
        assertSame(service, IShellService.Stub.asInterface(service));
        assertNull(IShellService.Stub.asInterface(null));
    }

    @Test
    public void errorsReachTheCaller() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("another.IService");
        remote.transact(IShellService.Stub.TRANSACTION_deviceGuid, data, reply, 0);
        // A token that isn't this interface's makes the stub reject the call, and the test expects
        // the SecurityException written into the reply rather than thrown from transact.
        assertThrows(SecurityException.class, reply::readException);

        // Swapped in mid-test; the next call finds it because ShellService looks the service up on
        // every call.
        ShadowServiceManager.addBinderService(Context.ADB_SERVICE, IAdbManager.class, new IAdbManager.Default() {
            @Override
            public int getAdbWirelessPort() throws RemoteException {
                throw new DeadObjectException();
            }
        });
        assertThrows(DeadObjectException.class, shell::wirelessPort);
    }
}
