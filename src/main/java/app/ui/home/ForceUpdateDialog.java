/*
 * AlertDialog with a fixed message and a single OK button whose click dismisses it. The caller
 * decides when to show it.
 */
package app.ui.home;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Shown after repeated failures to load the home data: a message and a button that closes it.
 */
public class ForceUpdateDialog extends AlertDialog {

    public ForceUpdateDialog(Context context) {
        super(context);
        setMessage("The app could not load its data. Please update the app to the latest version.");
        setButton(BUTTON_POSITIVE, "OK", (dialog, which) -> dismiss());
    }
}
