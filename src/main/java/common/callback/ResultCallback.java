package common.callback;

/**
 * Обратный вызов, принимающий два строковых значения.
 */
public interface ResultCallback {
    /**
     * Receives two strings, a step id and a value named templateKe.
     */
    void onResult(String stepId, String templateKe);
}
