package app.rate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.quadalio.electronics.resistor_colorcode_calculator.R;

import java.lang.ref.Reference;
import java.util.Date;

/**
 * Class for controlling the showing of dialog
 */
public final class ReviewPrompter {

    /**
     * Singleton instance
     */
    public static ReviewPrompter instance;
    /**
     * The application context
     */
    public final Context context;
    /**
     * The state of prompt
     */
    public final RatePromptState promptState = new RatePromptState();
    /**
     * Default minimum launch count before showing dialog
     */
    public int minLaunchTimes = 10;
    /**
     * Default minimum days between application install and showing dialog
     */
    public int installDays = 10;
    /**
     * Default number of days between remind user to do the action.
     */
    public int remindIntervalDays = 1;

    /**
     * flag to manual disable showing dialog
     */
    public boolean dialogDisabled = false;

    /**
     * Constructor
     *
     * @param context the context whose application context is kept
     */
    public ReviewPrompter(Context context) {
        // Only the application context is kept, so the long-lived singleton never holds the passed
        // Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Check if interval if elapsed after an event
     *
     * @param time the event occurs time
     * @param days the number of days since event occurs to check
     * @return {@code true} if interval has elapsed after the event
     */
    public static boolean isIntervalElapsed(long time, int days) {
        // days become milliseconds, e.g. 1 day = 86,400,000 ms and 10 days = 864,000,000 ms. A
        // time of 0 counts as elapsed.
        return new Date().getTime() - time >= days * 24L * 60 * 60 * 1000;
    }

    /**
     * Get an instance of {@link ReviewPrompter}
     *
     * @param context the application context
     * @return the instance of {@link ReviewPrompter}
     */
    public static ReviewPrompter getInstance(Context context) {
        // The first caller's context is kept; contexts passed in later calls are ignored.
        if (instance == null) {
            synchronized (ReviewPrompter.class) {
                if (instance == null) {
                    instance = new ReviewPrompter(context);
                }
            }
        }
        return instance;
    }

    /**
     * Show prompt dialog if needed
     *
     * @param activity the {@code Activity} to show dialog
     * @return true if the conditions for showing the dialog are met, otherwise false
     */
    public static boolean showIfNeeded(Activity activity) {
        boolean isShowed;
        boolean shouldShow = true;
        // instance is read directly, so getInstance must run first or this throws
        // NullPointerException.
        if (instance.dialogDisabled) {
            shouldShow = false;
        } else {
            // All four must hold: the agree flag (default true), launches >= minLaunchTimes,
            // installDays since install and remindIntervalDays since the remind time. An unset
            // remind time reads 0 and passes.
            shouldShow = instance.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getBoolean("android_rate_is_agree_show_dialog", true);
            shouldShow &= instance.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0) >= instance.minLaunchTimes;
            shouldShow &= ReviewPrompter.isIntervalElapsed(instance.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0), instance.installDays);
            shouldShow &= ReviewPrompter.isIntervalElapsed(instance.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_remind_interval", 0), instance.remindIntervalDays);
        }
        if (shouldShow) {
            instance.showRateDialog(activity, instance.promptState);
            isShowed = true;
        } else {
            isShowed = false;
        }
        return isShowed;
    }

    /**
     * Show the rating dialog box unless the activity is finishing
     *
     * @param activity the Activity underneath the dialog box
     * @param state    the state used to control showing the dialog
     */
    private void showRateDialog(Activity activity, RatePromptState state) {
        if (activity.isFinishing()) {
            return;
        }

        final int currentapiVersion = Build.VERSION.SDK_INT;
        int theme = 0;
        // API 21 and 22 get a custom style; 0 lets the builder take the activity's default dialog
        // theme.
        if (currentapiVersion == Build.VERSION_CODES.LOLLIPOP || currentapiVersion == Build.VERSION_CODES.LOLLIPOP_MR1) {
            theme = R.style.CustomLollipopDialogStyle;
        } else {
            theme = 0;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, theme);
        builder.setMessage(activity.getString(R.string.rate_dialog_message));
        builder.setTitle(activity.getString(R.string.rate_dialog_title));
        // Back and outside taps do not close the dialog; one of the buttons must be pressed.
        builder.setCancelable(false);
        Reference<RateButtonListener> listenerReference = state.listenerReference;
        RateButtonListener listener;
        // The listener is null when no reference is set or it has been cleared, and is passed on
        // as is.
        if (listenerReference != null) {
            listener = listenerReference.get();
        } else {
            listener = null;
        }
        builder.setPositiveButton(activity.getString(R.string.rate_dialog_ok), new PositiveButtonListener(state, activity, listener));
        if (state.showNeutralButton) {
            builder.setNeutralButton(activity.getString(R.string.rate_dialog_cancel), new NeutralButtonListener(activity, listener));
        }
        builder.setNegativeButton(activity.getString(R.string.rate_dialog_no), new NegativeButtonListener(activity, listener));
        builder.create().show();
    }

    /**
     * Record a launch of the app. The dialog will not appear until it has called this method.
     */
    public void recordLaunch() {
        SharedPreferences launchpreference=context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
        // The install date is written once, on the first call; the launch count grows on every
        // call.
        if (launchpreference.getLong("android_rate_install_date", 0) == 0L) {
            launchpreference.edit().putLong("android_rate_install_date",new Date().getTime()).apply();

        }
            int launchTimes = launchpreference.getInt("android_rate_launch_times", 0);
            launchpreference.edit().putInt("android_rate_launch_times",(launchTimes + 1)).apply();

    }
}
