package app.product.ui

import productmodel.CurrentCostInfo
import ru.sber.nova.core.utils.accessibility.AccessibilityCharSequence

/** Formats the full tariff's current cost, for display and for the screen reader. */
interface FullTariffStatusHelper {
    fun formatCostInfo(costInfo: CurrentCostInfo): AccessibilityCharSequence
}
