/*
 * Builds the screen in code: the content lambda gets the view to fill and adds one vertical column
 * to it. Every control calls a ShellService made in this process, and asInterface returns that
 * same local object, so no binder sits between them. showPaired rebuilds the paired list after
 * each pairing or unpairing.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.calleria.IShellService;
import app.calleria.ShellService;

/** The app's screen: the device's wireless debugging, its pairings, and a command runner. */
public final class MainScreen {

    public static final lu content = parent -> {
        IShellService shell = IShellService.Stub.asInterface(new ShellService());
        Context context = parent.getContext();
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);

        TextView device = new TextView(context);
        // Read once when the screen is built, so a later change of port is not shown.
        device.setText("GUID " + shell.deviceGuid() + "  port " + shell.wirelessPort());
        column.addView(device);

        EditText host = field(context, "Host");
        EditText code = field(context, "Code");
        // Made before the Pair button so that its click can refill it, yet added to the column
        // only after Stop pairing.
        LinearLayout devices = new LinearLayout(context);
        devices.setOrientation(LinearLayout.VERTICAL);
        column.addView(host);
        column.addView(code);
        column.addView(button(context, "Pair", () -> {
            shell.enablePairing(host.getText().toString(), code.getText().toString());
            showPaired(shell, devices);
        }));
        // Only closes pairing; the list is left as it is.
        column.addView(button(context, "Stop pairing", shell::disablePairing));
        column.addView(devices);
        showPaired(shell, devices);

        EditText command = field(context, "Command");
        TextView output = new TextView(context);
        column.addView(command);
        column.addView(button(context, "Run", () ->
                output.setText(shell.execute(command.getText().toString().trim().split("\\s+")))));
        column.addView(output);
        parent.addView(column);
    };

    // One button a paired device, labelled with its entry; a click unpairs it
    private static void showPaired(IShellService shell, ViewGroup devices) {
        // Cleared first, so each rebuild shows only the current entries.
        devices.removeAllViews();
        for (String entry : shell.pairedDevices()) {
            devices.addView(button(devices.getContext(), entry, () -> {
                shell.unpairDevice(entry);
                showPaired(shell, devices);
            }));
        }
    }

    private static EditText field(Context context, String hint) {
        EditText field = new EditText(context);
        field.setHint(hint);
        return field;
    }

    private static Button button(Context context, String label, Runnable onClick) {
        Button button = new Button(context);
        button.setText(label);
        button.setOnClickListener(view -> onClick.run());
        return button;
    }
}
