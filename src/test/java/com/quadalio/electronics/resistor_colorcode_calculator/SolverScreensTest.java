/*
 * Robolectric tests for three four-field solver screens. solve fills every field in order, clicks
 * compute and joins the label and result texts, so each assertion checks both which quantity was
 * solved and its value. Unit spinners set before a call scale the inputs, while results stay in
 * base units. Filling all four fields must give the leave-one-field-empty toast.
 */
package com.quadalio.electronics.resistor_colorcode_calculator;

import static org.junit.Assert.assertEquals;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Vdivider, Resistivitycal and LEDresistor: fill three fields, the fourth is solved.
 */
@RunWith(RobolectricTestRunner.class)
public class SolverScreensTest {

    /** Types the values into the fields (null leaves one empty), clicks and reads label and result. */
    private static String solve(Button compute, TextView label, TextView result, EditText[] fields, String... values) {
        // values needs at least as many entries as fields. Extra values are ignored, and too few
        // throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i++) {
            // null becomes an empty string so the field reads as unfilled rather than holding the
            // text "null".
            fields[i].setText(values[i] == null ? "" : values[i]);
        }
        compute.performClick();
        return label.getText().toString() + result.getText().toString();
    }

    @Test
    public void voltageDividerSolvesTheEmptyField() {
        Vdivider s = Robolectric.buildActivity(Vdivider.class).setup().get();
        EditText[] fields = {s.resistorOneEdit, s.resistorTwoEdit, s.inputVoltageEdit, s.voutEdit};
        // Position 1 acts as kilo-ohms here: 10 kΩ and 10 kΩ split 9 V into 9 * 10 / 20 = 4.5 V.
        s.resistorOneUnitsSpinner.setSelection(1);
        s.resistorTwoUnitsSpinner.setSelection(1);
        assertEquals("Vout: 4.5V", solve(s.computeVoutButton, s.resultLabel, s.resultText, fields, "10", "10", "9", null));
        // R1 = R2 * (Vin - Vout) / Vout = 10000 * 8 / 4 = 20000, reported in ohms though typed in
        // kilo-ohms.
        assertEquals("R1: 20000.0\u2126", solve(s.computeVoutButton, s.resultLabel, s.resultText, fields, null, "10", "12", "4"));
        // R2 = R1 * Vout / (Vin - Vout) = 20000 * 4 / 8 = 10000.
        assertEquals("R2: 10000.0\u2126", solve(s.computeVoutButton, s.resultLabel, s.resultText, fields, "20", null, "12", "4"));
        s.resistorTwoUnitsSpinner.setSelection(2);
        // Position 2 acts as mega-ohms: 4 * (20000 + 1000000) / 1000000 = 4.08.
        assertEquals("Vin: 4.08V", solve(s.computeVoutButton, s.resultLabel, s.resultText, fields, "20", "1", null, "4"));

        // With all four filled nothing is solved; only the toast is checked, not the result views.
        solve(s.computeVoutButton, s.resultLabel, s.resultText, fields, "1", "2", "3", "4");
        assertEquals(s.getString(R.string.leave_one_field_empty), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resistivitySolvesTheEmptyField() {
        Resistivitycal s = Robolectric.buildActivity(Resistivitycal.class).setup().get();
        EditText[] fields = {s.resistanceField, s.resistivityField, s.areaField, s.lengthField};
        // ρ = R * A / L = 2 * 1e-6 / 1. Java prints values below 0.001 in E notation, hence
        // 2.0E-6.
        assertEquals("ρ:2.0E-6\u2126m", solve(s.computeButton, s.resultLabel, s.resultValue, fields, "2", null, "1e-6", "1"));
        // R = ρ * L / A = 1e-7 * 10 / 2e-6 = 0.5.
        assertEquals("R:0.5\u2126", solve(s.computeButton, s.resultLabel, s.resultValue, fields, null, "1e-7", "2e-6", "10"));
        // A = ρ * L / R = 1e-7 * 10 / 0.5 = 2e-6.
        assertEquals("A:2.0E-6m\u00B2", solve(s.computeButton, s.resultLabel, s.resultValue, fields, "0.5", "1e-7", null, "10"));
        // L = R * A / ρ = 0.5 * 2e-6 / 1e-7 = 10.
        assertEquals("L:10.0m", solve(s.computeButton, s.resultLabel, s.resultValue, fields, "0.5", "1e-7", "2e-6", null));

        solve(s.computeButton, s.resultLabel, s.resultValue, fields, "1", "2", "3", "4");
        assertEquals(s.getString(R.string.leave_one_field_empty), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ledResistorSolvesTheEmptyFieldInItsUnits() {
        LEDresistor s = Robolectric.buildActivity(LEDresistor.class).setup().get();
        EditText[] fields = {s.supplyVoltage, s.ledVoltage, s.ledCurrent, s.resistor};
        s.currentUnitSpinner.setSelection(1);
        // Current position 1 acts as milliamps: (5 - 2) / 0.020 = 150 Ω.
        assertEquals("Rs: 150.0\u2126", solve(s.computeButton, s.resultLabel, s.resultText, fields, "5", "2", "20", null));
        s.resistorUnitSpinner.setSelection(1);
        // Resistor position 1 acts as kilo-ohms: Vin = 2 + 0.002 * 1500 = 5.0.
        assertEquals("Vin: 5.0V", solve(s.computeButton, s.resultLabel, s.resultText, fields, null, "2", "2", "1.5"));
        assertEquals("LED voltage: 2.0V", solve(s.computeButton, s.resultLabel, s.resultText, fields, "5", null, "2", "1.5"));
        // I = (5 - 2) / 1500 = 0.002, shown in amps even though the current spinner is set to
        // milliamps.
        assertEquals("LED current: 0.002A", solve(s.computeButton, s.resultLabel, s.resultText, fields, "5", "2", null, "1.5"));
        s.currentUnitSpinner.setSelection(2);
        s.resistorUnitSpinner.setSelection(2);
        // Current position 2 acts as microamps: 3 / 1e-6 = 3,000,000 Ω, still shown in ohms and
        // below the E-notation range.
        assertEquals("Rs: 3000000.0\u2126", solve(s.computeButton, s.resultLabel, s.resultText, fields, "5", "2", "1", null));

        solve(s.computeButton, s.resultLabel, s.resultText, fields, "1", "2", "3", "4");
        assertEquals(s.getString(R.string.leave_one_field_empty), ShadowToast.getTextOfLatestToast());
    }
}
