/*
 * Contract for screen analytics. It declares many no-argument event calls plus calls that carry
 * parameter maps: raw TreeMap, TreeMap<String, String> or SortedMap<String, String>. Every
 * parameter map is sorted, so keys reach an implementation in key order, and each implementation
 * must provide every method.
 */
package app.ui.callbacks;

import java.util.SortedMap;
import java.util.TreeMap;

public interface AnalyticsSink {

    void logScreenOpened();

    /**
     * Raw TreeMap, so key and value types are unchecked here; the later typed methods take
     * TreeMap<String, String>.
     */
    void logSelectionWithParams(TreeMap params);

    void logConfirmWithParams(TreeMap params);

    /**
     * Declared as SortedMap, so any sorted map fits, not only a TreeMap.
     */
    void logStartWithProperties(SortedMap<String, String> properties);

    void logScreenClosed();

    void logBackPressed();

    void logOpenWithParams(TreeMap params);

    void logContinueClicked();

    void logCancelClicked();

    void logSubmitWithParams(TreeMap params);

    void logHelpClicked();

    void logResultWithParams(TreeMap params);

    void logRetryClicked();

    void logErrorShown();

    void logErrorWithParams(TreeMap params);

    void logLoadingShown();

    void logClickWithParams(TreeMap params);

    void logShowWithParams(TreeMap params);

    void logFinishWithProperties(SortedMap<String, String> properties);

    void logSuccessShown();

    void logDialogShown();

    void logCloseWithParams(TreeMap params);

    void logDialogClosed();

    void logLinkClicked();

    void logInfoClicked();

    void logCopyClicked();

    void logShareClicked();

    void logSettingsClicked();

    void logMenuOpened();

    void logMenuClosed();

    void logRefreshed();

    void clearSession();

    void markHidden();

    // Reported by SafeBoxEventTracker, the safe box screens' sink.
    void trackStart();

    void trackEnd();

    void startTimer();

    void stopTimer();

    void reportOpen();

    void reportClose();

    void markVisible();

    void enableTracking();

    void disableTracking();

    void lockSession();

    void unlockSession();

    void resume();

    void onForeground();

    void onBackground();

    void sendBatch();

    void pause();

    void reset();

    void flush();

    /**
     * From here on, every parameter map is declared with String keys and String values.
     */
    void logClick(TreeMap<String, String> params);

    void logError(TreeMap<String, String> params);

    void logCancel(TreeMap<String, String> params);

    void logInput(TreeMap<String, String> params);

    void logSuccess(TreeMap<String, String> params);

    void logFilter(TreeMap<String, String> params);

    /**
     * Like logSummary, this takes any SortedMap rather than a TreeMap.
     */
    void logParams(SortedMap<String, String> params);

    void logSubmit(TreeMap<String, String> params);

    void logView(TreeMap<String, String> params);

    void logSummary(SortedMap<String, String> params);

    void logStep(TreeMap<String, String> params);
}
