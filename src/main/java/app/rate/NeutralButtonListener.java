/*
 * Handles the remind-later button of the rating dialog. It stores the current time in milliseconds
 * under the remind key, so the wait is measured from this press, then passes the button code on to
 * the listener if one is set.
 */
package app.rate;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import java.util.Date;

/**
 * "Remind me later": the remind interval starts again from now
 */
public final class NeutralButtonListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final RateButtonListener listener;

    public NeutralButtonListener(Activity activity, RateButtonListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The stored value is a point in time, not a length. ReviewPromptTest moves it three days
        // back to end the wait.
        activity.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit().putLong("android_rate_remind_interval", new Date().getTime()).apply();
        if (listener != null) {
            listener.onButtonClicked(which);
        }
    }
}
