/*
 * Holds a label and a decimal amount parsed from text and, acting as a validator, attaches a
 * ValidationRule built from this instance and the value 2 to the builder's input, change, blur and
 * submit events, in that order.
 */
package app.money;

import rules.ValidationRule;

import validation.ValidationBuilder;
import validation.Validator;

import java.math.BigDecimal;
import java.util.Objects;

public final class TextAmount implements Validator<BigDecimal> {
    public final String label;
    public final BigDecimal amount;

    public TextAmount(String label, String amount) {
        this.label = Objects.requireNonNull(label);
        // A null amount throws NullPointerException before parsing; text such as "12,5" makes new
        // BigDecimal throw NumberFormatException, while "12.50" parses with scale 2.
        this.amount = new BigDecimal(Objects.requireNonNull(amount));
    }

    @Override
    public void subscribeTo(ValidationBuilder<BigDecimal> on) {
        on
                .onInput(new ValidationRule(this, 2))
                .onChange(new ValidationRule(this, 2))
                .onBlur(new ValidationRule(this, 2))
                .onSubmit(new ValidationRule(this, 2));
    }
}
