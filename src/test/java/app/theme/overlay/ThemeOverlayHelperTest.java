/*
 * Robolectric tests for ThemeOverlayHelper.wrapWithOverlay, run against a context themed with
 * AppTheme. They check four things: a null attribute set returns the same context; a
 * materialThemeOverlay attribute gives a ContextThemeWrapper carrying that overlay's style id;
 * wrapping again in the same overlay returns the same object; and an android:theme attribute is
 * applied on top of the overlay. isLightTheme reads the resolved isLightTheme attribute to show
 * which theme won.
 */
package app.theme.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.view.ContextThemeWrapper;

import com.quadalio.electronics.resistor_colorcode_calculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlayHelperTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private static boolean isLightTheme(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.isLightTheme, value, true);
        // If the attribute does not resolve, data stays at its initial zero and the theme counts
        // as dark.
        return value.data != 0;
    }

    @Test
    public void wrapsOnlyWhenAnOverlayIsNamed() {
        assertSame(context, ThemeOverlayHelper.wrapWithOverlay(context, null, 0, 0));

        AttributeSet overlay = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.AppCompat.Dark").build();
        Context wrapped = ThemeOverlayHelper.wrapWithOverlay(context, overlay, 0, 0);
        // The wrapper's id stays the overlay's style even when android:theme changes the applied
        // theme, as the second test shows.
        assertEquals(R.style.ThemeOverlay_AppCompat_Dark, ((ContextThemeWrapper) wrapped).getThemeResId());
        assertFalse(isLightTheme(wrapped));
        // Already wrapped in that overlay: returned as it is.
        assertSame(wrapped, ThemeOverlayHelper.wrapWithOverlay(wrapped, overlay, 0, 0));
    }

    @Test
    public void androidThemeIsAppliedOverTheOverlay() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.AppCompat.Dark")
                .addAttribute(android.R.attr.theme, "@style/ThemeOverlay.AppCompat.Light").build();
        Context wrapped = ThemeOverlayHelper.wrapWithOverlay(context, attrs, 0, 0);
        assertEquals(R.style.ThemeOverlay_AppCompat_Dark, ((ContextThemeWrapper) wrapped).getThemeResId());
        // The theme is light while the id is still the dark overlay, which shows android:theme was
        // layered after the overlay.
        assertTrue(isLightTheme(wrapped));
    }
}
