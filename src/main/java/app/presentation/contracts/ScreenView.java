package app.presentation.contracts;

import app.core.naming.FieldKey;
import app.core.naming.LabelKey;

import java.util.EnumMap;
import java.util.Map;

/**
 * Rendering contract for a screen. Labels and field errors arrive as maps keyed by id, and
 * statuses as a raw EnumMap keyed by step.
 */
public interface ScreenView {

    /**
     * Apply resolved labels.
     *
     * @param labels labels keyed by label id
     */
    void showLabels(Map<LabelKey, String> labels);

    /**
     * Apply per-field validation errors.
     *
     * @param fieldErrors messages keyed by field id
     */
    void showFieldErrors(Map<FieldKey, String> fieldErrors);

    /**
     * Apply resolved statuses.
     *
     * @param statuses statuses keyed by step
     */
    void showStatuses(EnumMap statuses);

    /**
     * Show a single message.
     *
     * @param message the message text
     */
    void showMessage(String message);

    /**
     * Toggle the loading indicator.
     *
     * @param loading true while loading
     */
    void setLoading(boolean loading);

    /**
     * Toggle the visibility of the main content region.
     *
     * @param visible true to render the main content
     */
    void setVisible(boolean visible);

    /**
     * Toggle action button availability.
     *
     * @param enabled true to enable the primary action button
     */
    void setEnabled(boolean enabled);
}
