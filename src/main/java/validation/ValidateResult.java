package validation;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * What the back end answered to a submitted workflow step: whether the values passed, and for each
 * refused value an item with its details (the field and the message, and the back end's codes).
 */
public class ValidateResult {

    /** One refused value: its details, and the system parameters the back end sent with it. */
    public static class Item {
        private final Map<String, ?> details;
        private final Map<String, String> params;

        public Item(Map<String, ?> details, Map<String, String> params) {
            this.details = details;
            this.params = params;
        }

        public Map<String, ?> getDetails() {
            return details;
        }

        public Map<String, String> getParams() {
            return params;
        }
    }

    private final boolean success;
    private final List<Item> errors;

    public ValidateResult(boolean success, List<Item> errors) {
        this.success = success;
        this.errors = errors == null ? Collections.<Item>emptyList() : errors;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<Item> errors() {
        return errors;
    }

    public List<Item> getErrors() {
        return errors;
    }
}
