/*
 * Declares formatting a BigDecimal into an accessibility-aware sequence, plus a boolean check
 * taking a phone state and a flag.
 */
package app.product.ui;

import java.math.BigDecimal;

import phonestate.PhoneState;

import ru.sber.nova.core.utils.accessibility.AccessibilityCharSequence;

public interface AmountRenderer {
    AccessibilityCharSequence formatDecimal(BigDecimal bigDecimal);

    boolean isEnabled(PhoneState phoneState, boolean flag);
}
