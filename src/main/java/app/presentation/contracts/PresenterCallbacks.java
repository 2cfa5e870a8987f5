package app.presentation.contracts;

/**
 * Button actions the presenter handles: close and retry.
 */
public interface PresenterCallbacks {

    /**
     * Called when the user taps the close button.
     */
    void onClose();

    /**
     * Called when the user taps the retry button.
     */
    void onRetry();
}
