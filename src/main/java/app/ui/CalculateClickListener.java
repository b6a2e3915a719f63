/*
 * Turns a button click into a total calculation on the parallel-resistors screen, and shows a
 * short invalid-input toast if that calculation throws.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.quadalio.electronics.resistor_colorcode_calculator.Parallelresistors;
import com.quadalio.electronics.resistor_colorcode_calculator.R;

public final class CalculateClickListener implements View.OnClickListener {
    public final Parallelresistors activity;

    public CalculateClickListener(Parallelresistors activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        try {
            this.activity.calculateTotal();
        } catch (Exception e) {
            Toast.makeText(this.activity, this.activity.getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
        }
    }
}
