/*
 * Exposes four text getters: title, subtitle, button text and error text.
 */
package cashout.data;

public interface CashoutStrings {
    String getTitle();

    String getSubtitle();

    String getButtonText();

    String getErrorText();
}
