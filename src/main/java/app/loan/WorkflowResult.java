package app.loan;

import java.util.List;
import java.util.Map;

/**
 * The result of a call: a success flag, an exception, headers and positioned items.
 */
public interface WorkflowResult {
    boolean getSuccess();

    Throwable getException();

    Map<String, String> getHeaders();

    List<PositionedItem> getItems();
}
