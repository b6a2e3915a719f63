/*
 * Handles the decline button of the rating dialog. It stores false under the show-dialog flag in
 * the prompt's private preferences file, then passes the button code on to the listener if one is
 * set.
 */
package app.rate;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

/**
 * "No, thanks": the dialog is not shown again
 */
public final class NegativeButtonListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final RateButtonListener listener;

    public NegativeButtonListener(Activity activity, RateButtonListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit().putBoolean("android_rate_is_agree_show_dialog", false).apply();
        // The listener may be null. The flag has already been written by this point either way.
        if (listener != null) {
            listener.onButtonClicked(which);
        }
    }
}
