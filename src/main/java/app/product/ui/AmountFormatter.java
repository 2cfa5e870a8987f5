/*
 * Declares how a product item's amount becomes display text, either as a plain string or as an
 * accessibility-aware sequence, with flags for showing the sign, converting to minor units and
 * adding decorations.
 */
package app.product.ui;

import productmodel.CurrentCostInfo;

import java.math.BigDecimal;

import ru.sber.nova.core.utils.accessibility.AccessibilityCharSequence;

import productmodel.ProductItemModel;

public interface AmountFormatter {
    AccessibilityCharSequence formatAmount(ProductItemModel product);

    String formatText(ProductItemModel product, boolean displaySign, boolean toMinorUnit, boolean showDecorations);

    AccessibilityCharSequence formatSigned(ProductItemModel product, boolean displaySign, BigDecimal amount);

    AccessibilityCharSequence formatWithDetails(ProductItemModel product, boolean displaySign, boolean toMinorUnit, CurrentCostInfo costInfo);
}
