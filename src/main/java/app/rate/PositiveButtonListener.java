/*
 * Handles the rate button of the rating dialog. It opens a view intent for the market URI of the
 * app's own package, turns off the show-dialog flag so the prompt stays off, and passes the button
 * code on to the listener if one is set.
 */
package app.rate;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * "Rate it now": opens this app's page in the store and stops showing the dialog
 */
public final class PositiveButtonListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final RateButtonListener listener;

    /**
     * @param state the prompt's state, which rating needs nothing of
     */
    public PositiveButtonListener(RatePromptState state, Activity activity, RateButtonListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The intent starts before the flag is written. If no activity handles market URIs,
        // startActivity throws ActivityNotFoundException and the flag is left unchanged.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        activity.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit().putBoolean("android_rate_is_agree_show_dialog", false).apply();
        if (listener != null) {
            listener.onButtonClicked(which);
        }
    }
}
