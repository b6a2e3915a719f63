package app.ui;

import com.quadalio.electronics.resistor_colorcode_calculator.MainActivity;

public final class AdEventListener implements d.b.b.a.a.y.c_2 {
    /**
     * Single shared instance; the class keeps no fields.
     */
    public final static AdEventListener INSTANCE = new AdEventListener();

    @Override
    public final void a(d.b.b.a.a.y.b_2 status) {
        int counter = MainActivity.counter;
    }
}
