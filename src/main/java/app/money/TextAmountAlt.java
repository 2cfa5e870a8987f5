/*
 * Holds a label and a decimal amount parsed from text, and registers a ValidationCheck built from
 * this instance and the value 3 on change, submit and blur, in that order; nothing is attached for
 * input events.
 */
package app.money;

import checks.ValidationCheck;

import validation.ValidationBuilder;
import validation.Validator;

import java.math.BigDecimal;
import java.util.Objects;

public final class TextAmountAlt implements Validator<BigDecimal> {
    public final String label;
    public final BigDecimal amount;

    public TextAmountAlt(String label, String amount) {
        this.label = Objects.requireNonNull(label);
        // A null label or amount throws NullPointerException, and non-decimal text makes new
        // BigDecimal throw NumberFormatException.
        this.amount = new BigDecimal(Objects.requireNonNull(amount));
    }

    @Override
    public void subscribeTo(ValidationBuilder<BigDecimal> on) {
        on
                .onChange(new ValidationCheck(this, 3))
                .onSubmit(new ValidationCheck(this, 3))
                .onBlur(new ValidationCheck(this, 3));
    }


}
