package app.rate;

/**
 * Told which button of the rating dialog was pressed
 */
public interface RateButtonListener {
    /**
     * @param which the {@code DialogInterface} button that was pressed
     */
    void onButtonClicked(int which);
}
