/*
 * Adapts a MaxSymbolsValidator to the generic ValueValidator interface, casting the input to
 * String first.
 */
package app.validation;

import app.formvalidation.ValidationResult;
import app.formvalidation.ValueValidator;

// Проверяет строку и при превышении длины показывает сообщение из словаря
public final class MaxSymbolsValidatorAdapter implements ValueValidator {

    public final MaxSymbolsValidator validator;

    public MaxSymbolsValidatorAdapter(MaxSymbolsValidator validator) {
        this.validator = validator;
    }

    @Override
    public final ValidationResult validate(Object obj) {
        String str = (String) obj;
        // A null value is validated as an empty string rather than passed on as null.
        if (str == null) {
            str = "";
        }
        MaxSymbolsValidator maxSymbolsValidator = this.validator;
        ValidationResult result = maxSymbolsValidator.validate(str);
        if (!result.valid) {
            // If the message key is absent, the callback receives an empty string; the result is
            // returned either way.
            maxSymbolsValidator.showSnackBarCallback.invoke(maxSymbolsValidator.errorMap.getOrDefault("maxSymbolsSnackBarMessage", ""));
        }
        return result;
    }
}
