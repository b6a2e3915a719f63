package app.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.quadalio.electronics.resistor_colorcode_calculator.MainActivity;

public final class AdEventListener implements OnInitializationCompleteListener {
    /**
     * Single shared instance; the class keeps no fields.
     */
    public final static AdEventListener INSTANCE = new AdEventListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        int counter = MainActivity.counter;
    }
}
