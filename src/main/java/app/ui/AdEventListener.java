/*
 * Holds one shared, stateless listener whose initialization-complete callback ignores the status
 * it receives and does nothing.
 */
package app.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdEventListener implements OnInitializationCompleteListener {
    public final static AdEventListener INSTANCE = new AdEventListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
