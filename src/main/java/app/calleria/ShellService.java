/*
 * Each wireless-debugging method wraps its IAdbManager call in a lambda for adb(), which rethrows
 * RemoteException unchecked, so no method here declares it. execute instead works locally and
 * returns its outcome as a string. pairedDevices reduces each device to its key fingerprint, and
 * that string is what unpairDevice later passes back. No fields are kept, so calls need no
 * particular order.
 */
package app.calleria;

import android.content.Context;
import android.debug.FingerprintAndPairDevice;
import android.debug.IAdbManager;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.os.SystemProperties;

import java.io.IOException;

/** Serves IShellService: runs commands here and passes wireless debugging on to the adb service. */
public final class ShellService extends IShellService.Stub {

    /**
     * Like a Function, but allowed to throw RemoteException, as every IAdbManager method may, so
     * the lambdas below need no catch of their own.
     */
    private interface AdbCall<T> {
        T call(IAdbManager adb) throws RemoteException;
    }

    // The adb service is looked up on each call, so a restarted one is found again. Its
    // RemoteException goes on to the caller as the proxy passes its own.
    private static <T> T adb(AdbCall<T> call) {
        try {
            return call.call(IAdbManager.Stub.asInterface(ServiceManager.getService(Context.ADB_SERVICE)));
        } catch (RemoteException e) {
            throw ShellServiceProxy.sneakyThrow(e);
        }
    }

    @Override
    public void destroy() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public String execute(String[] command) {
        try {
            // Stderr is merged into stdout, so one read collects both in the order the process
            // wrote them.
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            // Read all before waiting, so a command that prints much can't block on a full pipe
            String output = new String(process.getInputStream().readAllBytes());
            // The exit status is dropped, so a failing command still returns only its printed
            // text.
            process.waitFor();
            return output;
        } catch (IOException | InterruptedException e) {
            // Failures become the result text rather than an exception; for a missing program the
            // message names its path.
            return e.getMessage();
        }
    }

    @Override
    public String deviceGuid() {
        return SystemProperties.get("persist.adb.wifi.guid");
    }

    @Override
    public void enablePairing(String host, String code) {
        adb(adb -> {
            adb.enablePairingByQrCode(host, code);
            return null;
        });
    }

    @Override
    public void disablePairing() {
        adb(adb -> {
            adb.disablePairing();
            return null;
        });
    }

    @Override
    public int wirelessPort() {
        return adb(IAdbManager::getAdbWirelessPort);
    }

    /** Each device's key fingerprint, which is what unpairDevice takes. */
    @Override
    public String[] pairedDevices() {
        FingerprintAndPairDevice[] devices = adb(IAdbManager::getPairedDevices);
        String[] fingerprints = new String[devices.length];
        for (int i = 0; i < devices.length; i++) {
            fingerprints[i] = devices[i].keyFingerprint;
        }
        return fingerprints;
    }

    @Override
    public void unpairDevice(String guid) {
        adb(adb -> {
            adb.unpairDevice(guid);
            return null;
        });
    }
}
