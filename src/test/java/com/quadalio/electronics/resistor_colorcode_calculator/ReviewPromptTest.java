/*
 * Robolectric tests for the rating prompt that MainActivity sets up through ReviewPrompter. Each
 * test clears ReviewPrompter.instance, and pressOnPrompt also clears the preference file, so
 * earlier state cannot decide whether the dialog shows. The tests cover launch counting and the
 * install-day wait, then each button in turn: rate opens the store and stops the prompt, later
 * starts the remind wait, and no thanks stops the prompt. showIfNeeded is called directly to read
 * the decision without a new launch.
 */
package com.quadalio.electronics.resistor_colorcode_calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import app.rate.ReviewPrompter;

@RunWith(RobolectricTestRunner.class)
public class ReviewPromptTest {

    /**
     * Milliseconds in one day, 86,400,000, held as a long.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * This is the same file the button listeners write to, so the assertions read exactly what
     * they stored.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);

    @Before
    public void freshPrompter() {
        ReviewPrompter.instance = null;
    }

    private MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Launches with the install three days back and presses the given button of the dialog. */
    private MainActivity pressOnPrompt(int which) {
        // commit writes synchronously, so the activity launched next already sees the back-dated
        // install date. Three days back is enough for the dialog to show, as the assertion below
        // requires.
        prefs.edit().clear().putLong("android_rate_install_date", System.currentTimeMillis() - 3 * DAY).commit();
        MainActivity activity = launch();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(which).performClick();
        // Runs work that the click posted to the main looper before the caller makes its
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void launchesAreCountedAndPromptWaitsForInstallDays() {
        launch();
        // The install date was just set, so the wait has not passed and no dialog is shown.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // MainActivity records a launch for each of its two prompt set-ups.
        assertEquals(2, prefs.getInt("android_rate_launch_times", 0));
        // The first launch stores an install date when none is set.
        assertTrue(prefs.getLong("android_rate_install_date", 0) > 0);

        // Back-dating only the install date is enough. The launch count already stored is kept.
        prefs.edit().putLong("android_rate_install_date", System.currentTimeMillis() - 3 * DAY).commit();
        MainActivity activity = launch();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.rate_dialog_title), shadowOf(dialog).getTitle().toString());
        assertNotNull(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertNotNull(dialog.getButton(DialogInterface.BUTTON_NEUTRAL));
        assertNotNull(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
    }

    @Test
    public void rateOpensStoreAndStopsPrompt() {
        MainActivity activity = pressOnPrompt(DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertFalse(prefs.getBoolean("android_rate_is_agree_show_dialog", true));
        // With the flag off, no dialog is due and showIfNeeded returns false.
        assertFalse(ReviewPrompter.showIfNeeded(activity));
        // MainActivity's listener logs the button code under its class name. BUTTON_POSITIVE is
        // -1, so the message is "-1".
        assertTrue(ShadowLog.getLogsForTag(MainActivity.class.getName()).stream()
                .anyMatch(log -> log.msg.equals(Integer.toString(DialogInterface.BUTTON_POSITIVE))));
    }

    @Test
    public void laterWaitsRemindIntervalAndNoThanksStopsPrompt() {
        MainActivity activity = pressOnPrompt(DialogInterface.BUTTON_NEUTRAL);
        long remind = prefs.getLong("android_rate_remind_interval", 0);
        // The stored value is the time of the press, so it is less than a day old.
        assertTrue(System.currentTimeMillis() - remind < DAY);
        assertFalse(ReviewPrompter.showIfNeeded(activity));
        // Back-dating the remind time by three days ends the wait, while the install date is still
        // three days old, so the prompt is due again.
        prefs.edit().putLong("android_rate_remind_interval", remind - 3 * DAY).commit();
        assertTrue(ReviewPrompter.showIfNeeded(activity));

        // pressOnPrompt clears the file, so the no-thanks case starts fresh rather than from the
        // remind time above.
        activity = pressOnPrompt(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(prefs.getBoolean("android_rate_is_agree_show_dialog", true));
        assertFalse(ReviewPrompter.showIfNeeded(activity));
    }
}
