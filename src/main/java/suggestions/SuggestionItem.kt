package suggestions

import ru.sber.nova.core.utils.accessibility.AccessibilityCharSequence

/** Collects what a suggestion shows ([setFullValueToUI]) and the value that a tap on it applies ([setValue]). */
class SuggestionBuilder {
    internal var shownText: AccessibilityCharSequence? = null
    internal var appliedValue: String? = null

    fun setFullValueToUI(text: AccessibilityCharSequence) {
        shownText = text
    }

    fun setValue(value: String) {
        appliedValue = value
    }
}

/** One suggestion under a field: the text it shows (with its accessibility text) and the value a tap on it puts in the field. */
class SuggestionItem(builder: SuggestionBuilder) {
    val text: AccessibilityCharSequence? = builder.shownText
    val value: String = builder.appliedValue.orEmpty()
}
