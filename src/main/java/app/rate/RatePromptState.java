package app.rate;

import java.lang.ref.Reference;

/**
 * What the rating dialog shows and whom it tells of the pressed button
 */
public final class RatePromptState {
    /**
     * flag to show the "remind me later" button
     */
    public boolean showNeutralButton;
    /**
     * The listener told of the pressed button; it may be cleared
     */
    public Reference<RateButtonListener> listenerReference;
}
