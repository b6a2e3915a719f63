/*
 * Robolectric tests for the SMD code screen; compute types a code, clicks and returns the value
 * text. They cover three-character codes (two digits and a power of ten), four-character codes
 * (three digits and a power), R in either case as the decimal point, and the toasts and type text
 * shown for bad codes and lengths.
 */
package com.quadalio.electronics.resistor_colorcode_calculator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SmdResistorTest {

    /**
     * JUnit makes a new test instance per method, so each test gets its own activity. Results
     * carry over between calls within one test.
     */
    private final SMD_resistorcodescal screen = Robolectric.buildActivity(SMD_resistorcodescal.class).setup().get();

    private String compute(String code) {
        screen.enteredValueEdit.setText(code);
        screen.computeButton.performClick();
        return screen.resistorValueText.getText().toString();
    }

    @Test
    public void threeAndFourCharacterCodes() {
        // 47 * 10^2 = 4700, shown as 4.7K.
        assertEquals("4.7K\u2126", compute("472"));
        assertEquals("It is 3 Digit type", screen.resistorTypeText.getText().toString());
        assertEquals("4.7\u2126", compute("4R7"));
        assertEquals("0.47\u2126", compute("r47"));
        assertEquals("R47", screen.enteredValueText.getText().toString());
        assertEquals("1.0M\u2126", compute("105"));
        // 470 * 10^1 = 4700, the same value written as a four-character code.
        assertEquals("4.7K\u2126", compute("4701"));
        assertEquals("It is 4 Digit type", screen.resistorTypeText.getText().toString());
        assertEquals("0.47\u2126", compute("0R47"));
        assertEquals("47.5\u2126", compute("47R5"));
        assertEquals("1.0M\u2126", compute("1004"));
    }

    @Test
    public void badCodeOrLengthShowsToast() {
        // A code ending in 9 gets the Invalid code toast and leaves the value empty.
        assertEquals("", compute("479"));
        assertEquals("Invalid code", ShadowToast.getTextOfLatestToast());
        compute("47");
        // A two-character code is neither length, so the type text reports an unknown type.
        assertEquals("Invalid value", ShadowToast.getTextOfLatestToast());
        assertEquals("Unknown resistor type", screen.resistorTypeText.getText().toString());
        assertEquals("4.7K\u2126", compute("472"));
        // A code that fails to parse leaves the earlier result.
        assertEquals("4.7K\u2126", compute("4x2"));
        assertEquals("Invalid value", ShadowToast.getTextOfLatestToast());
    }
}
