// Stand-in for ru.sber.nova.core.utils.accessibility.AccessibilityCharSequence (Nova design system, outside library).
package ru.sber.nova.core.utils.accessibility

/** A shown text with the text that accessibility services read out instead. */
class AccessibilityCharSequence(
    val text: CharSequence,
    val accessibilityText: CharSequence = text,
) : CharSequence by text {
    override fun toString(): String = text.toString()
    override fun equals(other: Any?): Boolean =
        other is AccessibilityCharSequence && other.text.toString() == text.toString() &&
            other.accessibilityText.toString() == accessibilityText.toString()
    override fun hashCode(): Int = text.toString().hashCode() * 31 + accessibilityText.toString().hashCode()
}
