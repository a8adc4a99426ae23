package app.calleria;

import android.debug.FingerprintAndPairDevice;
import android.debug.IAdbManager;
import android.debug.PairDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the device's adb system service, which these machines lack. It keeps its state in
 * memory, and a QR pairing pairs its host at once, as if the computer had answered the code.
 */
public final class AdbServiceStandIn extends IAdbManager.Default {
    private final int wirelessPort;
    private final List<FingerprintAndPairDevice> paired = new ArrayList<>();
    /** The host that pairing is open for, or null when none is. */
    public String pairingHost;

    public AdbServiceStandIn(int wirelessPort) {
        this.wirelessPort = wirelessPort;
    }

    @Override
    public int getAdbWirelessPort() {
        return wirelessPort;
    }

    @Override
    public void enablePairingByQrCode(String host, String code) {
        pairingHost = host;
        FingerprintAndPairDevice pair = new FingerprintAndPairDevice();
        // A UUID of host plus code stands in for the computer's adb key fingerprint that the real
        // service reports, so repeating one pairing repeats it.
        pair.keyFingerprint = UUID.nameUUIDFromBytes((host + code).getBytes()).toString();
        pair.device = new PairDevice();
        pair.device.name = host;
        paired.add(pair);
    }

    @Override
    public void disablePairing() {
        pairingHost = null;
    }

    @Override
    public FingerprintAndPairDevice[] getPairedDevices() {
        return paired.toArray(new FingerprintAndPairDevice[0]);
    }

    @Override
    public void unpairDevice(String fingerprint) {
        paired.removeIf(pair -> pair.keyFingerprint.equals(fingerprint));
    }
}
