package app.ui.callbacks;

import java.util.SortedMap;
import java.util.TreeMap;

/**
 * One method per logged event. The Params methods take raw TreeMaps, so entry types go unchecked.
 * Start and finish take SortedMap<String, String>, which a TreeMap<String, String> also satisfies.
 */
public interface AnalyticsSink {

    void logScreenOpened();

    void logSelectionWithParams(TreeMap params);

    void logConfirmWithParams(TreeMap params);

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
}
